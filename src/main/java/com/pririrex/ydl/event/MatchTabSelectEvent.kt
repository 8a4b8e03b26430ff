package com.pririrex.ydl.event

import com.pririrex.ydl.page.main.GameType

/**
 * 赛事tab切换
 */
class MatchTabSelectEvent(val gameType: GameType)
