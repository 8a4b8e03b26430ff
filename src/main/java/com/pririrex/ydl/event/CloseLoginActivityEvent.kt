package com.pririrex.ydl.event

/**
 * 关闭登录注册页
 */
class CloseLoginActivityEvent
