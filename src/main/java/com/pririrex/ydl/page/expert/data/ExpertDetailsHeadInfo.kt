/*
 * Holds the expert's header fields read from JSON: user id, nickname, introduction, headshot, tags
 * reusing ExpertDetailsLevel, and saleingCount, which defaults to 0.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ExpertDetailsHeadInfo(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("introduction")
    val introduction: String,

    @SerializedName("headshot")
    val headshot: String,

    @SerializedName("expertTag")
    val expertTag: List<ExpertDetailsLevel>,

    @SerializedName("saleingCount")
    val saleingCount: Int = 0
) : Serializable
