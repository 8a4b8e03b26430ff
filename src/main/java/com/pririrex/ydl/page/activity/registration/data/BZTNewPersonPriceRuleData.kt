package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import u4.c_2

/**
 * discount and reward share the RuleRewardData type, so one shape serves both rules.
 */
@Keep
data class BZTNewPersonPriceRuleData(
    @c_2("discount")
    val discount: RuleRewardData,
    @c_2("reward")
    val reward:RuleRewardData

):IData {
    public override fun clone(): Any = super.clone()
}
