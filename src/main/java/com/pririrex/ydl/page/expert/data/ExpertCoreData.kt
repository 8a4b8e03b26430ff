package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

@Keep
data class ExpertCoreData(
    @JsonField("stats")
    val stats: ExpertStatsData? = null,
    @JsonField("saleing")
    val saleing: List<SchemeData>? = null,
    @JsonField("history")
    val history: HistoryData? = null,
    @JsonField("tagId")
    val tagId: Int? = null
): IData
