/*
 * Window helpers for the status bar: setTranslucentStatus lets content draw under a transparent
 * bar, and setStatusBarDarkTheme then toggles dark icons. Order matters, because
 * setTranslucentStatus replaces every systemUiVisibility flag and would drop a dark-icon flag set
 * earlier.
 */
package com.ralmebex.extremeEditionLawyer.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 状态栏工具: a transparent status bar over the content, with dark or light icons.
 */
object StatusBarUtil {

    /**
     * Whether the layout's root view leaves room for the status bar.
     */
    fun setRootViewFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        // The first child of the content frame is the view given to setContentView; with no child,
        // nothing changes.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        if (content.childCount > 0) {
            content.getChildAt(0).fitsSystemWindows = fitSystemWindows
        }
    }

    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        // Clearing the translucent flag and adding the system-bar-background flag is what lets
        // statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark icons need Android 6.0; answers whether they were set.
     */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Only the light-status-bar bit changes; other flags, such as the two layout flags set
            // by setTranslucentStatus, are kept.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        return true
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
