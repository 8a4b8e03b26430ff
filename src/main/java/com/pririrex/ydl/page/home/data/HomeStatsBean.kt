/*
 * Holds home statistics decoded by Gson: win counts, published and hit totals, and hit and return
 * rates, plus user, tag, period and v1/v2 values bound to JSON keys.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing this class, so Gson can still reflect over it; a key absent
 * from the JSON leaves that Int at 0.
 */
@Keep
data class HomeStatsBean(
        @SerializedName("winCounts")
        val winCounts: Int,
        @SerializedName("maxWinCounts")
        val maxWinCounts: Int,
        @SerializedName("published")
        val published: Int,
        @SerializedName("hits")
        val hits: Int,
        @SerializedName("hitRate")
        val hitRate: Int,
        @SerializedName("returnRate")
        val returnRate: Int,
        @SerializedName("returnRatePeriod")
        val returnRatePeriod: Int,
        @SerializedName("yestReturnRate")
        val yestReturnRate: Int,   //昨日回报率
        @SerializedName("userId")
        val userId: String,
        @SerializedName("tagId")
        val tagId: Int,
        @SerializedName("period")
        val period: Int,
        @SerializedName("v1")
        val v1: Int,
        @SerializedName("v2")
        val v2: Int,
) : IData {

    /**
     * Same public clone as the other beans, returned as Any.
     */
    public override fun clone(): Any = super.clone()
}
