package com.pririrex.ydl.event

/**
 * 修改密码成功，关闭验证身份和发送验证码界面
 */
class CloseChangePasswordEvent
