package com.pririrex.ydl.event

import com.pririrex.ydl.page.main.GameType

/**
 * 点击跟随方案后刷新界面
 */
class ExpertSchemeFollowEvent(val schemeId: Int, val gameType: GameType, val selectPosition: Int)
