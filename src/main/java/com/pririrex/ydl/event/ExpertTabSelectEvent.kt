package com.pririrex.ydl.event

import com.pririrex.ydl.page.main.GameType

/**
 * tab切换事件
 */
class ExpertTabSelectEvent(val expertTabType: GameType)
