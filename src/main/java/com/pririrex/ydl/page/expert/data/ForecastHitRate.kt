/*
 * Carries the odds and hit-rate figures for an expert's forecasts, as parsed by Gson.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForecastHitRate(
    // 赔率
    @SerializedName("odds")
    val odds: Float,

    @SerializedName(value = "isRedCount", alternate = ["forecastCount"])
    val isRedCount: Int,

    @SerializedName("num")
    val num: Int,

    @SerializedName(value = "hitRate", alternate = ["oddsRate"])
    val hitRate: Float
)
