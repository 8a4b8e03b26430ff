/*
 * Draws a soft white shape with a blurred shadow behind this layout's children, as the backdrop of
 * a card header. onSizeChanged rebuilds shadowPath from the new width and height. dispatchDraw
 * fills that path with shadowPaint before calling super, so the children paint over it. Until a
 * size change has built the path, it is empty and no shadow shows.
 */
package com.pririrex.ydl.page.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.utils.DensityUtils

/**
 * 首页比赛卡片头部视图 高斯模糊阴影
 */
class HomeMatchHeadCardView : LinearLayoutCompat {
 
    /**
     * Used twice: as the blur radius of the shadow layer, and, passed through DensityUtils.dp2px,
     * as the corner radius of the path. Because the paint is lazy, the blur keeps whatever value
     * this held at the first draw.
     */
    internal var radius: Float = 8f
    private val shadowPath = Path()
    private val shadowPaint: Paint by lazy {
        // 阴影
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setShadowLayer(radius, 0f, 0f, resources.getColor(R.color.color_5000000))
            isAntiAlias = true
            color = resources.getColor(R.color.white)
            style = Paint.Style.FILL
        }
    }
 
    
    override fun dispatchDraw(canvas: Canvas) {
        if (width > 0) {
            // 画阴影
            canvas?.let {
                it.drawPath(shadowPath, shadowPaint)
            }
        }
        super.dispatchDraw(canvas)
 
 
    }
 
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
 
 
        // shadow
 
        val radius = DensityUtils.dp2px(context, radius)
 
        val padding = DensityUtils.dp2px(context, 4f)
 
        shadowPath.reset()
        shadowPath.moveTo(radius.toFloat(), 0f)
 
        // 上面
        shadowPath.lineTo(w.toFloat() - radius.toFloat() / 2 * 2, 0f)
        // For example, if dp2px gives r = 16 and padding = 8 with w = 300 and h = 100, the top
        // edge ends at x = 284 and this arc's box spans 268..292 by 0..32. The right edge then
        // drops to y = 76, the bottom corner box spans 268..292 by 68..92, and the path returns
        // along y = 92 and x = 8.
        shadowPath.arcTo(
            RectF(
                w.toFloat() - radius * 2, 0f,
                w.toFloat() - padding, 2 * radius.toFloat(),
            ), -90f, 90f
        )
 
        // 右边
        shadowPath.lineTo(w.toFloat() - padding, h - radius.toFloat() - padding)
        shadowPath.arcTo(
            RectF(
                w - radius * 2f, h - radius.toFloat() * 2f,
                w.toFloat() - padding, h - padding.toFloat(),
            ), 0f, 90f
        )
 
        // 下边
        shadowPath.lineTo(padding.toFloat(), h.toFloat() - padding)
 
        // 原点
        shadowPath.lineTo(padding.toFloat(), 0f)
    }
 
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
