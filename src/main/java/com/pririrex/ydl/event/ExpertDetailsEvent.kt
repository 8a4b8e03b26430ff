package com.pririrex.ydl.event

import com.pririrex.ydl.page.expert.data.ExpertDetailsNewData

/**
 * 加载历史战绩界面使用
 */
class ExpertDetailsEvent(val expertDetailsData: ExpertDetailsNewData)
