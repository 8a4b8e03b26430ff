package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import u4.c_2

/**
 * Property names are camelCase, while the keys in the annotations stay snake_case.
 */
@Keep
data class PurchaseDiscountsData(
    @c_2("minus_diamond")
    val minusDiamond:Int,
    @c_2("full_diamond")
    val fullDiamond:Int
):IData {
    public override fun clone(): Any = super.clone()
}
