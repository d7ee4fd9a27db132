/*
 * The two-argument constructor is the one that layout inflation calls, so every ZpWebView in a
 * layout starts with these settings.
 */
package com.ralmebex.extremeEditionLawyer.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 应用的WebView: 开启JavaScript和DOM存储
 */
@SuppressLint("SetJavaScriptEnabled")
class ZpWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
