/*
 * Holds an expert's forecast record: red and black counts plus a list of integers.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LotteryForecastRecord(
    @SerializedName("list")
    val intArray: Array<Int>,

    // 总记录数
    @SerializedName("total")
    val total: Int,

    // 红单
    @SerializedName("redCount")
    val redCount: Int,

    //黑单
    @SerializedName("blackCount")
    val blackCount: Int
)
