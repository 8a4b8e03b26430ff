/*
 * Pairs a list of FamiliarMatchData league entries with two Long values, sum and q4, each read
 * from the JSON key of the same name.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertFamiliarMatchData(
    @SerializedName("leagueList") val leagueList: List<FamiliarMatchData>,
    @SerializedName("sum") val sum: Long,
    @SerializedName("q4") val q4: Long
)
