/*
 * Implements ConsultModel by forwarding each call to a ConsultApi service and decorating the
 * returned Observable in a fixed order: first the RetrofitHelper.ioToMain() transformer via
 * compose, then bindLifecycle with the view given at construction. Nothing here subscribes, so no
 * result reaches anyone until the caller subscribes.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.modelimp

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.ConsultBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.IBaseContact
import com.ralmebex.extremeEditionLawyer.retrofit.api.ConsultApi
import com.ralmebex.extremeEditionLawyer.retrofit.bindLifecycle
import com.ralmebex.extremeEditionLawyer.retrofit.model.ConsultModel
import com.ralmebex.extremeEditionLawyer.ui.history.model.ChatHistoryModel
import com.ralmebex.extremeEditionLawyer.ui.history.model.QueryUserStateModel
import com.uu898.retrofit.RetrofitHelper
import com.uu898.retrofit.RetrofitManager

import io.reactivex.rxjava3.core.Observable

/**
 * provider defaults to null and is handed unchanged to every bindLifecycle call, so all three
 * methods share the same view.
 */
class ConsultModelImp(private val provider: IBaseContact.IView? = null): ConsultModel {
    private val mApi: ConsultApi = RetrofitManager.createService(ConsultApi::class.java)

    override fun userConsult(params: JSONObject): Observable<ConsultBeanModel> {
        return mApi.userConsult(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    override fun getChatHistory(params: Map<String, String>): Observable<ChatHistoryModel> {
        return mApi.getChatHistory(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    override fun doQueryUserState(): Observable<QueryUserStateModel> {
        return mApi.doQueryUserState().compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }
}
