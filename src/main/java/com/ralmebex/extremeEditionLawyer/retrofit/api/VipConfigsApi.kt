/*
 * Membership purchase endpoints: the plan list, order creation, an order status check, and two
 * payment calls that answer with WeChat PayReq fields and an Alipay signed order string. Order and
 * payment calls post JSON bodies; the status check sends query parameters.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.api

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.AddOrderBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.AlipayAppPayBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.CheckOrderBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.VipConfigsBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.WeChatAppPayBeanModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface VipConfigsApi {
    @GET("api/vip-configs")
    fun getVipConfigs(): Observable<VipConfigsBeanModel>

    /**
     * Its result carries the orderId and amount of the new order.
     */
    @POST("api/orders")
    fun addOrder(@Body params: JSONObject): Observable<AddOrderBeanModel>

    /**
     * Answers with orderId and paid; the paid flag is what tells a settled order apart.
     */
    @GET("api/orders/check")
    fun doCheckOrder(@QueryMap params: Map<String, String>): Observable<CheckOrderBeanModel>

    @POST("api/pay/wechat-app")
    fun weChatAppPay(@Body params: JSONObject): Observable<WeChatAppPayBeanModel>

    @POST("api/pay/alipay-app")
    fun alipayAppPay(@Body params: JSONObject): Observable<AlipayAppPayBeanModel>
}
