/*
 * Builds one match's result card inside this LinearLayoutCompat. setData forwards to
 * setDataGameType, which drops any previous child, inflates and binds a fresh layout, and fills
 * the league, the kickoff time and a team line from matchInfoSpan. When getIsShowIsHistory() is
 * true it also fills up to three odds columns, marks the column holding the result and highlights
 * the user's picks. Result items and user picks are both turned into column indices by
 * getChooseNumberIndex, and whether those indices meet sets an isAgainst flag that picks red or
 * grey backgrounds and white or red buttons. The card is added with full width and a 10dp top
 * margin, and no state outlives the child view.
 */
package com.pririrex.ydl.page.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.RedMatchResultBinding
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.home.data.HomeForecastBean
import com.pririrex.ydl.page.home.data.MatchAgainstData
import com.pririrex.ydl.page.home.data.getAwardLeftConcedeBottomString
import com.pririrex.ydl.page.home.data.getAwardLeftConcedeTopString
import com.pririrex.ydl.page.home.data.getAwardPeiLvBottomString
import com.pririrex.ydl.page.home.data.getAwardPeiLvTopString
import com.pririrex.ydl.page.home.data.getChooseNumberIndex
import com.pririrex.ydl.page.home.data.getIsShowIsHistory
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.utils.DateHelper
import com.pririrex.ydl.utils.DensityUtils

class LayoutRedMatchAgainstResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {


    /**
     * Builds "team score-score team" text, swapping sides for basketball. Example: home "A" 80,
     * guest "B" 90, basketball, ended gives "B 90-80 A" with en quad spaces; not ended gives "B vs
     * A".
     */
    private fun matchInfoSpan(matcha: MatchAgainstData, isBasketballType: Boolean): StringBuffer {
        val span = StringBuffer()
        val homeTeam = if (isBasketballType) {
            matcha.guestTeam
        } else {
            matcha.homeTeam
        }
        val guestTeam = if (isBasketballType) {
            matcha.homeTeam
        } else {
            matcha.guestTeam
        }
        val homeScore = if (isBasketballType) {
            matcha.guestScore
        } else {
            matcha.homeScore
        }
        val guestScore = if (isBasketballType) {
            matcha.homeScore
        } else {
            matcha.guestScore
        }

        // Scores appear only once isMatchEnd() is true, so an unfinished match never shows a
        // partial score.
        val centerString = if (matcha.isMatchEnd()) {
            "$homeScore-$guestScore"
        } else {
            "vs"
        }
        return span.append(homeTeam).append("\u2000").append(centerString)
            .append("\u2000").append(guestTeam)
    }

