package com.pririrex.ydl.event

/**
 * 点击底部的Tab切换事件
 */
class MainTabSelectEvent(val mainTabType: Int)
