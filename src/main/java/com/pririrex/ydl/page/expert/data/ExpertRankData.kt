/*
 * Groups football and basketball rankings, each split into sale and not-sale schemes; Gson maps
 * the keys football and basketball onto differently named properties.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertRankData(
    @SerializedName("football")
    val footballRank: ExpertRankSaleData,

    @SerializedName("basketball")
    val basketballRank: ExpertRankSaleData
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
