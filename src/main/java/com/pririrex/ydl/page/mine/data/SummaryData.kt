package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import u4.JsonField

/**
 * soldAmount is kept as a String while both counts are Int.
 */
@Keep
data class SummaryData(
    @field:JsonField("soldCount") val soldCount : Int,
    @field:JsonField("soldPeopleCount") val soldPeopleCount : Int,
    @field:JsonField("soldAmount") val soldAmount : String,
)
