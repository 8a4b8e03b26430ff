/*
 * Wraps the single Int award value that a quest entry nests as its award field.
 */
package com.pririrex.ydl.page.mine.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

data class WelfareAwardData(
    @field:SerializedName("value") val value: Int,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
