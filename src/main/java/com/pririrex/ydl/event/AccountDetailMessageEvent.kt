package com.pririrex.ydl.event

/**
 * 账户详情消息回调
 */
class AccountDetailMessageEvent(val message: String, val code: String)
