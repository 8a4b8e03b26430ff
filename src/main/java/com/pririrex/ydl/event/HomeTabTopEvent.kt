package com.pririrex.ydl.event

/**
 * 首页tab回到顶部
 */
class HomeTabTopEvent
