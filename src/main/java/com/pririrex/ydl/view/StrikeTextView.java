/*
 * Adds strike-through to a text view by toggling the paint flag. Turning it on also sets
 * anti-aliasing; turning it off clears only the strike flag and leaves anti-aliasing as it is.
 */
package com.pririrex.ydl.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that can draw its text struck through, as the old price beside a sale price.
 */
public class StrikeTextView extends AppCompatTextView {

    public StrikeTextView(Context context) {
        super(context);
    }

    public StrikeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StrikeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrikeThrough(boolean strikeThrough) {
        if (strikeThrough) {
            // OR keeps flags that are already set, such as underline.
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            setPaintFlags(getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
