package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * All fields are nullable, so callers must null-check tab, base and core.
 */
@Keep
data class ExpertDetailsNewData(
    @JsonField("tab") val tab: List<Int>? = null,
    @JsonField("base") val base: ExpertBaseData? = null,
    @JsonField("core") val core: List<ExpertCoreData>? = null
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
