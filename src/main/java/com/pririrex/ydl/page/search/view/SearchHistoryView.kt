/*
 * Lays out search words as wrapping rows of chips and reports taps on them. onMeasure measures
 * every child and starts a new row when the next child's margin-inclusive width would pass the
 * available width, summing the row heights. onLayout repeats the same break rule, so children land
 * in the rows that the measured height counted. setHistoryData and setHotData both go through
 * setData, which rebuilds the chips or shows a single tip when there are no words.
 */
package com.pririrex.ydl.page.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.SearchHistoryTextBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.pririrex.ydl.utils.DensityUtils

class SearchHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private val dp4: Int by lazy { DensityUtils.dpToPx(context, 4f) }
    private var searchHistoryOnClickListener: SearchHistoryOnClickListener? = null

    /**
     * All three overrides produce MarginLayoutParams, so the casts in onMeasure and onLayout hold
     * for children from XML or added without params.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(
            MarginLayoutParams.MATCH_PARENT,
            MarginLayoutParams.MATCH_PARENT
        )

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentRowWidth = 0
        var currentRowHeight = 0
        var currentRowTop = 0
        var currentRowLeft = 0


        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val childParams = childView.layoutParams as MarginLayoutParams
            val childWidth = childView.measuredWidth + childParams.leftMargin +
                    childParams.rightMargin
            val childHeight = childView.measuredHeight + childParams.topMargin +
                    childParams.bottomMargin

            val targetRowWidth = currentRowWidth + childWidth
            when {
                // An overflowing child starts a new row: the top drops by the finished row's
                // height, and the row restarts with that child's size. The first child stays at
                // the top, since the previous row height is still 0.
                targetRowWidth > measuredWidth -> {
                    currentRowTop += currentRowHeight
                    currentRowLeft = 0
                    currentRowWidth = childWidth
                    currentRowHeight = childHeight
                }
                else -> {
                    currentRowHeight = currentRowHeight.coerceAtLeast(childHeight)
                    currentRowWidth = targetRowWidth
                }
            }

            // Margins offset the child inside its slot, and currentRowLeft then advances by the
            // full margin-inclusive width.
            childView.layout(
                currentRowLeft + childParams.leftMargin,
                currentRowTop + childParams.topMargin,
                currentRowLeft + childParams.leftMargin + childView.measuredWidth,
                currentRowTop + childParams.topMargin + childView.measuredHeight
            )
            currentRowLeft += childWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val standardWidth = MeasureSpec.getSize(widthMeasureSpec)
        val standardHeight = MeasureSpec.getSize(heightMeasureSpec)
        val trueWidthModel = MeasureSpec.getMode(widthMeasureSpec)
        val trueHeightModel = MeasureSpec.getMode(heightMeasureSpec)
        var maxWidth = 0
        var currentRowWidth = 0
        var currentRowHeight = 0
        var totalHeight = 0
        val childCount = childCount
        // 开始进行遍历
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // measureChild uses the parent's specs and padding but not the child's margins, so
            // margins are added by hand below.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val childParam = childView.layoutParams as MarginLayoutParams
            val realSpaceWidth = childView.measuredWidth + childParam.leftMargin +
                    childParam.rightMargin
            val realSpaceHeight = childView.measuredHeight + childParam.topMargin +
                    childParam.bottomMargin
            val totalRowWidth = currentRowWidth + realSpaceWidth
            when {
                // For example, with a 300px width and three children each 120px wide including
                // margins, the first two make a 240px row. The third would make 360, so it opens a
                // second row, giving maxWidth 240 and a height of both rows.
                totalRowWidth > standardWidth -> {
                    maxWidth = currentRowWidth.coerceAtLeast(maxWidth)
                    totalHeight += currentRowHeight
                    currentRowWidth = realSpaceWidth
                    currentRowHeight = realSpaceHeight
                }
                else -> {
                    currentRowHeight = currentRowHeight.coerceAtLeast(realSpaceHeight)
                    currentRowWidth = totalRowWidth
                }
            }
            // No overflow closes the last row, so its height and width are added here. With no
            // children the loop does not run and both stay 0.
            if (i == childCount - 1) {
                // Last Child
                totalHeight += currentRowHeight
                maxWidth = maxWidth.coerceAtLeast(currentRowWidth)
            }
        }
        // Only an EXACTLY spec forces the given size; AT_MOST and UNSPECIFIED take the computed
        // content size.
        setMeasuredDimension(
            if (trueWidthModel != MeasureSpec.EXACTLY) maxWidth else standardWidth,
            if (trueHeightModel != MeasureSpec.EXACTLY) totalHeight else standardHeight,
        )
    }

    private fun setData(words: ArrayList<String>?, tip: String) {
        // Old chips are removed without requesting a layout; the addView calls below request one.
        removeAllViewsInLayout()
        val dataList =
            if (words?.isNotEmpty() == true) {
                words
            } else {
                null
            }
        if (dataList != null) {
            dataList.forEach { word ->
                val layoutParams = LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(dp4, dp4, dp4, dp4)
                val binding = SearchHistoryTextBinding.inflate(LayoutInflater.from(context), null, false)
                binding.root.text = word
                // The listener is read at click time, so one set after setData still gets the
                // word. Each click is also reported to the Sensors analytics helper.
                binding.root.setOnClickListener {
                    searchHistoryOnClickListener?.onItemClick(word)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                addView(binding.root, layoutParams)
            }
        } else {
            val layoutParams = LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(dp4, dp4, dp4, dp4)
            val frameLayout = SearchHistoryTextBinding.inflate(LayoutInflater.from(context), null, false)
            frameLayout.root.text = tip
            // Resource 0 removes the chip background, and no click listener is set, so a null or
            // empty list shows just this tip.
            frameLayout.root.setBackgroundResource(0)
            addView(frameLayout.root, layoutParams)
        }
        postInvalidate()
    }

    fun setHistoryData(words: ArrayList<String>?) {
        setData(words, "暂无历史搜索词~")
    }

    fun setHotData(words: ArrayList<String>?) {
        setData(words, "暂无热门搜索词~")
    }

    fun setSearchHistoryOnClickListener(searchHistoryOnClickListener: SearchHistoryOnClickListener) {
        this.searchHistoryOnClickListener = searchHistoryOnClickListener
    }
}
