/*
 * A ConstraintLayout that paints a blurred shadow layer under its children, filling a path that
 * follows its bounds with the two top corners rounded by an 8dp radius. onSizeChanged rebuilds the
 * path for every new size. dispatchDraw paints the path first and then the children, so they sit
 * on top of it. Both the fill colour and the shadow colour come from the transparent colour
 * resource.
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

/**
 * @describe 专家头部丝带阴影布局
 */
class ExpertDetailsHeadCardView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    //圆角值
    private val radius: Int by lazy { DensityUtils.dpToPx(context, 8f) }

    /**
     * Stays empty until the first onSizeChanged, so nothing is painted before layout.
     */
    private val shadowPath = Path()

    private val shadowPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setShadowLayer(
                DensityUtils.dpToPx(context, 8f).toFloat(), 0f, 0f, resources.getColor(R.color.transparent)
            )
            isAntiAlias = true
            color = resources.getColor(R.color.transparent)
            // 样式
            style = Paint.Style.FILL
        }
    }

    override fun dispatchDraw(canvas: Canvas) {

        // Before layout the width is 0 and the path is still empty, so drawing is skipped.
        if (width > 0 && canvas != null) {
            canvas.drawPath(shadowPath, shadowPaint)
        }
        // Called after the shadow so the children are drawn over it.
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val radius = radius
        shadowPath.reset()
        shadowPath.moveTo(radius.toFloat(), 0f)
        // radius / 2 * 2 equals radius, so the top edge stops where the right arc starts. For
        // example, with w = 300 and radius = 24 px, the edge ends at x = 276, the top point of the
        // arc box from 252 to 300.
        shadowPath.lineTo(w - radius.toFloat() / 2 * 2, 0f)
        shadowPath.arcTo(RectF(w - radius.toFloat() * 2, 0f, w.toFloat(), radius.toFloat() * 2), -90f, 90f)
        shadowPath.lineTo(w.toFloat(), h.toFloat())
        shadowPath.lineTo(0f, h.toFloat())
        shadowPath.lineTo(0f, radius.toFloat())
        // The arc runs from the left point (0, radius) to the top point (radius, 0), back where
        // the path began; FILL closes the outline implicitly.
        shadowPath.arcTo(RectF(0f, 0f, radius.toFloat() * 2, radius.toFloat() * 2), 180f, 90f)
    }
}
