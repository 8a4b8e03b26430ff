/*
 * Bank-card edit form with five text fields that share one touch handler and one text watcher.
 * Touching a field other than the card number colours the card number red unless its length is 16,
 * 17 or 19. Each edit re-checks all five fields, and the confirm button is enabled only when none
 * is blank after trimming. Confirming currently only shows a toast.
 */
package com.pririrex.ydl.page.mine.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.ActivityChangeBlankBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/app/ChangeBankActivity")
public class ChangeBankActivity extends BaseActivity<ActivityChangeBlankBinding> {
    /**
     * Replaced in onReadArguments; the afterTextChanged check walks this list in its order.
     */
    private List<EditText> editTexts = new ArrayList<>();

    /**
     * Acts only on ACTION_DOWN. Touching the card field resets it to black; touching another field
     * validates the card length. For example, 18 digits followed by a tap on the name field turns
     * it red. Returning false leaves the touch unconsumed, so normal focus and cursor handling
     * still happen.
     */
    private boolean onCardNumberTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

            if (view.getId() != binding.editCardNumber.getId()) {
                int length = binding.editCardNumber.length();
                boolean isLenghtOK = (length == 16 || length == 17 || length == 19);
                binding.editCardNumber.setTextColor(isLenghtOK ? Color.BLACK : Color.RED);
            }
            else
            binding.editCardNumber.setTextColor(Color.BLACK);

        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindEditText(EditText editText) {
        editText.setOnTouchListener((p1, p2) -> onCardNumberTouch(p1, p2));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimmed, so a field holding only spaces keeps the smaller 12sp size.
                String userText = s.toString().trim();
                int textSize = 12;
                if (!userText.isEmpty())
                    textSize = 14;
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only blankness is checked here. The card-length rule from the touch handler does
                // not affect whether confirm is enabled.
                boolean isLenghtOK = true;
                // 编辑框内容改变后，重新设置state
                for (EditText editText1 : editTexts) {
                    String userText = editText1.getText().toString().trim();

                    if (userText.isEmpty()) {
                        isLenghtOK = false;
                        break;
                    }
                }


                binding.btnConfirm.setTextColor(isLenghtOK ? Color.WHITE : Color.parseColor("#851F1F1F"));

                binding.btnConfirm.setBackgroundResource(isLenghtOK ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_101f1f1f_8_shap);
                binding.btnConfirm.setEnabled(isLenghtOK);
            }
        });
    }

    private void onConfirmClick() {

        // Shows a fixed toast text.
        Toast.makeText(this,"点击",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected String getPageTitle() {
        return "修改银行卡页";
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        EditText[] ets = {
                binding.editCardNumber,
                binding.editOpening,
                binding.editName,
                binding.editPhoneNumber,
                binding.editCode
        };
        // Arrays.asList gives a fixed-size list backed by the array, which is enough since the
        // field set never changes.
        editTexts = Arrays.asList(ets);

        for (EditText et : editTexts) {
            bindEditText(et);
        }

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onConfirmClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
