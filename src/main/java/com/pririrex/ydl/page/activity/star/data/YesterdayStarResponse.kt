package com.pririrex.ydl.page.activity.star.data

import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * JSON keys differ from property names here: userId fills expertId, nickname fills expertName, and
 * text fills matchTitle.
 */
data class YesterdayStarResponse(
    @JsonField("userId") val expertId: String,
    @JsonField("nickname") val expertName: String,
    @JsonField("headshot") val headshot: String,
    @JsonField("streak") val streak: Int,
    @JsonField("isPush") val isPush: Boolean,
    @JsonField("text") val matchTitle: String
): IData
