/*
 * Carries optional football and basketball level details from JSON and reports, per sport, whether
 * a level change happened by checking that sport's status for a nonzero value.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertPromotionData(
    @SerializedName("footballLevel")
    val footballLevel: ExpertDetailsLevel?,

    @SerializedName("basketballLevel")
    val basketballLevel: ExpertDetailsLevel?,
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /** 是否是篮球升降级 */
    fun isBasketballGradeChange(): Boolean {
        // A null level counts as no change; any nonzero status, such as 1 or -1, counts as a
        // change.
        return basketballLevel != null &&
                basketballLevel!!.basketballLevelStatus != 0
    }

    /** 是否是足球升降级 */
    fun isFootballGradeChange(): Boolean {
        return footballLevel != null &&
                footballLevel!!.footballLevelStatus != 0
    }
}
