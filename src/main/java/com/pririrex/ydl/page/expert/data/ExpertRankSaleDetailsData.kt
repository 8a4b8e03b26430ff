/*
 * Carries one expert's ranking and sales figures as Gson binds them from JSON, and
 * ExpertRankSaleTypeData holds lists of these entries. Counts, hit rates, streaks and awards come
 * in rank-prefixed and plain forms side by side. isFollow is the only var, so it can be changed in
 * place after parsing, while every other field is fixed once built.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.BaseMultiItemEntity

import com.google.gson.annotations.SerializedName

/**
 * Kept so shrinking doesn't rename the fields that the SerializedName keys bind to. Every parameter has
 * a default, so the JVM class also gets a no-arg constructor. Keys missing from the JSON keep
 * these defaults, and recommendRorTag falls back to "0" rather than to empty. matchTag is read
 * from "expertGoodAt".
 */
@Keep
data class ExpertRankSaleDetailsData(

        @field:SerializedName("userId")
        val userId: String = "",

        @field:SerializedName("nickname")
        val nickname: String = "",

        @field:SerializedName("introduction")
        val introduction: String = "",

        @field:SerializedName("isExpert")
        val isExpert: Int = 0,

        @field:SerializedName("headshot")
        val headshot: String = "",

        @field:SerializedName("expertTag")
        val expertTag: List<ExpertDetailsLevel> = ArrayList(),

        @field:SerializedName("rankRecommendHitRate")
        val rankRecommendHitRate: Float = 0.0F,

        @field:SerializedName("recommendHitRate")
        val recommendHitRate: Float = 0.0F,

        @field:SerializedName("rankRecommendRedCount")
        val rankRecommendRedCount: Int = 0,

        @field:SerializedName("recommendRedCount")
        val recommendRedCount: Int = 0,

        @field:SerializedName("rankRecommendCount")
        val rankRecommendCount: Int = 0,

        @field:SerializedName("recommendCount")
        val recommendCount: Int = 0,

        @field:SerializedName("rankMaxRecommendStreak")
        val rankMaxRecommendStreak: Int = 0,

        @field:SerializedName("recommendStreak")
        val recommendStreak: Int = 0,

        @field:SerializedName("maxRecommendStreak")
        val maxRecommendStreak: Int = 0,

        @field:SerializedName("saleingRecommendCount")
        val saleingRecommendCount: Int = 0,

        @field:SerializedName("popularity")
        val popularity: Int = 0,

        @field:SerializedName("isFollow")
        var isFollow: Int = 0,

        @field:SerializedName("expertGoodAt")
        val matchTag: Array<String> = emptyArray(),

        @field:SerializedName("all_award_1")
        val allAward1: Int = 0,

        @field:SerializedName("all_award_2")
        val allAward2: Int = 0,

        @field:SerializedName("recommendRor")
        val recommendRor: Double = 0.0,

        @field:SerializedName("recommendRorLatitude")
        val recommendRorLatitude: Int = 0,

        @field:SerializedName("recommendRorTag")
        val recommendRorTag: String = "0"
) : BaseMultiItemEntity() {

    // Made public so code outside the class can copy an entry. It adds no copying of its own and
    // hands back the supertype's result, so whether expertTag and matchTag get copied deeply
    // depends on BaseMultiItemEntity.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // The result is typed as Any, so callers must cast it back. Unlike the data class copy(),
        // which rebuilds the object only from the constructor parameters, this goes through the
        // supertype's clone.
        return super.clone()
    }
}
