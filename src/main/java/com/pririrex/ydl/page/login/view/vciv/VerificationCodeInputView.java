/*
 * A six-digit SMS code input. An invisible number field lies over a row of six boxes. Each text
 * change copies one character into each box, then calls onInput, and calls onComplete as well once
 * all six digits are in. The boxes only display the code; all typing, deleting and pasting happen
 * in the hidden field.
 */
package com.pririrex.ydl.page.login.view.vciv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Six boxes for an SMS code. A transparent field over the boxes takes the typing; each change is
 * reported through onInput, and a full code through onComplete.
 */
public class VerificationCodeInputView extends FrameLayout {

    private static final int CODE_LENGTH = 6;

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText editText;
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Each box gets width 0 and weight 1, so the six boxes share the row equally, with 4 dp of
        // margin on both sides.
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(6 * density);
            // The stroke is 1 dp cut down to whole pixels; at a density of 2.75 it is 2 px.
            frame.setStroke((int) density, Color.parseColor("#DDDDDD"));
            box.setBackground(frame);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Added after the row, so it lies on top and receives the touches and focus. Its
        // transparent text, missing background and hidden cursor leave only the boxes visible.
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at six characters; pasting seven digits keeps only as
        // many as fit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Example: the text "123" fills boxes 0 to 2 with 1, 2 and 3 and clears boxes
                    // 3 to 5. Clearing keeps deleted digits from staying on screen.
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // Without a listener the boxes still update; only the callbacks are skipped.
                if (onInputListener != null) {
                    onInputListener.onInput();
                    // onComplete follows onInput each time the text reaches six characters,
                    // including after a digit is deleted and typed again.
                    if (code.length() == CODE_LENGTH) {
                        onInputListener.onComplete(code);
                    }
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        /**
         * All six digits are in.
         */
        void onComplete(String code);

        /**
         * The code changed (a digit typed or deleted).
         */
        void onInput();
    }
}
