package com.pririrex.ydl.event

/**
 * 登录成功后返回到webView，更新页面的刷入数据
 */
class LoginSucceedBackToH5
