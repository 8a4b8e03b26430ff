/*
 * Builds a row of up to three tags from expert statistics: a streak tag (tvEvenRedLayout with
 * tvValue), a hit-rate tag (tvAim1) and a return tag (tvAim2). Each showStreakTag overload clears
 * the view, inflates a fresh layout_streak_tag, fills it and adds it, so repeated calls replace
 * the row instead of stacking. Games matched by isWinnerLottery go through a private setSfcData,
 * which shows first- and second-prize counts and hides the streak tag. Other games either apply
 * thresholds to the bean's fields or show whichever pre-built strings are non-empty. The three
 * public BoldText helpers return SpannableStrings with part of their text in bold.
 */
package com.pririrex.ydl.page.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.binding.StreakTagBinding
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse
import com.pririrex.ydl.page.home.data.HomeExpertBean
import com.pririrex.ydl.page.home.data.HomeExpertBeanNew
import com.pririrex.ydl.page.home.data.HomeTagsBean
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.page.main.GameTypeNew

// data.recommendStreak 连红
//则data.recommendRedCount/data.recommendCount 命中率
// data.recommendRor返还率 ror后面有一个%

/**
 *  连红和命中率
 */
open class LayoutStackTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    LinearLayoutCompat(context, attrs) {
    /**
     * With no tab value or no bean, both prize tags are hidden. Otherwise the tab goes through
     * GameType.findGameType. The TYPE_SFC_14 family shows award1 and award2 as first- and
     * second-prize counts, the TYPE_SFC_9 family shows ren9 as the first-prize count and hides the
     * second tag, and any other type hides both. Each tag is visible only when its count is above
     * zero; for example, award1 = 2 gives "2次一等奖" with "2" bold.
     */
    @SuppressLint("SetTextI18n")
    private fun setSfcData(streakTagBinding: StreakTagBinding, schemeTabValue: String?, homeExpertBean: HomeExpertBean?) {
        if (schemeTabValue.isNullOrEmpty() || homeExpertBean == null) {
            streakTagBinding.apply {
                tvAim1.isVisible = false
                tvAim2.isVisible = false
            }
        } else {
            when (GameType.findGameType(schemeTabValue)) {
                GameType.TYPE_SFC_14_JQ, GameType.TYPE_SFC_14, GameType.TYPE_SFC_14_GZ -> {
                    streakTagBinding.apply {
                        tvAim1.isVisible = homeExpertBean.award1 > 0
                        tvAim1.text = setSfcBoldText("${homeExpertBean.award1}次一等奖")
                        tvAim2.isVisible = homeExpertBean.award2 > 0
                        tvAim2.text = setSfcBoldText("${homeExpertBean.award2}次二等奖")
                    }
                }
                GameType.TYPE_SFC_9_JQ, GameType.TYPE_SFC_9, GameType.TYPE_SFC_9_GZ -> {
                    streakTagBinding.apply {
                        tvAim1.isVisible = homeExpertBean.ren9 > 0
                        tvAim1.text = setSfcBoldText("${homeExpertBean.ren9}次一等奖")
                        tvAim2.isVisible = false
                    }
                }
                else ->{
                    streakTagBinding.apply {
                        tvAim1.isVisible = false
                        tvAim2.isVisible = false
                    }
                }
            }
        }
        // This runs after every branch, so for these games the streak tag is hidden whatever the
        // data says.
        streakTagBinding.apply {
            tvEvenRedLayout.isVisible = false
        }
    }

