package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * No field has a default, so the constructor needs every argument; the snake_case key award_all
 * fills awardAll, unlike the other keys.
 */
@Keep
data class HomeExpertTab constructor(

    @JsonField("userId")
    val userId: String,
    @JsonField("nickname")
    val nickname: String,
    @JsonField("headshot")
    val headshot: String,
    @JsonField("recommendHitRate")
    val recommendHitRate: String,
    @JsonField("recommendRedCount")
    val recommendRedCount: Int,
    @JsonField("recommendCount")
    val recommendCount: Int,
    @JsonField("recommendStreak")
    val recommendStreak: Int,
    @JsonField("count")
    val count: Int,
    @JsonField("tag")
    val tag: MutableList<String>,
    @JsonField("award_all")
    val awardAll : Int

) : IData
