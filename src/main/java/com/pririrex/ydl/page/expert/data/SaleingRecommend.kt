package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import json.JsonField

/**
 * Both fields are required: they have no defaults and neither is nullable.
 */
@Keep
data class SaleingRecommend(
    @JsonField("list")
    val saleingRecommendList: List<SchemeRecommendResponse>,
    @JsonField("total")
    val total: Int
)
