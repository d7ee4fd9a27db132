/*
 * Robolectric test that starts the app through its launcher intent and checks the home screen:
 * WebMainActivity opens with dark status bar icons, its ZpWebView has loaded the home URL, and the
 * JavaScriptMethod bridge is registered. A back end is started first and stopped in finally.
 */
package com.ralmebex.extremeEditionLawyer

import android.app.Activity
import android.view.View
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import com.ralmebex.extremeEditionLawyer.base.MyApp
import com.ralmebex.extremeEditionLawyer.ui.main.WebMainActivity
import com.ralmebex.extremeEditionLawyer.view.web.JavaScriptMethod
import com.ralmebex.extremeEditionLawyer.view.web.ZpWebView
import com.uu898.retrofit.RetrofitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does and prints what the screen shows (the README's start command). */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherShowsHomePageWithBridge() {
        val backend = BackendStandIn()
        val backendUrl = backend.start()
        try {
            // Robolectric has already run MyApp.onCreate, so this replaces the URL it read from
            // resources.
            RetrofitManager.baseUrl = backendUrl
            val app = RuntimeEnvironment.getApplication() as MyApp
            // Resolving the launcher activity from the manifest, rather than naming it, also
            // checks which screen the app starts on.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(launch.component!!.className) as Class<Activity>
            // setup drives the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(cls, launch).setup().get()
            assertTrue(activity is WebMainActivity)
            // BaseActivity's status bar: dark icons over a transparent bar.
            assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
            val webView = activity.findViewById<ZpWebView>(R.id.webView)
            // ShadowWebView records the URL passed to loadUrl.
            val url = shadowOf(webView).lastLoadedUrl
            assertEquals(app.getString(R.string.home_url), url)
            val bridge = shadowOf(webView).getJavascriptInterface(JavaScriptMethod.JAVAINTERFACE)
            assertTrue(bridge is JavaScriptMethod)
            println("Application: ${app.javaClass.name}\nActivity: ${cls.name}\nURL loaded: $url\n" +
                "Bridge: ${bridge.javaClass.simpleName} as \"${JavaScriptMethod.JAVAINTERFACE}\"\nBack end: $backendUrl")
        } finally {
            backend.stop()
        }
    }
}
