/*
 * Gson model of a followed expert; all four fields are strings that default to empty, so count
 * stays text rather than a number.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertFollowData(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("headshot") val headshot: String = "",
    @SerializedName("count") val count: String = ""
)
