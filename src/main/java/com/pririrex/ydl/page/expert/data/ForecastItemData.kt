/*
 * Maps one forecast pick from capitalised JSON keys to nullable fields, and can be cloned through
 * IData.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ForecastItemData constructor(
    @SerializedName("Sp")
    val sp: Double? = null,


    @SerializedName("Extra")
    val extra: ExtraData? = null,

    @SerializedName("Number")
    val number: Int? = null,

    @SerializedName("BqcNumber")
    val bqcNumber: Any? = null,

    //主队进球
    @SerializedName("BfHomeScore")
    val bfHomeScore: Int? = null,

    //客队进球
    @SerializedName("BfGuestScore")
    val bfGuestScore: Int? = null,

    ): IData {
    /**
     * The result is typed Any, so callers must cast it.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
