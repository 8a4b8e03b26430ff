/*
 * Gson model for one return-rate point, made of a date string, an integer returnRate and a day
 * number.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ReturnRateData(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("returnRate")
    val returnRate: Int? = null,
    @SerializedName("day")
    val day: Int? = null
) : IData {

    /**
     * Shallow copy through Object.clone.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
