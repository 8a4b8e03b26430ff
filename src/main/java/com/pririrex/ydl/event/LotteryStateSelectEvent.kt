package com.pririrex.ydl.event

/**
 * 切换发售状态item时发送
 */
class LotteryStateSelectEvent(val status: String)
