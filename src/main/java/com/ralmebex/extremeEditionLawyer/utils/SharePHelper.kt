/*
 * Reads and writes two string keys in the private share_data preferences file.
 */
package com.ralmebex.extremeEditionLawyer.utils

import android.content.Context
import com.ralmebex.extremeEditionLawyer.base.MyApp

/**
 * 本地存储: the signed-in token and its type, read by the Retrofit layer for each call.
 */
class SharePHelper private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE)

    /**
     * apply writes to disk in the background, but a read right after it already sees the new
     * value.
     */
    fun putToken(token: String) = preferences.edit().putString(TOKEN, token).apply()

    fun putTokenType(tokenType: String) = preferences.edit().putString(TOKEN_TYPE, tokenType).apply()

    /**
     * Null until a token has been stored.
     */
    fun getToken(): String? = preferences.getString(TOKEN, null)

    fun getTokenType(): String? = preferences.getString(TOKEN_TYPE, null)

    companion object {
        private const val TOKEN = "token"
        private const val TOKEN_TYPE = "token_type"

        @JvmStatic
        fun getInstance() = SharePHelper(MyApp.getInstance())
    }
}
