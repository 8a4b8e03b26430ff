/*
 * Gson model holding a list of SchemeRecommendResponse and its "total" count.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Not an IData, so it has no clone.
 */
@Keep
data class SaleingRecommend(
    @SerializedName("list")
    val saleingRecommendList: List<SchemeRecommendResponse>,
    @SerializedName("total")
    val total: Int
)
