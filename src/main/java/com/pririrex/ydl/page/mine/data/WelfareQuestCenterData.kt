/*
 * Describes one welfare quest read by Gson: its text fields, its completion and waiting counts, a
 * nested WelfareAwardData award, and Int status and kind codes.
 */
package com.pririrex.ydl.page.mine.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

data class WelfareQuestCenterData(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("remark") val remark: String,
    @field:SerializedName("completeCount") val completeCount: Int,
    @field:SerializedName("waitCount") val waitCount: Int,
    @field:SerializedName("awardType") val awardType: String,
    @field:SerializedName("award") val award : WelfareAwardData,
    @field:SerializedName("status") val status: Int,
    @field:SerializedName("kind") val kind: Int,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
