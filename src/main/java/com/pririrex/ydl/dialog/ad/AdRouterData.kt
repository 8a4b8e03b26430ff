package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class AdRouterData(
    @field:JsonField("type")
    val type: String,
    @field:JsonField("url")
    val url: String
) : IData {
    /**
     * Shallow copy; sharing is harmless since both fields are immutable Strings.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
