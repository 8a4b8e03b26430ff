package com.pririrex.ydl.page.mine.data

import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * Decoding status with WelfareQuestCenterStatus.getStatus fails for codes other than -1, 0 or 1.
 */
data class WelfareQuestCenterData(
    @field:JsonField("id") val id: Int,
    @field:JsonField("title") val title: String,
    @field:JsonField("description") val description: String,
    @field:JsonField("remark") val remark: String,
    @field:JsonField("completeCount") val completeCount: Int,
    @field:JsonField("waitCount") val waitCount: Int,
    @field:JsonField("awardType") val awardType: String,
    @field:JsonField("award") val award : WelfareAwardData,
    @field:JsonField("status") val status: Int,
    @field:JsonField("kind") val kind: Int,
) : IData {
    /**
     * Shallow clone, so the copy shares the same award instance.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
