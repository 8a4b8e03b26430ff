/*
 * Gson maps one JSON object into these read-only fields through each SerializedName key.
 */
package com.pririrex.ydl.page.activity.star.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * Keys differ from names here: userId fills expertId, nickname fills expertName, and text fills
 * matchTitle.
 */
data class YesterdayStarResponse(
    @SerializedName("userId") val expertId: String,
    @SerializedName("nickname") val expertName: String,
    @SerializedName("headshot") val headshot: String,
    @SerializedName("streak") val streak: Int,
    @SerializedName("isPush") val isPush: Boolean,
    @SerializedName("text") val matchTitle: String
): IData
