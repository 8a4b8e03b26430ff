package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * levelName and levelType also read the shorter keys "name" and "type". Up and down rules are null
 * when not sent.
 */
@Keep
data class ExpertDetailsLevel(
    @JsonField("level") var level: Int = 0,
    @JsonField(value = "levelName", alternate = ["name"]) val levelName: String = "",
    @JsonField(value = "levelType", alternate = ["type"]) var levelType: Int = 0,
    @JsonField("footballLevelStatus") val footballLevelStatus: Int = 0,
    @JsonField("footballRecommendCount") val footballRecommendCount: Int = 0,
    @JsonField("footballRecommendHitRate") val footballRecommendHitRate: Float = 0f,
    @JsonField("basketballLevelStatus") val basketballLevelStatus: Int = 0,
    @JsonField("basketballRecommendCount") val basketballRecommendCount: Int = 0,
    @JsonField("basketballRecommendHitRate") val basketballRecommendHitRate: Float = 0f,
    @JsonField("diamond") val diamond: Float = 0f,
    @JsonField("footballRuleDown") val footballRuleDown: ExpertLevelRule? = null,
    @JsonField("footballRuleUp") val footballRuleUp: ExpertLevelRule? = null,
    @JsonField("basketballRuleDown") val basketballRuleDown: ExpertLevelRule? = null,
    @JsonField("basketballRuleUp") val basketballRuleUp: ExpertLevelRule? = null
) : IData {
    /**
     * Football status codes: 1 is up, 2 is parallel and -1 is down. The default 0, or any other
     * value, leaves all three flags false.
     */
    val isFootballUpgrades get() = (footballLevelStatus == 1)
    val isFootballParallelGrade get() = (footballLevelStatus == 2)
    val isFootballTierDown get() = (footballLevelStatus == -1)

    /**
     * Basketball flags use the same codes, read from basketballLevelStatus.
     */
    val isBasketballUpgrades get() = (basketballLevelStatus == 1)
    val isBasketballParallelGrade get() = (basketballLevelStatus == 2)
    val isBasketballTierDown get() = (basketballLevelStatus == -1)

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
