/*
 * Gson-mapped reply holding a join flag plus discount and reward rules; @Keep stops shrinking from
 * removing or renaming the class.
 */
package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class BZTNewPersonPrice(
    @SerializedName("canJoin")
    val canJoin:Boolean,
    @SerializedName("ruleData")
    val ruleData: BZTNewPersonPriceRuleData

):IData {
    public override fun clone(): Any = super.clone()
}
