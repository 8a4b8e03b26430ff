package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import json.JsonField

/**
 * Unlike the entry class, no parameter has a default, so every one of the four lists must be
 * supplied when constructing.
 */
@Keep
data class ExpertRankSaleTypeData(
        @field:JsonField("rm")
        val hotType: List<ExpertRankSaleDetailsData>,

        @field:JsonField("mz")
        val hitType: List<ExpertRankSaleDetailsData>,

        @field:JsonField("lh")
        val lianHong: List<ExpertRankSaleDetailsData>,

        @field:JsonField("hbl")
        val huiBaoLv: List<ExpertRankSaleDetailsData>
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
