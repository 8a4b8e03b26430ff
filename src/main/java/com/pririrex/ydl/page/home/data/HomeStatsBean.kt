package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class HomeStatsBean(
        @JsonField("winCounts")
        val winCounts: Int,
        @JsonField("maxWinCounts")
        val maxWinCounts: Int,
        @JsonField("published")
        val published: Int,
        @JsonField("hits")
        val hits: Int,
        @JsonField("hitRate")
        val hitRate: Int,
        @JsonField("returnRate")
        val returnRate: Int,
        @JsonField("returnRatePeriod")
        val returnRatePeriod: Int,
        @JsonField("yestReturnRate")
        val yestReturnRate: Int,   //昨日回报率
        @JsonField("userId")
        val userId: String,
        @JsonField("tagId")
        val tagId: Int,
        @JsonField("period")
        val period: Int,
        @JsonField("v1")
        val v1: Int,
        @JsonField("v2")
        val v2: Int,
) : IData {

    /**
     * Public so holders of this bean can duplicate the stats. Nothing is copied here beyond what
     * super.clone() returns.
     */
    public override fun clone(): Any = super.clone()
}
