package com.ralmebex.extremeEditionLawyer.base

import com.uu898.retrofit.bean.BaseResp

/**
 * 通用返回: only the envelope (statusCode, message) is read.
 */
open class BaseModel : BaseResp<Any>()
