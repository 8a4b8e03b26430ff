package com.pririrex.ydl.event

import com.pririrex.ydl.page.mine.data.SummaryData

/**
 * 我的推荐汇总数据传递
 */
class MyRecommendEvent(val summaryData: SummaryData)
