package com.pririrex.ydl.event

import com.pririrex.ydl.page.main.GameType

/**
 * 发送在专家按照专家配置的GameType改变列表
 */
class ExpertTotalTabSelectEvent(val gameType: GameType)
