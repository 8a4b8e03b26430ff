package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class AdTriggerCommonData(
    @field:JsonField("values")
    val values: List<Int>,
    @field:JsonField("type")
    val type: String
) : IData {
    /**
     * Shallow copy: the clone shares the same values list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
