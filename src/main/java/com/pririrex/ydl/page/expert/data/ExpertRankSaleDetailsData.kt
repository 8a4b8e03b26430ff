package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.BaseMultiItemEntity

import json.JsonField

/**
 * Kept so shrinking doesn't rename the fields that the JsonField keys bind to. Every parameter has
 * a default, so the JVM class also gets a no-arg constructor. Keys missing from the JSON keep
 * these defaults, and recommendRorTag falls back to "0" rather than to empty. matchTag is read
 * from "expertGoodAt".
 */
@Keep
data class ExpertRankSaleDetailsData(

        @field:JsonField("userId")
        val userId: String = "",

        @field:JsonField("nickname")
        val nickname: String = "",

        @field:JsonField("introduction")
        val introduction: String = "",

        @field:JsonField("isExpert")
        val isExpert: Int = 0,

        @field:JsonField("headshot")
        val headshot: String = "",

        @field:JsonField("expertTag")
        val expertTag: List<ExpertDetailsLevel> = ArrayList(),

        @field:JsonField("rankRecommendHitRate")
        val rankRecommendHitRate: Float = 0.0F,

        @field:JsonField("recommendHitRate")
        val recommendHitRate: Float = 0.0F,

        @field:JsonField("rankRecommendRedCount")
        val rankRecommendRedCount: Int = 0,

        @field:JsonField("recommendRedCount")
        val recommendRedCount: Int = 0,

        @field:JsonField("rankRecommendCount")
        val rankRecommendCount: Int = 0,

        @field:JsonField("recommendCount")
        val recommendCount: Int = 0,

        @field:JsonField("rankMaxRecommendStreak")
        val rankMaxRecommendStreak: Int = 0,

        @field:JsonField("recommendStreak")
        val recommendStreak: Int = 0,

        @field:JsonField("maxRecommendStreak")
        val maxRecommendStreak: Int = 0,

        @field:JsonField("saleingRecommendCount")
        val saleingRecommendCount: Int = 0,

        @field:JsonField("popularity")
        val popularity: Int = 0,

        @field:JsonField("isFollow")
        var isFollow: Int = 0,

        @field:JsonField("expertGoodAt")
        val matchTag: Array<String> = emptyArray(),

        @field:JsonField("all_award_1")
        val allAward1: Int = 0,

        @field:JsonField("all_award_2")
        val allAward2: Int = 0,

        @field:JsonField("recommendRor")
        val recommendRor: Double = 0.0,

        @field:JsonField("recommendRorLatitude")
        val recommendRorLatitude: Int = 0,

        @field:JsonField("recommendRorTag")
        val recommendRorTag: String = "0"
) : BaseMultiItemEntity() {

    // Public so callers can copy an entry. Any CloneNotSupportedException from the superclass
    // passes on to the caller.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
