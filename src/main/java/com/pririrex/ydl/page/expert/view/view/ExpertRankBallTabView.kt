/*
 * A two-option football/basketball switch in which selected means football is chosen and not
 * selected means basketball. Every setSelected call slides ballView sideways over 200 ms. Only
 * when that slide ends does it swap the two labels' leading icon, text colour and text size. The
 * three child views are looked up in onFinishInflate, so they are still null while init runs; its
 * setSelected(true) starts no animation, and onFinishInflate sets the football-state sizes itself.
 */
package com.pririrex.ydl.page.expert.view.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.hnzhiqianli.ydl.R

// 排行榜-足球篮球的切换。view
class ExpertRankBallTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var tvFootball: AppCompatTextView? = null
    private var tvBasketball: AppCompatTextView? = null
    private var ballView: View? = null

    init {
        isSelected = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        tvFootball = findViewById(R.id.tv_football)
        tvBasketball = findViewById(R.id.tv_basketball)
        ballView = findViewById(R.id.ball_view)

        // These sizes match what the selected branch sets after its animation, because the
        // animation requested from init never ran; icons and colours are not set here.
        tvFootball?.textSize = 13f
        tvBasketball?.textSize = 15f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected){
            // Slides from half the width back to 0, so with a width of 300 the ball moves from
            // offset 150 to 0. Width is read at call time, so before layout it is 0 and the slide
            // covers no distance.
            val animation = TranslateAnimation(width.toFloat().div(2), 0f, 0f, 0f)
            animation?.interpolator = AccelerateInterpolator()  // 加速插值
            animation?.duration = 200  // 设置动画持续时间
            animation?.fillAfter = true  // 设置动画结束后保持状态

            animation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // setCompoundDrawables draws a drawable only within its bounds, so they are
                    // set to the intrinsic size first.
                    val checked = ContextCompat.getDrawable(context, R.mipmap.icon_expert_football)
                        checked?.setBounds(
                            0,
                            0,
                            checked.intrinsicWidth,
                            checked.intrinsicHeight
                        )
                    tvFootball?.setCompoundDrawables(checked, null, null, null)
                    tvBasketball?.setCompoundDrawables(null, null, null, null)

                    tvFootball?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvBasketball?.setTextColor(ContextCompat.getColor(context, R.color.black))

                    // The chosen label gets 13 and the other 15; the basketball branch below swaps
                    // these values, along with white and black text.
                    tvFootball?.textSize = 13f
                    tvBasketball?.textSize = 15f
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })


            ballView?.startAnimation(animation)

        }else{

            // The opposite slide runs from 0 to half the width. fillAfter keeps that end offset,
            // so the ball stays over the right half, while the view's layout position itself never
            // changes.
            val animation = TranslateAnimation(0f, width.toFloat().div(2), 0f, 0f)
            animation.interpolator = AccelerateInterpolator()  // 加速插值
            animation.duration = 200  // 设置动画持续时间
            animation.fillAfter = true  // 设置动画结束后保持状态

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    val checked = ContextCompat.getDrawable(context, R.mipmap.icon_expert_basketball)
                    checked?.setBounds(0, 0, checked.intrinsicWidth, checked.intrinsicHeight)
                    tvBasketball?.setCompoundDrawables(checked, null, null, null)
                    tvFootball?.setCompoundDrawables(null, null, null, null)
                    tvFootball?.setTextColor(ContextCompat.getColor(context, R.color.black))
                    tvBasketball?.setTextColor(ContextCompat.getColor(context, R.color.white))

                    tvFootball?.textSize = 15f
                    tvBasketball?.textSize = 13f
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })


            ballView?.startAnimation(animation)
        }

    }



}
