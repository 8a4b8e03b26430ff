/*
 * A full-width popup that shows the expert leaderboard rules as one styled block of text. init
 * sizes and configures the window, inflates the ExpertRankTipsBinding layout, and puts the text
 * from getRuteSpanText into its tvTips view before making it the content view. getRuteSpanText
 * appends the headings and rule lines in order and records the builder length after key pieces. It
 * then uses those offsets to give the headings colour, bold and size spans, while the rule lines
 * keep the TextView's own style.
 */
package com.pririrex.ydl.page.expert.view.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.binding.ExpertRankTipsBinding
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.utils.DensityUtils

// 专家排行榜说明弹窗
class ExpertRankTipsPopView(context: Context) : PopupWindow(context) {
    init {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        // Outside touches reach the popup, and a focusable popup also takes key events such as
        // back, so a tap outside or the back key can dismiss it.
        isOutsideTouchable = true
        isFocusable = true

        // 弹出动画样式
         animationStyle = R.style.home_gif_frame_animation





        // A background drawable lets the window handle outside touches, and colour 0 is fully
        // transparent, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0))

        val binding = ExpertRankTipsBinding.inflate(LayoutInflater.from(context), null, false)
        val view = binding.root
        binding.tvTips.text = getRuteSpanText(context)
        contentView = view

    }

    private fun getRuteSpanText(context: Context): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append("一、排行榜单规则说明")
        // Each offset is taken right after its heading is appended. The first heading has ten
        // characters, so rule1 = 10 and spans on [0, rule1) cover exactly that heading.
        val rule1 = spannableStringBuilder.length

        spannableStringBuilder.append("\n").append("榜单数据每日凌晨更新，统计近7天的专家数据").append("\n")
        // rule2 is where the second heading starts: 10 + newline + 21-character line + newline =
        // 33. rule3 then ends that heading at 33 + 8 = 41.
        val rule2 = spannableStringBuilder.length

        spannableStringBuilder.append("二、榜单排名规则")
        val rule3 = spannableStringBuilder.length

        spannableStringBuilder.append("\n").append("1. 周回报榜")
        // Sub-heading ranges start before their leading newline, so [rule3, rule4) is [41, 49) and
        // includes the newline in front of "1. 周回报榜". That newline gets the same styling.
        val rule4 = spannableStringBuilder.length

        spannableStringBuilder.append("\n").append("a. 根据专家近7天“总回报率”排名")
        // rule5Start is taken after the ranking line of the first list, so the next range covers
        // only the "2. 周热销榜" sub-heading and not the rule line above it.
        val rule5Start = spannableStringBuilder.length
        spannableStringBuilder.append("\n").append("2. 周热销榜")
        val rule5 = spannableStringBuilder.length

        spannableStringBuilder.append("\n").append("a.优先根据专家近7天的“销量数量”排名")
        spannableStringBuilder.append("\n").append("b.若销量数量相同的情况下，再根据专家近7天的“发帖数”排名")
        // As with rule5Start, this offset comes after both lines of the second list, so the next
        // range holds only the third sub-heading.
        val rule6Start = spannableStringBuilder.length

        spannableStringBuilder.append("\n").append("3. 周准确榜")
        val rule6 = spannableStringBuilder.length

        spannableStringBuilder.append("\n").append("a.优先根据专家近7日的“准确率”（=近7天红单数/近7天发帖数）排名")
        spannableStringBuilder.append("\n").append("b.若准确率相同的情况下，再根据近7天“发贴数”排名")



        // Both main headings get this colour, bold and 14 sp text. The three numbered sub-headings
        // further down get the same colour and bold at 12 sp.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1F1F1F)),
            0,
            rule1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            rule1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The one-argument AbsoluteSizeSpan reads its size in pixels, hence the value from
        // DensityUtils.spToPx. The span flags only affect text inserted later at a span's edges,
        // and nothing is appended once the spans are set.
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(
                DensityUtils.spToPx(
                    context, 14f
                )
            ), 0, rule1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )


        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1F1F1F)),
            rule2,
            rule3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            rule2,
            rule3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(
                DensityUtils.spToPx(
                    context, 14f
                )
            ), rule2, rule3,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )


        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1F1F1F)),
            rule3,
            rule4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            rule3,
            rule4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(
                DensityUtils.spToPx(
                    context, 12f
                )
            ), rule3, rule4,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1F1F1F)),
            rule5Start,
            rule5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            rule5Start,
            rule5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(
                DensityUtils.spToPx(
                    context, 12f
                )
            ), rule5Start, rule5,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1F1F1F)),
            rule6Start,
            rule6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            rule6Start,
            rule6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(
                DensityUtils.spToPx(
                    context, 12f
                )
            ), rule6Start, rule6,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )


        // Lines without spans, such as the ranking rules, fall back to tvTips' own colour, weight
        // and size.
        return spannableStringBuilder
    }
}
