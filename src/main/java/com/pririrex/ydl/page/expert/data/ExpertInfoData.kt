package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * All fields default to null, so absent keys still parse; only expertId can be reassigned
 * afterwards.
 */
@Keep
data class ExpertInfoData(
    @JsonField("introduction")
    val introduction: String? = null,

    @JsonField("expertId")
    var expertId: String? = null,

    @JsonField("nickname")
    val nickname: String? = null,

    @JsonField("headshot")
    val headshot: String? = null,
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
