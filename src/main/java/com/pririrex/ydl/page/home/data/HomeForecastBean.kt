package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.expert.data.ResultData
import u4.JsonField

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON leaves its field null. The "WinNum" key is capitalized, unlike the
 * property name.
 */
@Keep
data class HomeForecastBean(
    @JsonField("recommendId") val recommendId: Long? = null,
    @JsonField("matchId") val matchId: Long? = null,
    @JsonField("newMatchId") val newMatchId: Long? = null,
    @JsonField("fjMatchId") val fjMatchId: Long? = null,
    @JsonField("issue") val issue: String? = null,
    @JsonField("gameName") val gameName: String? = null,
    @JsonField("gameCategory") val gameCategory: String? = null,
    @JsonField("homeTeam") val homeTeam: String? = null,
    @JsonField("guestTeam") val guestTeam: String? = null,
    @JsonField("homeLogo") val homeLogo: String? = null,
    @JsonField("guestLogo") val guestLogo: String? = null,
    @JsonField("league") val league: String? = null,
    @JsonField("leagueId") val leagueId: Int? = null,
    @JsonField("matchTime") val matchTime: String? = null,
    @JsonField("isGift") val isGift: Int? = null,
    @JsonField("issueShortName") val issueShortName: Int? = null,
    @JsonField("issueShortSort") val issueShortSort: String? = null,
    @JsonField("text") val text: String? = null,
    @JsonField("userForecast") val userForecast: UserForecastData? = null,
    @JsonField("result") val result: ResultData? = null,
    @JsonField("originalSp") val originalSp: String? = null,
    @JsonField("concede") val concede: String? = null,
    @JsonField("WinNum") val winNum: Int? = null,
    @JsonField("isWin") val isWin: Int? = null,
) : IData {

    /**
     * The copy is shallow: userForecast and result point to the same objects as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
