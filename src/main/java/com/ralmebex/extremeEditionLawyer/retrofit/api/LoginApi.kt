/*
 * Sign-in endpoints: an SMS verification code, the latest app version, and login-or-register,
 * whose result carries the token and tokenType that SharePHelper can store.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.api

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.base.BaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.LastAppVersionBaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.LoginBeanModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LoginApi {
    /**
     * Same path and result type as UserInfoApi.getSmsCode.
     */
    @GET("api/sms/code")
    fun getSmsCode(@QueryMap params: Map<String, String>): Observable<BaseModel>

    @GET("api/app-version/latest")
    fun getLastAppVersion(): Observable<LastAppVersionBaseModel>

    @POST("api/login")
    fun loginOrRegister(@Body params: JSONObject): Observable<LoginBeanModel>
}
