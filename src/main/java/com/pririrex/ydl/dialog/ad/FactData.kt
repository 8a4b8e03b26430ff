package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

@Keep
data class FactData(
    @JsonField("userId") val userId: String,
    @JsonField("payCount") val payCount: Int,
    @JsonField("paySum") val paySum: Double,
    @JsonField("topUpCount") val topUpCount: Int,
    @JsonField("topUpSum") val topUpSum: Double,
    @JsonField("signTime") val signTime: Long,
    @JsonField("activityCount") val activityCount: Int,
    @JsonField("channel") val channel: String,
    @JsonField("os") val os: Int,
    @JsonField("signChannel") val signChannel: String,
    @JsonField("signOs") val signOs: Int,
    @JsonField("derive") val derive: String):IData
