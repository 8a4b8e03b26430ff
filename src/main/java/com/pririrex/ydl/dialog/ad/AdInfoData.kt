/*
 * Pairs a list of ads with one FactData object, as Gson reads them from the ad and fact JSON keys.
 */
package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class AdInfoData(
    @field:SerializedName("ad")
    val ad: List<AdData> = arrayListOf(),
    @field:SerializedName("fact")
    val fact: FactData,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
