package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * 统计详情 json 数据
 */
@Keep
data class StatsDetailData(
    @SerializedName("winCounts") val winCounts: Int? = null,
    @SerializedName("maxWinCounts") val maxWinCounts: Int? = null,
    // 推荐方案
    @SerializedName("published") val published: Int? = null,
    // 命中数
    @SerializedName("hits") val hits: Int? = null,
    @SerializedName("hitRate") val hitRate: Int? = null,
    @SerializedName("returnRate") val returnRate: Int? = null,
    @SerializedName("returnRatePeriod") val returnRatePeriod: Int? = null,
    @SerializedName("yestReturnRate") val yestReturnRate: Int? = null,
    @SerializedName("v1") val v1: Int,
    @SerializedName("v2") val v2: Int,
    @SerializedName("award") val award: Int,
    @SerializedName("issue") val issue: String,
) : IData
