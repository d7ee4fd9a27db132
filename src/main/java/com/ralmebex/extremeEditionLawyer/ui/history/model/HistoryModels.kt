/*
 * Response envelopes for the chat history list and for the consult state that
 * ConsultApi.doQueryUserState returns.
 */
package com.ralmebex.extremeEditionLawyer.ui.history.model

import com.uu898.retrofit.bean.BaseResp

/** 会话历史 */
class ChatHistoryModel : BaseResp<List<ChatHistoryModel.ResultBean>>() {
    class ResultBean {
        var id: Int = 0
        var content: String? = null
    }
}

/** 会话状态: state 1 while a consult is open, else 0 */
class QueryUserStateModel : BaseResp<QueryUserStateModel.ResultBean>() {
    class ResultBean {
        var state: Int = 0
        /**
         * Reads 0 when the server omits it.
         */
        var consultId: Int = 0
    }
}
