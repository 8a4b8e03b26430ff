/*
 * A LinearLayoutCompat that renders one betting-scheme card, choosing its layout by which setData
 * overload is called. Every setData path first removes all child views, then inflates a fresh
 * layout and fills its category, single-or-parlay label, result stamp and return text from counts
 * over the forecast list. It then adds the root back with a top margin. For a SchemeData card, the
 * per-match rows come from a RecyclerView adapter: MatchResultAdapter for ordinary matches,
 * SfcResultAdapter for numbered issue results. The other two paths add one
 * LayoutRedMatchAgainstResultView per match. setupInnerRecyclerTouch turns a tap on the inner list
 * into a click on the first ancestor above this view that has a click listener.
 */
package com.pririrex.ydl.page.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutRedMatchAgainstBinding
import app.binding.RedMatchAgainst2Binding
import app.binding.RedMatchResult2Binding
import app.binding.RedSfcIssueResultBinding
import app.binding.SfcIssueBinding
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.expert.data.SchemeData
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse
import com.pririrex.ydl.page.home.data.Hbl
import com.pririrex.ydl.page.home.data.HomeExpertSchemeBean
import com.pririrex.ydl.page.home.data.HomeForecastBean
import com.pririrex.ydl.page.home.data.getAwardLeftConcedeBottomString
import com.pririrex.ydl.page.home.data.getAwardLeftConcedeTopString
import com.pririrex.ydl.page.home.data.getAwardPeiLvBottomString
import com.pririrex.ydl.page.home.data.getAwardPeiLvTopString
import com.pririrex.ydl.page.home.data.getCategoryBgColor
import com.pririrex.ydl.page.home.data.getChooseNumberIndex
import com.pririrex.ydl.page.home.data.getGameCategoryTypeByKey
import com.pririrex.ydl.page.home.data.getIsShowIsHistory
import com.pririrex.ydl.page.home.data.getIsShowOnSale
import com.pririrex.ydl.page.home.data.intToChinese
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.page.main.GameTypeNew
import com.pririrex.ydl.utils.DateHelper
import com.pririrex.ydl.utils.DensityUtils
import kotlin.math.abs

/**
 * 红单方案-红色【对阵】
 */
