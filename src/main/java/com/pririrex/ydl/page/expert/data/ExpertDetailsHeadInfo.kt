package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import json.JsonField

/**
 * Expert header info; every field except saleingCount lacks a default and must be supplied.
 */
@Keep
data class ExpertDetailsHeadInfo(
    @JsonField("userId")
    val userId: String,

    @JsonField("nickname")
    val nickname: String,

    @JsonField("introduction")
    val introduction: String,

    @JsonField("headshot")
    val headshot: String,

    @JsonField("expertTag")
    val expertTag: List<ExpertDetailsLevel>,

    @JsonField("saleingCount")
    val saleingCount: Int = 0
)
