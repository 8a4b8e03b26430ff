/*
 * A line chart that maps each sourceData value to a point and joins the points with cubic
 * segments. Columns come from xData's size and rows from yData's size; the area under the line is
 * filled with a vertical pink gradient down to the lowest grid line. setData stores the arrays and
 * re-arms the animation, and onMeasure records the size the mapping uses. Each onDraw rebuilds the
 * points and both paths from scratch. It then draws the part of each path that the animator value
 * has reached, plus a dot at every point. The animator starts on the first draw after each
 * setData.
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
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.pririrex.ydl.utils.DensityUtils

/**
 * <p>
 * Describe：预测红榜描菜图
 */
open class ExpertFollowGraphChartView : View {
    /**
     * 当前控件宽
     */
    private var mWidth = 0

    /**
     * 当前控件高
     */
    private var mHeight = 0

    /**
     * 每段线条的间距
     */
    private val degreeSpace: Int
        get() = mHeight / (yData.size + 1)

    /**
     * 展示的刻度数据
     */
    private var yData = floatArrayOf()

    /**
     * 待定
     */
    private var xData = ArrayList<Int>()

    /**
     * 折线效果的平滑度值
     */
    private var smoothness = 0f

    /**
     * 展示的数据源
     */
    private var sourceData = arrayListOf<Float>()

    /**
     * 用矩阵形式存放以展示的数据源坐标点
     */
    private var xyPointFs = arrayListOf<PointF>()

    /**
     * 绘制图表折线
     */
    private val graphPath = Path()

    /**
     * 绘制图表阴影
     */
    private val shadowGraphPath = Path()

