/*
 * Lets the user edit a self-introduction of at most 50 characters and submit it. onPreInit reads
 * the current text from the intent extra "introduction" and creates the view model.
 * onReadArguments then puts that text in the field. The text watcher records each change's range
 * in onTextChanged and trims any overflow in afterTextChanged. It also tracks hasContent, which
 * gates the throttled save button. Saving observes the submit result and closes the screen on
 * success.
 */
package com.pririrex.ydl.page.mine.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import app.binding.ActivityEditIntroduceBinding;
import loading.LoadingDialogHelper;
import app.mine2.IntroductionViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.utils.ClickThrottle;

import java.util.Objects;

@Route(path = "/app/EditIntroduceActivity")
public class EditIntroduceActivity extends BaseActivity<ActivityEditIntroduceBinding> {

    /**
     * Mirrors whether the field was non-empty after the last edit; save does nothing while it is
     * false.
     */
    private Boolean hasContent = false;
    /**
     * Written by onTextChanged and read right after in afterTextChanged to find the newly inserted
     * characters.
     */
    private int changeStart = 0;
    private int changeCount = 0;

    @Override
    protected String getPageTitle() {
        return "修改简介页";
    }

    private String introduction = "";

    private IntroductionViewModel viewModel;

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EditIntroduceActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.etIntroduce.addTextChangedListener(new TextWatcher() {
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
                if (s.length() > 50) {
                    // 超出部分
                    int leftLength = s.length() - 50;

                    // Removes the overflow from the end of the inserted range, so earlier text
                    // survives. For example, 48 characters plus 5 pasted at index 10 gives 53 and
                    // leftLength 3. The start is 10+5-3=12, so 12..15 is deleted: 2 pasted
                    // characters are kept, leaving 50. The delete re-enters this watcher, which
                    // now sees 50 and stops.
                    int overFlowStartIndex = (changeStart + changeCount - leftLength);
                    s.delete(overFlowStartIndex, overFlowStartIndex + leftLength);
                }
                // Runs after trimming, so the save background reflects the final text.
                if (s.length() > 0) {
                    hasContent = true;
                    binding.tvSave.setBackgroundResource(R.drawable.bg_fa5757_8_shape);
                } else {
                    hasContent = false;
                    binding.tvSave.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                }
            }
        });


        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Throttled clicks skip submission but are still tracked below.
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    if (hasContent) {

                     // Observed with this activity as lifecycle owner, so updates stop once it is
                     // destroyed.
                     viewModel.editIntroduction2(Objects.requireNonNull(binding.etIntroduce.getText()).toString()).observe(EditIntroduceActivity.this,
                             (response) -> {
                         switch (response.getStatus()) {
                             case LOADING:
                                 LoadingDialogHelper.getInstance().show(EditIntroduceActivity.this);
                                 break;
                             case SUCCESS:
                                 LoadingDialogHelper.getInstance().dismiss(EditIntroduceActivity.this);
                                 Toast.makeText(EditIntroduceActivity.this.getBaseContext(),
                                         response.getMessage().isEmpty() ? "提交成功" : response.getMessage(),
                                         Toast.LENGTH_SHORT).show();
                                 EditIntroduceActivity.this.finish();
                                 break;
                             case ERROR:
                                 LoadingDialogHelper.getInstance().dismiss(EditIntroduceActivity.this);
                                 Toast.makeText(EditIntroduceActivity.this.getBaseContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                 break;
                         }
                     }
                     );
                    }


                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);

        binding.appBarLayout.tvTitle.setText(getString(R.string.edit_introduce));
        binding.etIntroduce.setText(introduction);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // getStringExtra returns null when the extra is absent; this runs before onReadArguments
        // puts it in the field.
        introduction = getIntent().getStringExtra("introduction");
        // Created with its constructor rather than ViewModelProvider, so each activity instance
        // gets its own.
        viewModel = new IntroductionViewModel();
    }
}
