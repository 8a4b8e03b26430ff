/*
 * Wraps a list of scheme recommendations together with the total count from the reply.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HistoryRecommend(
    //列表
    @SerializedName("list")
    val historyRecommendList: List<SchemeRecommendResponse>,

    //总数
    @SerializedName("total")
    val total: Int
)
