/*
 * Declares the consult calls: start a session from a JSON body, fetch history from string-map
 * parameters, and query session state without input, each returned as an Observable the caller
 * subscribes to.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.model

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.ConsultBeanModel
import com.ralmebex.extremeEditionLawyer.ui.history.model.ChatHistoryModel
import com.ralmebex.extremeEditionLawyer.ui.history.model.QueryUserStateModel

import io.reactivex.rxjava3.core.Observable

interface ConsultModel {
    /**
     * 开始会话
     */
    fun userConsult(params: JSONObject): Observable<ConsultBeanModel>
    /**
     * 获取会话历史
     */
    fun getChatHistory(params: Map<String, String>): Observable<ChatHistoryModel>

    /**
     * 查询会话状态
     */
    fun doQueryUserState(): Observable<QueryUserStateModel>
}
