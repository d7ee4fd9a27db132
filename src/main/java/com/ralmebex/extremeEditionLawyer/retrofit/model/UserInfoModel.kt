/*
 * Declares member-account calls: member details with no input, an SMS code request from string-map
 * parameters, and cancellation from a JSON body, each returned as an Observable.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.model

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.base.BaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.UserInfoMemberModel

import io.reactivex.rxjava3.core.Observable

interface UserInfoModel {

    /**
     * 我的 会员详情数据请求
     */
    fun getUserInfoMember(): Observable<UserInfoMemberModel>

    /**
     * 获取验证码
     */
    fun getSmsCode(params: Map<String, String>): Observable<BaseModel>

    /**
     * 注销 请求
     */
    fun doMemberCancel(params: JSONObject): Observable<BaseModel>
}
