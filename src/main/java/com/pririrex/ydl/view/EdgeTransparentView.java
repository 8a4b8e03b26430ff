package com.pririrex.ydl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A frame that fades its content out towards its top and bottom edges, so scrolled text melts
 * into the background instead of being cut off.
 */
public class EdgeTransparentView extends FrameLayout {

    private static final float EDGE_DP = 20f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float edgeWidth;

    public EdgeTransparentView(Context context) {
        super(context);
        init();
    }

    public EdgeTransparentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EdgeTransparentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        edgeWidth = EDGE_DP * getResources().getDisplayMetrics().density;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Opaque at the edge erases the content there; transparent inside keeps it.
        paint.setShader(new LinearGradient(0, 0, 0, edgeWidth, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        // Top edge.
        canvas.drawRect(0, 0, width, edgeWidth, paint);
        // Bottom edge: the same gradient turned upside down.
        canvas.save();
        canvas.rotate(180, width / 2f, height / 2f);
        canvas.drawRect(0, 0, width, edgeWidth, paint);
        canvas.restore();
        canvas.restoreToCount(layer);
    }
}
