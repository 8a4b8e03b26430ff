package com.pririrex.ydl.event

/**
 * 通知MainActivity更新计数
 */
class MainActivityUpdateCount
