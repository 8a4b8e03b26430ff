/*
 * Holds one expert entry for the home page, with each property filled by Gson from the JSON key
 * named in its SerializedName. The Keep annotation keeps the class from being stripped or renamed
 * by code shrinking, so the reflection-based mapping still finds it.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * 首页专家数据
 */
@Keep
data class HomeExpertValueBean(
    @SerializedName("userId") val userId: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("headshot") val headshot: String,
    @SerializedName("topHeadShot") val topHeadShot: String,
    @SerializedName("count") val count: Int,
    @SerializedName("tag") val tag: List<String>,
    @SerializedName("sort") val sort: Int,
    @SerializedName("winCounts") val winCounts: Int,
    @SerializedName("maxWinCounts") val maxWinCounts: Int,

    @SerializedName("published") val published: Int,
    @SerializedName("hits") val hits: Int,
    @SerializedName("hitRate") val hitRate: Int,
    @SerializedName("returnRate") val returnRate: Int,
    @SerializedName("returnRatePeriod") val returnRatePeriod: Int,
    @SerializedName("yestReturnRate") val yestReturnRate: Int
) : IData {

    /**
     * Delegates to the superclass clone, which throws CloneNotSupportedException if the class is
     * not cloneable. Any copy it returns holds the same tag list instance, not a fresh list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
