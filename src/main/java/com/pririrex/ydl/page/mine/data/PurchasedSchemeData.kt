package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.expert.data.ExpertDetailsHeadInfo
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse
import com.pririrex.ydl.page.home.data.HomeExpertBean
import u4.c_2

/**
 * recommend and lotteryRecord may be absent, so they are nullable. expertInfo and expertLevel are
 * declared non-null.
 */
@Keep
data class PurchasedSchemeData(
    @field:c_2("recommend")
    val recommendResponse: SchemeRecommendResponse?,
    @field:c_2("expertInfo")
    val expertInfo: ExpertDetailsHeadInfo,
    @field:c_2("expertLevel")
    val expertLevel: ExpertDetailsLevel,
    @field:c_2("lotteryRecord")
    val lotteryRecord: HomeExpertBean?,
):IData {
    public override fun clone(): Any = super.clone()
}
