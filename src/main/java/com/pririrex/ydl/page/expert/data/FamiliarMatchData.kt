package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import u4.JsonField

/**
 * recommendCountPercent has no JsonField and is var, so it is set after parsing, not read from
 * JSON.
 */
@Keep
data class FamiliarMatchData(
    @JsonField("recommendCount")
    val recommendCount: Float,
    @JsonField("countRecommendHitRate")
    val countRecommendHitRate: Float,
    @JsonField("maxRecommendStreak")
    val maxRecommendStreak: Int,
    @JsonField("dayRecommendStreak")
    val dayRecommendStreak: Int,
    @JsonField("countRecommendRedCount")
    val countRecommendRedCount: Int,
    @JsonField("countRecommendCount")
    val countRecommendCount: Int,
    @JsonField("leagueName")
    val leagueName: String,
    var recommendCountPercent: Int,
)
