// Stand-in for MPAndroidChart 3.1 (not served): a line chart view. It holds its LineData, axes and marker, and
// draws in onDraw the grid, axis lines and labels, each data set's line (linear, stepped or bezier), fill, circles
// and value labels, the highlight lines and the marker. Taps and drags highlight the nearest entry; the chart
// does not pan or zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Only the left axis sets the y range and is drawn. This right axis is handed out but never
     * drawn or read here, unlike MPAndroidChart, which draws the right axis by default and scales
     * the data sets that depend on it to that axis's own range.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The description and the legend can be configured, but onDraw never draws either of them.
     * MPAndroidChart draws both unless they are disabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private Highlight highlight;

    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean highlightPerDragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawGridBackground;
    private float extraBottomOffset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;
    private float downX, downY;
    private boolean moved;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return data;
    }

    /** Sets the data and clears any highlight. */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Recomputes the ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    /** Highlights the entry of that data set closest to x; an unknown set or x clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        LineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry e = set == null || Float.isNaN(x) ? null : set.getEntryForXValue(x);
        highlight = e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex);
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Extra space in dp below the chart. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges();
        float[] xLabels = xAxis.computeEntries(xMin, xMax);
        float[] yLabels = axisLeft.computeEntries(yMin, yMax);
        computeContent(yLabels);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxis(canvas, xAxis, xLabels, true);
        drawAxis(canvas, axisLeft, yLabels, false);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
    }

    /** Data ranges, with 10% room above and below the y values unless the axis fixes them. */
    private void computeRanges() {
        xMin = xAxis.resolveMinimum(data.getXMin());
        xMax = xAxis.resolveMaximum(data.getXMax());
        float ySpace = Math.abs(data.getYMax() - data.getYMin()) * 0.1f;
        yMin = axisLeft.resolveMinimum(data.getYMin() - ySpace);
        yMax = axisLeft.resolveMaximum(data.getYMax() + ySpace);
        if (xMax == xMin) {
            xMax += 1f;
            xMin -= 1f;
        }
        if (yMax == yMin) {
            yMax += 1f;
            yMin -= 1f;
        }
    }

    private void computeContent(float[] yLabels) {
        float minOffset = dp(15f);
        float left = minOffset;
        float bottom = minOffset;
        float top = minOffset;
        if (axisLeft.isEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            float widest = 0;
            for (float v : yLabels) {
                widest = Math.max(widest, paint.measureText(axisLeft.getFormattedLabel(v)));
            }
            left = Math.max(left, widest + dp(10f));
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            float labelHeight = paint.getFontSpacing() + dp(5f);
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += labelHeight;
            } else {
                bottom += labelHeight;
            }
        }
        content.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - minOffset,
                getHeight() - getPaddingBottom() - bottom - dp(extraBottomOffset));
    }

    private void drawAxis(Canvas canvas, AxisBase axis, float[] labels, boolean horizontal) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        if (axis.isDrawGridLinesEnabled()) {
            paint.setColor(axis.getGridColor());
            paint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : labels) {
                Path line = new Path();
                if (horizontal) {
                    line.moveTo(px(v), content.top);
                    line.lineTo(px(v), content.bottom);
                } else {
                    line.moveTo(content.left, py(v));
                    line.lineTo(content.right, py(v));
                }
                canvas.drawPath(line, paint);
            }
            paint.setPathEffect(null);
        }
        paint.setColor(axis.getAxisLineColor());
        boolean top = horizontal && xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (horizontal) {
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        } else {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        for (float v : labels) {
            String text = axis.getFormattedLabel(v);
            if (text == null) {
                continue;
            }
            if (horizontal) {
                paint.setTextAlign(Paint.Align.CENTER);
                float y = top ? content.top - dp(5f) : content.bottom + dp(5f) - paint.ascent();
                canvas.drawText(text, px(v), y, paint);
            } else {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, content.left - dp(5f), py(v) - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }

    private Path linePath(LineDataSet set) {
        List<Entry> entries = set.getValues();
        Path path = new Path();
        float intensity = set.getCubicIntensity();
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX());
            float y = py(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
                continue;
            }
            float prevX = px(entries.get(i - 1).getX());
            float prevY = py(entries.get(i - 1).getY());
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                    break;
                case HORIZONTAL_BEZIER:
                    float midX = prevX + (x - prevX) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                    break;
                case CUBIC_BEZIER:
                    // Tangents from the neighbours of both ends, scaled by the intensity.
                    Entry before = entries.get(Math.max(i - 2, 0));
                    Entry after = entries.get(Math.min(i + 1, entries.size() - 1));
                    float c1x = prevX + (x - px(before.getX())) * intensity;
                    float c1y = prevY + (y - py(before.getY())) * intensity;
                    float c2x = x - (px(after.getX()) - prevX) * intensity;
                    float c2y = y - (py(after.getY()) - prevY) * intensity;
                    path.cubicTo(c1x, c1y, c2x, c2y, x, y);
                    break;
                default:
                    path.lineTo(x, y);
            }
        }
        return path;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) {
            return;
        }
        Path line = linePath(set);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
            fill.lineTo(px(entries.get(0).getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saveId = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saveId);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        for (Entry e : entries) {
            float x = px(e.getX());
            float y = py(e.getY());
            if (x < content.left - 1 || x > content.right + 1) {
                continue;
            }
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                String label = set.getValueFormatter().getPointLabel(e);
                if (label != null && !label.isEmpty()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    float lift = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) * 1.75f : dp(5f);
                    canvas.drawText(label, x, y - lift, paint);
                }
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        LineDataSet set = highlight == null ? null : data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        Entry e = set.getEntryForXValue(highlight.getX());
        if (e == null) {
            return;
        }
        float x = px(e.getX());
        float y = py(e.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.rgb(255, 187, 115));
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (marker != null && x >= content.left - 1 && x <= content.right + 1) {
            marker.refreshContent(e, highlight);
            marker.draw(canvas, x, y);
        }
    }

    /** Taps highlight the nearest entry (a second tap on it clears it); drags move the highlight. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || content.width() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > dp(8f)) {
                    moved = true;
                }
                if (moved && highlightPerDragEnabled) {
                    Highlight h = nearest(event.getX());
                    if (h != null) {
                        highlight = h;
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && highlightPerTapEnabled) {
                    Highlight h = nearest(event.getX());
                    boolean same = h != null && highlight != null && h.getX() == highlight.getX()
                            && h.getDataSetIndex() == highlight.getDataSetIndex();
                    highlight = same ? null : h;
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight nearest(float touchX) {
        float x = xMin + (touchX - content.left) / content.width() * (xMax - xMin);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            Entry e = data.getDataSetByIndex(i).getEntryForXValue(x);
            if (e != null && Math.abs(e.getX() - x) < bestDistance) {
                bestDistance = Math.abs(e.getX() - x);
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }
}
