/*
 * Typed response envelopes for the back-end calls declared in the api interfaces, one class per
 * endpoint result. Each nested ResultBean is a plain holder whose defaults (0, false or null) stay
 * in place when the JSON lacks a field, so a null string means the server sent no value. Results
 * that are a list or a bare string use BaseResp with that type directly.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.BeanModel

import com.uu898.retrofit.bean.BaseResp

// 接口返回模型: each is the envelope (statusCode, message, result) with its own result type;
// fastjson fills them through the no-arg constructors and var properties.

/** 开始会话 */
class ConsultBeanModel : BaseResp<ConsultBeanModel.ResultBean>() {
    class ResultBean {
        var id: Int = 0
        var content: String? = null
    }
}

/** 最新版本 */
class LastAppVersionBaseModel : BaseResp<LastAppVersionBaseModel.ResultBean>() {
    class ResultBean {
        var versionCode: Int = 0
        var versionName: String? = null
    }
}

/** 登录或注册 */
class LoginBeanModel : BaseResp<LoginBeanModel.ResultBean>() {
    class ResultBean {
        var token: String? = null
        var tokenType: String? = null
    }
}

/** 会员详情 */
class UserInfoMemberModel : BaseResp<UserInfoMemberModel.ResultBean>() {
    class ResultBean {
        var id: Int = 0
        var phone: String? = null
    }
}

/** 创建订单 */
class AddOrderBeanModel : BaseResp<AddOrderBeanModel.ResultBean>() {
    class ResultBean {
        var orderId: String? = null
        var amount: String? = null
    }
}

/** 支付宝app支付: result is the signed order string */
class AlipayAppPayBeanModel : BaseResp<String>()

/** 检查订单 */
class CheckOrderBeanModel : BaseResp<CheckOrderBeanModel.ResultBean>() {
    class ResultBean {
        var orderId: String? = null
        /**
         * Defaults to false, so an answer without this field reads as unpaid.
         */
        var paid: Boolean = false
    }
}

/** 会员配置列表 */
class VipConfigsBeanModel : BaseResp<List<VipConfigsBeanModel.ResultBean>>() {
    class ResultBean {
        var id: Int = 0
        var name: String? = null
        var price: String? = null
    }
}

/** 微信app支付: the fields of the WeChat SDK's PayReq */
class WeChatAppPayBeanModel : BaseResp<WeChatAppPayBeanModel.ResultBean>() {
    class ResultBean {
        var appId: String? = null
        var partnerId: String? = null
        var prepayId: String? = null
        var packageValue: String? = null
        var nonceStr: String? = null
        var timeStamp: String? = null
        var sign: String? = null
    }
}

/** 课时列表 */
class CourseHoursListModel : BaseResp<List<CourseHoursListModel.ResultBean>>() {
    class ResultBean {
        var id: Int = 0
        /**
         * Id of the owning chapter; CourseCatalogueFragment requests hours with the id of the
         * first SubjectChapterModel entry.
         */
        var subjectChapterId: Int = 0
        var name: String? = null
        var timeLengthFormat: String? = null
        var sequence: Int = 0
        var state: Int = 0
        /** 本地标记: the highlighted item, not from the server */
        var isLearnImmediately: Boolean = false
    }
}

/** 科目章节 */
class SubjectChapterModel : BaseResp<List<SubjectChapterModel.ResultBean>>() {
    class ResultBean {
        /**
         * The fragments use only the first entry: its id becomes the catalogue's chapterId, and
         * its subjectIntroduction fills the introduction page.
         */
        var id: Int = 0
        /**
         * Matched by the filter SubjectId==courseId that courseViewModel sends.
         */
        var subjectId: Int = 0
        var name: String? = null
        var sequence: Int = 0
        var subjectIntroduction: String? = null
    }
}
