package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * JSON keys are capitalized and must match exactly. WinningNumber is non-null and defaults to 0,
 * while Extra may hold any value.
 */
@Keep
data class ResultItemData(
    @JsonField("Extra")
    val extra: Any? = null,
    @JsonField("FinalSp")
    val finalSp: Double? = null,
    @JsonField("SfcIssue")
    val sfcIssue: String? = null,
    @JsonField("FullScore")
    val fullScore: String? = null,
    @JsonField("SfcMatchId")
    val sfcMatchId: Long? = null,
    @JsonField("SfcGameName")
    val sfcGameName: String? = null,
    @JsonField("WinningNumber")
    val winningNumber: Int = 0
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
