/*
 * Carries two Int counts and a sold amount typed as String, which Gson fills from the matching
 * JSON keys.
 */
package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SummaryData(
    @field:SerializedName("soldCount") val soldCount : Int,
    @field:SerializedName("soldPeopleCount") val soldPeopleCount : Int,
    @field:SerializedName("soldAmount") val soldAmount : String,
)
