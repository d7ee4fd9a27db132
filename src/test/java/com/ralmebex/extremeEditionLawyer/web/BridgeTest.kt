/*
 * Robolectric tests of the JavaScript bridge that the web view of WebMainActivity registers,
 * calling it directly as page script would. A small HTTP server on a free local port serves the
 * same PNG for every path and records each requested URI, so image downloads made while sharing
 * can be counted. WeChat is simulated by installing a package with the signature and metadata the
 * SDK checks. Each request the SDK sends is then read back from the extras of the intent it
 * started. Other tests register viewer apps in the shadow package manager to check the browser,
 * dialer, map and store intents, and also cover token storage, permissions and course navigation.
 */
package com.ralmebex.extremeEditionLawyer.web

import android.Manifest
import android.app.Activity
import android.content.*
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.base.MyApp
import com.ralmebex.extremeEditionLawyer.ui.CourseDetailsActivity
import com.ralmebex.extremeEditionLawyer.ui.main.WebMainActivity
import com.ralmebex.extremeEditionLawyer.ui.web.WebCommonActivity
import com.ralmebex.extremeEditionLawyer.utils.SharePHelper
import com.ralmebex.extremeEditionLawyer.view.web.JavaScriptMethod
import com.ralmebex.extremeEditionLawyer.view.web.ZpWebView
import com.sun.net.httpserver.HttpServer
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.*
import com.tencent.mm.opensdk.modelpay.PayReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import java.net.InetSocketAddress