    /**
     * 绘制阴影底部背景色画笔
     */
    private val baseShadow: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // 抗锯齿
            isAntiAlias = true
            //  画笔颜色为白色
            color = Color.WHITE
            // 画笔样式为填充
            style = Paint.Style.FILL
        }
    }

    /**
     * 图表折线画笔
     */
    private val graphPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#B3E62E34")
            strokeWidth = DensityUtils.dpToPx(context, 0.5f).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * 折线图表修饰圆点画笔
     */
    private val circlePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#E62E34")
            style = Paint.Style.FILL
        }
    }

    /**
     * Fraction from 0 to 1 of each path's length that is drawn. It stays at 1 after the animation
     * ends, so later redraws show the full chart.
     */
    private var currentAnimatorValue = 0F
    /**
     * Set on the first start and cleared by setData, so each data set plays the animation at most
     * once.
     */
    private var isPlayAnim = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    )

    /**
     * Built on first access only, so the duration uses the point count at that moment. For
     * example, 10 points give 1500 ms after a 400 ms delay, and later setData calls keep that
     * duration.
     */
    private val valueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0F, 1F).setDuration(sourceData.size * 150L).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                currentAnimatorValue = it.animatedValue as Float
                // Each frame triggers onDraw, which rebuilds the points and paths before drawing
                // the new fraction.
                postInvalidate()
            }
            startDelay = 400
        }
    }


    /**
     * The gradient spans the full measured height from opaque at the top to fully transparent at
     * the bottom.
     */
    private fun drawShadow() {
        //渐变effect
        baseShadow.shader = LinearGradient(
            0f,
            0f,
            0f,
            measuredHeight.toFloat(),
            intArrayOf(
                Color.parseColor("#FFF2B6B8"),
                Color.parseColor("#CCF2B6B8"),
                Color.parseColor("#0DF2B6B8"),
                Color.parseColor("#00F2B6B8")

            ),
            null,
            Shader.TileMode.REPEAT
        )
        if (xyPointFs.isNotEmpty()) {
            // Drops from the last point to the baseline mHeight - degreeSpace, where a value of 0
            // sits. It then runs back under the first point, and the fill closes the shape to the
            // start.
            shadowGraphPath.lineTo(xyPointFs[xyPointFs.size - 1].x, mHeight - degreeSpace.toFloat())
            shadowGraphPath.lineTo(xyPointFs[0].x, mHeight - degreeSpace.toFloat())
        }

    }

    /**
     * 绘制路径
     */
    private fun drawSourceData() {
        xyPointFs = getSourceDataLocation()
        // 从第二个点开始绘制
        if (xyPointFs.isNotEmpty()) {
            // Carry the previous control offset into the next segment's first control point.
            var differenceX = 0f//前一个点和后一个点的差值
            var differenceY = 0f
            //绘制折线
            graphPath.reset()
            //阴影绘制
            shadowGraphPath.reset()
            graphPath.moveTo(xyPointFs[0].x, xyPointFs[0].y)
            shadowGraphPath.moveTo(xyPointFs[0].x, xyPointFs[0].y)

            // With smoothness at 0, as nothing here changes it, both offsets stay 0. The control
            // points then equal the end points, so each segment is straight.
            for (i in 1 until xyPointFs.size) {

                val nowPoint: PointF = xyPointFs[i]//当前的点
                val beforePoint = xyPointFs[i - 1]//上一个点

                val startX = beforePoint.x + differenceX
                val startY = beforePoint.y + differenceY
                // For the last point there is no next point, so the point itself serves as the
                // tangent end.
                var nextIndex = if ((i + 1) < xyPointFs.size) (i + 1) else i
                val nextPoint = xyPointFs[nextIndex]
                differenceX = (nextPoint.x - beforePoint.x) / 2 * smoothness
                differenceY = (nextPoint.y - beforePoint.y) / 2 * smoothness

                //Y值相同时，保持水平绘制
                val endOfCurveY = if (startY == nowPoint.y) startY else nowPoint.y - differenceY
                graphPath.cubicTo(startX, startY, nowPoint.x - differenceX, endOfCurveY, nowPoint.x, nowPoint.y)

                // The same segments are appended to the fill outline so the line and the gradient
                // edge match.
                shadowGraphPath.cubicTo(
                    startX, startY, nowPoint.x - differenceX, endOfCurveY, nowPoint.x, nowPoint.y
                )

            }
        }
    }

    /**
     * 根据坐标轴数据获取sourceData个点的X，Y
     */
    private fun getSourceDataLocation(): ArrayList<PointF> {
        val sourceLocation = arrayListOf<PointF>()
        // 控制绘制点的X轴偏移位置,控制绘制起点X位置防止被覆盖
        var startX = DensityUtils.dpToPx(context, 7f)
        // xData's size sets the column count, and integer division drops the remainder. With no
        // columns (before setData, or while xData is empty), nothing is placed.
        if (xData.isEmpty()) return sourceLocation
        // Example: mWidth 321 px, startX 21 px and 6 columns give a step of 50. The points then
        // land at x = 46, 96, 146 and so on.
        val totalStep: Int = (mWidth - startX) / xData.size
        for (i in sourceData.indices) {
            startX += totalStep
            // A value of 0 maps to the lowest grid line and 1 to the highest. For example, with
            // mHeight 300 and 5 y entries, degreeSpace is 50. A value of 0 gives y = 300 - 50 =
            // 250, and 1 gives y = 300 - 250 = 50.
            val y = (yData.size + 1) * degreeSpace - (sourceData[i] * (degreeSpace * (yData.size - 1)) + degreeSpace)
            // Subtracting half a step centres the point inside its column.
            sourceLocation.add(PointF(startX - totalStep / 2f, y))
        }
        return sourceLocation
    }

    /**
     * 绘制起始动画
     */
    private fun initAnimation(canvas: Canvas) {
        /**
         * 绘制阴影弧线
         *
         */
        val shadowPath = Path()
        // The fraction applies to the fill's whole outline, including the two baseline edges, so
        // its reveal does not line up exactly with the line's.
        val shadowPathMeasure = PathMeasure(shadowGraphPath, false)
        shadowPathMeasure.getSegment(
            0f,
            shadowPathMeasure.length * currentAnimatorValue,
            shadowPath,
            true
        ) // 滑动图层实现动画
        // getSegment starts with moveTo, and the fill closes the partial outline with a straight
        // chord.
        canvas.drawPath(shadowPath, baseShadow)

        /**
         * 绘制折线
         *
         */
        val pathDst = Path()
        val pathMeasure = PathMeasure(graphPath, false)
        pathMeasure.getSegment(
            0f,
            pathMeasure.length * currentAnimatorValue,
            pathDst,
            true
        )
        canvas.drawPath(pathDst, graphPaint)

        // 点
        for (i in xyPointFs.indices) {
            // Dots are drawn at every point right away, whatever the animator's progress.
            canvas.drawCircle(
                xyPointFs[i].x,
                xyPointFs[i].y,
                DensityUtils.dpToPx(context, 2f).toFloat(),
                circlePaint
            )
        }
    }

    private fun startAnimation() {
        // 动画已播放过，不再执行
        if (isPlayAnim) {
            return
        }
        // If the animator has already run, start() plays it again from 0.
        valueAnimator.start()
        isPlayAnim = true
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas != null) {
            drawSourceData()
            //绘制阴影
            drawShadow()
            // 绘制线条和阴影
            initAnimation(canvas)
            // 动画
            startAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Until the first measure both are 0, so every column step and grid spacing works out to
        // 0.
        mWidth = measuredWidth
        mHeight = measuredHeight

    }

    /**
     * 设置折线图数据
     *
     * yData -> 纵向刻度数据
     * xData -> 待定横向刻度（先留着以后实现）
     * sourceData -> 实际数据源
     */
    fun setData(yData: FloatArray, xData: ArrayList<Int>, sourceData: ArrayList<Float>) {
        this.yData = yData
        this.xData = xData
        this.sourceData = sourceData
        // Re-arms the animation. It plays on the next draw, which setData does not request by
        // itself.
        this.isPlayAnim = false
    }

}
