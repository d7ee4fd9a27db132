package com.ralmebex.extremeEditionLawyer.retrofit.model

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.base.BaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.LastAppVersionBaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.LoginBeanModel

import io.reactivex.rxjava3.core.Observable

/**
 * 登录相关接口集合
 */
interface LoginModel {

    /**
     * 获取验证码
     */
    fun getSmsCode(params: Map<String, String>): Observable<BaseModel>
    /**
     * 获取最新版本
     */
    fun getLastAppVersion(): Observable<LastAppVersionBaseModel>
    /**
     * 登录或者注册
     */
    fun loginOrRegister(params: JSONObject): Observable<LoginBeanModel>

}
