package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Both ranks are non-null, so the payload must include football and basketball.
 */
@Keep
data class ExpertRankData(
    @JsonField("football")
    val footballRank: ExpertRankSaleData,

    @JsonField("basketball")
    val basketballRank: ExpertRankSaleData
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
