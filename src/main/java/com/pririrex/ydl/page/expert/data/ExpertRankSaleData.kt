package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class ExpertRankSaleData(
    @JsonField("sale")
    val saleScheme: ExpertRankSaleTypeData,
    @JsonField("notSale")
    val notSaleScheme: ExpertRankSaleTypeData,
) : IData {

    /**
     * Shallow copy: the clone shares the sale and notSale objects.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
