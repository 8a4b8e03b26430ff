package com.pririrex.ydl.event

/**
 * 透明webview首次显示，处理界面初始化时的透明白屏
 */
class FirstShowTransparentWebView(val isRefresh: Boolean, val count: Int, val type: String)
