package com.pririrex.ydl.event

import com.pririrex.ydl.page.expert.data.ExpertDetailsNewData

/**
 * 更新历史战绩界面跟随按钮使用
 */
class ExpertFollowUpdateEvent (val expertDetailsData :ExpertDetailsNewData)
