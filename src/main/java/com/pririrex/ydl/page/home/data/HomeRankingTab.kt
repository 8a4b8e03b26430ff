/*
 * Holds one ranking tab: a label, a value and its ranked experts, which Gson reads from the JSON
 * key "list".
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeRankingTab(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("list")
    val ranking: List<HomeExpertBean>
) : IData {

    public override fun clone(): Any {
        return super.clone()
    }
}
