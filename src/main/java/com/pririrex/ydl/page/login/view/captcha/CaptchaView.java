package com.pririrex.ydl.page.login.view.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Random;

/**
 * Slider captcha: a picture with a square cut out at a random place, and the cut-out piece at the
 * left edge. The user slides the piece over the gap; a drop close enough passes, a miss counts as a
 * wrong attempt, and MAX_FAILED misses end the check. The listener's answers are shown below the
 * slider.
 */
public class CaptchaView extends LinearLayout {

    /**
     * The piece moves with the slider bar under the picture; in any other mode it is dragged on the
     * picture itself.
     */
    private static final int MODE_BAR = 1;

    private static final int MAX_FAILED = 3;

    private final PuzzleView puzzleView;
    private final SeekBar seekBar;
    private final TextView statusView;
    private final Random random = new Random();
    private final float tolerance;

    private CaptchaListener captchaListener;
    private int mode = MODE_BAR;
    private int failedCount;
    private long startTime;
    private Bitmap bitmap;
    /**
     * Gap and piece positions as fractions of the free width (picture width less the piece), so
     * they hold whatever size the view is laid out at.
     */
    private float gapFraction;
    private float gapTopFraction;
    private float pieceFraction;
    private boolean finished;

    public CaptchaView(Context context) {
        this(context, null);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tolerance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

        puzzleView = new PuzzleView(context);
        addView(puzzleView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    movePiece(progress / 1000f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                beginDrag();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                check();
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        statusView.setTextColor(Color.parseColor("#666666"));
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        newPuzzle();
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    public void setMode(int mode) {
        this.mode = mode;
        seekBar.setVisibility(mode == MODE_BAR ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the picture and starts a new puzzle on it; the count of wrong attempts carries on.
     */
    public void setBitmap(int drawableId) {
        bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        newPuzzle();
    }

    private void newPuzzle() {
        finished = false;
        // The gap keeps clear of the piece's start position at the left edge.
        gapFraction = 0.3f + random.nextFloat() * 0.65f;
        gapTopFraction = random.nextFloat();
        pieceFraction = 0;
        seekBar.setProgress(0);
        statusView.setText("");
        puzzleView.invalidate();
    }

    private void beginDrag() {
        startTime = SystemClock.elapsedRealtime();
    }

    private void movePiece(float fraction) {
        if (finished) {
            return;
        }
        pieceFraction = Math.max(0, Math.min(1, fraction));
        puzzleView.invalidate();
    }

    private void check() {
        if (finished) {
            return;
        }
        float freeWidth = puzzleView.getWidth() - puzzleView.pieceSize();
        String status;
        if (Math.abs(pieceFraction - gapFraction) * freeWidth <= tolerance) {
            finished = true;
            status = captchaListener == null ? null : captchaListener.onPassed(SystemClock.elapsedRealtime() - startTime);
        } else if (++failedCount >= MAX_FAILED) {
            finished = true;
            status = captchaListener == null ? null : captchaListener.onTooManyAttempts();
        } else {
            status = captchaListener == null ? null : captchaListener.onWrongAttempt(failedCount);
            pieceFraction = 0;
            seekBar.setProgress(0);
            puzzleView.invalidate();
        }
        if (status != null) {
            statusView.setText(status);
        }
    }

    /**
     * The picture with its gap and the sliding piece. Outside MODE_BAR it takes the drag itself.
     */
    private class PuzzleView extends View {
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX;

        PuzzleView(Context context) {
            super(context);
            gapPaint.setColor(Color.argb(160, 0, 0, 0));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        }

        float pieceSize() {
            return getHeight() / 4f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            Rect dst = new Rect(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, null, dst, bitmapPaint);

            float size = pieceSize();
            float freeWidth = getWidth() - size;
            float top = gapTopFraction * (getHeight() - size);
            RectF gap = new RectF(gapFraction * freeWidth, top, gapFraction * freeWidth + size, top + size);
            canvas.drawRect(gap, gapPaint);

            // The piece shows the part of the picture the gap was cut from.
            float scaleX = bitmap.getWidth() / (float) getWidth();
            float scaleY = bitmap.getHeight() / (float) getHeight();
            Rect src = new Rect((int) (gap.left * scaleX), (int) (gap.top * scaleY),
                    (int) (gap.right * scaleX), (int) (gap.bottom * scaleY));
            RectF piece = new RectF(pieceFraction * freeWidth, top, pieceFraction * freeWidth + size, top + size);
            canvas.drawBitmap(bitmap, src, piece, bitmapPaint);
            canvas.drawRect(piece, borderPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mode == MODE_BAR || finished) {
                return super.onTouchEvent(event);
            }
            float freeWidth = getWidth() - pieceSize();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX() - pieceFraction * freeWidth;
                    beginDrag();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    movePiece((event.getX() - downX) / freeWidth);
                    return true;
                case MotionEvent.ACTION_UP:
                    check();
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }

    /**
     * Each answer is the text to show under the slider, or null to show nothing.
     */
    public interface CaptchaListener {
        String onWrongAttempt(int wrongCount);

        String onTooManyAttempts();

        String onPassed(long time);
    }
}
