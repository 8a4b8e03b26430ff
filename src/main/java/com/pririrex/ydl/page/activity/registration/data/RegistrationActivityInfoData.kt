package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import u4.c_2

/**
 * day and price are Strings, not numbers, so parse them before doing any arithmetic.
 */
@Keep
data class RegistrationActivityInfoData(
    @c_2("day")
    val day: String,
    @c_2("price")
    val price: String
): IData {
    public override fun clone(): Any = super.clone()
}
