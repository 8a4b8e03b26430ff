package com.pririrex.ydl.event

/**
 * 刷新H5界面
 */
class WebViewReloadEvent
