/*
 * Retrofit declarations for the consultation endpoints. Each call returns an Observable that sends
 * its request when subscribed, with paths resolved against RetrofitManager.baseUrl.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.api

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.ConsultBeanModel
import com.ralmebex.extremeEditionLawyer.ui.history.model.ChatHistoryModel
import com.ralmebex.extremeEditionLawyer.ui.history.model.QueryUserStateModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ConsultApi {
    /**
     * The JSONObject goes out as the request body.
     */
    @POST("api/consult")
    fun userConsult(@Body params: JSONObject): Observable<ConsultBeanModel>

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("api/consult/history")
    fun getChatHistory(@QueryMap params: Map<String, String>): Observable<ChatHistoryModel>

    @GET("api/consult/state")
    fun doQueryUserState(): Observable<QueryUserStateModel>
}
