/*
 * Home screen that registers the JavaScriptMethod bridge on its ZpWebView, loads the home URL from
 * resources, and saves Base64 images handed over by the page into the photo gallery.
 */
package com.ralmebex.extremeEditionLawyer.ui.main

import android.os.Bundle
import android.provider.MediaStore
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.base.BaseActivity
import com.ralmebex.extremeEditionLawyer.databinding.ActivityWebMainBinding
import com.ralmebex.extremeEditionLawyer.utils.Base64BitmapUtils
import com.ralmebex.extremeEditionLawyer.utils.ToastUtil
import com.ralmebex.extremeEditionLawyer.view.web.JavaScriptMethod

/**
 * 首页: 加载H5首页并注册JS交互对象
 */
class WebMainActivity : BaseActivity<ActivityWebMainBinding>() {

    override fun getLayoutId() = R.layout.activity_web_main

    override fun initView(savedInstanceState: Bundle?) {
        val webView = binding.webView
        // Registered before loadUrl because an added interface is only visible to pages loaded
        // after the call.
        webView.addJavascriptInterface(JavaScriptMethod(this, webView, this), JavaScriptMethod.JAVAINTERFACE)
        webView.loadUrl(getString(R.string.home_url))
    }

    /**
     * 保存base64图片到相册 (called from the bridge thread; the toast goes to the UI thread)
     */
    fun saveImageToPhotos(base64: String) {
        val bitmap = Base64BitmapUtils.base64ToBitmap(base64)
        // An image that does not decode skips the insert and leaves uri null.
        val uri = bitmap?.let {
            // The title is img_ followed by the current milliseconds; insertImage returns null
            // when the write fails.
            MediaStore.Images.Media.insertImage(contentResolver, it, "img_" + System.currentTimeMillis(), null)
        }
        runOnUiThread { ToastUtil.showToastCenter(if (uri != null) "图片已保存到相册" else "图片保存失败") }
    }
}
