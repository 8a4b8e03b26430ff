package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

@Keep
data class ExpertRankSchemeLeagueData(
    @JsonField("leagueId") val leagueId:Int,
    @JsonField("league") val league:String,
    @JsonField("rankingType") val rankingType:String,
): IData {
    /**
     * Object.clone makes a shallow copy; Throws declares its checked exception for Java callers.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
