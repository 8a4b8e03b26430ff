/*
 * Fills this layout with one inflated row per match, or with a single period row, from several
 * kinds of match data. The public setData and setDataNew overloads pick a builder by game type or
 * tag id: winner-lottery types get period rows, and all others get team-versus-team rows. Each
 * private builder first removes all children, so every call replaces the previous rows, and an
 * empty or null input leaves the layout empty. Rows are added in input order, and each row's top
 * margin is set right after it is added.
 */
package com.pririrex.ydl.page.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.MatchAgainstBinding
import app.binding.LayoutMatchAgainstNewBinding
import app.web.WebUrls
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse
import com.pririrex.ydl.page.home.data.HomeForecastBean
import com.pririrex.ydl.page.home.data.HomeTagsBean
import com.pririrex.ydl.page.home.data.MatchAgainstData
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.page.main.GameTypeNew
import com.pririrex.ydl.utils.DateHelper
import com.pririrex.ydl.utils.DensityUtils

class LayoutMatchAgainstView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {
    /**
     * Builds the "left vs right" line for a finished or pending match, and swaps the sides for
     * basketball.
     */
    private fun matchInfoSpan(
        matchAgainst: MatchAgainstData,
        isBasketBallType: Boolean
    ): StringBuffer {
        val sBuffer = StringBuffer()
        // Basketball shows the guest team first
        val leftTeam: String = (if (isBasketBallType) matchAgainst.guestTeam else matchAgainst.homeTeam)
        val rightTeam: String = (if (isBasketBallType) matchAgainst.homeTeam else matchAgainst.guestTeam)
        val leftScore: Int = (if (isBasketBallType) matchAgainst.guestScore else matchAgainst.homeScore)
        val rightScore: Int = (if (isBasketBallType) matchAgainst.homeScore else matchAgainst.guestScore)
        // Finished matches show the score instead of "vs". For example, a finished basketball game
        // with guestScore 98 and homeScore 102 gives "guest 98-102 home".
        val vsInfo = if (matchAgainst.isMatchEnd()) "$leftScore-$rightScore" else "vs"
        sBuffer.append(leftTeam)
        // The separators are U+2000 space characters, so both sides of the vs part get the same
        // gap.
        sBuffer.append("\u2000")
        sBuffer.append(vsInfo)
        sBuffer.append("\u2000")
        sBuffer.append(rightTeam)
        return sBuffer
    }

