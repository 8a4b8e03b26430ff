package com.pririrex.ydl.event

/**
 * 主界面更新
 */
class MainPageUpdateEvent
