package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * 统计详情 json 数据
 */
@Keep
data class StatsDetailData(
    @JsonField("winCounts") val winCounts: Int? = null,
    @JsonField("maxWinCounts") val maxWinCounts: Int? = null,
    // 推荐方案
    @JsonField("published") val published: Int? = null,
    // 命中数
    @JsonField("hits") val hits: Int? = null,
    @JsonField("hitRate") val hitRate: Int? = null,
    @JsonField("returnRate") val returnRate: Int? = null,
    @JsonField("returnRatePeriod") val returnRatePeriod: Int? = null,
    @JsonField("yestReturnRate") val yestReturnRate: Int? = null,
    @JsonField("v1") val v1: Int,
    @JsonField("v2") val v2: Int,
    @JsonField("award") val award: Int,
    @JsonField("issue") val issue: String,
) : IData
