package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import json.JsonField

/**
 * Unlike its siblings, this class has no defaults and does not implement IData.
 */
@Keep
data class ExpertDetailsRankInfo(
    @JsonField("rank") val rank: Int,
    @JsonField("rankType") val rankType: Int
)
