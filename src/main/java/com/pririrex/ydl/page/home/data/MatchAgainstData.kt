package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class MatchAgainstData(
    @SerializedName("matchId")
    val matchId: Int = 0,//比赛id
    @SerializedName("homeTeam")
    val homeTeam: String,//	主队名称
    @SerializedName("guestTeam")
    val guestTeam: String,//	客队名称
    @SerializedName("homeScore")
    val homeScore: Int,//	主队得分
    @SerializedName("guestScore")
    val guestScore: Int,//客队得分
    @SerializedName("homeLogo")
    val homeTeamLogo: String = "",//	主队logo
    @SerializedName("guestLogo")
    val guestTeamLogo: String = "",//	客队logo
    @SerializedName("league")
    val league: String, //联赛名称
    @SerializedName("matchTime")
    val matchTime: String, //	比赛时间
    @SerializedName("type")
    val type: String, //	类型：NBA、英超、德甲等
    @SerializedName("state")
    val state: Int,//	状态 0：未开始 -1：已完赛 1：第一节 2：第二节 3：第三节 4：第四节 5：加时赛
    // 6：第五节 7：第六节 8：第七节 50:待定 51:中断 52:取消 53:推迟 -2:待录入
    @SerializedName("recommendCount")
    val recommendCount: Int, //	推荐人数
    @SerializedName("isGift")
    val isGift: Int, //	是否赠送免费预测: 0-否 1-是
    @SerializedName("gameName")
    val gameName: String?, //	玩法名称
    @SerializedName("isWin")
    val isWin: Int, // 是否中奖: -1-否 1-是; 已完赛才有值
    @SerializedName("userForecast")
    val userForecast: UserForecastData? = null, //	用户预测, 有数据时，显示该预测
    @SerializedName("result")
    val result: UserForecastData? = null, //	赛果， 用户预测为空时，显示赛果
    @SerializedName("originalSp")
    val originalSp: String?, // 固定显示赔率 玩法id：1，2 显示赔率原始SP、让球、大小
    @SerializedName("concede")
    val concede: String?,    // 让球  +1 ， -1  0盘，
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy: the userForecast and result objects stay shared with the original.
        return super.clone()
    }

    /**
     * 比赛是否结束
     */
    fun isMatchEnd(): Boolean {
        // Only -1 counts as finished; cancelled (52) and awaiting entry (-2) return false.
        return state == -1
    }

    /**
     * 是否显示主客队比分
     */
    fun isShowScore(): Boolean {
        // Positive states cover periods 1 to 8 and also 50 to 53 (pending, interrupted, cancelled,
        // postponed), so those show scores too; finished (-1), not started (0) and -2 do not.
        return state > 0
    }
}
