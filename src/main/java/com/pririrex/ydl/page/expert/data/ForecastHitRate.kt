package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import json.JsonField

/**
 * All four fields are non-null without defaults, so each must be supplied.
 */
@Keep
data class ForecastHitRate(
    // 赔率
    @JsonField("odds")
    val odds: Float,

    @JsonField(value = "isRedCount", alternate = ["forecastCount"])
    val isRedCount: Int,

    @JsonField("num")
    val num: Int,

    @JsonField(value = "hitRate", alternate = ["oddsRate"])
    val hitRate: Float
)
