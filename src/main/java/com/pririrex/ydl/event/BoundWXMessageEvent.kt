package com.pririrex.ydl.event

/**
 * 绑定微信回调
 */
class BoundWXMessageEvent(val message: String, val code: String)
