/*
 * Pairs a rank with its rankType; Serializable lets it be passed as a Java-serialized value.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ExpertDetailsRankInfo(
    @SerializedName("rank") val rank: Int,
    @SerializedName("rankType") val rankType: Int
) : Serializable
