/*
 * Draws an animated line chart of hit-rate or profit values, with right-aligned Y-axis labels,
 * slot labels along the bottom, a smoothed curve, a gradient fill under it, and a value label and
 * dot at each point. setData stores the arrays. Each onDraw then runs in a fixed order. drawYData
 * measures the widest Y label into xTextStart, which drawXData and getSourceDataLocation offset
 * from. drawSourceData builds the curve before drawShadow closes the fill path. initAnimation
 * paints the revealed fraction of both paths. The animator stores that fraction and posts redraws,
 * so onDraw re-enters until the reveal reaches 1.
 */
package com.pririrex.ydl.page.expert.view.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.pririrex.ydl.page.expert.data.ForecastHitRate
import com.pririrex.ydl.utils.DensityUtils
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * 预测胜率图表
 */
open class ExpertDetailsGraphChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mHeight = 0 // View高度
    private var mWidth = 0 // View宽度
    private var yData = floatArrayOf() // Y轴y轴展示文字
    private var xData = ArrayList<Int>() // 统计场次
    private var sourceData: ArrayList<Float> = ArrayList() // 原始数据
    /**
     * Set by drawYData to the width of the widest Y label; this is the right edge of the Y labels
     * and the left origin of the X slots.
     */
    private var xTextStart: Float = 0f // 文字开始点
    private var maxSourceValue: Float = 0f // 最大值
    private var isPlayAnim: Boolean = false // 是否绘制过动画
    /**
     * Recomputed from sourceData on every draw, so it always matches the current size and data.
     */
    private var xyPointFs: ArrayList<PointF> = ArrayList() // 原始数据位置记录
    private val graphPath = Path()
    private val shadowGraphPath = Path()
    /**
     * Fraction of half the span between a point's neighbours that is used as the Bezier
     * control-point offset.
     */
    private val smoothness = 0.36f
    private var isHitRate = true // 比较的是命中率还是产生利润

    open fun setData(
        yData: FloatArray,
        xData: ArrayList<Int>,
        sourceData: ArrayList<Float>,
        maxSourceValue: Float,
        isHitRate: Boolean
    ) {
        this.yData = yData
        this.xData = xData
        this.sourceData = sourceData
        this.maxSourceValue = maxSourceValue
        this.isHitRate = isHitRate
        // Clearing the flag lets startAnimation run the animator again on the next onDraw.
        isPlayAnim = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty yData would make the integer division mHeight / yData.size in drawXData throw,
        // so nothing is drawn.
        if (yData.isEmpty()) return
        canvas?.let {

            // Order matters: drawYData must run first because it sets xTextStart, and
            // drawSourceData must precede drawShadow, which appends the closing lines to the fill
            // path.
            drawYData(it)
            drawXData(it)
            drawSourceData() // 根据原始数据算的的 位置drawShadow要用
            drawShadow()
            initAnimation(it)
            startAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    private val baseShadow: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    private fun drawShadow() {
        // The gradient spans the full view height, so the fill fades by absolute position rather
        // than relative to the curve.
        baseShadow.shader = LinearGradient(
            0f,
            0f,
            0f,
            measuredHeight.toFloat(),// 渐变方向从上到下
            intArrayOf(
                Color.parseColor("#FFF2B6B8"),   // 起始颜色：顶部 100%不透明
                Color.parseColor("#CCF2B6B8"),   // 中间颜色：80%不透明
                Color.parseColor("#0DF2B6B8"),   // 中间颜色：5%不透明
                Color.parseColor("#00F2B6B8"),   // 结束颜色：底部 0%不透明
            ),
            null,
            Shader.TileMode.REPEAT
        )
        if (xyPointFs.isNotEmpty()) {
            // Drops from the last point to the baseline mHeight - degreeSpace, the row of the
            // bottom Y label, then runs back under the first point. The fill closes the shape
            // implicitly. Example: height 800 with 7 labels gives a baseline of 700.
            shadowGraphPath.lineTo(xyPointFs[xyPointFs.size - 1].x, mHeight - degreeSpace.toFloat())
            shadowGraphPath.lineTo(xyPointFs[0].x, mHeight.toFloat() - degreeSpace)
        }
    }

    private val textPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#B31F1F1F")
            textSize = DensityUtils.spToPx(context, 12f).toFloat()
            isAntiAlias = true
        }
    }
    private val partingLinePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#B31F1F1F")
            strokeWidth = DensityUtils.dpToPx(context, 1f).toFloat()
            style = Paint.Style.FILL
        }
    }

    private fun drawXData(canvas: Canvas) {
        // 最后一位预留出距离
        var startXText = xTextStart + DensityUtils.dpToPx(context, 7f)
        // Splits the remaining width into one slot per xData entry, keeping 1dp spare at the
        // right.
        val xLen = (mWidth - startXText - DensityUtils.dpToPx(context, 1f)) / xData.size
        val yLen = (mHeight / yData.size).toFloat()

        val topPadding = textPaint.fontMetrics.run {
            descent - ascent
        }
        // With height 800 and 7 labels, yLen is 114, so the tick starts at 686 plus half the text
        // height.
        val sPartingLinePointYS = mHeight + topPadding / 2 - yLen // 分割线-竖线起点纵坐标
        val sPartingLinePointYE = DensityUtils.dpToPx(context, 7f) + sPartingLinePointYS // 分割线-竖线终点纵坐标

        // The inclusive range draws size+1 ticks on the slot boundaries. Each label from i = 1
        // belongs to the slot left of tick i.
        for (i in 0..xData.size) { // 绘制每个数据点的文字
            canvas.drawLine(startXText, sPartingLinePointYS, startXText, sPartingLinePointYE, partingLinePaint) // 分割线-竖线
            if (i > 0) {
                val text = "近${xData[i - 1]}场"
                val textWidth = textPaint.measureText(text)
                val drawTextHeightOffset = textPaint.textSize

                // Centres the label between the previous tick and this one.
                val x = startXText - xLen / 2.0f - textWidth / 2.0f
                val y = mHeight + drawTextHeightOffset - yLen + drawTextHeightOffset
                canvas.drawText(text, x, y, textPaint)
            }
            startXText += xLen
        }
    }

    /**
     * 主色调
     */
    private val graphPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#B3E62E34")
            strokeWidth = DensityUtils.dpToPx(context, 1.5f).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private fun drawSourceData() {
        xyPointFs = getSourceDataLocation()

        if (xyPointFs.isNotEmpty()) {

            // 重置贝塞尔曲线  设置路径的起始点
            graphPath.reset()
            shadowGraphPath.reset()
            graphPath.moveTo(xyPointFs[0].x, xyPointFs[0].y)
            shadowGraphPath.moveTo(xyPointFs[0].x, xyPointFs[0].y)
            // Carries the tangent computed at the previous point into the next segment's first
            // control point. It starts at zero, so the first control point equals the first point.
            var baseDx = 0f
            var baseDy = 0f
            for (i in 1..<xyPointFs.size) {
                val point = xyPointFs[i]

                val firstControlX = xyPointFs[i - 1].x + baseDx
                val firstControlY = xyPointFs[i - 1].y + baseDy

                // At the last point there is no neighbour after it, so the tangent falls back to
                // the span from the previous point.
                val nextIndex = if (i + 1 < xyPointFs.size) i + 1 else i
                val lastPoint = xyPointFs[nextIndex]
                // Example: previous x=100 and next x=300 give baseDx = 0.36 * 100 = 36.
                baseDx = smoothness * ((lastPoint.x - xyPointFs[i - 1].x) / 2)
                baseDy = smoothness * ((lastPoint.y - xyPointFs[i - 1].y) / 2)


                val secondControlX = point.x - baseDx
                // When the first control point is level with the end point, the second control
                // point stays at that same height.
                val secondControlY = if (firstControlY == point.y) firstControlY else point.y - baseDy
                graphPath.cubicTo(firstControlX, firstControlY, secondControlX, secondControlY, point.x, point.y)
                shadowGraphPath.cubicTo(firstControlX, firstControlY, secondControlX, secondControlY, point.x, point.y)

            }
        }
    }


    private val sourceValuePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#B3E62E34")
            isAntiAlias = true
            textSize = DensityUtils.spToPx(context, 10f).toFloat()
            strokeWidth = DensityUtils.dpToPx(context, 1f).toFloat()
        }
    }

    private val circlePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FAFAFA")
            strokeWidth = DensityUtils.dpToPx(context, 2f).toFloat()
            style = Paint.Style.STROKE
        }
    }
    private val circlePaint2: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#F0676C")
            style = Paint.Style.FILL
        }
    }
    /**
     * Fraction from 0 to 1 of each path's length to reveal. It starts at 0, so the first draw
     * shows no line or fill.
     */
    private var currentAnimatorValue = 0f

    /**
     * 初始化动画
     */
    private fun initAnimation(canvas: Canvas) {

        val shadowPath = Path()
        val shadowPathMeasure = PathMeasure(shadowGraphPath, false)
        // The shadow's length includes the two closing lines, so the fill's revealed fraction does
        // not track the curve's revealed fraction exactly.
        shadowPathMeasure.getSegment(0f, currentAnimatorValue * shadowPathMeasure.length, shadowPath, true)
        canvas.drawPath(shadowPath, baseShadow)

        val path = Path()
        val pathMeasure = PathMeasure(graphPath, false)
        pathMeasure.getSegment(0f, currentAnimatorValue * pathMeasure.length, path, true)
        canvas.drawPath(path, graphPaint)

        // Value labels and dots are drawn for every point at full strength, whatever the animation
        // progress.
        for (i in 0..<xyPointFs.size) {
            val x = xyPointFs[i].x
            val y = xyPointFs[i].y
            // Hit rates are fractions: 0.625 becomes 62.5 and rounds to "63%".
            val percentage = if (isHitRate) {
                "${(sourceData[i] * 100).roundToInt()}%" // x * 100 添加百分比
            } else {
                sourceData[i].toString()
            }
            val tempRect = Rect()
            sourceValuePaint.getTextBounds(percentage, 0, percentage.length, tempRect)
            // Centres the label horizontally on the point and places its baseline 18px above the
            // point.
            canvas.drawText(percentage, x - tempRect.width() / 2, y - 18f, sourceValuePaint)

            // A 3dp ring is drawn first, then a 2dp filled dot over it.
            canvas.drawCircle(x, y, DensityUtils.dpToPx(context, 3f).toFloat(), circlePaint)
            canvas.drawCircle(x, y, DensityUtils.dpToPx(context, 2f).toFloat(), circlePaint2)
        }
    }

    /**
     * Created on first use, with its duration fixed from sourceData.size at that moment. For
     * example, 10 points give 1500ms after a 400ms delay. Each update stores the fraction and
     * posts an invalidate, which re-enters onDraw.
     */
    private val valueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f)
            .setDuration(sourceData.size * 150L).apply {
                interpolator = DecelerateInterpolator()  // 设置插值器为减速插值器
                addUpdateListener {
                    currentAnimatorValue = it.animatedValue as Float
                    postInvalidate() // 刷新
                }
                startDelay = 400
            }
    }

    private fun startAnimation() {
        // Repeated onDraw calls triggered by the animator's own updates return here.
        if (isPlayAnim) return // 已经绘制过 退出
        valueAnimator.start()
        isPlayAnim = true
    }

    open fun cancelAnimation() {
        // The reveal fraction stays at its last value, so the next draw shows a partial curve.
        valueAnimator.cancel()
    }

    /**
     * 根据原始数据量 计算 原始数据的x 标点
     */
    private fun getSourceDataLocation(): ArrayList<PointF> {
        val xy: ArrayList<PointF> = ArrayList()
        var startXText = xTextStart + DensityUtils.dpToPx(context, 7f) // 后面预留出距离
        // Each data point sits at the centre of its slot. For example, with startXText 67 and xLen
        // 100 the first x is 117.
        val xLen = (mWidth - startXText) / xData.size // 数据点之间的距离
        for (source in sourceData.indices) {
            val pointF: PointF
            startXText += xLen
            val xStart = startXText - xLen / 2 // x轴起点坐标
            val yStart: Float
            if (isHitRate) {
                // 设置Y轴标点起始位置
                val yChartStart = ((yData.size + 1) * degreeSpace).toFloat()
                val yPointStart = sourceData[source] * (degreeSpace * (yData.size - 1)) + degreeSpace
                // Y轴坐标
                yStart = yChartStart - yPointStart
            } else {
                if (maxSourceValue > 3) {
                    // 设置Y轴标点起始位置
                    val yChartStart = ((yData.size + 1) * degreeSpace).toFloat()
                    // toInt truncates. With 7 labels, a value equal to maxSourceValue lands on the
                    // top row and a value 3 lower lands on the bottom row.
                    val yPointStart = degreeSpace * (maxSourceValue * 2 - 7).toInt()
                    // Three units span (yData.size - 1) rows, so with 7 labels each row is 0.5.
                    // The offset moves the scale down by one row per half unit that
                    // maxSourceValue exceeds 3.5.
                    val yResultStart = (sourceData[source] * (degreeSpace * (yData.size - 1)) / 3) - yPointStart
                    // Y轴坐标
                    yStart = yChartStart - yResultStart
                } else {
                    // 设置Y轴标点起始位置
                    val yChartStart = ((yData.size + 1) * degreeSpace).toFloat()
                    // Scales relative to maxSourceValue. Example: degreeSpace 100, 7 labels and
                    // max 3 put 1.5 at 800 - (300 + 100) = 400.
                    val yPointStart = sourceData[source] * (degreeSpace * (yData.size - 1)) / maxSourceValue + degreeSpace
                    // Y轴坐标
                    yStart = yChartStart - yPointStart
                }
            }
            pointF = PointF(xStart, yStart)
            xy.add(pointF)
        }
        return xy
    }

    /**
     * Integer row height; n labels leave n+1 rows. Example: 800 / (7 + 1) = 100.
     */
    private val degreeSpace: Int
        get() = mHeight / (yData.size + 1)

    private fun drawYData(canvas: Canvas) {
        // 计算Y轴最长的
        val yMaxData = yData.maxByOrNull {
            textPaint.measureText(if (isHitRate) "${it.roundToInt()}%" else it.toString())
        }
        xTextStart = textPaint.measureText(if (isHitRate) "${yMaxData?.roundToInt()}%" else yMaxData.toString())

        // Labels go top to bottom in array order, so a descending yData reads upward.
        for (i in 1..yData.size) {
            val percentage = if (isHitRate) {
                "${yData[i - 1].roundToInt()}%"
            } else {
                yData[i - 1].toString()
            }
            val yText = degreeSpace * i
            val fontMetrics = textPaint.fontMetrics
            val topPadding = fontMetrics.descent - fontMetrics.ascent
            val drawTextWidthOffset = textPaint.measureText(percentage)
            // Adding a quarter of the text height to the baseline roughly centres the label on its
            // row.
            val drawTextHeightOffset = topPadding / 4
            canvas.drawText(percentage, xTextStart - drawTextWidthOffset, yText + drawTextHeightOffset, textPaint)
        }

    }

    open fun findMaxValue(data: List<ForecastHitRate>): Float {
        // The !! throws NullPointerException on an empty list.
        return data.maxByOrNull { it.hitRate }!!.hitRate
    }


    open fun findMinValue(data: List<ForecastHitRate>): Float {
        return data.minByOrNull { it.hitRate }!!.hitRate
    }

    open fun generateHitScaleArray(maxValue: Float): FloatArray {
        // Produces 7 values descending by 0.5 from max, with a minimum start of 3. A max of 4.5
        // gives 4.5 down to 1.5; a max of 2 gives 3.0 down to 0.0.
        var number = if (maxValue >= 3) maxValue else 3F
        return FloatArray(7) {
            val current = number
            number -= 0.5f
            current
        }
    }

    open fun roundToNearest(num: Float): Float {
        if (num <= 3) {
            return 3F
        }
        // Returns floor + 0.5, plus another 0.5 when the fractional part is at least 0.25. So 3.1
        // becomes 3.5, 3.3 becomes 4.0, and 4.0 becomes 4.5. Values up to 3 return 3.
        return floor(num.toDouble()).toFloat() + 0.5f + if (num - floor(num.toDouble())
                .toFloat() >= 0.25f
        ) 0.5f
        else 0f
    }

    companion object {

        /**
         * 计算平均值
         *
         * @param data 数据列表
         * @return 平均值
         */
        @JvmStatic
        fun findAverageValue(data: List<ForecastHitRate>): Float {
            // The sum is taken in Double. An empty list gives 0 / 0, which is NaN.
            val sum = data.sumOf { it.hitRate.toDouble() }
            return (sum / data.size).toFloat()
        }
    }
}
