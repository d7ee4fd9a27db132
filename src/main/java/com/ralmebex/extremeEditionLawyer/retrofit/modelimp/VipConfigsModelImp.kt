/*
 * Implements VipConfigsModel by forwarding each call to VipConfigsApi, then applying
 * compose(RetrofitHelper.ioToMain()) and bindLifecycle(provider). No order state is kept between
 * calls, so linking addOrder to a later check or payment call rests with the caller.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.modelimp

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.AddOrderBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.AlipayAppPayBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.CheckOrderBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.VipConfigsBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.WeChatAppPayBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.IBaseContact
import com.ralmebex.extremeEditionLawyer.retrofit.api.VipConfigsApi
import com.ralmebex.extremeEditionLawyer.retrofit.bindLifecycle
import com.ralmebex.extremeEditionLawyer.retrofit.model.VipConfigsModel
import com.uu898.retrofit.RetrofitHelper
import com.uu898.retrofit.RetrofitManager

import io.reactivex.rxjava3.core.Observable

/**
 * With the default, provider is null and is still passed to each bindLifecycle call.
 */
class VipConfigsModelImp(private val provider: IBaseContact.IView? = null) : VipConfigsModel{
    /**
     * Created at construction and shared by all five methods.
     */
    private val mApi: VipConfigsApi = RetrofitManager.createService(VipConfigsApi::class.java)

    override fun getVipConfigs(): Observable<VipConfigsBeanModel> {
        return mApi.getVipConfigs().compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    /**
     * The order body is sent as the caller built it; no fields are added or validated here.
     */
    override fun addOrder(params: JSONObject): Observable<AddOrderBeanModel> {
        return mApi.addOrder(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    /**
     * Uses string-map parameters, unlike the JSON-body calls beside it; nothing here repeats the
     * check, so any polling must come from the caller.
     */
    override fun doCheckOrder(params: Map<String, String>): Observable<CheckOrderBeanModel> {
        return mApi.doCheckOrder(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    /**
     * Both payment calls take a JSON body and return their own response model; the caller picks
     * which one to invoke.
     */
    override fun weChatAppPay(params: JSONObject): Observable<WeChatAppPayBeanModel> {
        return mApi.weChatAppPay(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    override fun alipayAppPay(params: JSONObject): Observable<AlipayAppPayBeanModel> {
        return mApi.alipayAppPay(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }
}
