package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import u4.c_2

/**
 * discounts is declared non-null, but an empty list is still allowed. price and diamond are plain
 * Ints.
 */
@Keep
data class PurchaseOneDollarData(
    @c_2("isShow")
    val isShow:Boolean,
    @c_2("price")
    val price:Int,
    @c_2("diamond")
    val diamond:Int,
    @c_2("discounts")
    val discounts: List<PurchaseDiscountsData>
):IData {
    public override fun clone(): Any = super.clone()
}
