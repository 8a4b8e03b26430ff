/*
 * Wraps one expert-details response: an optional list of tab ids, an optional ExpertBaseData block
 * and an optional list of ExpertCoreData items. Every field defaults to null, so callers must
 * null-check each section.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertDetailsNewData(
    @SerializedName("tab") val tab: List<Int>? = null,
    @SerializedName("base") val base: ExpertBaseData? = null,
    @SerializedName("core") val core: List<ExpertCoreData>? = null
) : IData {
    /**
     * Exposes the inherited clone publicly; any CloneNotSupportedException is passed on to the
     * caller.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
