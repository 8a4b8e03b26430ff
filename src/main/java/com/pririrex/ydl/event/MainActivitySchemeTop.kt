package com.pririrex.ydl.event

/**
 * 方案是否置顶
 */
class MainActivitySchemeTop(val isTop: Boolean)
