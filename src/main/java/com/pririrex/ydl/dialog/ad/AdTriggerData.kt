package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * isDisplayOnDay is false when a Kotlin call omits it; both restriction objects stay required.
 */
@Keep
data class AdTriggerData(
    @field:JsonField("isDisplayOnDay")
    val isDisplayOnDay: Boolean = false,
    @field:JsonField("startRestrictions")
    val startRestrictions: AdTriggerCommonData,
    @field:JsonField("pageRestrictions")
    val pageRestrictions: AdTriggerCommonData,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
