package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Kept from R8 shrinking and renaming so the JsonField bindings still match.
 */
@Keep
data class RankTagData(
    @JsonField("rank")
    val rank: Int? = null,
    @JsonField("rankType")
    val rankType: Int? = null
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
