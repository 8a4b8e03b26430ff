/*
 * Draws a banner page indicator as a row of rounded bars, where the bar at the current position
 * gets the selected color and width and every other bar gets the normal ones. Measuring and
 * drawing both read the inherited config. Both return right after the superclass call when there
 * is one page or none, so no bars are drawn and the custom size is not set.
 */
package com.pririrex.ydl.page.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class HomeBannerIndicator extends BaseIndicator {

    private final Paint paint;

    public HomeBannerIndicator(Context context) {
        this(context, null);
    }

    public HomeBannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerIndicator(Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            paint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            // The corner radius is half the height, so each bar has fully round ends.
            canvas.drawRoundRect(new RectF(left, 0, left + width, config.getHeight()), config.getHeight()/2f, config.getHeight()/2f, paint);
            left += width + config.getIndicatorSpace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // The width is one selected bar plus count-1 normal bars and count-1 gaps. For 3 pages
        // with selected width 20, normal width 8 and space 6, this is 20 + 16 + 12 = 48, which
        // matches how far onDraw advances left.
        int finalWidth = config.getSelectedWidth() + (count - 1) * config.getNormalWidth() + (count - 1) * config.getIndicatorSpace();
        int finalHeight = config.getHeight();
        setMeasuredDimension(finalWidth, finalHeight);
    }
}
