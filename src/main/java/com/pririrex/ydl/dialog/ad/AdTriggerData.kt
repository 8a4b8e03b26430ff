/*
 * Groups an ad's display conditions: the isDisplayOnDay flag and two AdTriggerCommonData
 * restrictions, one under startRestrictions and one under pageRestrictions.
 */
package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class AdTriggerData(
    @field:SerializedName("isDisplayOnDay")
    val isDisplayOnDay: Boolean = false,
    @field:SerializedName("startRestrictions")
    val startRestrictions: AdTriggerCommonData,
    @field:SerializedName("pageRestrictions")
    val pageRestrictions: AdTriggerCommonData,
) : IData {
    /**
     * When it succeeds, the inherited clone makes a shallow copy, so both restriction objects stay
     * shared with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
