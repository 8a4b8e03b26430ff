/*
 * Sets the speed of RecyclerView smooth scrolls by returning milliseconds per pixel as 50 /
 * densityDpi, so one inch of travel takes 50 ms on any screen density.
 */
package com.pririrex.ydl.page.home.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class PixelSpeedScroller extends LinearSmoothScroller {
    public PixelSpeedScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 50f / displayMetrics.densityDpi;
    }
}
