// Stand-in for com.uu898.retrofit.RetrofitManager (the uu898 network library, not served):
// one Retrofit over OkHttp, the RxJava3 call adapter and fastjson's converter.
package com.uu898.retrofit

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.ralmebex.extremeEditionLawyer.utils.SharePHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object RetrofitManager {
    /** 接口根地址, set by MyApp from R.string.api_base_url (tests point it at the stand-in). */
    @JvmStatic
    var baseUrl: String = ""

    private var retrofit: Retrofit? = null
    private var builtFor: String? = null

    /** Adds "Authorization: <token_type> <token>" once the page has handed over a token. */
    private val auth = Interceptor { chain ->
        val sp = SharePHelper.getInstance()
        val token = sp.getToken()
        val request = chain.request()
        chain.proceed(
            if (token.isNullOrEmpty()) request
            else request.newBuilder().header("Authorization", "${sp.getTokenType()} $token").build()
        )
    }

    @JvmStatic
    @Synchronized
    fun <T> createService(cls: Class<T>): T {
        if (retrofit == null || builtFor != baseUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient.Builder().addInterceptor(auth).build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .build()
            builtFor = baseUrl
        }
        return retrofit!!.create(cls)
    }
}
