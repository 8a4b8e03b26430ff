/*
 * Holds an expert's profile parsed by Gson from the JSON keys introduction, expertId, nickname and
 * headshot; every field defaults to null, so absent keys stay null.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertInfoData(
    @SerializedName("introduction")
    val introduction: String? = null,

    @SerializedName("expertId")
    var expertId: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("headshot")
    val headshot: String? = null,
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
