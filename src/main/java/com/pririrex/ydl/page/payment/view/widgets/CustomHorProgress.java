/*
 * Draws a horizontal bar with rounded ends: a full-width rounded track, then a rounded fill whose
 * width is the view width times nowPro / max. setProgress animates nowPro from 0 to the target
 * over the setTime duration with a decelerating curve, and each step requests a redraw. duration
 * is read only when setProgress builds the animator, so setTime has to come first. max starts at
 * 0, so setMax is needed before the first draw.
 */
package com.pririrex.ydl.page.payment.view.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pririrex.ydl.utils.LogHelper;

//普通的水平进度条
public class CustomHorProgress extends View {

    private int backgroundColor;
    private int progressColor;

    private int radius;
    /**
     * Target value kept for reference; drawing uses nowPro instead.
     */
    private int progress;
    private ValueAnimator animator;
    /**
     * Current animated value, in the same units as max.
     */
    private float nowPro;
    /**
     * Milliseconds, copied into the animator only when setProgress builds it.
     */
    private int duration;
    private int max;
    private Path path;

    public float getNowPro() {
        return nowPro;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setNowPro(float nowPro) {
        this.nowPro = nowPro;
    }

    public void setProgress(int progress) {
        this.progress = progress;

        // Cancels a running animation so that two animators never both write nowPro.
        if (animator != null) {
            animator.cancel();
        }
        // Each call restarts from 0 rather than from the current nowPro, so moving from 60 to 80
        // replays 0 to 80.
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                nowPro = (float) animation.getAnimatedValue();
                LogHelper.e("nowPro", "nowPro===" + nowPro);
                // postInvalidate queues a redraw from any thread, so draw runs again with the new
                // nowPro.
                postInvalidate();
            }
        });
        animator.start();
    }

    public void setTime(int duration) {
        this.duration = duration;
    }

    private Paint paint;
    public CustomHorProgress(Context context) {
        super(context);
        // 进度条形状
        radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());

        // 进度条进度颜色
        progressColor = 0xFF52D2BA;
        // One Path is reused for both shapes in each draw, which avoids allocating during drawing.
        path = new Path();
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        super.draw(canvas);
        // For example, width 300, max 100 and nowPro 40 give a fill width of 120.
        float progresss = getWidth()*(nowPro/max);

        //绘制底层
        path.reset();
        path.addRoundRect(0, 0, getWidth()*1f, getHeight(), radius, radius, Path.Direction.CW);
        // Clipping to the rounded track keeps the fill inside the track's corners, even when the
        // fill is narrower than the radius.
        canvas.clipPath(path);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawPath(path, paint);

        //绘制进度
        path.reset();
        path.addRoundRect(0, 0, progresss, getHeight(), radius, radius, Path.Direction.CW);
        paint.setColor(progressColor);
        canvas.drawPath(path, paint);
    }
}
