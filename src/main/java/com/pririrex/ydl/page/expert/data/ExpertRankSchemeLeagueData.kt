/*
 * Holds one league parsed by Gson, carrying a numeric id, a league name and a ranking-type string.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertRankSchemeLeagueData(
    @SerializedName("leagueId") val leagueId:Int,
    @SerializedName("league") val league:String,
    @SerializedName("rankingType") val rankingType:String,
): IData {
    /**
     * Delegates to the inherited clone and declares the exception for Java callers.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
