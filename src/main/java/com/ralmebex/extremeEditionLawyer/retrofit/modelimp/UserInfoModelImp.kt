/*
 * Implements UserInfoModel by wrapping UserInfoApi calls: each result passes through
 * compose(RetrofitHelper.ioToMain()) and then bindLifecycle(provider) and is returned
 * unsubscribed.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.modelimp

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.base.BaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.UserInfoMemberModel
import com.ralmebex.extremeEditionLawyer.retrofit.IBaseContact
import com.ralmebex.extremeEditionLawyer.retrofit.api.UserInfoApi
import com.ralmebex.extremeEditionLawyer.retrofit.bindLifecycle
import com.ralmebex.extremeEditionLawyer.retrofit.model.UserInfoModel
import com.uu898.retrofit.RetrofitHelper
import com.uu898.retrofit.RetrofitManager

import io.reactivex.rxjava3.core.Observable

class UserInfoModelImp(private val provider: IBaseContact.IView? = null) : UserInfoModel{

    /**
     * One service instance per object, created at construction and reused by all three methods.
     */
    private val mApi: UserInfoApi = RetrofitManager.createService(UserInfoApi::class.java)

    override fun getUserInfoMember(): Observable<UserInfoMemberModel> {
        return mApi.getUserInfoMember().compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    /**
     * Same request shape as LoginModelImp.getSmsCode, but routed through UserInfoApi rather than
     * LoginApi.
     */
    override fun getSmsCode(params: Map<String, String>): Observable<BaseModel> {
        return mApi.getSmsCode(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    /**
     * The caller builds the whole JSON body for cancellation; it passes through without checks,
     * and only a BaseModel comes back.
     */
    override fun doMemberCancel(params: JSONObject): Observable<BaseModel> {
        return mApi.doMemberCancel(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }
}