class LayoutRedMatchAgainstView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /** 胜负彩期数结果列表 */
    private inner class SfcResultAdapter(
        private val tagId: Int,
        private val forecastList: List<HomeForecastBean>,
        private val isZouShui: Boolean,
        private val isShowLine: Boolean,
    ) :
        RecyclerView.Adapter<SfcResultViewHolder>() {

        /**
         * RecyclerView adds the item view itself, so the row is inflated against parent only to
         * get its layout params, with attachToParent false.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): SfcResultViewHolder {
            val binding = RedSfcIssueResultBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SfcResultViewHolder(binding)
        }

        /**
         * One cell per forecast entry, gifts already filtered out by the caller.
         */
        override fun getItemCount(): Int = forecastList.size

        override fun onBindViewHolder(holder: SfcResultViewHolder, position: Int) {
            val data = forecastList[position]
            // A missing winning number shows a dash, and the selected state is cleared explicitly
            // because a recycled holder may still carry it from an earlier row.
            if (data.winNum == null) {
                holder.binding.issue.setText("-")
                holder.binding.issue.isSelected = false
            } else {
                holder.binding.issue.setText(data.winNum.toString())
                // The selected state is true only when isWin is exactly 1; a null or any other
                // value leaves the cell unselected. For example, winNum 3 with isWin 1 shows "3"
                // selected.
                holder.binding.issue.isSelected = data.isWin != null && data.isWin == 1
            }
        }
    }

    /** 普通竞彩结果列表 */
    private inner class MatchResultAdapter(
        private val tagId: Int,
        private val forecastList: List<HomeForecastBean>,
        private val isZouShui: Boolean,
        private val isShowLine: Boolean,
    ) :
        RecyclerView.Adapter<MatchResultViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): MatchResultViewHolder {
            val binding = RedMatchResult2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MatchResultViewHolder(binding)
        }

        override fun getItemCount(): Int = forecastList.size

        override fun onBindViewHolder(holder: MatchResultViewHolder, position: Int) {
            // Every row gets the same tagId, push flag and divider flag; only the forecast bean
            // changes per position.
            bindMatchResultItem(
                binding = holder.binding,
                tagId = tagId,
                bean = forecastList[position],
                isZouShui = isZouShui,
                isShowLine = isShowLine,
            )
        }
    }

    // ========== 渲染逻辑 ==========

    /** 将竞彩比赛结果数据绑定到指定 binding 视图 */
    private fun bindMatchResultItem(
        binding: RedMatchResult2Binding,
        tagId: Int,
        bean: HomeForecastBean,
        isZouShui: Boolean,
        isShowLine: Boolean,
    ) {
        // Only the two basketball-style types flip the order. For TYPE_LQ isVertical is false, so
        // the guest team goes on the left and the home team on the right. Every other type puts
        // home on the left.
        val isVertical = GameTypeNew.findGameTypeById(tagId).let {
            it != GameTypeNew.TYPE_LQ && it != GameTypeNew.TYPE_JL
        }

        // Uses the full score of the first result item only; with no result or an empty item list
        // the score text is empty.
        val fullScore = bean.result?.items?.getOrNull(0)?.fullScore ?: ""
        val nameLeft = if (isVertical) bean.homeTeam else bean.guestTeam
        val nameRight = if (isVertical) bean.guestTeam else bean.homeTeam

        binding.tvLeagueLeft.text = nameLeft ?: ""
        binding.tvLeagueRight.text = nameRight ?: ""
        binding.tvLeagueScore.text = fullScore
        binding.tvLeagueLeft.isFocused = true
        binding.tvLeagueRight.isFocused = true

        // The divider and the league/time line show only when the adapter was built for a
        // multi-match card (isShowLine is gameNum > 1 in the caller).
        binding.line.visibility = if (isShowLine) View.VISIBLE else View.GONE
        binding.tvLeague2c1.visibility = if (isShowLine) View.VISIBLE else View.GONE

        // The match time is formatted as month, day, hour and minute, and put after the league
        // name with one space between them.
        val time = DateHelper.formatDateTime(bean.matchTime, "MM月dd日 HH:mm")
        binding.tvLeague2c1.text = "${bean.league} $time"

        // 结果隐藏
        if (!getIsShowIsHistory()) {
            // When history display is off, the whole odds block is hidden and nothing below runs,
            // so the option cells keep whatever state they had before.
            binding.resultLy.visibility = GONE
            return
        }
        // Copies this container's own visibility onto the result block instead of forcing VISIBLE.
        binding.resultLy.visibility = visibility

        // 让球
        val txtAwardLeftConcedeTopString = getAwardLeftConcedeTopString(bean.gameName)
        // The concede row is shown if either the top or the bottom string is non-empty. The top
        // text view is still always cleared and hidden, so only the bottom string is ever
        // displayed.
        val txtAwardLeftConcedeBottomString =
            getAwardLeftConcedeBottomString(bean.gameName, bean.concede, bean.originalSp)
        val showLayoutRb = !(txtAwardLeftConcedeTopString.isNullOrEmpty() && txtAwardLeftConcedeBottomString.isNullOrEmpty())
        binding.lyRb.visibility = if (showLayoutRb) View.VISIBLE else View.GONE

        binding.tvTopRb.text = ""
        binding.tvTopRb.visibility = View.GONE
        binding.tvBottomRb.text = txtAwardLeftConcedeBottomString

        // 赔率
        val awardPeiLvTopString = getAwardPeiLvTopString(bean.gameName, bean.originalSp)
        val awardPeiLvBottomString = getAwardPeiLvBottomString(bean.gameName, bean.originalSp)
        // The number of top odds strings decides how many option cells appear: three strings show
        // ly1 to ly3, two show ly1 and ly2, and any other count hides all three. Bottom strings
        // are read with getOrNull, so a shorter bottom list leaves the extra cells blank instead
        // of throwing.
        if (awardPeiLvTopString.size == 3) {
            binding.ly1.visibility = View.VISIBLE; binding.ly2.visibility = View.VISIBLE; binding.ly3.visibility = View.VISIBLE
            binding.tvTop1.text = awardPeiLvTopString[0]; binding.tvTop2.text = awardPeiLvTopString[1]; binding.tvTop3.text = awardPeiLvTopString[2]
            binding.tvBottom1.text = awardPeiLvBottomString.getOrNull(0) ?: ""
            binding.tvBottom2.text = awardPeiLvBottomString.getOrNull(1) ?: ""
            binding.tvBottom3.text = awardPeiLvBottomString.getOrNull(2) ?: ""
        } else if (awardPeiLvTopString.size == 2) {
            binding.ly1.visibility = View.VISIBLE; binding.ly2.visibility = View.VISIBLE; binding.ly3.visibility = View.GONE
            binding.tvTop1.text = awardPeiLvTopString[0]; binding.tvTop2.text = awardPeiLvTopString[1]
            binding.tvBottom1.text = awardPeiLvBottomString.getOrNull(0) ?: ""
            binding.tvBottom2.text = awardPeiLvBottomString.getOrNull(1) ?: ""
            binding.tvTop3.text = ""; binding.tvBottom3.text = ""
        } else {
            binding.ly1.visibility = View.GONE; binding.ly2.visibility = View.GONE; binding.ly3.visibility = View.GONE
            binding.tvTop1.text = ""; binding.tvTop2.text = ""; binding.tvTop3.text = ""
            binding.tvBottom1.text = ""; binding.tvBottom2.text = ""; binding.tvBottom3.text = ""
        }

        // Resets every cell to the default look (hidden markers, default background, grey text, no
        // chosen tag) before the result and pick passes. Without this, a recycled row would keep
        // highlights from the match it showed before.
        binding.ivButton1.visibility = View.GONE; binding.ivButton2.visibility = View.GONE; binding.ivButton3.visibility = View.GONE
        binding.ly1.setBackgroundResource(R.drawable.bg_history_scheme_score_default_shape)
        binding.ly2.setBackgroundResource(R.drawable.bg_history_scheme_score_default_shape)
        binding.ly3.setBackgroundResource(R.drawable.bg_history_scheme_score_default_shape)
        binding.tvTop1.setTextColor(Color.parseColor("#FF9F9F9F")); binding.tvTop2.setTextColor(Color.parseColor("#FF9F9F9F")); binding.tvTop3.setTextColor(Color.parseColor("#FF9F9F9F"))
        binding.tvBottom1.setTextColor(Color.parseColor("#FF9F9F9F")); binding.tvBottom2.setTextColor(Color.parseColor("#FF9F9F9F")); binding.tvBottom3.setTextColor(Color.parseColor("#FF9F9F9F"))
        binding.tvChoosed1.visibility = View.GONE; binding.tvChoosed2.visibility = View.GONE; binding.tvChoosed3.visibility = View.GONE

        // 正确选项
        val data = bean.result
        // After the loop, indexes holds the position of every result item, and is empty when there
        // are no items. The check below compares each user pick against those values.
        val indexes = mutableListOf<Int>()
        // Option indexes 0, 1 and 2 map to ivButton1, ivButton2 and ivButton3. Any other index is
        // still stored in indexes but reveals no button.
        var index = 0
        data?.items?.forEach {
            // The background set in this loop is later overwritten by the selected-icon step at
            // the end, so here it only matters which buttons become visible.
            index = getChooseNumberIndex(bean.gameName, it.winningNumber)
            indexes.add(index)
            when (index) {
                2 -> { binding.ivButton3.setBackgroundResource(R.mipmap.icon_result_white_button2); binding.ivButton3.visibility = View.VISIBLE }
                1 -> { binding.ivButton2.setBackgroundResource(R.mipmap.icon_result_white_button2); binding.ivButton2.visibility = View.VISIBLE }
                0 -> { binding.ivButton1.setBackgroundResource(R.mipmap.icon_result_white_button2); binding.ivButton1.visibility = View.VISIBLE }
            }
        }

        // 用户推选项
        var isChooseKit = bean.userForecast?.items?.any {
            // A pick counts as a hit when its option index matches the index of any result item.
            // With no user forecast, or no items, the elvis gives false.
            indexes.contains(getChooseNumberIndex(bean.gameName, it.number))
        } ?: false

        // On a push every pick is drawn in the hit style, whatever the result indexes are.
        if (isZouShui) isChooseKit = true

        bean.userForecast?.items?.forEach { item ->
            val isZhutui = bean.userForecast!!.items!!.size > 1 && bean.userForecast!!.items!!.indexOf(item) == 0
            // Each pick restyles the cell at its option index: a red or main-pick background with
            // red text when the card hit, or a black background with grey text when it missed.
            // Indexes outside 0 to 2 change nothing.
            when (getChooseNumberIndex(bean.gameName, item.number)) {
                2 -> {
                    binding.ly3.setBackgroundResource(
                        if (isChooseKit) {
                            if (isZhutui) R.drawable.bg_history_scheme_score_zhutui_shape
                            else R.drawable.bg_history_scheme_score_red_shape
                        } else R.drawable.bg_history_scheme_score_black_shape
                    )
                    binding.tvChoosed3.visibility = if (isZhutui) View.VISIBLE else View.GONE
                    val color = if (isChooseKit) "#FFE23E38" else "#FF777777"
                    binding.tvTop3.setTextColor(Color.parseColor(color))
                    binding.tvBottom3.setTextColor(Color.parseColor(color))
                }
                1 -> {
                    binding.ly2.setBackgroundResource(
                        if (isChooseKit) {
                            if (isZhutui) R.drawable.bg_history_scheme_score_zhutui_shape
                            else R.drawable.bg_history_scheme_score_red_shape
                        } else R.drawable.bg_history_scheme_score_black_shape
                    )
                    binding.tvChoosed2.visibility = if (isZhutui) View.VISIBLE else View.GONE
                    val color = if (isChooseKit) "#FFE23E38" else "#FF777777"
                    binding.tvTop2.setTextColor(Color.parseColor(color))
                    binding.tvBottom2.setTextColor(Color.parseColor(color))
                }
                0 -> {
                    binding.ly1.setBackgroundResource(
                        if (isChooseKit) {
                            if (isZhutui) R.drawable.bg_history_scheme_score_zhutui_shape
                            else R.drawable.bg_history_scheme_score_red_shape
                        } else R.drawable.bg_history_scheme_score_black_shape
                    )
                    binding.tvChoosed1.visibility = if (isZhutui) View.VISIBLE else View.GONE
                    val color = if (isChooseKit) "#FFE23E38" else "#FF777777"
                    binding.tvTop1.setTextColor(Color.parseColor(color))
                    binding.tvBottom1.setTextColor(Color.parseColor(color))
                }
            }
        }

        // 选中标识
        val selectedIcon = if (isChooseKit) R.mipmap.icon_result_red_button2 else R.mipmap.icon_result_white_button2
        // All three buttons get the same icon, red on a hit and white otherwise. Only those made
        // visible by the result loop are seen.
        binding.ivButton1.setBackgroundResource(selectedIcon)
        binding.ivButton2.setBackgroundResource(selectedIcon)
        binding.ivButton3.setBackgroundResource(selectedIcon)
    }

    // ========== 触摸辅助 ==========

    /** 内部 RecyclerView 的触摸处理：
     *  关闭嵌套滚动；ACTION_DOWN 时记录坐标，ACTION_UP 时若移动未超过 touchSlop，
     *  则把点击转交给设置了点击事件的祖先 View。事件本身不被消费。 */
    private fun setupInnerRecyclerTouch(recyclerView: RecyclerView) {
        // Nested scrolling is turned off and the list is made neither clickable nor focusable, so
        // it does not claim taps or focus for itself.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isClickable = false
        recyclerView.isLongClickable = false
        recyclerView.isFocusable = false
        recyclerView.isFocusableInTouchMode = false

        // touchSlop is the platform's distance that still counts as a tap. downX, downY and
        // isMoved are captured by this listener, so each RecyclerView passed in tracks its own
        // gesture.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var isMoved = false

        // isMoved is reset only on ACTION_DOWN. A gesture that is cancelled keeps its flag until
        // the next press starts.
        recyclerView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x; downY = event.y; isMoved = false
                }
                MotionEvent.ACTION_UP -> {
                    if (!isMoved) {
                        // 未发生滑动，视为点击，交给父布局处理
                        dispatchClickToParent()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moving more than touchSlop on either axis from the down point marks the
                    // gesture as a drag. After that, ACTION_UP does not dispatch a click.
                    if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) {
                        isMoved = true
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
            // normally, which matters for the horizontal issue list.
            false
        }
    }

    /** 向上遍历父 View，找到第一个设置了点击事件的祖先并触发 performClick */
    private fun dispatchClickToParent() {
        // The search starts at this container's parent. Click listeners on this view or on
        // anything inside it are never triggered from here.
        var current: View = this
        while (true) {
            val parent = current.parent
            // The walk stops once the parent is not a View, such as the window root or null, and
            // then no click is sent.
            if (parent !is View) break
            // Only the nearest ancestor with a listener is clicked; higher ancestors are not
            // tried.
            if (parent.hasOnClickListeners()) {
                parent.performClick()
                return
            }
            current = parent
        }
    }

    /**
     * Expert-scheme card; the result rows are LayoutRedMatchAgainstResultView children.
     */
    fun setData(gameType: GameType, schemeBean: HomeExpertSchemeBean) {
        setDataGameType(schemeBean, gameType)
    }

    /**
     * 回报比例
     * @param returnRate 回报比例
     * */
    fun setReturnRateText(returnRate: Int?): String {
        // The text is "<rate>%回报", so 30 gives "30%回报". The span covers the two characters after
        // the percent sign, and the method returns a String.
        val data = "$returnRate%回报"
        val result = SpannableString(data)
        val index = data.indexOf("回报")
        result.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8C8C8C")), index, index + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return result.toString()
    }

    /**
     * History card built from a recommend response; also uses LayoutRedMatchAgainstResultView
     * rows.
     */
    fun setData(gameType: GameType, recommendResponse: SchemeRecommendResponse) {
        setDataGameType(recommendResponse, gameType)
    }

    /**
     * isSfc chooses the numbered-issue layout with horizontal result cells; otherwise the match
     * layout with vertical rows is used. topMargin is in dp.
     */
    fun setData(tagId: Int, schemeBean: SchemeData, topMargin: Float, isSfc: Boolean) {
        if (isSfc) {
            setSfcDataGameType(schemeBean, tagId, topMargin)
        } else {
            setDataGameType(schemeBean, tagId, topMargin)
        }

    }

    /** 专家方案对阵 */
    @SuppressLint("SetTextI18n")
    private fun setDataGameType(schemeBean: HomeExpertSchemeBean, gameType: GameType) {
        // Clearing the children first means calling setData again replaces the card instead of
        // adding a second one.
        removeAllViews()

        // Inflated with no parent, so the root has no layout params until addView below supplies
        // them.
        val binding = LayoutRedMatchAgainstBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_red_match_against, null, false)
        )
        binding.tvCategory.text = schemeBean.gameCategoryText
        // Only the first entry of the array returned for the category text is used, as the
        // background resource.
        binding.tvCategory.setBackgroundResource(getCategoryBgColor(schemeBean.gameCategoryText.toString())[0])
        binding.tvCategoryDes.visibility = View.GONE

        // gameNum counts only non-gift forecasts, while gameWin counts every forecast with isWin
        // 1, gifts included. So gameWin can be larger than gameNum.
        var gameNum = 0
        var gameWin = 0
        schemeBean.sportlotteryForecastInfo?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it.isGift == 0) gameNum++
                    if (it.isWin == 1) gameWin++
                }
                // 单场或串关
                binding.tvCategoryDes.text = if (gameNum > 1) "· 串关" else "· 单场"
                // The label is restyled as bold black 15-unit text with no background whenever the
                // forecast list is non-empty.
                binding.tvCategoryDes.textSize = 15f
                binding.tvCategoryDes.setTypeface(binding.tvCategoryDes.typeface, Typeface.BOLD)
                binding.tvCategoryDes.setTextColor(Color.BLACK)
                binding.tvCategoryDes.background = null
                binding.tvCategoryDes.visibility = View.VISIBLE
            }
        }

        // 方案回报倍数，isRed 为空时按 1 计算
        val hblNum = schemeBean.sportlotteryForecastInfo?.let {
            // The ball type is "lq" only when the category text is exactly "篮球"; every other
            // value, null included, uses "zq".
            val ballType = if (schemeBean.gameCategoryText.equals("篮球", ignoreCase = false)) "lq" else "zq"
            Hbl.calHbl(it, ballType, schemeBean.gameCategory, schemeBean.isRed ?: 1)
        }
        // With no forecast list there is no multiple, and the return text stays empty instead of
        // showing a number.
        binding.tvHitRate.text = if (hblNum == null) "" else "方案回报：${hblNum}倍"

        // Parlay stamps: no wins gives black and hides the return, some wins gives the partial-red
        // stamp and hides the return, and all wins gives red and keeps the return. The last branch
        // is reached only when gifts push gameWin above gameNum, and it clears the image.
        if (gameNum > 1) {
            if (gameWin == 0) {
                binding.ivResult.setImageResource(R.mipmap.ic_black_post)
                binding.tvHitRate.text = ""
            } else if (gameNum > gameWin) {
                binding.ivResult.setImageResource(R.mipmap.ic_red_more_post)
                binding.tvHitRate.text = ""
            } else if (gameNum == gameWin) {
                binding.ivResult.setImageResource(R.mipmap.ic_red_post)
            } else {
                binding.ivResult.setImageResource(0)
            }
        } else {
            // For a single match, award -66 shows the green stamp and hides the return. Otherwise
            // isRed 1 is red, 0 is black with the return hidden, and any other value clears the
            // image. When isRed is null the stamp is left untouched.
            if (schemeBean.award == -66) {
                binding.ivResult.setImageResource(R.mipmap.ic_green_post)
                binding.tvHitRate.text = ""
            } else if (schemeBean.isRed != null) {
                when (schemeBean.isRed) {
                    1 -> {
                        binding.ivResult.setImageResource(R.mipmap.ic_red_post)
                    }

                    0 -> {
                        binding.ivResult.setImageResource(R.mipmap.ic_black_post)
                        binding.tvHitRate.text = ""
                    }

                    else -> {
                        binding.ivResult.setImageResource(0)
                    }
                }
            }
        }

        // Gift forecasts get no row. A row is told it is a push only on a single-match card whose
        // award is -66.
        schemeBean.sportlotteryForecastInfo?.forEach { item ->
            if (item.isGift == 0) {
                val view = LayoutRedMatchAgainstResultView(context)
                view.setData(
                    gameType, item, isZouShui = gameNum <= 1 && schemeBean.award == -66
                )
                binding.linerLayout.addView(view)
            }
        }

        // The on-sale switch runs last, so it hides the single/parlay label even after it was made
        // visible above.
        if (!getIsShowOnSale()) binding.tvCategoryDes.visibility = View.GONE
        // The top margin is set after addView, because only then does the root have the
        // container's default LinearLayoutCompat params to cast and change. The margin is 10dp.
        val root = binding.root
        addView(root)
        (root.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = DensityUtils.dp2px(context, 10f)
    }

    /** 历史判断单 */
    @SuppressLint("SetTextI18n")
    private fun setDataGameType(schemeBean: SchemeRecommendResponse, gameType: GameType) {
        // Same rebuild as the expert card, but the category comes from the lottery type instead of
        // the bean's own text.
        removeAllViews()

        val binding = LayoutRedMatchAgainstBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_red_match_against, null, false)
        )
        binding.tvCategoryDes.visibility = View.GONE

        // An empty label hides the category tag. The selected state is true for every label except
        // "指数".
        val typeName = GameTypeNew.findGameTypeById(schemeBean.lottery).label1
        binding.tvCategory.text = typeName
        binding.tvCategory.visibility = if (TextUtils.isEmpty(typeName)) View.GONE else View.VISIBLE
        binding.tvCategory.isSelected =
            if (TextUtils.isEmpty(typeName)) true else "指数" != typeName

        // The parlay label here includes the count, so 3 non-gift matches read "· 3串1".
        var gameNum = 0
        var gameWin = 0
        schemeBean.forecast?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it.isGift == 0) gameNum++
                    if (it.isWin == 1) gameWin++
                }
                // 单场或串关
                binding.tvCategoryDes.text = if (gameNum > 1) {
                    "· ${gameNum}串1"
                } else {
                    "· 单场"
                }
                binding.tvCategoryDes.textSize = 15f
                binding.tvCategoryDes.setTypeface(binding.tvCategoryDes.typeface, Typeface.BOLD)
                binding.tvCategoryDes.setTextColor(Color.BLACK)
                binding.tvCategoryDes.background = null
                binding.tvCategoryDes.visibility = View.VISIBLE
            }
        }

        // 方案回报倍数，isRed 为空时按 1 计算
        val hblNum = Hbl.calHbl(
            schemeBean.forecast,
            if (schemeBean.gameCategoryText.equals("篮球", ignoreCase = false)) "lq" else "zq",
            schemeBean.gameCategory, schemeBean.isRed ?: 1
        )
        // Unlike the expert card, the multiple is always computed and shown first; the stamp
        // branches below clear it for losses, partial hits and pushes.
        binding.tvHitRate.text = "方案回报：${hblNum}倍"

        if (gameNum > 1) {
            if (gameWin == 0) {
                binding.ivResult.setImageResource(R.mipmap.ic_black_post)
                binding.tvHitRate.text = ""
            } else if (gameNum > gameWin) {
                binding.ivResult.setImageResource(R.mipmap.ic_red_more_post)
                binding.tvHitRate.text = ""
            } else if (gameNum == gameWin) {
                binding.ivResult.setImageResource(R.mipmap.ic_red_post)
            } else {
                binding.ivResult.setImageResource(0)
            }
        } else {
            if (schemeBean.award == -66) {
                binding.ivResult.setImageResource(R.mipmap.ic_green_post)
                binding.tvHitRate.text = ""
            } else if (schemeBean.isRed != null) {
                when (schemeBean.isRed) {
                    1 -> {
                        binding.ivResult.setImageResource(R.mipmap.ic_red_post)
                    }

                    0 -> {
                        binding.ivResult.setImageResource(R.mipmap.ic_black_post)
                        binding.tvHitRate.text = ""
                    }

                    else -> {
                        binding.ivResult.setImageResource(0)
                    }
                }
            }
        }



        // Rows are built the same way as on the expert card: only non-gift forecasts, with the
        // push flag for a single-match card at award -66.
        schemeBean.forecast.forEach { item ->
            if (item.isGift == 0) {
                val view = LayoutRedMatchAgainstResultView(context)
                view.setData(
                    gameType, item, isZouShui = gameNum <= 1 && schemeBean.award == -66
                )
                binding.linerLayout.addView(view)
            }
        }

        // Read last, so it wins over the label set when forecasts were counted.
        if (!getIsShowOnSale()) binding.tvCategoryDes.visibility = View.GONE
        val root = binding.root
        addView(root)
        (root.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = DensityUtils.dp2px(context, 10f)
    }

    /**
     * 历史判断单
     *
     * @param recommendResponse 数据
     * @param tagId             玩法标签 ID
     */
    @SuppressLint("SetTextI18n")
    private fun setDataGameType(recommendResponse: SchemeData, tagId: Int, topMargin: Float = 10f) {
        // Uses the second match layout, whose match rows come from MatchResultAdapter instead of
        // child views.
        removeAllViews()

        val binding = RedMatchAgainst2Binding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_red_match_against2, null, false)
        )

        // Non-gift matches decide the header. Two or more show the parlay label built from the
        // count through intToChinese; otherwise the first forecast's league and its time are
        // shown.
        var gameNum = 0
        recommendResponse.forecast?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.isGift == 0) gameNum++
        }
        if (gameNum > 1) {
            binding.tvLeague.text = "· ${intToChinese(gameNum)}串一"
            binding.tvGameTime.text = ""
        } else {
            // The first forecast is used even if it is a gift, because getOrNull(0) takes the raw
            // list.
            recommendResponse.forecast?.getOrNull(0).let {
                binding.tvLeague.text = it?.league.toString()
                val time = DateHelper.formatDateTime(it?.matchTime, "MM-dd HH:mm")
                binding.tvGameTime.text = time
            }
        }

        // An empty lottery label hides the tag. The selected state is false only for the label
        // "指数".
        var typeName = GameTypeNew.findGameTypeById(recommendResponse.lottery).label1
        binding.tvCategory.text = typeName
        binding.tvCategory.visibility = if (TextUtils.isEmpty(typeName)) View.GONE else View.VISIBLE
        binding.tvCategory.isSelected = if (TextUtils.isEmpty(typeName)) true else "指数" != typeName


        // Counts wins over all forecasts, gifts included, as the other card builders do.
        var gameWin = 0
        recommendResponse.forecast?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.isGift == 0) {
                val category = GameTypeNew.findGameTypeById(recommendResponse.gameplay).key
                getGameCategoryTypeByKey(category)
            }
            if (it.isWin == 1) gameWin++
        }

        // Shows the relative settlement time with "结算" after it; it is hidden again below when the
        // card is still pending.
        binding.tvAwardTime.text = DateHelper.getRelativeTime(recommendResponse.lotteryTime) + "结算"
        // The view button reads "【临场】查看" when isLinChang is true for tagId, and "查看" otherwise.
        binding.tvCheck.text = if(GameTypeNew.isLinChang(tagId)) "【临场】查看" else "查看"


        // A null or zero return rate leaves the return text empty; 25 gives "25%回报".
        binding.tvHitRate.text = recommendResponse.returnRate?.let {
            if (it == 0) "" else setReturnRateText(recommendResponse.returnRate)
        }?: ""

        // result
        binding.tvResultText.setBackgroundResource(R.drawable.bg_red_rounded_border)
        binding.tvResultText.setTextColor(Color.parseColor("#FFE23E38"))

        // Defaults before the branches: settlement time and stamp shown, and the red-bordered
        // result text hidden. Each branch then changes only what differs.
        binding.tvAwardTime.visibility = View.VISIBLE
        binding.ivResult.visibility = View.VISIBLE
        binding.tvResultText.visibility = View.GONE
        // A partial parlay shows text instead of a stamp: 3 matches with 2 wins give "3中2", with
        // the return hidden.
        if (gameNum > 1) {
            if (gameWin == 0) {
                binding.ivResult.setImageResource(R.mipmap.ic_black_post2)
                binding.tvHitRate.text = ""
            } else if (gameNum > gameWin) {
                binding.ivResult.visibility = View.GONE
                binding.tvResultText.visibility = View.VISIBLE
                binding.tvResultText.text = "${gameNum}中${gameWin}"
                binding.tvHitRate.text = ""
            } else if (gameNum == gameWin) { // 中奖
                binding.ivResult.setImageResource(R.mipmap.ic_red_post2)
            } else {
                binding.ivResult.setImageResource(0)
            }
        } else {
            // For a single match the order matches the other cards: a push first, then isRed 1 or
            // 0, and any other isRed value clears the image.
            if (recommendResponse.award == -66) { // 走水
                binding.ivResult.setImageResource(R.mipmap.ic_green_post2)
                binding.tvHitRate.text = ""
            } else if (recommendResponse.isRed != null) {
                when (recommendResponse.isRed) {
                    1 -> { // 中奖
                        binding.ivResult.setImageResource(R.mipmap.ic_red_post2)
                    }

                    0 -> { // 未中奖
                        binding.ivResult.setImageResource(R.mipmap.ic_black_post2)
                        binding.tvHitRate.text = ""
                    }

                    else -> {
                        binding.ivResult.setImageResource(0)
                    }
                }
            }
        }

        // 未开奖
        if (recommendResponse.isRed == null) {
            // Runs after the stamp branches, so a null isRed always wins. Even a partial parlay's
            // "N中M" text is replaced by grey "待开奖" on a clear background, and the stamp and
            // settlement time are hidden.
            binding.tvResultText.text = "待开奖"
            binding.ivResult.visibility = View.INVISIBLE
            binding.tvResultText.visibility = View.VISIBLE
            binding.tvResultText.setBackgroundColor(Color.TRANSPARENT)
            binding.tvResultText.setTextColor(Color.GRAY)
            binding.tvAwardTime.visibility = View.INVISIBLE
        }


        // Gift forecasts are dropped, so the adapter's rows match gameNum. A null forecast list
        // gives an empty adapter.
        val list = recommendResponse.forecast?.filter { it.isGift == 0 } ?: emptyList()

        // Push styling only applies to a single-match card whose award is -66. The divider line in
        // each row only appears on a parlay.
        val isZouShui = gameNum <= 1 && recommendResponse.award!= null && recommendResponse.award == -66
        val isShowLine = gameNum > 1
        binding.linerLayout.layoutManager = LinearLayoutManager(context)
        // kind must be non-null, because !! throws otherwise. The adapter receives kind, not the
        // tagId parameter, so kind decides the left/right team order in each row.
        binding.linerLayout.adapter = MatchResultAdapter(recommendResponse.kind!!.toInt(), list, isZouShui, isShowLine)
        // 关闭嵌套滚动，并将点击转交给父布局
        setupInnerRecyclerTouch(binding.linerLayout)

        // The root gets the caller's topMargin in dp, after addView has given it layout params.
        val root = binding.root
        addView(root)
        (root.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = DensityUtils.dp2px(context, topMargin)
    }

    /**
     * 历史判断单
     *
     * @param recommendResponse 数据
     * @param tagId             玩法标签 ID
     */
    @SuppressLint("SetTextI18n")
    private fun setSfcDataGameType(recommendResponse: SchemeData, tagId: Int, topMargin: Float = 10f) {
        // Builds the numbered-issue card. Its result cells are laid out horizontally, one per
        // non-gift forecast.
        removeAllViews()

        val binding = SfcIssueBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_red_sfc_issue, null, false)
        )
        // The issue number is placed inside the period label, so issue 123 reads "第123期".
        binding.tvLeague.text = "第" + recommendResponse.issue + "期"
        var gameNum = 0
        var gameWin = 0
        // Unlike the other builders, both counts check for null explicitly. A null isGift or isWin
        // is never counted.
        recommendResponse.forecast?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.isGift != null && it.isGift == 0) gameNum++
            if (it.isWin != null && it.isWin == 1) gameWin++
        }

        binding.tvResult.setBackgroundResource(R.drawable.bg_fffa6673_4_shape)
        binding.tvResult.setTextColor(Color.parseColor("#FFE23E38"))

        binding.tvAwardTime.visibility = View.VISIBLE

        // The 13-win and 14-win stamps are checked before the pending state, so either count shows
        // its image even when isRed is still null.
        if (gameWin == 13) {  //V2
            binding.tvResult.visibility = View.INVISIBLE
            binding.ivResult.setImageResource(R.mipmap.ic_sfc_v2)
            binding.ivResult.visibility = View.VISIBLE
        }else if (gameWin == 14) { // 中奖
            binding.tvResult.visibility = View.INVISIBLE
            binding.ivResult.setImageResource(R.mipmap.ic_sfc_v1)
            binding.ivResult.visibility = View.VISIBLE
        } else {
            // Pending shows grey "待开奖" with no stamp and hides the settlement time. A settled card
            // shows the match and win counts, for example 14 matches with 9 wins read "14中9".
            if (recommendResponse.isRed == null) { // 待开奖
                binding.tvResult.text = "待开奖"
                binding.tvResult.setBackgroundColor(Color.TRANSPARENT)
                binding.tvResult.setTextColor(Color.GRAY)
                binding.ivResult.visibility = View.INVISIBLE
                binding.tvResult.visibility = View.VISIBLE
                binding.tvAwardTime.visibility = View.INVISIBLE
            } else { // 已开奖：显示场数与命中数
                binding.tvResult.text = "${gameNum}中${gameWin}"
                binding.ivResult.visibility = View.INVISIBLE
                binding.tvResult.visibility = View.VISIBLE
            }
        }


        val categoryText = recommendResponse.kind?.let { GameTypeNew.findGameTypeById(it).displayName }
        binding.tvCategory.text = categoryText
        binding.tvCategory.text = ""
        recommendResponse.forecast?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.isGift != null && it.isGift == 0) {
                getGameCategoryTypeByKey(GameTypeNew.findGameTypeById(recommendResponse.gameplay).key)
            }
        }

        binding.tvAwardTime.text = DateHelper.getRelativeTime(recommendResponse.lotteryTime) + "结算"
        binding.tvCheck.text = if(GameTypeNew.isLinChang(tagId)) "【临场】查看" else "查看"

        // Only non-gift forecasts become cells, matching gameNum.
        val list = recommendResponse.forecast?.filter { it.isGift == 0 } ?: emptyList()

        val isZouShui = gameNum <= 1 && recommendResponse.award != null && recommendResponse.award == -66
        val isShowLine = gameNum > 1
        // A horizontal LinearLayoutManager puts the issue results in one row. The touch setup
        // below lets that row scroll while a tap still reaches the ancestor's click listener.
        binding.linerLayout.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // kind must be non-null here too, since !! throws otherwise. The SFC adapter only shows
        // each cell's winning number and win state.
        binding.linerLayout.adapter = SfcResultAdapter(recommendResponse.kind!!.toInt(), list, isZouShui, isShowLine)
        // 关闭嵌套滚动，并将点击转交给父布局
        setupInnerRecyclerTouch(binding.linerLayout)

        // Added last with the caller's topMargin in dp, as on the other SchemeData card.
        val root = binding.root
        addView(root)
        (root.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = DensityUtils.dp2px(context, topMargin)
    }

}

// ========== ViewHolder ==========

private class MatchResultViewHolder(
    val binding: RedMatchResult2Binding
) : RecyclerView.ViewHolder(binding.root)

/**
 * Holds the issue-result cell binding so onBindViewHolder can set that cell's text and selected
 * state directly.
 */
private class SfcResultViewHolder(
    val binding: RedSfcIssueResultBinding
) : RecyclerView.ViewHolder(binding.root)
