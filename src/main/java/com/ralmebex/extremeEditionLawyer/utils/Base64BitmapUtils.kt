/*
 * Turns Base64 image text into a Bitmap.
 */
package com.ralmebex.extremeEditionLawyer.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object Base64BitmapUtils {
    /**
     * base64字符串转Bitmap, 可带 "data:image/...;base64," 前缀
     */
    @JvmStatic
    fun base64ToBitmap(base64: String): Bitmap? {
        // "data:image/png;base64,XYZ" becomes "XYZ"; text without "base64," is decoded whole.
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
