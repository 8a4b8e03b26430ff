package com.pririrex.ydl.page.search.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel
import com.pririrex.ydl.page.expert.data.ExpertRankSaleDetailsData
import u4.c_2

@Keep
data class SearchResultResponse (
    @c_2("userId") val userId: String,
    @c_2("nickname") val nickname: String,
    @c_2("headshot") val headshot: String,
    @c_2("saleingCount") val saleingCount: Int,
    @c_2("userLevel") var userLevels: List<ExpertDetailsLevel>?,
    @c_2("footballLotteryRecord") val footballLotteryRecord: ExpertRankSaleDetailsData?,
    @c_2("basketballLotteryRecord") val basketballLotteryRecord: ExpertRankSaleDetailsData?
): IData {

    /**
     * Object.clone gives a shallow copy, so lists and records stay shared. It throws
     * CloneNotSupportedException unless the type implements Cloneable.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
