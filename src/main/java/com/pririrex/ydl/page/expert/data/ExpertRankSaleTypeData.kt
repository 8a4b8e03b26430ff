/*
 * Groups ExpertRankSaleDetailsData entries into four ranking lists, each bound by Gson to a short
 * JSON key.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class ExpertRankSaleTypeData(
        @field:SerializedName("rm")
        val hotType: List<ExpertRankSaleDetailsData>,

        @field:SerializedName("mz")
        val hitType: List<ExpertRankSaleDetailsData>,

        @field:SerializedName("lh")
        val lianHong: List<ExpertRankSaleDetailsData>,

        @field:SerializedName("hbl")
        val huiBaoLv: List<ExpertRankSaleDetailsData>
) : IData {

    /**
     * Returns the supertype's clone as Any, so callers must cast the result back.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
