/*
 * Gson-mapped wrapper for a single nullable isRed flag, which stays null when the key is missing
 * from the JSON.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class SchemeIsHistoryData(
    @SerializedName("isRed")
    val isRed: Int? = null
): IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
