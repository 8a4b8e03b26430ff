package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Every field defaults to null, so callers must handle a missing date, returnRate or day.
 */
@Keep
data class ReturnRateData(
    @JsonField("date")
    val date: String? = null,
    @JsonField("returnRate")
    val returnRate: Int? = null,
    @JsonField("day")
    val day: Int? = null
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
