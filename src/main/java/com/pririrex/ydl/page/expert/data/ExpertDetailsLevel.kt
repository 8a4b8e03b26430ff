/*
 * Holds an expert's level details as Gson maps them from JSON: level number, name and type, plus a
 * status, recommendation count, hit rate and optional up/down rules for both football and
 * basketball. The status getters turn the raw status codes into flags that callers can read
 * directly.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertDetailsLevel(
    @SerializedName("level") var level: Int = 0,
    @SerializedName(value = "levelName", alternate = ["name"]) val levelName: String = "",
    @SerializedName(value = "levelType", alternate = ["type"]) var levelType: Int = 0,
    @SerializedName("footballLevelStatus") val footballLevelStatus: Int = 0,
    @SerializedName("footballRecommendCount") val footballRecommendCount: Int = 0,
    @SerializedName("footballRecommendHitRate") val footballRecommendHitRate: Float = 0f,
    @SerializedName("basketballLevelStatus") val basketballLevelStatus: Int = 0,
    @SerializedName("basketballRecommendCount") val basketballRecommendCount: Int = 0,
    @SerializedName("basketballRecommendHitRate") val basketballRecommendHitRate: Float = 0f,
    @SerializedName("diamond") val diamond: Float = 0f,
    @SerializedName("footballRuleDown") val footballRuleDown: ExpertLevelRule? = null,
    @SerializedName("footballRuleUp") val footballRuleUp: ExpertLevelRule? = null,
    @SerializedName("basketballRuleDown") val basketballRuleDown: ExpertLevelRule? = null,
    @SerializedName("basketballRuleUp") val basketballRuleUp: ExpertLevelRule? = null
) : IData {
    /**
     * Status 1 means upgrade, 2 means same grade and -1 means tier down; any other value, such as
     * the default 0, leaves all three flags false.
     */
    val isFootballUpgrades get() = (footballLevelStatus == 1)
    val isFootballParallelGrade get() = (footballLevelStatus == 2)
    val isFootballTierDown get() = (footballLevelStatus == -1)

    /**
     * The basketball flags use the same codes as the football ones, applied to
     * basketballLevelStatus.
     */
    val isBasketballUpgrades get() = (basketballLevelStatus == 1)
    val isBasketballParallelGrade get() = (basketballLevelStatus == 2)
    val isBasketballTierDown get() = (basketballLevelStatus == -1)

    /**
     * Makes the inherited clone public and lets CloneNotSupportedException propagate to the
     * caller.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
