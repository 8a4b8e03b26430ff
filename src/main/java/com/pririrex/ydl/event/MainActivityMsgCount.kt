package com.pririrex.ydl.event

/**
 * 消息红点是否显示
 */
class MainActivityMsgCount(val isShow: Boolean)
