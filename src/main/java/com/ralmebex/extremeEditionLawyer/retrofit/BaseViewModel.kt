/*
 * Base for view models that subscribe to Rx observables. The viewModelSubscribe helpers wrap
 * uuSubscribe, set mShowLoading to false on either outcome, and add each subscription to one
 * CompositeDisposable. onCleared clears that container when the view model is cleared.
 * mShowLoading and mToastMessage are LiveData for the screen to observe.
 */
package com.ralmebex.extremeEditionLawyer.retrofit

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.ralmebex.extremeEditionLawyer.base.MyApp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : AndroidViewModel(MyApp.getInstance()), LifecycleObserver {

    private val mComposite = CompositeDisposable()

    var mShowLoading: MutableLiveData<Boolean> = MutableLiveData()

    var mToastMessage: MutableLiveData<String> = MutableLiveData()

    override fun onCleared() {
        // clear disposes every added subscription, so pending streams stop once the view model is
        // cleared.
        mComposite.clear()
    }

    fun Disposable.addComposite() {
        mComposite.add(this)
    }

    // Own JVM name: the extension above compiles to the same signature.
    @JvmName("addDisposable")
    fun addComposite(disposable: Disposable) {
        disposable.addComposite()
    }

    fun <T : Any> Observable<T>.viewModelSubscribe(
        showErrorToast: Boolean = true,
        successBlock: (T) -> Unit
    ) {
        uuSubscribe(showErrorToast, {
            // postValue can be called from any thread, so it does not matter which thread runs the
            // callback.
            mShowLoading.postValue(false)
        }, { result ->
            mShowLoading.postValue(false)
            successBlock(result)
        }).addComposite()
    }

    fun <T : Any> Observable<T>.viewModelSubscribeWithError(
        showErrorToast: Boolean = true,
        successBlock: (T) -> Unit,
        errorBlock: (Throwable) -> Unit
    ) {
        uuSubscribe(showErrorToast, {
            mShowLoading.postValue(false)
            errorBlock(it)

        }, { result ->
            mShowLoading.postValue(false)
            successBlock(result)
        }).addComposite()
    }
}