    @SuppressLint("SetTextI18n")
    private fun setDataGameType(
        matchAgainstList: MatchAgainstData,
        gameType: GameType,
        isZouShui: Boolean
    ) {
        // Clearing first makes repeated setData calls replace the card instead of stacking a new
        // one under the old.
        removeAllViews()
        val viewLayout =
            RedMatchResultBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_red_match_against_result,
                    null,
                    false
                )
            )
        viewLayout.tvLeague.text = matchAgainstList.league.toString()
        // Pattern gives month-day and hour:minute only, with no year.
        val date = DateHelper.formatDateTime(matchAgainstList.matchTime, "MM-dd HH:mm")
        viewLayout.tvGameTime.text = date
        viewLayout.tvLeagueName.text = matchInfoSpan(
            matchAgainstList,
            GameType.isBasketBall(gameType)
        )
        viewLayout.tvLeagueName.isFocused = true
        // When this is false only league, time and the team line are filled; the odds, result
        // buttons and pick highlights stay as inflated.
        if (getIsShowIsHistory()) {
            viewLayout.resultLy.visibility = visibility
            val topString = getAwardLeftConcedeTopString(matchAgainstList.gameName)
            val bottomString = getAwardLeftConcedeBottomString(
                matchAgainstList.gameName,
                matchAgainstList.concede,
                matchAgainstList.originalSp
            )
            // The handicap block is hidden only when both strings are null or empty; one non-empty
            // line is enough to show it.
            viewLayout.lyRb.visibility =
                if (!topString.isNullOrEmpty() || !bottomString.isNullOrEmpty()) View.VISIBLE else View.GONE
            viewLayout.tvTopRb.text = topString
            viewLayout.tvBottomRb.text = bottomString

            val awardPeiLvTopStriing = getAwardPeiLvTopString(
                matchAgainstList.gameName,
                matchAgainstList.originalSp
            )
            val awardPeiLvBottomStriing = getAwardPeiLvBottomString(
                matchAgainstList.gameName,
                matchAgainstList.originalSp
            )
            // The column count follows the top odds array: 3 shows all columns, 2 hides the third,
            // and any other size hides all three. The bottom array is read at the same indices, so
            // it must be at least as long as the top one.
            if (awardPeiLvTopStriing.size == 3) {
                viewLayout.ly1.visibility = View.VISIBLE
                viewLayout.ly2.visibility = View.VISIBLE
                viewLayout.ly3.visibility = View.VISIBLE
                viewLayout.tvTop1.text = awardPeiLvTopStriing[0]
                viewLayout.tvTop2.text = awardPeiLvTopStriing[1]
                viewLayout.tvTop3.text = awardPeiLvTopStriing[2]

                viewLayout.tvBottom1.text = awardPeiLvBottomStriing[0]
                viewLayout.tvBottom2.text = awardPeiLvBottomStriing[1]
                viewLayout.tvBottom3.text = awardPeiLvBottomStriing[2]
            } else if (awardPeiLvTopStriing.size == 2) {
                viewLayout.ly1.visibility = View.VISIBLE
                viewLayout.ly2.visibility = View.VISIBLE
                viewLayout.ly3.visibility = View.GONE
                viewLayout.tvTop1.text = awardPeiLvTopStriing[0]
                viewLayout.tvTop2.text = awardPeiLvTopStriing[1]

                viewLayout.tvBottom1.text = awardPeiLvBottomStriing[0]
                viewLayout.tvBottom2.text = awardPeiLvBottomStriing[1]
            } else {
                viewLayout.ly1.visibility = View.GONE
                viewLayout.ly2.visibility = View.GONE
                viewLayout.ly3.visibility = View.GONE
            }


            //赛果选项：只显示最后一项对应的按钮
            val forecastTypeString: Array<Int>?
            var forecastTypeInt = 0
            // Buttons are hidden at the start of each pass, so only the last item's index
            // survives; if that index is not 0, 1 or 2, all three buttons stay hidden.
            matchAgainstList.result?.items?.forEach {
                forecastTypeInt =
                    getChooseNumberIndex(
                        matchAgainstList.gameName,
                        it.winningNumber
                    )
                viewLayout.ivButton1.visibility = View.GONE
                viewLayout.ivButton2.visibility = View.GONE
                viewLayout.ivButton3.visibility = View.GONE
                when (forecastTypeInt) {
                    0 -> {
                        viewLayout.ivButton1.setBackgroundResource(R.mipmap.icon_result_white_button)
                        viewLayout.ivButton1.visibility = View.VISIBLE
                    }
                    1 -> {
                        viewLayout.ivButton2.setBackgroundResource(R.mipmap.icon_result_white_button)
                        viewLayout.ivButton2.visibility = View.VISIBLE
                    }
                    2 -> {
                        viewLayout.ivButton3.setBackgroundResource(R.mipmap.icon_result_white_button)
                        viewLayout.ivButton3.visibility = View.VISIBLE
                    }
                }
            }
            // Every result item's index counts; with no result items no pick below can match.
            forecastTypeString = matchAgainstList.result?.items?.map {
                // Gives an array of the result columns, such as [1], checked against each user
                // pick below.
                getChooseNumberIndex(matchAgainstList.gameName, it.winningNumber)
            }?.toTypedArray() ?: emptyArray()

            // Pale base background and cleared selection for all columns, so the pick loop only
            // has to mark the picked ones.
            viewLayout.ly1.setBackgroundResource(R.drawable.bg_33005eff_4_shape)
            viewLayout.ly2.setBackgroundResource(R.drawable.bg_33005eff_4_shape)
            viewLayout.ly3.setBackgroundResource(R.drawable.bg_33005eff_4_shape)

            // 选中色值
            viewLayout.tvTop1.isSelected = false
            viewLayout.tvTop2.isSelected = false
            viewLayout.tvTop3.isSelected = false
            viewLayout.tvBottom1.isSelected = false
            viewLayout.tvBottom2.isSelected = false
            viewLayout.tvBottom3.isSelected = false

            viewLayout.tvChoosed1.visibility = View.GONE
            viewLayout.tvChoosed2.visibility = View.GONE
            viewLayout.tvChoosed3.visibility = View.GONE

            // isAgainst becomes true if any user pick maps to the same index as a result item.
            var isAgainst = false
            //用户购买结果
            matchAgainstList.userForecast?.items?.forEach {
                val type = getChooseNumberIndex(
                    matchAgainstList.gameName,
                    it.number
                )
                // Example: results [1], picks mapping to 0 and 1; the pick at 1 matches, so
                // isAgainst becomes true.
                if (forecastTypeString.contains(type)) {
                    isAgainst = true
                }
            }

            // isZouShui forces the hit styling whatever the picks are.
            if (isZouShui) {
                isAgainst = true
            }

            //用户购买结果
            matchAgainstList.userForecast?.items?.forEach {
                // rb is true only for the first pick when there are two or more, so tvChoosed
                // shows on one column; a single pick never shows it.
                val rb = matchAgainstList.userForecast?.items?.size!! > 1
                        && matchAgainstList.userForecast?.items?.indexOf(it) == 0
                val type = getChooseNumberIndex(
                    matchAgainstList.gameName,
                    it.number
                )
                // Picks outside 0..2 change nothing. Every picked column gets the same background,
                // red when isAgainst and grey otherwise, because the flag was settled over all
                // picks before this loop.
                when (type) {
                    0 -> {
                        viewLayout.ly1.setBackgroundResource(
                            if (isAgainst) R.drawable.bg_fa3737_8_shape
                            else R.drawable.bg_919191_8_shape
                        )

                        if (rb) {
                            viewLayout.tvChoosed1.visibility = View.VISIBLE
                        } else {
                            viewLayout.tvChoosed1.visibility = View.GONE
                        }

                        viewLayout.tvTop1.isSelected = true
                        viewLayout.tvBottom1.isSelected = true
                    }
                    1 -> {
                        viewLayout.ly2.setBackgroundResource(
                            if (isAgainst) R.drawable.bg_fa3737_8_shape
                            else R.drawable.bg_919191_8_shape
                        )

                        if (rb) {
                            viewLayout.tvChoosed2.visibility = View.VISIBLE
                        } else {
                            viewLayout.tvChoosed2.visibility = View.GONE
                        }

                        viewLayout.tvTop2.isSelected = true
                        viewLayout.tvBottom2.isSelected = true
                    }
                    2 -> {
                        viewLayout.ly3.setBackgroundResource(
                            if (isAgainst) R.drawable.bg_fa3737_8_shape
                            else R.drawable.bg_919191_8_shape
                        )

                        if (rb) {
                            viewLayout.tvChoosed3.visibility = View.VISIBLE
                        } else {
                            viewLayout.tvChoosed3.visibility = View.GONE
                        }

                        viewLayout.tvTop3.isSelected = true
                        viewLayout.tvBottom3.isSelected = true
                    }
                }
            }

            // Replaces the background set in the result loop for all three buttons, leaving their
            // visibility as that loop set it: white when isAgainst, red otherwise.
            viewLayout.ivButton1.setBackgroundResource(
                if (isAgainst) {
                    R.mipmap.icon_result_white_button
                } else {
                    R.mipmap.icon_result_red_button
                }
            )

            viewLayout.ivButton2.setBackgroundResource(
                if (isAgainst) {
                    R.mipmap.icon_result_white_button
                } else {
                    R.mipmap.icon_result_red_button
                }
            )
            viewLayout.ivButton3.setBackgroundResource(
                if (isAgainst) {
                    R.mipmap.icon_result_white_button
                } else {
                    R.mipmap.icon_result_red_button
                }
            )
        }
        // Inflated with a null parent, the root gets its LinearLayoutCompat.LayoutParams only once
        // added here, so the cast below must come after addView.
        addView(viewLayout.root)
        (viewLayout.root.layoutParams as LinearLayoutCompat.LayoutParams).apply {
            this.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT
            this.topMargin = DensityUtils.dp2px(context, 10f)
        }
    }

    /**
     * Public entry point; it only reorders the arguments for setDataGameType.
     */
    fun setData(
        gameType: GameType,
        matchAgainstList: MatchAgainstData,
        isZouShui: Boolean
    ) {
        setDataGameType(matchAgainstList, gameType, isZouShui)
    }

    /**
     * Same swapped team order as the MatchAgainstData version, but the centre is always the first
     * result item's fullScore rather than "vs".
     */
    private fun matchInfoSpan(bean: HomeForecastBean, isBasketballType: Boolean): StringBuffer {
        val span = StringBuffer()
        val homeTeam = if (isBasketballType) {
            bean.guestTeam
        } else {
            bean.homeTeam
        }
        val guestTeam = if (isBasketballType) {
            bean.homeTeam
        } else {
            bean.guestTeam
        }
        // If result, items or fullScore is null, the safe calls give null and toString() puts the
        // text "null" in the centre.
        val centerString = bean.result?.items?.get(0)?.fullScore.toString()
        return span.append(homeTeam).append("\u2000").append(centerString)
            .append("\u2000").append(guestTeam)
    }
}
