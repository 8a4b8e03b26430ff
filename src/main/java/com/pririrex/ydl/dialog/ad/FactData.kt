/*
 * Holds one flat record of counts, sums, a time and channel/os values that Gson reads from JSON,
 * each field bound to its same-named key, and implements IData so it is Serializable and
 * Cloneable.
 */
package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class FactData(
    @SerializedName("userId") val userId: String,
    @SerializedName("payCount") val payCount: Int,
    @SerializedName("paySum") val paySum: Double,
    @SerializedName("topUpCount") val topUpCount: Int,
    @SerializedName("topUpSum") val topUpSum: Double,
    @SerializedName("signTime") val signTime: Long,
    @SerializedName("activityCount") val activityCount: Int,
    @SerializedName("channel") val channel: String,
    @SerializedName("os") val os: Int,
    @SerializedName("signChannel") val signChannel: String,
    @SerializedName("signOs") val signOs: Int,
    @SerializedName("derive") val derive: String):IData
