// Stand-in for com.uu898.retrofit.RetrofitHelper (the uu898 network library, not served).
package com.uu898.retrofit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RetrofitHelper {
    /** 请求在 io 线程, 结果回到主线程 */
    @JvmStatic
    fun <T : Any> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
