// Stand-in for MPAndroidChart 3.1 (not served): what both axes share (grid and axis lines, fixed minimum and
// maximum, label count, granularity, label formatter) and the label values the chart draws for a range.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private DashPathEffect gridDashPathEffect;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private ValueFormatter valueFormatter;

    /** Label values and decimals of the last computeEntries call. */
    private float[] entries = new float[0];
    private int decimals;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    /** count is kept between 2 and 25; force draws exactly that many labels, evenly spaced. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    /** The axis range for the data's range: a fixed end wins over the data. */
    public float resolveMinimum(float dataMin) {
        return customAxisMin ? axisMinimum : dataMin;
    }

    public float resolveMaximum(float dataMax) {
        return customAxisMax ? axisMaximum : dataMax;
    }

    public boolean hasCustomMinimum() {
        return customAxisMin;
    }

    public boolean hasCustomMaximum() {
        return customAxisMax;
    }

    /** Works out the label values between min and max: evenly spaced when forced, else on a round step. */
    public float[] computeEntries(float min, float max) {
        double range = Math.abs(max - min);
        if (range == 0 || Double.isNaN(range) || Double.isInfinite(range)) {
            entries = new float[]{min};
            decimals = 0;
            return entries;
        }
        double interval;
        if (forceLabels) {
            interval = range / (labelCount - 1);
            entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                entries[i] = (float) (min + i * interval);
            }
        } else {
            interval = roundStep(range / labelCount);
            if (granularityEnabled && interval < granularity) {
                interval = granularity;
            }
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int n = (int) Math.round((last - first) / interval) + 1;
            entries = new float[Math.max(n, 0)];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = (float) (first + i * interval);
            }
        }
        decimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        return entries;
    }

    /** 1, 2 or 5 times a power of ten, at least the raw step. */
    private static double roundStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        if (residual > 5) {
            return 10 * magnitude;
        } else if (residual > 2) {
            return 5 * magnitude;
        } else if (residual > 1) {
            return 2 * magnitude;
        }
        return magnitude;
    }

    /** The text of a label value: the formatter's, or the value with the step's decimals. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }
}
