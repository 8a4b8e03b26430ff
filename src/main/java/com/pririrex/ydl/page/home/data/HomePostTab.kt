package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * tabName is var, so it can change after parsing. tagGroup defaults to empty.
 */
@Keep
data class HomePostTab(
    @JsonField("tabName")
    var tabName: String?,
    @JsonField("tabValue")
    val tabValue: String?,
    @JsonField("tagGroup")
    val tagGroup: String = ""
) : IData {

    public override fun clone(): Any {
        return super.clone()
    }
}