    /**
     * Bolds from just after the first string1 up to the first string3, then from just after
     * string3 to the end. With ("近", "10", "中", "7") the text is "近10中7": indices 1–3 bold "10"
     * and indices 4–5 bold "7".
     */
    fun setBoldText(string1: String, string2: String, string3: String, string4: String): SpannableString {
        val fullString = string1 + string2 + string3 + string4
        val spannableString = SpannableString(fullString)
        val startIndex1: Int = fullString.indexOf(string1) + 1
        val endIndex1 = fullString.indexOf(string3)
        val startIndex2: Int = fullString.indexOf(string3) + 1
        val endIndex2 = fullString.length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Bolds everything after the first "回报率", or, if that is absent, after the first "回报"; when
     * neither occurs the whole string is bold. For example, "回报率26%" bolds "26%" from index 3.
     */
    fun setRorBoldText(string: String): SpannableString {
        var startIndex1: Int = 0
        if (string.contains("回报率")) {
            startIndex1 = string.indexOf("回报率") + 3
        } else if (string.contains("回报")) {
            startIndex1 = string.indexOf("回报") + 2
        }
        val spannableString = SpannableString(string)
        val endIndex1 = string.length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Bolds the count before the first 次, so "3次一等奖" bolds "3". The text must contain 次, because
     * an end index of -1 makes setSpan throw.
     */
    fun setSfcBoldText(string: String): SpannableString {
        val spannableString = SpannableString(string)
        val startIndex1: Int = 0
        val endIndex1 = string.indexOf("次")
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 显示连红和命中率，回报率的标签
     * */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun showStreakTag(
        gameType: GameType,
        schemeTabValue: String,
        homeExpertBean: HomeExpertBean,
    ) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.layout_streak_tag, null, false)
        val streakTagBinding = StreakTagBinding.bind(root)
        // Winner-lottery games skip the streak and hit-rate rules entirely and show prize counts
        // instead.
        if (GameType.isWinnerLottery(gameType)) {
            setSfcData(streakTagBinding, schemeTabValue, homeExpertBean)
        } else {
            // Tabs matched by isLianHong never show the streak tag; for any other tab it appears
            // only when recommendStreak is at least 3.
            var isLianHong = GameType.isLianHong(schemeTabValue)
            if (isLianHong) {
                streakTagBinding.tvEvenRedLayout.isVisible = false
            } else {
                streakTagBinding.tvEvenRedLayout.isVisible =
                    homeExpertBean.recommendStreak >= 3
            }
            // The percentage is truncated, so a recommendHitRate of 0.625 gives 62, which passes
            // the threshold of 50 used below.
            val hitRate: Int = (homeExpertBean.recommendHitRate * 100).toInt()
            // For gz, jq, TYPE_HIT or empty tabs, the hit-rate tag needs the streak tag to be
            // hidden, so at most one of the two appears; this depends on the streak visibility set
            // above. Other tabs use the threshold of 50 alone.
            if (schemeTabValue == "gz" || schemeTabValue == "jq" || schemeTabValue==GameType.TYPE_HIT.gameEn || schemeTabValue.isNullOrEmpty()) {
                if (streakTagBinding.tvEvenRedLayout.isVisible== false) {
                    streakTagBinding.tvAim1.isVisible = hitRate>=50
                } else {
                    streakTagBinding.tvAim1.isVisible = false
                }
            } else {
                streakTagBinding.tvAim1.isVisible = hitRate >=50
            }
            // With recommendCount 10 and recommendRedCount 7, this reads "近10中7" with both numbers
            // bold.
            val hitRateText = setBoldText(
                "近",
                homeExpertBean.recommendCount.toString(),
                "中",
                homeExpertBean.recommendRedCount.toString()
            )
            streakTagBinding.tvAim1.text = if (hitRate < 50) "" else hitRateText

            // Tabs matched by isHuiBaoLv hide the return tag; the others follow isShowHuiBaoLv.
            // The rate is rounded to a whole percent (recommendRor 0.256 gives "26"), placed
            // between rorType and "%", and then bolded after 回报率 or 回报.
            if (GameType.isHuiBaoLv(schemeTabValue)) {
                streakTagBinding.tvAim2.isVisible = false
            } else {
                streakTagBinding.tvAim2.isVisible = homeExpertBean.isShowHuiBaoLv
                val formattedNumber = "%.0f".format(homeExpertBean.recommendRor * 100)
                val hitRateText2 = setRorBoldText(
                    homeExpertBean.rorType +
                    formattedNumber + "%"
                )
                streakTagBinding.tvAim2.text = hitRateText2
            }
        }
        // The root is added without explicit params, so the LinearLayoutCompat's default layout
        // params apply.
        addView(streakTagBinding.root)
    }

    /**
     * Unlike the String overload, this one makes no game-type check: stats.v1 and stats.v2 fill
     * the first- and second-prize tags, and each is shown only when above zero. A missing tab,
     * bean or stats hides both tags.
     */
    @SuppressLint("SetTextI18n")
    private fun setSfcData(streakTagBinding: StreakTagBinding, schemeTabValue: HomeTagsBean?, hebn: HomeExpertBeanNew?) {
        if (schemeTabValue == null || hebn == null || hebn.stats == null) {
            streakTagBinding.apply {
                tvAim1.isVisible = false
                tvAim2.isVisible = false
            }
        } else {
            val stats = hebn.stats
            streakTagBinding.apply {
                tvAim1.isVisible = stats.v1 > 0
                tvAim1.text = setSfcBoldText("${stats.v1}次一等奖")
                tvAim2.isVisible = stats.v2 > 0
                tvAim2.text = setSfcBoldText("${stats.v2}次二等奖")
            }
        }
        streakTagBinding.apply {
            tvEvenRedLayout.isVisible = false
        }
    }
    /**
     * 显示连红和命中率，回报率的标签
     * */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun showStreakTag(
        schemeTabValue: HomeTagsBean,
        homeExpertBean: HomeExpertBeanNew,
        tagShowTexts: List<Array<String>>
    ) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.layout_streak_tag, null, false)
        val streakTagBinding = StreakTagBinding.bind(root)
        // The tab's id must be non-null, because !! throws otherwise.
        if (GameTypeNew.isWinnerLottery(schemeTabValue.id!!)) {
            setSfcData(streakTagBinding, schemeTabValue, homeExpertBean)
        } else {
            // Only tagShowTexts[1] is read, so a non-empty list needs at least two entries, and a
            // non-empty second entry needs at least three strings for the destructuring below. An
            // empty entry leaves the layout as it was inflated.
            if (tagShowTexts.isEmpty() || tagShowTexts[1].isEmpty()) {
                addView(streakTagBinding.root)
                return
            }
            val (value, v1, v2) = tagShowTexts[1]
            streakTagBinding.apply {
                tvValue.text = value
                // Each tag is shown exactly when its string is non-empty. For example, ["5连红", "",
                // "回报率26%"] shows the streak and return tags but not the hit-rate tag.
                tvEvenRedLayout.isVisible = !value.isNullOrEmpty()
                tvAim1.text = v1
                tvAim1.isVisible = !v1.isNullOrEmpty()
                tvAim2.text = v2
                tvAim2.isVisible = !v2.isNullOrEmpty()
            }
        }
        addView(streakTagBinding.root)
    }

    /**
     * 标签数据设置
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun showStreakTag(
        smallTagShowTexts: Array<String>
    ) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.layout_streak_tag, null, false)
        val streakTagBinding = StreakTagBinding.bind(root)
        // An empty array leaves the inflated layout unchanged; a non-empty array needs at least
        // three strings for the destructuring below.
        if (smallTagShowTexts.isEmpty()) {
            addView(streakTagBinding.root)
            return
        }
        val (value, v1, v2) = smallTagShowTexts
        streakTagBinding.apply {
            tvValue.text = value
            tvEvenRedLayout.isVisible = !value.isNullOrEmpty()
            tvAim1.text = v1
            tvAim1.isVisible = !v1.isNullOrEmpty()
            tvAim2.text = v2
            tvAim2.isVisible = !v2.isNullOrEmpty()
        }
        addView(streakTagBinding.root)
    }

    /**
     * 显示连红和命中率，回报率的标签
     * */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun showStreakTag(
        gameType: GameType,
        homeExpertBean: HomeExpertBean,
        recommendResponse: SchemeRecommendResponse?
    ) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.layout_streak_tag, null, false)
        val streakTagBinding = StreakTagBinding.bind(root)
        // Prize counts need recommendResponse, whose gameNames serves as the tab value for
        // setSfcData; without a response, both prize tags are hidden.
        if (GameType.isWinnerLottery(gameType)) {
            recommendResponse?.let {
                setSfcData(streakTagBinding, recommendResponse.gameNames, homeExpertBean)
            } ?: kotlin.run {
                streakTagBinding.apply {
                    tvAim1.isVisible = false
                    tvAim2.isVisible = false
                }
            }
            streakTagBinding.apply {
                tvEvenRedLayout.isVisible = false
            }
        } else {
            streakTagBinding.apply {
                // Any non-zero recommendStreak shows the streak tag, so 5 gives "5连红"; the first
                // overload instead requires at least 3.
                val isNotEven = homeExpertBean.recommendStreak != 0
                tvEvenRedLayout.isVisible = isNotEven
                val value = if (isNotEven) {
                    "${homeExpertBean.recommendStreak}连红"
                } else {
                    ""
                }
                tvValue.text = value
            }

            streakTagBinding.apply {
                //连中场次
                val item2R = homeExpertBean.recommendRedCount
                val item2 = item2R != 0
                // This reads the visibility set just above, so the hit-rate tag appears only when
                // there is no streak and recommendRedCount is non-zero. Its text here is plain,
                // without bold spans.
                if (!streakTagBinding.tvEvenRedLayout.isVisible) {
                    streakTagBinding.tvAim1.isVisible = item2
                } else {
                    streakTagBinding.tvAim1.isVisible = false
                }
                val hitRateText =
                    if (item2) {
                        "近${homeExpertBean.recommendCount}中${homeExpertBean.recommendRedCount}"
                    } else ""

                streakTagBinding.tvAim1.text = hitRateText
            }

            streakTagBinding.apply {
                // Here visibility comes from isShowHuiBaoLv alone, with no tab check, and the rate
                // is rounded to a whole percent as in the first overload.
                tvAim2.isVisible = homeExpertBean.isShowHuiBaoLv
                val formattedNumber = "%.0f".format(homeExpertBean.recommendRor * 100)
                //回报率
                val hitRateText =
                    homeExpertBean.rorType +
                    formattedNumber + "%"
                val hitRateText2 = setRorBoldText(hitRateText)
                streakTagBinding.tvAim2.text = hitRateText2
            }
        }
        addView(streakTagBinding.root)
    }
}
