package com.pririrex.ydl.event

/**
 * 切换tab时按是否在售加载不同的数据
 */
class ExpertTotalDataEvent (val isOnSale: Boolean)
