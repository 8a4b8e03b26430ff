/*
 * GridView that lays out at its full content height instead of scrolling, by measuring with a very
 * large AT_MOST height, so it can sit inside a scrolling parent.
 */
package com.pririrex.ydl.page.payment.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits the spec's 30 size bits, because
        // the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
