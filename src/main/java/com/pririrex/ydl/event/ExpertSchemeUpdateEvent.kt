package com.pririrex.ydl.event

/**
 * 专家方案需要更新
 */
class ExpertSchemeUpdateEvent(val expertId: String)
