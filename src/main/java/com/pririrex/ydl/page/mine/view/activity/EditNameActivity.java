/*
 * Lets the user edit a nickname of at most 11 characters and submit it through NicknameViewModel.
 * A TextWatcher trims over-long input and keeps the canSave flag and the save button's background
 * in step with whether the field is empty. The save click reads that flag, applies ClickThrottle,
 * then observes the result of editNickname: it toasts and closes on success, or toasts an error.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.EditNameBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseCodeStatus;
import com.pririrex.ydl.utils.ClickThrottle;

import java.util.Objects;

import app.mine2.NicknameViewModel;

@Route(path = "/app/EditNameActivity")
public class EditNameActivity extends BaseActivity<EditNameBinding> {
    /**
     * Created in onPreInit and read only inside the save click.
     */
    private NicknameViewModel viewModel;
    /**
     * True exactly when the last edit left at least one character; the save click does nothing
     * while it is false.
     */
    private Boolean canSave = false;
    /**
     * Start index and inserted length of the latest edit, copied in onTextChanged so
     * afterTextChanged can locate the text just typed or pasted.
     */
    private int changeStart = 0;
    private int changeCount = 0;

    @Override
    protected String getPageTitle() {
        return "修改昵称页";
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        //返回按钮监听
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //昵称
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeStart = start;
                changeCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the excess off the tail of the newly inserted run. Example: with 10
                // characters, pasting "XYZ" at index 10 gives start 10, count 3, length 13, del 2
                // and start 10+(3-2)=11, so indices 11 and 12 go and only "X" stays. The delete
                // re-enters the watcher, but the length is then 11, so no second trim happens.
                if (s.length() > 11){
                    int del = s.length() - 11;
                    int start = changeStart + (changeCount - del);
                    s.delete(start, start+del);
                }


                // Runs after any trim, so the button state reflects the final text.
                if (s.length() > 0){
                    canSave = true;
                    binding.tvSave.setBackgroundResource(R.drawable.bg_fa5757_8_shape);
                }else {
                    canSave = false;
                    binding.tvSave.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                }
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The throttle is checked and marked only when saving is allowed, so taps on a
                // disabled button don't use up the interval.
                if (canSave && ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    viewModel.editNickname(Objects.requireNonNull(binding.etName.getText()).toString())
                            .observe(EditNameActivity.this, response -> {
                                // Only SUCCESS and ERROR are handled; any other status passes
                                // through the switch with no effect.
                                switch (response.getStatus()) {
                                    case SUCCESS:
                                        Toast.makeText(EditNameActivity.this.getBaseContext(),
                                                "提交成功，待系统审核",
                                                Toast.LENGTH_SHORT).show();
                                        finish();
                                        break;
                                    case ERROR:
                                        String message = "修改失败";
                                        // The server's own message replaces the generic one only
                                        // for the GENERAL_ERROR code.
                                        if (response.getCode() == BaseCodeStatus.GENERAL_ERROR.getCode()) {
                                            message = response.getMessage();
                                        }
                                        Toast.makeText(EditNameActivity.this.getBaseContext(),
                                                message,
                                                Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        // Sets the toolbar title; the arguments themselves are not read.
        binding.appBarLayout.tvTitle.setText(getString(R.string.edit_name));
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        viewModel = new NicknameViewModel();
    }
}
