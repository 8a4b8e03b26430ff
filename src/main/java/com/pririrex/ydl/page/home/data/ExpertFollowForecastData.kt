package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Absent numeric fields read as 0, so a 0 cannot tell missing from a real zero. Only extension
 * stays null when absent.
 */
@Keep
data class ExpertFollowForecastData(
    @JsonField("userId") val userId: String = "",
    @JsonField("tagId") val tagId: Int = 0,
    @JsonField("period") val period: Int = 0,
    @JsonField("winCounts") val winCounts: Int = 0,
    @JsonField("maxWinCounts") val maxWinCounts: Int = 0,
    @JsonField("published") val published: Int = 0,
    @JsonField("hits") val hits: Int = 0,
    @JsonField("hitRate") val hitRate: Int = 0,
    @JsonField("returnRate") val returnRate: Int = 0,
    @JsonField("waters") val waters: Int = 0,
    @JsonField("extension") val extension: String? = null,
    @JsonField("expertId") val expertId: String = "",
    @JsonField("nickname") val nickname: String = "",
    @JsonField("headshot") val headshot: String = "",
    @JsonField("v1") val v1: Int = 0,
    @JsonField("v2") val v2: Int = 0,
    @JsonField("forecast")
    val forecast: MutableList<HomeForecastBean> = mutableListOf()
) : IData {

    /**
     * This is a shallow copy: the clone shares the same forecast list, so edits to it show in
     * both.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
