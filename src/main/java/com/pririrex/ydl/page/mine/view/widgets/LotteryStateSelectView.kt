/*
 * A card panel of four state tabs for filtering lottery items. After inflation, the view binding
 * is bound and each tab gets a click handler. A click highlights that tab and clears the others.
 * It then posts the chosen status code as an event, copies the state label into an outside text
 * view if one was set, and hides the panel.
 */
package com.pririrex.ydl.page.mine.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.hnzhiqianli.ydl.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.pririrex.ydl.event.LotteryStateSelectEvent
import com.pririrex.ydl.event.postEvent

import app.binding.LotteryStateSelectViewBinding

open class LotteryStateSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {
    private var binding: LotteryStateSelectViewBinding?=null

    // Ordered to match the LotteryState entries
    private val viewArray by lazy {
        arrayOf(
            binding!!.tvAll,
            binding!!.tvUnfinished,
            binding!!.tvNot,
            binding!!.tvAlready
        )
    }

    private var tvSelectStateView: AppCompatTextView? = null

    private fun setSelectView(
        views: Array<AppCompatTextView>,
        currentTextView: AppCompatTextView,
        lotteryState: LotteryState
    ) {
        for (view in views) {
            if (view.id == currentTextView.id) {
                currentTextView.setBackgroundResource(R.color.color_10E62E34)
                postEvent(LotteryStateSelectEvent(lotteryState.status))
                // Hides the whole card, not just the tab, so picking a state closes the panel.
                visibility = View.INVISIBLE
                tvSelectStateView?.text = lotteryState.statusName
            } else {
                // A resource ID of 0 removes the background, so only the clicked tab stays
                // highlighted.
                view.setBackgroundResource(0)
            }
        }
    }

    private fun setStateClickListener() {
        for (index in viewArray.indices) {
            viewArray[index].setOnClickListener {
                setSelectView(
                    viewArray,
                    it as AppCompatTextView,
                    LotteryState.LotteryState(index)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LotteryStateSelectViewBinding.bind(this)
        // Must run after binding is assigned, because building viewArray dereferences it.
        setStateClickListener()
    }

    fun setTvSelectStateView(tvSelectStateView: AppCompatTextView) {
        this.tvSelectStateView = tvSelectStateView
    }

    enum class LotteryState(val statusName: String, val status: String) {
        STATUS_MATCH_ALL("全部", "0"),
        STATUS_MATCH_UNFINISHED("未截止", "1"),
        STATUS_MATCH_NOT("待开奖", "2"),
        STATUS_MATCH_ALREADY("已开奖", "3");

        companion object {
            fun LotteryState(index: Int): LotteryState = values()[index]
        }
    }
}
