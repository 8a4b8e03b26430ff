/*
 * Renders a result badge as a FrameLayout that holds a badge image and, on top of it, a rotated
 * ribbon text. The image, the ribbon's visibility and the view's own visibility are chosen from
 * the game type and the response fields. setLotteryResultView is the entry point, and for award 0
 * it hands off to showCustomLotteryBadge to build the count text. The size comes from a reference
 * drawable's intrinsic size and is forced exact in onMeasure. onSizeChanged then scales the ribbon
 * text to the resulting height.
 */
package com.pririrex.ydl.page.expert.view.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.content.res.AppCompatResources
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.view.RotatedRibbonTextView

class SchemeLotteryResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // Must be initialised before the badge view, whose layout params depend on it
    private val referenceBadgeSize: Pair<Int, Int> = obtainReferenceBadgeSize()

    /**
     * CENTER_INSIDE with adjustViewBounds keeps the prize and post drawables inside the reference
     * box without stretching them.
     */
    private val badgeBackgroundView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        adjustViewBounds = true
        layoutParams = LayoutParams(
            referenceBadgeSize.first,
            referenceBadgeSize.second,
            Gravity.CENTER
        )
    }

    /**
     * Fills the whole view and stays hidden until a count badge is shown; the colour, rotation,
     * offset and width fraction are fixed values passed to the ribbon.
     */
    private val ribbonTextView = RotatedRibbonTextView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        visibility = View.GONE
        setTextColor(Color.parseColor("#BFBFBF"))
        setRotationDegrees(-22.76f)
        setVerticalOffsetPercent(0.01f)
        setMaxTextWidthFraction(0.58f)
    }

    /**
     * Order matters: the ribbon is added second, so it draws above the badge image.
     */
    init {
        addView(badgeBackgroundView)
        addView(ribbonTextView)
    }

    /**
     * Clears the drawable so an earlier badge does not linger while the view is hidden.
     */
    private fun applyDefaultState() {
        badgeBackgroundView.setImageDrawable(null)
        ribbonTextView.visibility=View.GONE
        visibility = View.GONE
    }

    /**
     * Rounds to the nearest pixel, e.g. 48 at density 2.75 gives 132.5, which truncates to 132.
     */
    private fun Int.dpToPx(): Int = (this * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Tries the first-prize icon, then the generic badge, then 48dp. Each dimension falls back
     * separately when the intrinsic value is not positive.
     */
    private fun obtainReferenceBadgeSize(): Pair<Int, Int> {
        val fallbackWidth = 48.dpToPx()
        val fallbackHeight = 48.dpToPx()
        val referenceDrawable = AppCompatResources.getDrawable(context, R.mipmap.icon_first_prize)
            ?: AppCompatResources.getDrawable(context, R.mipmap.bg_scheme_badge)
        val width = referenceDrawable?.intrinsicWidth?.takeIf { it > 0 } ?: fallbackWidth
        val height = referenceDrawable?.intrinsicHeight?.takeIf { it > 0 } ?: fallbackHeight
        return width to height
    }

    private fun showCustomLotteryBadge(recommendResponse: SchemeRecommendResponse) {

        val forecastList = recommendResponse.forecast
        if (forecastList.isNullOrEmpty()) {
            badgeBackgroundView.setImageResource(R.mipmap.ic_black_post)
            ribbonTextView.visibility = View.GONE
            return
        }

        // The two counts are independent, and hits include gift entries: 5 forecasts with 4 having
        // isGift 0 and 2 having isWin 1 give "4中2".
        val validCount = forecastList.count { it.isGift == 0 }
        val hitCount = forecastList.count { it.isWin == 1 }
        val montage = "${validCount}中${hitCount}"
        badgeBackgroundView.setImageResource(R.mipmap.bg_scheme_badge)
        ribbonTextView.setText(montage)
        ribbonTextView.visibility = View.VISIBLE
    }

    /**
     * resolveSize uses the reference size when the spec is UNSPECIFIED, caps it under AT_MOST and
     * takes the parent's size under EXACTLY. The result is then forced exact so MATCH_PARENT
     * children fill it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (badgeWidth, badgeHeight) = referenceBadgeSize
        val targetWidth = resolveSize(badgeWidth, widthMeasureSpec)
        val targetHeight = resolveSize(badgeHeight, heightMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A height of 0 falls back to the drawable's intrinsic height or the current height. If
        // that is still not positive, the text size is left unchanged.
        val viewHeight = if (h > 0) {
            h
        } else {
            badgeBackgroundView.drawable?.intrinsicHeight ?: height
        }
        if (viewHeight > 0) {
            // The text is 22% of the height, so a 100px-tall view gets 22px text.
            ribbonTextView.setTextSizePx(viewHeight * 0.22f)
        }
    }

    /**
     * Winner lotteries need a non-null isRed and an award of 0 or more: 0 shows the count badge, 1
     * and 2 show prize icons, and higher values hide the view. Other games check award -66 first,
     * then isRed.
     */
    fun setLotteryResultView(gameType: GameType, recommendResponse: SchemeRecommendResponse) {
        val isRed = recommendResponse.isRed
        if (GameType.isWinnerLottery(gameType)) {
            val award = recommendResponse.award
            if (isRed == null || award < 0) {
                applyDefaultState()
                return
            }

            when (award) {
                0 -> {
                    // Set here because showCustomLotteryBadge changes only the image and the
                    // ribbon.
                    visibility = View.VISIBLE
                    showCustomLotteryBadge(recommendResponse)
                }

                1 -> {
                    badgeBackgroundView.setImageResource(R.mipmap.icon_first_prize)
                    ribbonTextView.visibility = View.GONE
                    visibility = View.VISIBLE
                }

                2 -> {
                    badgeBackgroundView.setImageResource(R.mipmap.icon_second_prize)
                    ribbonTextView.visibility = View.GONE
                    visibility = View.VISIBLE
                }

                else -> {
                    applyDefaultState()
                }
            }
        } else {
            // Checked before isRed, so this badge shows even when isRed is null.
            if (recommendResponse.award == -66){
                badgeBackgroundView.setImageResource(R.mipmap.ic_green_post)
                ribbonTextView.visibility = View.GONE
                visibility = View.VISIBLE
                return
            }
            badgeBackgroundView.setImageResource(
                when (isRed) {
                    null -> 0
                    1 -> R.mipmap.ic_red_post
                    else -> R.mipmap.ic_black_post
                }
            )
            // The view is hidden whenever isRed is null, matching the resource 0 chosen above.
            visibility = if (isRed == null) View.GONE else View.VISIBLE
            ribbonTextView.visibility = View.GONE
        }

    }
}
