/*
 * Lists the result codes the server may return, each paired with a Chinese message to show; zero
 * means success and every other code is negative.
 */
package com.pririrex.ydl.entities

/**
 * 请求状态码及说明
 *
 */
enum class BaseCodeStatus(val code: Int,val message:String) {
    REQUEST_SUCCESSFUL(0,"请求成功"),
    SERVER_ERROR(-1,"服务端出现异常"),
    GENERAL_ERROR(-2,"一般错误"),
    NOT_LOGINED(-3,"未获取到token"),
    INCORRECT_PARAMETER(-4,"参数不正确"),
    AGENT_ERROR_OCCURRED(-5,"代理方发生错误"),
    ACCOUNT_CANCELLATION(-6,"该账户已注销"),
    ACCOUNT_IS_FROZEN(-7,"该账户已被冻结，具体详情请联系客服!"),
    USER_NOT_FOUND(-8,"找不到用户"),
    REPEATED_REQUEST(-9,"请勿重复请求"),
    USER_NOT_REGISTER(-15,"已关闭微信注册服务，请手机号注册！")
}
