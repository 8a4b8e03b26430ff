/*
 * Holds one expert entry for the home list. Gson fills it from the JSON keys named in
 * @SerializedName, and the defaults leave zero or empty values for any missing key. itemType is
 * @Transient, so Gson skips it, and it is passed to BaseMultiItemEntity to choose the row's view
 * type. The getters turn the return-rate fields into a label and a show flag. The companion helper
 * inserts an activity row into the first page.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.BaseMultiItemEntity
import com.pririrex.ydl.utils.DateHelper
import com.google.gson.annotations.SerializedName

@Keep
data class HomeExpertBean @JvmOverloads constructor(
    @Transient override val itemType: Int = 0,
    var isUnfold: Boolean = false,
    //model type
    @SerializedName("expertType")
    val expertType:String = "",
    //专家编号
    @SerializedName("userId")
    val expertId:String = "",
    //专家昵称
    @SerializedName("nickname")
    val nickname :String  = "",
    //专家头像
    @SerializedName("headshot")
    val headshot:String = "",
    //在售正命中率
    @SerializedName("recommendHitRate")
    val recommendHitRate:Float = 0f,
    //在售方案红单总数
    @SerializedName("recommendRedCount")
    val recommendRedCount:Int = 0,
    //在售方案总数
    @SerializedName("recommendCount")
    val recommendCount:Int = 0,
    //在售当前连红
    @SerializedName("recommendStreak")
    val recommendStreak:Int = 0,
    //在售最大连红
    @SerializedName("maxRecommendStreak")
    val maxRecommendStreak:Int = 0,
    //发单等级
    @SerializedName("level")
    val level:Int = 0,
    //发单等级名称
    @SerializedName("levelName")
    val levelName:String = "",
    //发单等级type
    @SerializedName("levelType")
    val levelType:Int = 0,
    //专家擅长联赛
    @SerializedName("tagName")
    val tagName:String? = "",
    //在售竞彩14场最近七天详情标签
    @SerializedName("saleingRecommendDetail")
    val homeExpertSchemeBean: List<HomeExpertSchemeBean>? = listOf(),
    //14在售发单 胜场
    @SerializedName("award1")
    val award1:Int = 0,
    //14在售发单 负场
    @SerializedName("award2")
    val award2:Int = 0,
    //9场在售发单  多少 9
    @SerializedName("ren9")
    val ren9:Int = 0,
    //在售发单 最近六场奖次
    @SerializedName("award_all")
    val awardAll:Int = 0,
    //累计税后盈利
    @SerializedName("bonus_all")
    val bonusAll:Float = 0f,
    //最大十四奖金
    @SerializedName("max_bonus14")
    val maxBonus14:Float = 0f,
    //最大九场奖金
    @SerializedName("max_bonus9")
    val maxBonus9:Float = 0f,
    // 累计总价
    @SerializedName("totalAmount")
    val totalAmount:Float = 0f,
    //累计发单
    @SerializedName("postCout")
    val postCout:Int = 0,
    //在售竞彩14场场数
    @SerializedName("nowSaleCount")
    val nowSaleCount:Int = 0,
    //在售方案 方案编号
    @SerializedName("recommendId")
    val recommendId:Int = 0,
    //在售发单 红单方案摘要 正红才有
    @SerializedName("recommendContent")
    val recommendContent:String = "",
    //type
    @SerializedName("type")
    val pageType:String = "",

    //在售方案总数
    @SerializedName("saleingRecommendCount")
    val saleingRecommendCount:Int = 0,
    //回报率
    @SerializedName("recommendRor")
    val recommendRor:Double = 0.0,
    //回报率检测纬度
    @SerializedName("recommendRorLatitude")
    val recommendRorLatitude:Int = 0,
    //回报率检测标记
    @SerializedName("recommendRorTag")
    val recommendRorTag:String = "0"
) : BaseMultiItemEntity(itemType) {

    // Makes the inherited clone public so other classes can copy a bean.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    //14 在售 场次数
    fun get14NumberWins() : Int{
        // addExact throws ArithmeticException on Int overflow instead of wrapping; for example,
        // award1 9 and award2 5 give 14.
        return Math.addExact(award1,award2)
    }
    //回报类型
    val rorType:String
        get() {
        // recommendRorLatitude picks the label; for example, 2 with recommendCount 10 gives
        // 近10场回报, and any value other than 1 or 2 gives an empty string.
        return when(recommendRorLatitude){
            // toInt throws NumberFormatException when the tag is not an integer string; the
            // default "0" parses to 0.
            1 -> DateHelper.getYieldRateLabel(recommendRorTag.toInt() )
            2 -> "近${recommendCount}场回报"
            else -> ""
        }
    }

    val isShowHuiBaoLv:Boolean
        get() {
            // The defaults (latitude 0, ror 0.0) hide the rate; latitude 0 with ror 1.5 shows it,
            // although rorType is then empty.
            return recommendRorLatitude != -1 && recommendRor > 0.00
        }

    companion object {
        /**
         * 在page第一个插入 活动入口
         * @param homeExpertBeans MutableList<HomeExpertBean>
         * @param page Int
         * @param position 位置
         */
        @JvmStatic
        fun insertActivity(
            homeExpertBeans: MutableList<HomeExpertBean>, page: Int, position:Int
        ) {
            // Only page 1 with rows gets the entry, so an empty first page stays empty.
            if (page == 1 && homeExpertBeans.isNotEmpty()) {
                // Only itemType is set; every other field keeps its default.
                val homeExpertBean =
                    HomeExpertBean(HomeSchemeItemType.VIEW_TYPE_ACTIVITY_MODEL.itemType)
                // Clamping to size keeps add in range; size 3 with position 5 gives index 3, which
                // appends.
                val index = homeExpertBeans.size.coerceAtMost(position)
                // Changes the caller's list in place.
                homeExpertBeans.add(index, homeExpertBean)
            }
        }
    }
}
