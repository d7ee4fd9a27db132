/*
 * Implements LoginModel; each method calls the matching LoginApi method, composes
 * RetrofitHelper.ioToMain(), then applies bindLifecycle to the transformed stream.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.modelimp

import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.base.BaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.LastAppVersionBaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.LoginBeanModel
import com.ralmebex.extremeEditionLawyer.retrofit.IBaseContact
import com.ralmebex.extremeEditionLawyer.retrofit.api.LoginApi
import com.ralmebex.extremeEditionLawyer.retrofit.bindLifecycle
import com.ralmebex.extremeEditionLawyer.retrofit.model.LoginModel
import com.uu898.retrofit.RetrofitHelper
import com.uu898.retrofit.RetrofitManager

import io.reactivex.rxjava3.core.Observable

/**
 * Passing no view leaves provider null, and that null still goes to bindLifecycle on every call.
 */
class LoginModelImp(private val provider: IBaseContact.IView? = null) : LoginModel{
    private val mApi: LoginApi = RetrofitManager.createService(LoginApi::class.java)

    /**
     * The caller fills the map keys for the SMS request; none are added here.
     */
    override fun getSmsCode(params: Map<String, String>): Observable<BaseModel> {
        return mApi.getSmsCode(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    override fun getLastAppVersion(): Observable<LastAppVersionBaseModel> {
        return mApi.getLastAppVersion().compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }


    /**
     * The JSONObject is forwarded as given, so the caller must build the whole request body.
     */
    override fun loginOrRegister(params: JSONObject): Observable<LoginBeanModel> {
        return mApi.loginOrRegister(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }
}
