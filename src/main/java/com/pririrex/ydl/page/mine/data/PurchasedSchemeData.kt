/*
 * Gson-mapped purchased-scheme entry that joins a recommendation, the expert's info and level, and
 * a lottery record. Only the recommendation and the lottery record are declared nullable, so
 * readers must handle either being absent.
 */
package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.expert.data.ExpertDetailsHeadInfo
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse
import com.pririrex.ydl.page.home.data.HomeExpertBean
import com.google.gson.annotations.SerializedName

@Keep
data class PurchasedSchemeData(
    @field:SerializedName("recommend")
    val recommendResponse: SchemeRecommendResponse?,
    @field:SerializedName("expertInfo")
    val expertInfo: ExpertDetailsHeadInfo,
    @field:SerializedName("expertLevel")
    val expertLevel: ExpertDetailsLevel,
    @field:SerializedName("lotteryRecord")
    val lotteryRecord: HomeExpertBean?,
):IData {
    /**
     * Exposes clone publicly by delegating to the inherited implementation, returning it as Any.
     */
    public override fun clone(): Any = super.clone()
}
