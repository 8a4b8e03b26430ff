/*
 * Wraps one optional list of doubles read from the capitalised JSON key AttachSps, null when that
 * key is absent.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExtraData(
    @SerializedName("AttachSps") val attachSps: List<Double>? = null,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
