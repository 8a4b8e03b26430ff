package com.pririrex.ydl.event

/**
 * 刷新赛事数据
 */
class MatchRefreshDataEvent(val matchType: String)
