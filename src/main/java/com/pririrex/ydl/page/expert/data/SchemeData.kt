package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.home.data.HomeForecastBean

import u4.JsonField

@Keep
data class SchemeData(
    @JsonField("recommendId") val recommendId: Long? = null,
    @JsonField("expertId") val expertId: String? = null,
    @JsonField("title") val title: String? = null,
    @JsonField("slogan") val slogan: String? = null,
    @JsonField("isFree") val isFree: Int? = null,
    @JsonField("salePrice") val salePrice: String? = null,
    @JsonField("displayPrice") val displayPrice: String? = null,
    @JsonField("createdTime") val createdTime: String? = null,
    @JsonField("stopSaleTime") val stopSaleTime: String? = null,
    @JsonField("lotteryTime") val lotteryTime: String? = null,
    @JsonField("kind") val kind: Int? = null,
    @JsonField("lottery") val lottery: Int? = null,
    @JsonField("passway") val passway: Int? = null,
    @JsonField("approach") val approach: Int? = null,
    @JsonField("gameplay") val gameplay: Int? = null,
    @JsonField("issue") val issue: String? = null,
    @JsonField("returnRate") val returnRate: Int? = null,
    @JsonField("isRed") val isRed: Int? = null,
    @JsonField("award") val award: Int? = null,
    @JsonField("forecast") val forecast: List<HomeForecastBean>? = null,
    @JsonField("tagText") val tagText: String? = null
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // This is a shallow copy, so the clone shares the same forecast list.
        return super.clone()
    }
}
