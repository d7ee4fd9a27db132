/*
 * Two Observable extensions that callers chain together: bindLifecycle cuts a request off when its
 * screen goes away, and uuSubscribe routes the answer to a success block, and any error to an
 * optional toast plus an error block.
 */
package com.ralmebex.extremeEditionLawyer.retrofit

import com.ralmebex.extremeEditionLawyer.utils.ToastUtil
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 绑定生命周期: ends with the view when it is a LifecycleProvider (RxActivity), else unchanged.
 */
fun <T : Any> Observable<T>.bindLifecycle(provider: IBaseContact.IView?): Observable<T> =
    if (provider is LifecycleProvider<*>) compose(provider.bindToLifecycle<T>()) else this

/**
 * 订阅: a failure shows a centred toast when asked, then goes to errorBlock. Answers with a
 * statusCode other than 200 are successes; callers check statusCode themselves.
 */
fun <T : Any> Observable<T>.uuSubscribe(
    showErrorToast: Boolean,
    errorBlock: (Throwable) -> Unit,
    successBlock: (T) -> Unit
): Disposable = subscribe({ successBlock(it) }, {
    if (showErrorToast) ToastUtil.showToastCenter(it.message)
    // Runs for every error, whether or not the toast was shown.
    errorBlock(it)
})
