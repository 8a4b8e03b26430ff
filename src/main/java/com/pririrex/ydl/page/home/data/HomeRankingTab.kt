package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * The JSON key "list" maps to ranking, and every field is non-nullable.
 */
@Keep
data class HomeRankingTab(
    @JsonField("label")
    val label: String,
    @JsonField("value")
    val value: String,
    @JsonField("list")
    val ranking: List<HomeExpertBean>
) : IData {

    public override fun clone(): Any {
        return super.clone()
    }
}
