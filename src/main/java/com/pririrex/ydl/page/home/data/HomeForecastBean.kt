/*
 * Holds one home-page forecast entry that Gson builds from JSON, with each property bound to its
 * JSON key through @SerializedName. The JSON key "WinNum" is capitalised but maps to the property
 * winNum. Every property is nullable and defaults to null, so any missing key leaves null and
 * readers must handle it. clone hands out copies of the entry under the IData type.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.expert.data.ResultData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeForecastBean(
    @SerializedName("recommendId") val recommendId: Long? = null,
    @SerializedName("matchId") val matchId: Long? = null,
    @SerializedName("newMatchId") val newMatchId: Long? = null,
    @SerializedName("fjMatchId") val fjMatchId: Long? = null,
    @SerializedName("issue") val issue: String? = null,
    @SerializedName("gameName") val gameName: String? = null,
    @SerializedName("gameCategory") val gameCategory: String? = null,
    @SerializedName("homeTeam") val homeTeam: String? = null,
    @SerializedName("guestTeam") val guestTeam: String? = null,
    @SerializedName("homeLogo") val homeLogo: String? = null,
    @SerializedName("guestLogo") val guestLogo: String? = null,
    @SerializedName("league") val league: String? = null,
    @SerializedName("leagueId") val leagueId: Int? = null,
    @SerializedName("matchTime") val matchTime: String? = null,
    @SerializedName("isGift") val isGift: Int? = null,
    @SerializedName("issueShortName") val issueShortName: Int? = null,
    @SerializedName("issueShortSort") val issueShortSort: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("userForecast") val userForecast: UserForecastData? = null,
    @SerializedName("result") val result: ResultData? = null,
    @SerializedName("originalSp") val originalSp: String? = null,
    @SerializedName("concede") val concede: String? = null,
    @SerializedName("WinNum") val winNum: Int? = null,
    @SerializedName("isWin") val isWin: Int? = null,
) : IData {

    // Object.clone makes a shallow copy, so the copy shares the same userForecast and result
    // objects. It throws CloneNotSupportedException unless the class implements Cloneable.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
