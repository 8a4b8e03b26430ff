package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import json.JsonField

/**
 * Every field is non-null and has no default value.
 */
@Keep
data class ExpertFamiliarMatchData(
    @JsonField("leagueList") val leagueList: List<FamiliarMatchData>,
    @JsonField("sum") val sum: Long,
    @JsonField("q4") val q4: Long
)
