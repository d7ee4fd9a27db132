// Stand-in for com.uu898.retrofit.bean.BaseResp (the uu898 network library, not served):
// the back end's answer envelope.
package com.uu898.retrofit.bean

open class BaseResp<T> {
    var statusCode: Int = 0
    var message: String? = null
    var result: T? = null
}
