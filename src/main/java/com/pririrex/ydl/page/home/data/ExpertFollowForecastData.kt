/*
 * Gson model that pairs one expert's forecast statistics with that expert's list of
 * HomeForecastBean entries. Numbers default to 0 and strings to empty. Because every parameter has
 * a default, Kotlin generates a no-argument constructor that Gson can use. Extension is the only
 * nullable field.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertFollowForecastData(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("tagId") val tagId: Int = 0,
    @SerializedName("period") val period: Int = 0,
    @SerializedName("winCounts") val winCounts: Int = 0,
    @SerializedName("maxWinCounts") val maxWinCounts: Int = 0,
    @SerializedName("published") val published: Int = 0,
    @SerializedName("hits") val hits: Int = 0,
    @SerializedName("hitRate") val hitRate: Int = 0,
    @SerializedName("returnRate") val returnRate: Int = 0,
    @SerializedName("waters") val waters: Int = 0,
    @SerializedName("extension") val extension: String? = null,
    @SerializedName("expertId") val expertId: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("headshot") val headshot: String = "",
    @SerializedName("v1") val v1: Int = 0,
    @SerializedName("v2") val v2: Int = 0,
    @SerializedName("forecast")
    val forecast: MutableList<HomeForecastBean> = mutableListOf()
) : IData {

    /**
     * Delegates to Object.clone, which copies fields shallowly, so a clone shares the same mutable
     * forecast list as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
