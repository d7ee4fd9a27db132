/*
 * Registers the same JavaScriptMethod bridge as WebMainActivity, then loads the page whose address
 * is stored under the URL key in the intent extras.
 */
package com.ralmebex.extremeEditionLawyer.ui.web

import android.os.Bundle
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.base.BaseActivity
import com.ralmebex.extremeEditionLawyer.databinding.ActivityWebCommonBinding
import com.ralmebex.extremeEditionLawyer.view.web.JavaScriptMethod

/**
 * 通用H5页(如隐私协议): 加载启动时传入的url
 */
class WebCommonActivity : BaseActivity<ActivityWebCommonBinding>() {

    override fun getLayoutId() = R.layout.activity_web_common

    override fun initView(savedInstanceState: Bundle?) {
        val webView = binding.webView
        webView.addJavascriptInterface(JavaScriptMethod(this, webView, this), JavaScriptMethod.JAVAINTERFACE)
        // Without the extra, the method returns early, leaving a blank page with the bridge
        // already attached.
        webView.loadUrl(intent.getStringExtra(URL) ?: return)
    }

    companion object {
        const val URL = "url"
    }
}
