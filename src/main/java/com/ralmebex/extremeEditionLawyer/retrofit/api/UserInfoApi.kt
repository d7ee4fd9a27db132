/*
 * Endpoints for the signed-in member: their info, an SMS code, and account cancellation, which
 * posts a JSON body and answers with the bare envelope.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.api

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.base.BaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.UserInfoMemberModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UserInfoApi {
    @GET("api/member/info")
    fun getUserInfoMember(): Observable<UserInfoMemberModel>

    /**
     * Same path as LoginApi.getSmsCode.
     */
    @GET("api/sms/code")
    fun getSmsCode(@QueryMap params: Map<String, String>): Observable<BaseModel>

    @POST("api/member/cancel")
    fun doMemberCancel(@Body params: JSONObject): Observable<BaseModel>
}
