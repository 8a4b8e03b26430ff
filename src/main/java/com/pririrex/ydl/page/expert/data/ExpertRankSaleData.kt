/*
 * Holds one sport's ranking as two ExpertRankSaleTypeData entries, mapped from the JSON keys sale
 * and notSale, both declared as non-null Kotlin types.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertRankSaleData(
    @SerializedName("sale")
    val saleScheme: ExpertRankSaleTypeData,
    @SerializedName("notSale")
    val notSaleScheme: ExpertRankSaleTypeData,
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
