/*
 * Gson model for one ResultData item, where every field is nullable except winningNumber, which
 * defaults to 0 when the key is absent.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * Extra is typed Any, so Gson stores whatever JSON shape arrives, such as a map, list, string or
 * double.
 */
@Keep
data class ResultItemData(
    @SerializedName("Extra")
    val extra: Any? = null,
    @SerializedName("FinalSp")
    val finalSp: Double? = null,
    @SerializedName("SfcIssue")
    val sfcIssue: String? = null,
    @SerializedName("FullScore")
    val fullScore: String? = null,
    @SerializedName("SfcMatchId")
    val sfcMatchId: Long? = null,
    @SerializedName("SfcGameName")
    val sfcGameName: String? = null,
    @SerializedName("WinningNumber")
    val winningNumber: Int = 0
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
