/*
 * bindLifecycle takes this type and ties streams to it when it is also a LifecycleProvider.
 */
package com.ralmebex.extremeEditionLawyer.retrofit

/**
 * 视图契约: a screen that shows a loading state while back-end calls run.
 */
interface IBaseContact {
    interface IView {
        fun showLoading()
        fun hideLoading()
    }
}
