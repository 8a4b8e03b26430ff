/*
 * Holds one expert returned by search, mapped by Gson from the JSON keys named in the annotations
 * and kept from shrinking by @Keep; the level list and both lottery records may be absent.
 */
package com.pririrex.ydl.page.search.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel
import com.pririrex.ydl.page.expert.data.ExpertRankSaleDetailsData
import com.google.gson.annotations.SerializedName

@Keep
data class SearchResultResponse (
    @SerializedName("userId") val userId: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("headshot") val headshot: String,
    @SerializedName("saleingCount") val saleingCount: Int,
    @SerializedName("userLevel") var userLevels: List<ExpertDetailsLevel>?,
    @SerializedName("footballLotteryRecord") val footballLotteryRecord: ExpertRankSaleDetailsData?,
    @SerializedName("basketballLotteryRecord") val basketballLotteryRecord: ExpertRankSaleDetailsData?
): IData {

    /**
     * Delegates to Object.clone, a shallow copy, so the level list and record objects are shared
     * with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
