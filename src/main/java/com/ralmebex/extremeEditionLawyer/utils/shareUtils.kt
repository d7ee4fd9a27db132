/*
 * Builds WeChat share requests for an image, a web page card or text, and sends them through
 * MyApp.wxapi. Each message gets a scaled JPEG thumbnail wherever a bitmap is at hand, and send
 * adds a distinct transaction and the scene.
 */
package com.ralmebex.extremeEditionLawyer.utils

import android.graphics.Bitmap
import com.ralmebex.extremeEditionLawyer.base.MyApp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream

/**
 * 微信分享, scene: SendMessageToWX.Req.WXSceneSession 微信好友, WXSceneTimeline 朋友圈
 */
object shareUtils {
    private const val THUMB_SIZE = 150

    @JvmStatic
    fun sharePicture(bitmap: Bitmap?, scene: Int) {
        // A null bitmap sends nothing.
        bitmap ?: return
        val msg = WXMediaMessage(WXImageObject(bitmap))
        msg.thumbData = thumb(bitmap)
        send("img", msg, scene)
    }

    @JvmStatic
    fun shareWeb(imgUrl: String, webUrl: String, title: String, description: String, scene: Int) {
        val msg = WXMediaMessage(WXWebpageObject(webUrl))
        msg.title = title
        msg.description = description
        // Downloads the thumbnail on the calling thread; if that fails, the card goes out without
        // one.
        WebImgToBitmapUtils.webImgToBitmap(imgUrl)?.let { msg.thumbData = thumb(it) }
        send("webpage", msg, scene)
    }

    @JvmStatic
    fun shareText(text: String, scene: Int) {
        val msg = WXMediaMessage(WXTextObject(text))
        msg.description = text
        send("text", msg, scene)
    }

    /** 缩略图 (WeChat takes at most 64 KB) */
    private fun thumb(bitmap: Bitmap): ByteArray {
        // Width is fixed at 150 and height keeps the aspect ratio: 1080x1920 gives 150x266, and a
        // very wide image is held to a height of 1.
        val height = maxOf(1, THUMB_SIZE * bitmap.height / bitmap.width)
        val out = ByteArrayOutputStream()
        Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true).compress(Bitmap.CompressFormat.JPEG, 85, out)
        return out.toByteArray()
    }

    private fun send(type: String, msg: WXMediaMessage, scene: Int) {
        val req = SendMessageToWX.Req()
        // The type prefix plus the current milliseconds keeps transactions distinct.
        req.transaction = type + System.currentTimeMillis()
        req.message = msg
        // Any scene other than the timeline goes to a friend chat.
        req.scene = if (scene == SendMessageToWX.Req.WXSceneTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        MyApp.wxapi.sendReq(req)
    }
}
