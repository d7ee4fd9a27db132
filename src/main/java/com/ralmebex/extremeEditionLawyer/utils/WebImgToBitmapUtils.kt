/*
 * Downloads an image URL over HttpURLConnection and decodes it, turning every failure into null.
 */
package com.ralmebex.extremeEditionLawyer.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

object WebImgToBitmapUtils {
    /**
     * 下载网络图片, 失败返回null (network: call it off the main thread)
     */
    @JvmStatic
    fun webImgToBitmap(url: String): Bitmap? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        // The inner finally closes the connection even when decoding fails; the outer catch covers
        // bad URLs, timeouts and I/O errors.
        try {
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }
}
