package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * recommendCountPercent has no SerializedName and is var, so it is set after parsing, not read from
 * JSON.
 */
@Keep
data class FamiliarMatchData(
    @SerializedName("recommendCount")
    val recommendCount: Float,
    @SerializedName("countRecommendHitRate")
    val countRecommendHitRate: Float,
    @SerializedName("maxRecommendStreak")
    val maxRecommendStreak: Int,
    @SerializedName("dayRecommendStreak")
    val dayRecommendStreak: Int,
    @SerializedName("countRecommendRedCount")
    val countRecommendRedCount: Int,
    @SerializedName("countRecommendCount")
    val countRecommendCount: Int,
    @SerializedName("leagueName")
    val leagueName: String,
    var recommendCountPercent: Int,
)
