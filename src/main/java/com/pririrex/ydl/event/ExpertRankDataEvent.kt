package com.pririrex.ydl.event

/**
 * 切换tab时按是否在售、是否足球加载不同的数据
 */
class ExpertRankDataEvent(val isOnSale: Boolean, val isFootBall: Boolean)
