package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import json.JsonField

/**
 * Because intArray is an Array, the generated equals and hashCode compare it by reference.
 */
@Keep
data class LotteryForecastRecord(
    @JsonField("list")
    val intArray: Array<Int>,

    // 总记录数
    @JsonField("total")
    val total: Int,

    // 红单
    @JsonField("redCount")
    val redCount: Int,

    //黑单
    @JsonField("blackCount")
    val blackCount: Int
)