    @SuppressLint("SetTextI18n")
    private fun setDataGameType(
        matches: List<MatchAgainstData>?,
        gameType: GameType
    ) {
        // Clearing comes before the empty check, so a null or empty list also wipes the old rows.
        removeAllViews()
        if (matches.isNullOrEmpty()) return
        for (match in matches) {
            // The row is inflated without a parent, so it has no layout params until addView gives
            // it this layout's default ones.
            val layout = MatchAgainstBinding.bind(
                LayoutInflater.from((context)).inflate(R.layout.layout_match_against, null, false)
            )
            layout.tvLeague.text = "[${match.league}]"
            // Formats matchTime as month-day and hour:minute, for example "03-15 19:30".
            val matchTimeDate = DateHelper.formatDateTime(match.matchTime, "MM-dd HH:mm")
            layout.tvGameTime.text = matchTimeDate
            layout.tvLeagueName.text = matchInfoSpan(match, GameType.isBasketBall(gameType))
            layout.tvLeagueName.isFocused = true
            val root = layout.root
            // The layoutParams cast below relies on addView having just assigned
            // LinearLayoutCompat params, so it must stay after this call.
            addView(root)
            (root.layoutParams as LayoutParams).topMargin = DensityUtils.dp2px(context, 10f)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDataGameTypeNew(
        matches: List<HomeForecastBean>?
    ) {
        removeAllViews()
        if (matches.isNullOrEmpty()) return
        // Tracks the first row that is actually added, so only that row gets the larger 10dp gap.
        var isFirst = true
        matches.forEach { match ->
            if (match.isGift != 0) return@forEach
            val layout = LayoutMatchAgainstNewBinding.bind(
                LayoutInflater.from((context))
                    .inflate(R.layout.layout_match_against_new, null, false)
            )
            // Tapping the row opens the detail page for this recommendation id with a fixed source
            // label.
            layout.root.setOnClickListener {
                WebUrls.openDetail(match.recommendId.toString(), "专家-方案")
            }
            layout.tvNumber.text = match.issueShortSort.toString()
            layout.tvNumber.isVisible = !match.issueShortSort.isNullOrEmpty()
            layout.tvNumber.isVisible = false
            layout.tvLeague.text = "[${match.league}]"
            val matchTimeDate = DateHelper.formatDateTime(match.matchTime, "MM-dd HH:mm")
            layout.tvGameTime.text = matchTimeDate
            // A category containing "lq" is treated as basketball. If gameCategory is null, the
            // let block is skipped and the text is set to null.
            layout.tvLeagueName.text = match.gameCategory?.contains("lq")?.let {
                matchInfoSpan(match, it)
            }
            layout.tvLeagueName.isFocused = true
            val root = layout.root
            addView(root)
            (root.layoutParams as LayoutParams).topMargin =
                DensityUtils.dp2px(context, if (isFirst) 10f else 4f)
            // isFirst changes only after a row is added. If the first two entries are gifts, the
            // third entry still gets the 10dp margin.
            isFirst = false
        }
    }

    /**
     * Builds period rows from forecast beans: the league label is hidden, the time slot shows the
     * issue, and the main text shows the bean's text.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataSfc(
        matches: List<HomeForecastBean>?
    ) {
        removeAllViews()
        if (matches.isNullOrEmpty()) return
        // The index counts every entry, because nothing is skipped here. Entry 0 gets a 10dp gap
        // and every later entry gets 4dp.
        matches.forEachIndexed { index, match ->
            val layout = MatchAgainstBinding.bind(
                LayoutInflater.from((context)).inflate(R.layout.layout_match_against, null, false)
            )
            layout.tvLeague.isGone = true
            val matchTimeDate = "第${match.issue}期"
            layout.tvGameTime.text = matchTimeDate
            layout.tvLeagueName.text = match.text
            layout.tvLeagueName.isFocused = true
            val root = layout.root
            addView(root)
            (root.layoutParams as LayoutParams).topMargin =
                DensityUtils.dp2px(context, if (index == 0) 10f else 4f)
        }
    }

    /**
     * A period-row builder for scheme recommendations. The unused test parameter gives it a
     * signature separate from the HomeForecastBean overload.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataSfc(
        matches: List<SchemeRecommendResponse>?,
        test: String? = null
    ) {
        removeAllViews()
        if (matches.isNullOrEmpty()) return
        for (match in matches) {
            val layout = MatchAgainstBinding.bind(
                LayoutInflater.from((context)).inflate(R.layout.layout_match_against, null, false)
            )
            layout.tvLeague.isGone = true
            val matchTimeDate = "第${match.issue}期"
            layout.tvGameTime.text = matchTimeDate
            layout.tvLeagueName.text = match.sfcText
            layout.tvLeagueName.isFocused = true
            val root = layout.root
            addView(root)
            (root.layoutParams as LayoutParams).topMargin = DensityUtils.dp2px(context, 10f)
        }
    }

    /**
     * Builds at most one period row from an (issue, text) pair.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataSfc(
        matchInfoStr: Pair<String, String>
    ) {
        removeAllViews()
        // If either half of the pair is empty, the layout is left cleared.
        if (matchInfoStr.first.isEmpty() || matchInfoStr.second.isEmpty()) return
        val layout = MatchAgainstBinding.bind(
            LayoutInflater.from((context)).inflate(R.layout.layout_match_against, null, false)
        )
        layout.tvLeague.isGone = true
        val matchTimeDate = "第${matchInfoStr.first}期"
        layout.tvGameTime.text = matchTimeDate
        layout.tvLeagueName.text = matchInfoStr.second
        layout.tvLeagueName.isFocused = true
        val root = layout.root
        addView(root)
        (root.layoutParams as LayoutParams).topMargin = DensityUtils.dp2px(context, 10f)
    }

    /**
     * Only winner-lottery tags are drawn here; for any other tag, nothing is changed.
     */
    fun setData(
        tagsBean: HomeTagsBean,
        forecastBeanList: List<HomeForecastBean>?
    ) {
        // tagsBean.id must not be null, because the !! throws before any view work happens.
        if (GameTypeNew.isWinnerLottery(tagsBean.id!!))
            setDataSfc(forecastBeanList)
    }

    fun setDataNew(
        tagsBean: HomeTagsBean,
        matchAgainstList: List<HomeForecastBean>?
    ) {
        // The reverse of setData: only tags that are not winner-lottery are drawn, and
        // winner-lottery tags leave the current rows as they are.
        if (!GameTypeNew.isWinnerLottery(tagsBean.id!!))
            setDataGameTypeNew(matchAgainstList)
    }

    fun setData(
        gameType: GameType,
        matchAgainstList: List<MatchAgainstData>?,
        schemeRecommendResponses: List<SchemeRecommendResponse>?
    ) {
        // The game type decides which list is used, and the other list is ignored.
        if (GameType.isWinnerLottery(gameType))
            setDataSfc(schemeRecommendResponses)
        else setDataGameType(matchAgainstList, gameType)
    }

    fun setDataNew(
        tagId: Int,
        forecastBeanList: List<HomeForecastBean>?
    ) {
        if (GameTypeNew.isWinnerLottery(tagId))
            setDataSfc(forecastBeanList)
        else setDataGameTypeNew(forecastBeanList)
    }

    /**
     * For forecast beans the line always reads "vs" with no score. A null team name becomes the
     * text "null" through toString.
     */
    private fun matchInfoSpan(matchAgainst: HomeForecastBean, isBasketball: Boolean): StringBuffer {
        val sBuffer = StringBuffer()
        val leftTeam: String = (if (isBasketball) matchAgainst.guestTeam else matchAgainst.homeTeam).toString()
        val rightTeam: String = (if (isBasketball) matchAgainst.homeTeam else matchAgainst.guestTeam).toString()
       val vsInfo = "vs"
        sBuffer.append(leftTeam)
        sBuffer.append("\u2000")
        sBuffer.append(vsInfo)
        sBuffer.append("\u2000")
        sBuffer.append(rightTeam)
        return sBuffer
    }

    fun setDataNew(
        gameType: GameType,
        matchAgainstList: List<MatchAgainstData>?,
        sfcPair: Pair<String, String>
    ) {
        // For winner-lottery types only the pair is used; otherwise only the match list is used,
        // through the new row layout.
        if (GameType.isWinnerLottery(gameType))
            setDataSfc(sfcPair)
        else setDataGameTypeNew(matchAgainstList, gameType)
    }

    @SuppressLint("SetTextI18n")
    private fun setDataGameTypeNew(
        matches: List<MatchAgainstData>?,
        gameType: GameType
    ) {
        removeAllViews()
        if (matches.isNullOrEmpty()) return
        // Unlike the forecast builder, every added row here gets the same 10dp top margin.
        for (match in matches) {
            // Gift entries are skipped, and the entries after them still get rows.
            if (match.isGift != 0)
                continue
            val layout = LayoutMatchAgainstNewBinding.bind(
                LayoutInflater.from((context))
                    .inflate(R.layout.layout_match_against_new, null, false)
            )
            // League is shown as it stands, without the brackets the other builders add.
            layout.tvLeague.text = match.league.toString()
            val matchTimeDate = DateHelper.formatDateTime(match.matchTime, "MM-dd HH:mm")
            layout.tvGameTime.text = matchTimeDate
            layout.tvLeagueName.text = matchInfoSpan(match, GameType.isBasketBall(gameType))
            layout.tvLeagueName.isFocused = true
            val root = layout.root
            addView(root)
            (root.layoutParams as LayoutParams).topMargin = DensityUtils.dp2px(context, 10f)
        }
    }
}
