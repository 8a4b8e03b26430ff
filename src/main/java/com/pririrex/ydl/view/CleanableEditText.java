/*
 * Saves the compound drawable in the end slot at construction and shows or hides it in
 * updateClearButton, which runs at construction, on each text change and on each focus change. A
 * touch that lifts inside the end strip clears the text and is consumed; every other touch goes to
 * the normal edit text handling.
 */
package com.pririrex.ydl.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose end drawable (drawableEnd or drawableRight in the layout) is a clear button:
 * it shows while the field has focus and text, and a tap on it empties the field.
 */
public class CleanableEditText extends AppCompatEditText {

    @Nullable
    private Drawable clearDrawable;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Drawable[] relative = getCompoundDrawablesRelative();
        // Index 2 is the end slot; the relative array is read first, and the absolute right
        // drawable is the fallback for layouts that set drawableRight.
        clearDrawable = relative[2] != null ? relative[2] : getCompoundDrawables()[2];
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] relative = getCompoundDrawablesRelative();
        // Replaces only the end slot and keeps start, top and bottom; hiding passes null, so the
        // field is the only place the drawable survives.
        setCompoundDrawablesRelativeWithIntrinsicBounds(relative[0], relative[1], visible ? clearDrawable : null, relative[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isOnClearButton(event)) {
            // Clearing fires the text watcher, which hides the button again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnClearButton(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end == null) {
            return false;
        }
        // The hit zone is the drawable's width plus the compound padding, measured in from the end
        // padding; in right-to-left layouts the end is on the left. Example: a 48 px view with 4
        // px end padding, a 24 px drawable and 8 px compound padding starts the zone at x = 12.
        int width = end.getBounds().width() + getCompoundDrawablePadding();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            return event.getX() <= getPaddingStart() + width;
        }
        return event.getX() >= getWidth() - getPaddingEnd() - width;
    }
}
