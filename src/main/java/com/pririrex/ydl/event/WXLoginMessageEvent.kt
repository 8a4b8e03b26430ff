package com.pririrex.ydl.event

/**
 * 监听登录返回刷新
 */
class WXLoginMessageEvent(val message: String, val code: String)
