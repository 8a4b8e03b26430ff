package com.pririrex.ydl.event

import com.pririrex.ydl.page.main.GameType

/**
 * 选择方案游戏类型分组事件，用于给方案页面游戏类型分组的选择切换提供事件监听
 */
class ExpertSchemeTabSelectEvent(val gameType: GameType)
