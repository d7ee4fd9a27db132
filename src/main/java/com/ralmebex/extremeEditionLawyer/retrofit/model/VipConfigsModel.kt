package com.ralmebex.extremeEditionLawyer.retrofit.model

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.AddOrderBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.AlipayAppPayBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.CheckOrderBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.VipConfigsBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.WeChatAppPayBeanModel

import io.reactivex.rxjava3.core.Observable

/**
 * 支付相关接口集合
 */
interface VipConfigsModel {

    /**
     * 获取会员信息列表
     */
    fun getVipConfigs(): Observable<VipConfigsBeanModel>

    /**
     * 创建订单
     */
    fun addOrder(params: JSONObject): Observable<AddOrderBeanModel>

    /**
     * 检查订单是否已支付
     */
    fun doCheckOrder(params: Map<String, String>): Observable<CheckOrderBeanModel>

    /**
     * 微信app支付
     */
    fun weChatAppPay(params: JSONObject): Observable<WeChatAppPayBeanModel>

    /**
     *支付宝app支付
     */
    fun alipayAppPay(params: JSONObject): Observable<AlipayAppPayBeanModel>

}