/** Calls the bridge object registered with the web view, as the page does. */
@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp
    private val activity = Robolectric.buildActivity(WebMainActivity::class.java).setup().get()
    private val bridge = bridgeOf(activity)
    /**
     * Decoded once; the server writes these bytes for every request it serves.
     */
    private val png = java.util.Base64.getDecoder().decode(PNG)
    /**
     * A Vector, because the server's handler thread adds to it while the test thread reads it.
     */
    private val fetched = java.util.Vector<String>()
    /**
     * Port 0 lets the system pick a free port, which imgUrl then reads back from images.address.
     */
    private val images = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            fetched += ex.requestURI.toString()
            // The length is given up front, so the client reads exactly png.size bytes and then
            // the body is closed.
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        start()
    }
    private val imgUrl = "http://127.0.0.1:${images.address.port}/a.png"

    @After
    fun tearDown() = images.stop(0)

    /**
     * Takes the object registered under JavaScriptMethod.JAVAINTERFACE, the same one that page
     * script reaches.
     */
    private fun bridgeOf(a: Activity) =
        shadowOf(a.findViewById<ZpWebView>(R.id.webView)).getJavascriptInterface(JavaScriptMethod.JAVAINTERFACE) as JavaScriptMethod

    private fun started() = shadowOf(app).nextStartedActivity

    /** WeChat as the SDK checks it: its signing certificate (from the SDK) and its metadata. */
    private fun installWeChat() {
        // The signature is read by reflection from the SDK's own constant, so the installed
        // package passes the SDK's signature check without the value being copied here.
        val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(sig))
            applicationInfo = ApplicationInfo().apply {
                metaData = Bundle().apply {
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.Pay")
                }
            }
        })
    }

    /** The request as WeChat reads it from the intent the SDK started. */
    private fun <T : BaseReq> received(req: T): T {
        // Every SDK request starts an activity in the WeChat package, and the request is rebuilt
        // from that intent's extras.
        val intent = started()
        assertEquals("com.tencent.mm", intent.component!!.packageName)
        return req.apply { fromBundle(intent.extras) }
    }

    /** A host program (browser, map app, store) viewing the scheme. */
    private fun addViewer(pkg: String, scheme: String) {
        // Adds an activity with a VIEW and DEFAULT filter for the scheme, so that VIEW intents
        // with that scheme resolve to it.
        val cn = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(cn)
        shadowOf(app.packageManager).addIntentFilterForActivity(cn, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    @Test
    fun saveImageToPhotos() {
        bridge.jsCallAndroidSaveImageToPhotos("data:image/png;base64,$PNG")
        // Saving inserts exactly one row into external images through the content resolver.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)
        assertEquals("图片已保存到相册", toast())
    }

    @Test
    fun shareByNameAndTypeImgAndLawClass() {
        installWeChat()
        val page = """"webUrl":"http://127.0.0.1/p","title":"t","description":"d""""
        // shareType 0 sends base64 image data, 1 an image URL, 2 a web page with the image as its
        // thumbnail, and 3 plain text; with no shareType, image data is sent as an image. Port 1
        // serves nothing, so that page goes out without a thumbnail.
        val kinds = listOf( // page fields, WeChat object, thumbnail
            Triple(""""shareType":0,"imgUrl":"$PNG"""", WXImageObject::class, true),
            Triple(""""shareType":1,"imgUrl":"$imgUrl"""", WXImageObject::class, true),
            Triple(""""shareType":2,"imgUrl":"$imgUrl",$page""", WXWebpageObject::class, true),
            Triple(""""shareType":2,"imgUrl":"http://127.0.0.1:1/",$page""", WXWebpageObject::class, false),
            Triple(""""shareType":3,"text":"hi"""", WXTextObject::class, false),
            Triple(""""imgUrl":"$PNG"""", WXImageObject::class, true))
        // Every kind is sent to both scenes, with the scene chosen by the name field.
        for ((name, scene) in listOf("微信好友" to SendMessageToWX.Req.WXSceneSession, "微信朋友圈" to SendMessageToWX.Req.WXSceneTimeline)) for ((fields, type, thumb) in kinds) {
            bridge.jsCallAndroidShare("""{"name":"$name",$fields}""")
            val req = received(SendMessageToWX.Req())
            // fields serves as the assertion message, so a failure names the kind that broke.
            assertEquals(fields, listOf(scene, type, thumb), listOf(req.scene, req.message.mediaObject::class, req.message.thumbData != null))
        }
        bridge.jsCallAndroidShareImg(imgUrl)
        assertTrue(received(SendMessageToWX.Req()).message.mediaObject is WXImageObject)
        // Five downloads: in each of the two scenes the image URL share and the reachable page
        // share make 2 × 2 = 4, and shareImg adds one; base64 data and port 1 add none.
        assertEquals(5, fetched.size)
        // The law class's CDN thumbnail comes through the image server acting as HTTP proxy.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "${images.address.port}")
        try {
            bridge.jsCallAndroidGoLawClass("""{"url":"http://127.0.0.1/m","title":"民法","time":"7月15日","teacher":"张"}""")
        } finally {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
        }
        val msg = received(SendMessageToWX.Req()).message
        assertEquals("http://127.0.0.1/m", (msg.mediaObject as WXWebpageObject).webpageUrl)
        // The title puts the time in front of a fixed text, and the description holds the topic
        // and the teacher on two lines.
        assertEquals("7月15日腾讯会议|会议主题：民法\n主讲人：张", msg.title + "|" + msg.description)
        assertTrue(msg.thumbData != null && fetched.last().startsWith("http://cdn.example/"))
    }

    @Test
    fun weChatLoginPayServiceChatAndMiniProgram() {
        installWeChat()
        // Each query is recorded as its last path segment plus its selection arguments; the token
        // query is not recorded.
        val queries = ArrayList<List<String?>>() // WeChat's provider, as the SDK queries it
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", object : ContentProvider() {
            // Every query is answered with no cursor.
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null.also {
                if (u.lastPathSegment != "genTokenForOpenSdk") queries += listOf(u.lastPathSegment) + a!!
            }
            override fun onCreate() = true
            override fun getType(u: Uri) = null
            override fun insert(u: Uri, v: ContentValues?) = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        bridge.jsCallAndroidWxLogin()
        assertEquals("snsapi_userinfo", received(SendAuth.Req()).scope)
        bridge.jsCallAndroidWxPay("""{"appid":"wx1","partnerid":"p","prepayid":"pp","package":"Sign=WXPay","noncestr":"n","timestamp":"1","sign":"s"}""")
        assertEquals("pp", received(PayReq()).prepayId)
        // These two are called on the class, not on the bridge instance, yet they reach the
        // provider the same way.
        JavaScriptMethod.goCustomerServiceChat("corp", "https://work.weixin.qq.com/kfid/k")
        JavaScriptMethod.jsCallAndroidLaunchMiniProgram("gh_1", "pages/index")
        // Both recorded requests carry the app's WeChat id, read from resources.
        val appId = app.getString(R.string.wx_app_id)
        assertEquals(listOf(listOf("openCustomerServiceChat", appId, "corp", "https://work.weixin.qq.com/kfid/k"),
            listOf("launchWXMiniprogram", appId, "gh_1", "pages/index", "0", "")), queries)
    }

    @Test
    fun signOpensBrowserChooserOrToasts() {
        // No browser is installed yet, so the bridge only shows a toast.
        bridge.jsCallAndroidSign("http://127.0.0.1/s")
        assertEquals("链接错误或无浏览器", toast())
        addViewer("org.browser", "http")
        bridge.jsCallAndroidSign("http://127.0.0.1/s")
        // Once a browser exists, the VIEW intent is wrapped in a chooser instead of being started
        // directly.
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("http://127.0.0.1/s", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
    }

    @Test
    fun versionCodeAndRecordAudioPermission() {
        assertEquals(1, bridge.appVersionCode)
        // The permission is not granted yet, so the call returns false and asks the activity for
        // RECORD_AUDIO.
        assertEquals(false, bridge.checkRecordAudioPermission())
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(true, bridge.checkRecordAudioPermission())
    }

    @Test
    fun dialAndNavigation() {
        bridge.jsCallAndroidCallPhone("10086")
        assertEquals(Intent.ACTION_DIAL + " tel:10086", started().run { "$action $dataString" })
        // From here on, starting an intent that no installed activity handles fails, so each later
        // start depends on the viewers added.
        shadowOf(app).checkActivities(true)
        addViewer("com.store", "market")
        bridge.jsCallAndroidOpenNavigation(30.5, 114.3, "律所")
        // With no amapuri handler yet, the bridge shows a toast and opens the store page for the
        // map app.
        assertEquals("请安装高德地图", toast())
        assertEquals("market://details?id=com.autonavi.minimap", started().dataString)
        addViewer("com.autonavi.minimap", "amapuri")
        bridge.jsCallAndroidOpenNavigation(30.5, 114.3, "律所")
        assertEquals("amapuri", started().data!!.scheme)
    }

    @Test
    fun tokenPrivacyPageAndCourseDetails() {
        bridge.loginUserToken("""{"access_token":"t1","token_type":"Bearer"}""")
        bridge.loginUserToken("""{"access_token":"t2"}""")
        // The second token has no token_type and leaves the stored pair untouched, so the first
        // call's "Bearer t1" remains.
        assertEquals("Bearer t1", SharePHelper.getInstance().run { "${getTokenType()} ${getToken()}" })

        val privacy = Robolectric.buildActivity(WebCommonActivity::class.java,
            Intent(app, WebCommonActivity::class.java).putExtra(WebCommonActivity.URL, "http://127.0.0.1/privacy")).setup().get()
        assertEquals("http://127.0.0.1/privacy", shadowOf(privacy.findViewById<ZpWebView>(R.id.webView)).lastLoadedUrl)
        // The privacy page's own bridge finishes that page's activity.
        bridgeOf(privacy).jsCallAndroidFinishPrivacy()
        assertTrue(privacy.isFinishing)

        bridge.jsCallAndroidCourseDetails(7)
        val intent = started()
        assertEquals(CourseDetailsActivity::class.java.name, intent.component!!.className)
        // The int id 7 arrives as the string extra "7".
        assertEquals("7", intent.getStringExtra("courseId"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}

/**
 * A PNG in base64, used as a data URL and, once decoded, as the bytes the image server returns.
 */
private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
