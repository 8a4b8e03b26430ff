/*
 * Groups an expert's statistics from one JSON response: a detail object, an integer list under
 * redList and return-rate entries. Every field defaults to null, so a missing key leaves that part
 * empty.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertStatsData(
    @SerializedName("data") val data: StatsDetailData? = null,
    @SerializedName("redList") val redList: List<Int>? = null,
    @SerializedName("returnList") val returnList: List<ReturnRateData>? = null,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
