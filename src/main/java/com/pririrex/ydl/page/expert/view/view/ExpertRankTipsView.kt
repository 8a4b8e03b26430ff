/*
 * A container that paints a white, shadowed bubble behind its children, with a small triangular
 * pointer on the top edge near the right. onSizeChanged rebuilds shadowPath in view pixels
 * whenever the size changes. dispatchDraw fills that path before the children are drawn, so the
 * children sit on top of it.
 */
package com.pririrex.ydl.page.expert.view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.utils.DensityUtils

class ExpertRankTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :   ConstraintLayout (context, attrs, defStyleAttr){
    //用于构建阴影
    private val shadowPath = Path()
    private val shadowPaint: Paint by lazy {
        Paint (Paint.ANTI_ALIAS_FLAG).apply {
            //offset为0，上下左右阴影长度相同
            setShadowLayer(
                (16).toFloat(),
                0f,
                0f,
                resources.getColor(R.color.color_8000000)
            )
            isAntiAlias = true
            color = resources.getColor(R.color.white)
            style = Paint.Style.FILL
        }
    }

    /**
     * Drawing happens here rather than in onDraw because a ViewGroup with no background skips
     * onDraw. Drawing before super keeps the bubble under the children.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Before the first layout the path is empty, so nothing is drawn.
        if (width > 0) {
            canvas?.run {
                drawPath(shadowPath, shadowPaint)
            }
        }
        super.dispatchDraw(canvas)
    }

    /**
     * 用于构建阴影
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val radius = DensityUtils.dpToPx(context, 16f)
        val topMargin = DensityUtils.dpToPx(context, 12f)

        val screenW = w.toFloat()

        val screenH = h.toFloat()

        // The pointer's base width is a fixed fraction of the view width, for example about 23.75
        // px on a 360 px view. Its tip reaches y = 0, inside the 12 dp strip above the body.
        val arrow = screenW * 0.065972224f

        // diver keeps the body back from the right, bottom and left view edges, leaving room for
        // the shadow to spread there.
        val diver = DensityUtils.dpToPx(context, 4f).toFloat()


        val radiusF = radius.toFloat()
        val topMarginF = topMargin.toFloat()


        val oval = RectF()

        shadowPath.reset()
        shadowPath.moveTo(radiusF, topMarginF)

        shadowPath.lineTo(screenW - radiusF / 2 - arrow, topMarginF)

        shadowPath.lineTo(screenW - radiusF / 2 - arrow / 2, 0f)


        oval.set(
            screenW - radiusF / 2 * 2, topMarginF,
            screenW - diver, radiusF * 2 + topMarginF
        )

        //添加右上角圆角
        shadowPath.arcTo(oval, -90f, 90f)

        shadowPath.lineTo(screenW - diver, screenH - radiusF - diver)


        oval.set(
            screenW - radiusF * 2, -radiusF * 2 + screenH,
            screenW - diver, screenH - diver
        )
        shadowPath.arcTo(oval, 0f, 90f)

        shadowPath.lineTo(radiusF, screenH - diver)


        oval.set(
            diver, -radiusF * 2 + screenH,
            radiusF * 2, screenH - diver
        )

        shadowPath.arcTo(oval, 90f, 90f)

        shadowPath.lineTo(diver, radiusF)

        oval.set(
            diver, topMarginF,
            radiusF * 2, radiusF * 2 + topMarginF
        )
        // The path stays open after the top-left arc. Filling closes it back to the start point
        // (radius, topMargin), which completes the top edge.
        shadowPath.arcTo(oval, 180f, 90f)

    }


}
