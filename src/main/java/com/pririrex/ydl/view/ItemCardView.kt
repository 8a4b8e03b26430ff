/*
 * Draws a white rounded-rectangle card with a soft drop shadow behind the children of a
 * ConstraintLayout, and can fill it with a horizontal gradient instead. Corner radius and gradient
 * settings come from the CornerShadowCardView attributes in init. onSizeChanged rebuilds the
 * outline path for each new size. dispatchDraw fills that path before the children, so they paint
 * on top. The gradient setters only store values, so their effect shows on the next redraw.
 */
package com.pririrex.ydl.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.utils.DensityUtils

class ItemCardView @SuppressLint("CustomViewStyleable") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Corner radius in pixels, from the XML attribute or 8dp converted; it drives both the corner
     * arcs and the shadow blur.
     */
    private var radius = 0

    private val shadowPath = Path()

    /**
     * Built on first use in dispatchDraw, after init has set radius, so the shadow blur derives
     * from the configured radius; the same paint is reused for every draw.
     */
    private val shadowPaint
            by lazy {
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    setShadowLayer(
                        DensityUtils.dp2pxFloat(
                            context,
                            radius.toFloat()
                        ), 0f, 0f, resources.getColor(com.hnzhiqianli.ydl.R.color.color_5000000)
                    )
                    isAntiAlias = true
                    color = resources.getColor(com.hnzhiqianli.ydl.R.color.white)
                    style = Paint.Style.FILL
                }
            }

    private var isGradient = false
    private var gradientColorStart: Int = 0
    private var gradientColorEnd: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CornerShadowCardView,
            defStyleAttr,
            0
        )
        radius = typedArray.getDimensionPixelSize(
            R.styleable.CornerShadowCardView_corner_shadow_layout_radius,
            DensityUtils.dp2px(context, 8f)
        )
        isGradient =
            typedArray.getBoolean(R.styleable.CornerShadowCardView_corner_shadow_layout_is_gradient, false)
        gradientColorStart =
            typedArray.getColor(R.styleable.CornerShadowCardView_corner_shadow_layout_gradient_start_color, 0)

        gradientColorEnd =
            typedArray.getColor(R.styleable.CornerShadowCardView_corner_shadow_layout_gradient_end_color, 0)

        typedArray.recycle()
    }


    override fun dispatchDraw(canvas: Canvas) {
        // The shader is reassigned on every draw, so a changed flag or color applies without
        // rebuilding the paint. Example: right = 500 gives a gradient from x 0 to 300, and CLAMP
        // holds the end color across the rest.
        if (isGradient) {
            shadowPaint.shader = LinearGradient(
                0f, 0f, 0.6f * right, 0f, gradientColorStart,
                gradientColorEnd, Shader.TileMode.CLAMP
            )
        } else {
            shadowPaint.shader = null
        }
        // Before the first onSizeChanged the path is empty, so nothing is drawn while the view has
        // no width.
        if (width > 0) {
            canvas?.drawPath(shadowPath, shadowPaint)
        }

        // Calling super after drawing the path keeps the card and its shadow beneath the children.
        super.dispatchDraw(canvas)

    }

    fun isGradient(gradient: Boolean) {
        isGradient = gradient
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 如果设置阴影，则需要间距出来放阴影，现在阴影大概是间距的4dp大小
        val margin = DensityUtils.dp2px(context, 4.toFloat())
        // The outline is traced clockwise from the top-left. The top edge has no inset, while the
        // right, bottom and left edges sit 4dp inward. Example: w = 300, h = 200, radius = 24,
        // margin = 12 gives a top edge from x 24 to 276 and a right edge at x 288 down to y 164.
        // The bottom edge runs along y 188 back to x 24, and the left edge runs along x 12 up to y
        // 24.
        shadowPath.reset()
        shadowPath.moveTo(radius.toFloat(), 0f)
        shadowPath.lineTo(w.toFloat() - radius.toFloat() / 2 * 2, 0f)

        val arcLeftRadius = (w - radius * 2).toFloat()
        val arcTopRadius = 0f
        val arcRightRadius = (w - margin).toFloat()
        val arcBottomRadius = (radius * 2).toFloat()
        // arcTo without forceMoveTo joins each corner to the previous segment with a line, keeping
        // one contour. In the example this top-right oval spans x 252 to 288 and y 0 to 48,
        // sweeping from the top (-90°) to the right (0°).
        shadowPath.arcTo(
            RectF(
                arcLeftRadius,
                arcTopRadius,
                arcRightRadius,
                arcBottomRadius
            ), -90f, 90f
        )
        shadowPath.lineTo(
            w.toFloat() - margin,
            h.toFloat() - radius - margin
        )

        val arcLeft2Radius = (w - radius * 2).toFloat()
        val arcTop2Radius = (h - radius * 2).toFloat()
        val arcRight2Radius = (w - margin).toFloat()
        val arcBottom2Radius = (h - margin).toFloat()
        // Bottom-right corner sweeping from 0° to 90°; in the example its oval spans x 252 to 288
        // and y 152 to 188.
        shadowPath.arcTo(
            RectF(
                arcLeft2Radius,
                arcTop2Radius,
                arcRight2Radius,
                arcBottom2Radius
            ), 0f, 90f
        )
        shadowPath.lineTo(radius.toFloat(), h.toFloat() - margin)


        val arcLeft3Radius = margin.toFloat()
        val arcTop3Radius = (h - radius * 2).toFloat()
        val arcRight3Radius = (radius * 2).toFloat()
        val arcBottom3Radius = (h - margin).toFloat()
        // Bottom-left corner sweeping from 90° to 180°; in the example its oval spans x 12 to 48
        // and y 152 to 188.
        shadowPath.arcTo(
            RectF(
                arcLeft3Radius,
                arcTop3Radius,
                arcRight3Radius,
                arcBottom3Radius
            ), 90f, 90f
        )

        shadowPath.lineTo(margin.toFloat(), radius.toFloat())
        val arcLeft4Radius = margin.toFloat()
        val arcTop4Radius = 0f
        val arcRight4Radius = (radius * 2).toFloat()
        val arcBottom4Radius = (radius * 2).toFloat()
        // The top-left corner ends back at (radius, 0). The path is left open, and the FILL style
        // fills it as if closed.
        shadowPath.arcTo(
            RectF(
                arcLeft4Radius,
                arcTop4Radius,
                arcRight4Radius,
                arcBottom4Radius
            ), 180f, 90f
        )
    }

    fun setGradientColor(startColor: Int, endColor: Int) {
        gradientColorStart = startColor
        gradientColorEnd = endColor
    }
}
