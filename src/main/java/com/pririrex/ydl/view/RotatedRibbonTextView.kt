/*
 * Draws a single line of text rotated about the view's center, shrinking the font when the text
 * would be wider than a set fraction of the view width. Settings come from XML attributes in init
 * and from the public setters. Every setter that affects text width reruns updateScaledTextSize
 * before invalidate, and the measure and size callbacks rerun it for new widths. onDraw never
 * changes the paint; it draws with whatever size the last scaling pass left.
 */
package com.pririrex.ydl.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.hnzhiqianli.ydl.R

import kotlin.math.abs

/**
 * RotatedRibbonTextView
 *
 * 一个用于在视图上绘制可旋转、可自动缩放的倾斜文字控件。
 *
 * 功能点：
 * - 支持旋转角度（rotationDegrees）
 * - 文字大小自适应控件宽度
 * - 支持垂直偏移百分比，用于调整文字上下位置
 * - 支持自定义字间距
 * - 支持文字最大宽度占控件宽度的比例控制
 * - 支持 XML 属性配置
 * - 支持动态修改属性（文字/颜色/旋转/偏移/字号等）
 */
class RotatedRibbonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 文字
    var text: String = ""
        private set
    // 文字画笔
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // 默认白色文字
        color = Color.WHITE
        // 居中对齐
        textAlign = Paint.Align.CENTER
        // 默认加粗字体
        typeface = Typeface.DEFAULT_BOLD
    }

    // 字体大小 (px)
    /** 字体基准大小（单位：px）。 */
    private var baseTextSizePx = spToPx(DEFAULT_TEXT_SIZE_SP)

    // 是否自动缩放字体
    /** 是否开启自动缩放（避免文字宽度溢出）。 */
    private var autoScaleText = true

    // 旋转角度（正为顺时针；逆时针倾斜 45° 用 -45）
    /** 旋转角度（默认 -45°，逆时针）。 */
    private var rotationDegrees = DEFAULT_ROTATION

    // 控制 (文字自适应时) 最大可用宽度占 view 宽度比例（避免顶到斜角末端）
    /** 文字自适应时允许占用的最大宽度比例，范围 [0.2, 1.0]。 */
    private var maxTextWidthFraction = DEFAULT_TEXT_WIDTH_FRACTION

    /** 垂直偏移（按控件高度比例偏移，范围 [-0.5, 0.5]）。 */
    private var offsetPercent = 0f

    /** 字间距（乘以 textSize 的比例）。 */
    private var letterSpacing = 0f   // 在 letterSpacing * textSize 上的比例

    init {
        // 加载 XML 属性
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.RotatedRibbonTextView, defStyleAttr, 0)
            // The numbers are positions in the R.styleable.RotatedRibbonTextView array, so they
            // must follow that array's order of attributes. The text field is assigned directly
            // here with no redraw, since nothing has been drawn yet.
            text = ta.getString(4) ?: ""
            setTextColor(ta.getColor(5, Color.WHITE))
            baseTextSizePx =
                ta.getDimension(6, baseTextSizePx)
            rotationDegrees =
                ta.getFloat(3, DEFAULT_ROTATION)
            offsetPercent =
                ta.getFloat(8, 0f).coerceIn(-0.5f, 0.5f)
            maxTextWidthFraction =
                ta.getFloat(2, DEFAULT_TEXT_WIDTH_FRACTION)
                    .coerceIn(.2f, 1f)
            letterSpacing =
                ta.getFloat(1, 0f)
            autoScaleText =
                ta.getBoolean(0, true)

            // 对字重进行应用
            if (ta.hasValue(7)) {
                val style = ta.getInt(7, Typeface.BOLD)
                // Applies the XML style on top of the current bold typeface; without this
                // attribute the paint keeps DEFAULT_BOLD.
                textPaint.typeface = Typeface.create(textPaint.typeface, style)
            }
            ta.recycle()
        }

        // Set outside the attrs block so a view created in code also gets the base size and
        // spacing.
        textPaint.letterSpacing = letterSpacing
        textPaint.textSize = baseTextSizePx
    }

    /**
     * 将 SP 值转为像素
     */
    private fun spToPx(sp: Float): Float {
        val dm = resources.displayMetrics
        return sp * dm.scaledDensity
    }

    /**
     * 更新缩放后的文字尺寸，根据宽度自动调整
     */
    private fun updateScaledTextSize() {
        // Example: width 200 and fraction 0.82 give maxAllowed 164. Width is 0 before layout,
        // which takes the early branch and keeps the base size.
        val maxAllowed = width * maxTextWidthFraction
        if (!autoScaleText || maxAllowed <= 0f || text.isEmpty()) {
            // 不自动缩放
            textPaint.textSize = baseTextSizePx
            return
        }

        // 自动缩放文字
        textPaint.textSize = baseTextSizePx
        val currentWidth = textPaint.measureText(text)
        if (currentWidth <= maxAllowed) return

        val ratio = maxAllowed / currentWidth
        textPaint.textSize = baseTextSizePx * ratio
    }

    /**
     * 自定义绘制逻辑：
     * - 系统默认的 background 会先画
     * - 然后在画布中心旋转一次画文字（以中心为枢轴）
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text.isEmpty()) return

        val w = width
        val h = height
        // Skipped before layout, while width or height is still 0.
        if (w == 0 || h == 0) return

        // 计算中心点
        val cx = w / 2f
        val cy = h / 2f

        // 计算垂直偏移（百分比 * 控件高度）
        val verticalOffset = h * offsetPercent

        // 计算文字基线 Y 坐标（使文字在视觉中心偏移制定距离）
        val baseLineY = cy + verticalOffset - (textPaint.descent() + textPaint.ascent()) / 2f

        // 绘制文字
        canvas.save()
        // The baseline is computed in unrotated terms and the rotation is applied afterward. As a
        // result, the vertical offset moves the text across its own reading direction rather than
        // straight down the screen. Ascent is negative and descent positive, so subtracting their
        // mean centers the glyphs on cy; ascent -30 and descent 8 move the baseline down 11 px.
        canvas.rotate(rotationDegrees, cx, cy)
        canvas.drawText(text, cx, baseLineY, textPaint)
        // restore undoes the rotation so later drawing on this canvas is not tilted.
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // width here is still the one from the last layout; onSizeChanged reruns the scaling once
        // the new size is set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量时重新计算文字大小
        updateScaledTextSize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 大小变化后重新计算文字缩放
        updateScaledTextSize()
    }

    /* ---------------------------- Public API ---------------------------- */

    /**
     * 设置文字内容
     */
    fun setText(value: CharSequence?) {
        // Null becomes an empty string, which onDraw skips; text equal to the current text returns
        // without a redraw.
        val newText = value?.toString() ?: ""
        if (text == newText) return
        text = newText
        updateScaledTextSize()
        invalidate()
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(@ColorInt color: Int) {
        // Color does not change text width, so no rescaling is needed.
        if (textPaint.color != color) {
            textPaint.color = color
            invalidate()
        }
    }

    /**
     * 设置文字基准字号（单位：px）。
     * 用于自动缩放的参考。
     */
    fun setTextSizePx(sizePx: Float) {
        if (baseTextSizePx != sizePx) {
            baseTextSizePx = sizePx
            updateScaledTextSize()
            invalidate()
        }
    }

    /**
     * 设置字号（sp 自动换算为 px）。
     */
    fun setTextSizeSp(sizeSp: Float) {
        setTextSizePx(spToPx(sizeSp))
    }

    /**
     * 设置旋转角度
     */
    fun setRotationDegrees(degrees: Float) {
        // Changes of 0.1° or less are ignored and cause no redraw.
        if (abs(rotationDegrees - degrees) > 0.1f) {
            rotationDegrees = degrees
            invalidate()
        }
    }

    /**
     * 设置最大文字宽度比例（占控件宽度）。
     */
    fun setMaxTextWidthFraction(fraction: Float) {
        // Example: 1.5 becomes 1 and 0.1 becomes 0.2 before the comparison, so a value that clamps
        // to the current fraction does nothing.
        val f = fraction.coerceIn(.2f, 1f)
        if (maxTextWidthFraction != f) {
            maxTextWidthFraction = f
            updateScaledTextSize()
            invalidate()
        }
    }

    /**
     * 设置字间距
     */
    fun setLetterSpacing(spacing: Float) {
        if (letterSpacing != spacing) {
            letterSpacing = spacing
            // Spacing goes on the paint so measureText includes it, which is why the text is
            // rescaled.
            textPaint.letterSpacing = spacing
            updateScaledTextSize()
            invalidate()
        }
    }

    companion object {

        /** 默认旋转角度（逆时针 -45 度） */
        private const val DEFAULT_ROTATION = -45f

        /** 默认文字宽度占比（控件宽的 18% 不计伸缩） */
        private const val DEFAULT_TEXT_WIDTH_FRACTION = 0.82f

        /** 默认文字大小（sp） */
        private const val DEFAULT_TEXT_SIZE_SP = 14f

    }

    /**
     * 设置垂直偏移百分比
     */
    fun setVerticalOffsetPercent(percent: Float) {
        // Offset does not affect width, so only a redraw is needed. For example, 0.5 on a 100 px
        // tall view moves the text 50 px in the rotated frame.
        val p = percent.coerceIn(-0.5f, .5f)
        if (offsetPercent != p) {
            offsetPercent = p
            invalidate()
        }
    }

}
