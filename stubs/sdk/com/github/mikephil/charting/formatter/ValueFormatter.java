// Stand-in for MPAndroidChart 3.1 (not served): turns axis values and data points into the text the chart draws.
// Subclasses override what they need; point labels fall back to the formatted y value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
