/*
 * Pairs a discount rule and a reward rule of the same RuleRewardData type, which Gson reads from
 * the keys discount and reward.
 */
package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class BZTNewPersonPriceRuleData(
    @SerializedName("discount")
    val discount: RuleRewardData,
    @SerializedName("reward")
    val reward:RuleRewardData

):IData {
    public override fun clone(): Any = super.clone()
}
