/*
 * Collects a name, a contact phone and a message, and submits them through MessageViewModel. Each
 * of the three text watchers recomputes, from all three fields, whether every field holds
 * non-whitespace text, so editing any field updates the submit button's colour and enabled state.
 * Each watcher also enlarges its own field's text once it is non-empty. leaveWordResult, observed
 * in initData, drives the loading dialog and the toast, and closes the page on success. The view
 * model is created in onReadArguments, which also sends an analytics event.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.ActivityLeaveWordBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.sensors.SensorsHelper;

import app.mine2.MessageViewModel;

import loading.LoadingDialogHelper;

/**
 * 在线留言页面
 */
@Route(path = "/app/LeaveWordActivity")
public class LeaveWordActivity extends BaseActivity<ActivityLeaveWordBinding> {
    /**
     * Created in onReadArguments and used by the result observer in initData and by the submit
     * button.
     */
    private MessageViewModel viewModel;
    @Override
    protected String getPageTitle() {
        return "在线留言页面";
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.leaveWordResult.observe(this, new Observer<BaseResponse<Object>>() {
            @Override
            public void onChanged(BaseResponse<Object> result) {
                // LOADING shows the shared dialog; SUCCESS and ERROR dismiss it before their
                // toasts.
                switch (result.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(LeaveWordActivity.this);
                        break;
                    case SUCCESS:
                        LoadingDialogHelper.getInstance().dismiss(LeaveWordActivity.this);
                        Toast.makeText(getBaseContext(), "提交成功", Toast.LENGTH_SHORT).show();
                        // The page closes only on success; on error it stays open with the typed
                        // text kept.
                        finish();
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(LeaveWordActivity.this);
                        Toast.makeText(getBaseContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 姓名 input框内容改变
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All three fields are re-read here, not just this one. For example, name "a",
                // phone "" and message "hi" stay inactive, and "  " counts as empty because the
                // text is trimmed.
                boolean isActive = false;
                String phone = binding.etPhoneNumber.getText().toString();
                String name = binding.etName.getText().toString();
                String leaveWord = binding.etLeaveWord.getText().toString();
                if (!phone.trim().isEmpty() &&
                        !name.trim().isEmpty() &&
                        !leaveWord.trim().isEmpty()) {
                    isActive = true;
                }

                // s is this field's own text: 16sp while empty and 20sp once it has any character,
                // whitespace included.
                binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP,s.length() == 0? 16 : 20);
                // Active uses the solid red background and enables the button; inactive uses the
                // faded one and disables it.
                binding.tvSure.setBackgroundResource(isActive? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                binding.tvSure.setEnabled(isActive);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 联系电话 input框内容改变
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same three-field check as the name watcher, so editing the phone field also
                // re-enables or disables submit.
                boolean isActive = false;
                String phone = binding.etPhoneNumber.getText().toString();
                String name = binding.etName.getText().toString();
                String leaveWord = binding.etLeaveWord.getText().toString();
                if (!phone.trim().isEmpty() &&
                        !name.trim().isEmpty() &&
                        !leaveWord.trim().isEmpty()) {
                    isActive = true;
                }

                binding.etPhoneNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,s.length() == 0? 16 : 20);
                binding.tvSure.setBackgroundResource(isActive? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                binding.tvSure.setEnabled(isActive);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 留言 input框内容改变
        binding.etLeaveWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same three-field check, repeated so that message edits also update the
                // button.
                boolean isActive = false;
                String phone = binding.etPhoneNumber.getText().toString();
                String name = binding.etName.getText().toString();
                String leaveWord = binding.etLeaveWord.getText().toString();
                if (!phone.trim().isEmpty() &&
                        !name.trim().isEmpty() &&
                        !leaveWord.trim().isEmpty()) {
                    isActive = true;
                }

                binding.etLeaveWord.setTextSize(TypedValue.COMPLEX_UNIT_SP,s.length() == 0? 16 : 20);
                binding.tvSure.setBackgroundResource(isActive? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                binding.tvSure.setEnabled(isActive);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 确定
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The text is sent untrimmed, in the order name, phone, message.
                viewModel.leaveWord(binding.etName.getText().toString(),
                        binding.etPhoneNumber.getText().toString(),
                        binding.etLeaveWord.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        // Must be set before initData observes leaveWordResult and before any submit tap.
        viewModel = new MessageViewModel();
        binding.appBarLayout.tvTitle.setText(getString(R.string.online_leave_word));
        // Records an online-chat analytics event tagged with "留言" each time the page reads its
        // arguments.
        SensorsHelper.appOnlineChatResult("留言");
    }

}
