package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.c_2

/**
 * 首页专家数据
 */
@Keep
data class HomeExpertValueBean(
    @c_2("userId") val userId: String,
    @c_2("nickname") val nickname: String,
    @c_2("headshot") val headshot: String,
    @c_2("topHeadShot") val topHeadShot: String,
    @c_2("count") val count: Int,
    @c_2("tag") val tag: List<String>,
    @c_2("sort") val sort: Int,
    @c_2("winCounts") val winCounts: Int,
    @c_2("maxWinCounts") val maxWinCounts: Int,

    @c_2("published") val published: Int,
    @c_2("hits") val hits: Int,
    @c_2("hitRate") val hitRate: Int,
    @c_2("returnRate") val returnRate: Int,
    @c_2("returnRatePeriod") val returnRatePeriod: Int,
    @c_2("yestReturnRate") val yestReturnRate: Int
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
