package com.pririrex.ydl.event

/**
 * 退出登录，H5Activity清理缓存
 */
class WebViewClearCacheEvent
