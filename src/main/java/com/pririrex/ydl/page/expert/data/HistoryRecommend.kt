package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import json.JsonField

/**
 * Both list and total are required; neither has a default.
 */
@Keep
data class HistoryRecommend(
    //列表
    @JsonField("list")
    val historyRecommendList: List<SchemeRecommendResponse>,

    //总数
    @JsonField("total")
    val total: Int
)
