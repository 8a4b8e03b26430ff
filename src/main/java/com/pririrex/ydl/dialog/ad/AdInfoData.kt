package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class AdInfoData(
    @field:JsonField("ad")
    val ad: List<AdData> = arrayListOf(),
    @field:JsonField("fact")
    val fact: FactData,
) : IData {
    /**
     * super.clone() is shallow, so the copy shares the ad list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
