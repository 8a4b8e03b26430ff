package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * Kept from R8 shrinking and renaming so the SerializedName bindings still match.
 */
@Keep
data class RankTagData(
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("rankType")
    val rankType: Int? = null
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
