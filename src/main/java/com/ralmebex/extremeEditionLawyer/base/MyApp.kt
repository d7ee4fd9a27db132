/*
 * Runs once when the process starts: stores the static instance, initialises DialogX, takes the
 * Retrofit base URL from resources, and creates and registers the WeChat API handle that sharing
 * sends through.
 */
package com.ralmebex.extremeEditionLawyer.base

import android.app.Application
import com.kongzue.dialogx.DialogX
import com.ralmebex.extremeEditionLawyer.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uu898.retrofit.RetrofitManager

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        DialogX.init(this)
        RetrofitManager.baseUrl = getString(R.string.api_base_url)
        // 注册到微信
        val appId = getString(R.string.wx_app_id)
        wxapi = WXAPIFactory.createWXAPI(this, appId, true)
        wxapi.registerApp(appId)
    }

    companion object {
        private lateinit var instance: MyApp

        /**
         * lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var wxapi: IWXAPI

        @JvmStatic
        fun getInstance(): MyApp = instance
    }
}
