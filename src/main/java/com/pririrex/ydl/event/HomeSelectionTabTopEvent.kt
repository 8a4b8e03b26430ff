package com.pririrex.ydl.event

/**
 * 首页精选tab回到顶部
 */
class HomeSelectionTabTopEvent(val position: Int)
