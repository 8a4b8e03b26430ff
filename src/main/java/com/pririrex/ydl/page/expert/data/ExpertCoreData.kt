/*
 * Gson reads stats, saleing, history and tagId from JSON into nullable fields that stay null when
 * a key is absent.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertCoreData(
    @SerializedName("stats")
    val stats: ExpertStatsData? = null,
    @SerializedName("saleing")
    val saleing: List<SchemeData>? = null,
    @SerializedName("history")
    val history: HistoryData? = null,
    @SerializedName("tagId")
    val tagId: Int? = null
): IData
