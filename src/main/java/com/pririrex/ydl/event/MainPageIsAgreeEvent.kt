package com.pririrex.ydl.event

/**
 * 主界面同意政策后更新
 */
class MainPageIsAgreeEvent
