/*
 * Holds integer values with a type string; AdTriggerData uses this shape for both its start and
 * page restrictions.
 */
package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class AdTriggerCommonData(
    @field:SerializedName("values")
    val values: List<Int>,
    @field:SerializedName("type")
    val type: String
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
