package com.pririrex.ydl.page.mine.data

import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * Parsed as the nested award of WelfareQuestCenterData. value is an Int.
 */
data class WelfareAwardData(
    @field:JsonField("value") val value: Int,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
