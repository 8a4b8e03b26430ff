/*
 * Draws one bottom-navigation tab as a ConstraintLayout with an icon stacked above a small label,
 * both built in code. Callers first cache resources through setDrawable and setText, then call
 * setSelected. That call swaps the icon between the normal and mask drawables, and the label
 * between plain text in one color resource and bold text in another. Because setSelected only
 * applies what is cached, resources set after it stay invisible until it runs again. startAnimate
 * and clearAnimate start and stop a spin of the icon; tabType is a plain field that this class
 * never reads.
 */
package com.pririrex.ydl.page.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.utils.DensityUtils

@SuppressLint("ViewConstructor")
class MainTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivIcon: AppCompatImageView
    private val tvName: AppCompatTextView
    private var srcNormalDrawable: Drawable? = null
    private var srcMaskDrawable: Drawable? = null
    private var tabName: String? = null  // 确定 未被选中 与 选中时 都使用同一个 name
    @MainTabType
    var tabType = MainTabType.TAB_HOME

    init {
        tvName = AppCompatTextView(context).apply {
            id = generateViewId()
        }
        ivIcon = AppCompatImageView(context).apply {
            id = generateViewId()
        }
        // The icon is a 0x0 match-constraint view with a height percentage of 0.333 and a 1:1
        // ratio. It is centered horizontally and anchored only at its bottom, 4 dp above the
        // label.
        addView(ivIcon, Constraints.LayoutParams(0, 0).apply {
            matchConstraintPercentHeight = 0.333f
            dimensionRatio = "1:1"
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToTop = tvName.id
            bottomMargin = DensityUtils.dpToPx(context, 4F)
        })
        tvName.textSize = 10F
        // The label is constrained to all four parent edges, so a vertical bias of 0.78 puts 78%
        // of the free vertical space above it and pushes it toward the bottom.
        addView(tvName, Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            verticalBias = 0.78f
        })

        // This runs the override below while the drawables and tabName are still null, so it only
        // sets the selected state and changes no icon or text.
        isSelected = false
    }

    /**
     * Cancels the rotation started by startAnimate and leaves the icon at its resting angle.
     */
    fun clearAnimate() {
        ivIcon.clearAnimation()
    }

    /**
     * Both arguments are only cached. A null or 0 id stores null, and setSelected then leaves the
     * current icon in place instead of clearing it.
     */
    fun setDrawable(@DrawableRes scrNormal: Int?, @DrawableRes srcMask: Int?) {
        srcNormalDrawable = scrNormal.takeIf { it != 0 }?.run { AppCompatResources.getDrawable(context, this) }
        srcMaskDrawable = srcMask.takeIf { it != 0 }?.run { AppCompatResources.getDrawable(context, this) }
    }

    /**
     * super is called first so the state is recorded even when nothing is cached. Each branch
     * skips any cached value that is null.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            srcMaskDrawable?.also { ivIcon.setImageDrawable(it) }
            tabName?.also {
                val spanBuilder = SpannableString(it)
                spanBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spanBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvName.text = spanBuilder
                tvName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_E62E34
                    )
                )
            }
        } else {
            srcNormalDrawable?.also { ivIcon.setImageDrawable(it) }
            tabName?.also {
                tvName.text = it
                tvName.setTextColor(ContextCompat.getColor(context, R.color.color_BDBDBD))
            }
        }
    }

    /**
     * A null or 0 id stores null, so later setSelected calls leave the label's current text and
     * color untouched.
     */
    fun setText(@StringRes nameNormal: Int?) {
        tabName = nameNormal.takeIf { it != 0 }?.run { context.getString(this) }
    }

    /**
     * Spins the icon about its center from 8 to 350 degrees in 500 ms. A repeatCount of 1 plays it
     * twice, about 1000 ms in total.
     */
    fun startAnimate() {
        val rotateAnimation = RotateAnimation(
            8F,
            350F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = 1
        ivIcon.startAnimation(rotateAnimation)
    }
}
