package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class ExpertLevelRule(
    @JsonField("post")
    val post: Int,
    @JsonField("hit")
    val hit: Float,
) : IData {

    /**
     * Field-by-field copy; both fields are primitives, so nothing is shared.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
