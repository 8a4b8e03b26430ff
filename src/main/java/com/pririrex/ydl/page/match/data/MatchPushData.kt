/*
 * Kept data entry with one text field, made cloneable through IData.
 */
package com.pririrex.ydl.page.match.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData

@Keep
data class MatchPushData(
    val testTv: String,
) : IData {
    public override fun clone(): Any = super.clone()
}
