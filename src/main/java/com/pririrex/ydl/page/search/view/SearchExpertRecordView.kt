/*
 * Builds a row of record cards from a pair of ExpertRankSaleDetailsData; the first fills the
 * football card and the second the basketball card. setData inflates one
 * ItemSearchExpertRecordBinding per sport and fills its icon and title. It also sets two styled
 * texts from getHitRateSpanView and getAimSpanView. The filled cards are placed with
 * ConstraintLayout params: both side by side, one alone, or none, in which case the view hides
 * itself. Every call clears the previous children first, so it can be repeated with fresh data.
 */
package com.pririrex.ydl.page.search.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.ItemSearchExpertRecordBinding
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.expert.data.ExpertRankSaleDetailsData
import com.pririrex.ydl.utils.DensityUtils

class SearchExpertRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Span offsets are read from the builder length before and after each number is appended, so
     * they fit numbers of any digit count. For recommendCount 10 and recommendRedCount 7 the text
     * is 近10中7: the first number covers 1 to 3 and the second covers 4 to 5.
     */
    private fun getAimSpanView(data: ExpertRankSaleDetailsData): SpannableStringBuilder {
        val spanText = SpannableStringBuilder("近")
        val recommendCountStartIndex = spanText.length
        spanText.append(data.recommendCount.toString())
        val recommendCountEndIndex = spanText.length
        spanText.append("中")
        val recommendRedCountStartIndex = spanText.length
        spanText.append(data.recommendRedCount.toString())
        val recommendRedCountEndIndex = spanText.length
        // Both numbers get the same color here and bold below, while the other characters keep the
        // TextView's own style.
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_E62E34)),
            recommendCountStartIndex, recommendCountEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_E62E34)),
            recommendRedCountStartIndex, recommendRedCountEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // recommendCount
        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            recommendCountStartIndex, recommendCountEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // recommendRedCount
        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            recommendRedCountStartIndex, recommendRedCountEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spanText
    }

    private fun getHitRateSpanView(recommendHitRate: Float): SpannableStringBuilder {
        val spanText = SpannableStringBuilder("准确率")
        val recommendHitRateStartIndex = spanText.length
        // The rate is scaled by 100 and truncated by toInt, so 0.756 gives 75 and the text 准确率75%.
        // The span covers 3 to 5 and leaves the percent sign outside.
        spanText.append(
            (recommendHitRate * 100).toInt().toString()
        )
        val recommendHitRateEndIndex = spanText.length
        spanText.append("%")
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_E62E34)),
            recommendHitRateStartIndex, recommendHitRateEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            recommendHitRateStartIndex, recommendHitRateEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // AbsoluteSizeSpan with a plain int takes pixels, so the 11dp size is converted through
        // DensityUtils to follow screen density.
        spanText.setSpan(
            AbsoluteSizeSpan(DensityUtils.dpToPx(context, 11f)),
            recommendHitRateStartIndex, recommendHitRateEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spanText
    }

    @SuppressLint("SetTextI18n")
    fun setData(lotteryRecord: Pair<ExpertRankSaleDetailsData?, ExpertRankSaleDetailsData?>) {
        // Clearing first keeps repeated calls from stacking cards. Visibility is reset because an
        // earlier call with no records leaves the view GONE.
        removeAllViews()
        val footbqllRecordView: View?
        visibility = View.VISIBLE
        val footballBinding =
            ItemSearchExpertRecordBinding.inflate(LayoutInflater.from(context), null, false)
        if (lotteryRecord.first != null) {
            footballBinding.ivIcon.setImageResource(R.mipmap.icon_search_expert_record_football)
            footballBinding.tvTitle.text = "足球当前战绩"
            footballBinding.tvHitRate.text =
                getHitRateSpanView(lotteryRecord.first!!.recommendHitRate)
            footballBinding.tvAim.text = getAimSpanView(lotteryRecord.first!!)
            // A generated id is needed because the side-by-side constraints below refer to each
            // card by id.
            footballBinding.root.id = View.generateViewId()
            footbqllRecordView = footballBinding.root
        } else {
            footbqllRecordView = null
        }
        val basketballRecordView: View?
        val basketballBinding =
            ItemSearchExpertRecordBinding.inflate(LayoutInflater.from(context), null, false)
        if (lotteryRecord.second != null) {
            basketballBinding.ivIcon.setImageResource(R.mipmap.icon_search_expert_record_basketball)
            basketballBinding.tvTitle.text = "篮球当前战绩"
            basketballBinding.tvHitRate.text =
                getHitRateSpanView(lotteryRecord.second!!.recommendHitRate)
            basketballBinding.tvAim.text = getAimSpanView(lotteryRecord.second!!)
            basketballBinding.root.id = View.generateViewId()
            basketballRecordView = basketballBinding.root
        } else {
            basketballRecordView = null
        }

        // Each card has width 0, so ConstraintLayout sizes it from its constraints. The left end
        // points at the right start and the right start points at the left end, chaining them
        // between the parent edges with 12dp between. The basketball id is named before that view
        // is added; this works because ConstraintLayout resolves ids at layout time.
        if (footbqllRecordView != null && basketballRecordView != null) {
            val leftLayoutParams = LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                endToStart = basketballRecordView.id
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                marginEnd = DensityUtils.dpToPx(context, 12f)
            }
            addView(footbqllRecordView, leftLayoutParams)
            val rightLayoutParams = LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                startToEnd = footbqllRecordView.id
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
            }
            addView(basketballRecordView, rightLayoutParams)
        } else {
            // A lone card is pinned to the parent's top and start, and its width and height follow
            // the ratio 158:62.
            val layoutParams = LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                dimensionRatio = "158:62"
            }
            if (footbqllRecordView != null) {
                addView(footbqllRecordView, layoutParams)
            } else if (basketballRecordView != null) {
                addView(basketballRecordView, layoutParams)
            } else {
                // Neither record is present, so the whole row is hidden.
                visibility = View.GONE
            }
        }
    }
}
