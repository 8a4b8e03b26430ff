package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

@Keep
data class ExpertStatsData(
    @JsonField("data") val data: StatsDetailData? = null,
    @JsonField("redList") val redList: List<Int>? = null,
    @JsonField("returnList") val returnList: List<ReturnRateData>? = null,
) : IData {
    /**
     * Shallow copy: the clone shares data, redList and returnList with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
