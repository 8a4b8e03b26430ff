/*
 * Holds one expert's profile and recommendation figures as Gson reads them from JSON, with each
 * property bound to its JSON key by @SerializedName; no property has a default value, and the
 * class is passed around as IData.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeExpertTab constructor(

    @SerializedName("userId")
    val userId: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("headshot")
    val headshot: String,
    @SerializedName("recommendHitRate")
    val recommendHitRate: String,
    @SerializedName("recommendRedCount")
    val recommendRedCount: Int,
    @SerializedName("recommendCount")
    val recommendCount: Int,
    @SerializedName("recommendStreak")
    val recommendStreak: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("tag")
    val tag: MutableList<String>,
    @SerializedName("award_all")
    val awardAll : Int

) : IData
