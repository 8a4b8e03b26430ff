package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import u4.c_2

/**
 * ruleData is declared non-null and has no default value.
 */
@Keep
data class BZTNewPersonPrice(
    @c_2("canJoin")
    val canJoin:Boolean,
    @c_2("ruleData")
    val ruleData: BZTNewPersonPriceRuleData

):IData {
    public override fun clone(): Any = super.clone()
}
