package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Every field is nullable and defaults to null.
 */
@Keep
data class ForecastItemData constructor(
    @JsonField("Sp")
    val sp: Double? = null,


    @JsonField("Extra")
    val extra: ExtraData? = null,

    @JsonField("Number")
    val number: Int? = null,

    @JsonField("BqcNumber")
    val bqcNumber: Any? = null,

    //主队进球
    @JsonField("BfHomeScore")
    val bfHomeScore: Int? = null,

    //客队进球
    @JsonField("BfGuestScore")
    val bfGuestScore: Int? = null,

    ): IData {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // Shallow copy: extra and bqcNumber are shared with the clone, not duplicated.
        return super.clone()
    }
}
