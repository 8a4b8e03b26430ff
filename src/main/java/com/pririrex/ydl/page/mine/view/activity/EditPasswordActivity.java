/*
 * Checks and submits a password change from three fields: the old password, the new password and
 * its confirmation. Three TextWatchers rebuild the shared canSubmit flag and the submit button
 * background from all three fields on every edit, and each hides its own field's error hint. The
 * two new-password watchers also reapply masking from flags that the eye icons toggle. After
 * ClickThrottle, the submit click requires each field to hold 5 to 13 ASCII letters or digits and
 * shows a hint under every field that fails. Only when the two new values also match does it call
 * changePassword, closing on success or toasting on error.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.EditPasswordBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.utils.ClickThrottle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.mine2.ChangePasswordViewModel;

@Route(path = "/app/EditPasswordActivity")
public class EditPasswordActivity extends BaseActivity<EditPasswordBinding> {
    /**
     * Created in onCreate after super.onCreate; only the submit click uses it.
     */
    private ChangePasswordViewModel viewModel;
    /**
     * The two visibility flags change only through the eye icons, and the afterTextChanged
     * watchers read them. canSubmit is true only when the latest edit in any field left all three
     * fields non-empty.
     */
    private Boolean newPasswordVisible = false, newPassword1Visible = false, canSubmit = false;

    @Override
    protected String getPageTitle() {
        return "修改密码页";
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

        //密码
        binding.etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field resets its text size to 16sp and turns submit off, whatever the
                // other fields hold; text size is never changed in the non-empty branch.
                if (s.length() == 0) {
                    binding.etOldPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    binding.tvEdit.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                    canSubmit = false;
                } else {
                    // Submit turns on only when the other two fields have text. This field's own
                    // text is checked above.
                    if (binding.etNewPassword.getText().length() > 0 &&
                            binding.etNewPassword1.getText().length() > 0) {
                        binding.tvEdit.setBackgroundResource(R.drawable.bg_fa5757_8_shape);
                        canSubmit = true;
                    } else {
                        binding.tvEdit.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                        canSubmit = false;
                    }
                }

                //判断是否需要清空提示
                if (binding.tvOldPasswordAwake.getVisibility() == View.VISIBLE)
                    binding.tvOldPasswordAwake.setVisibility(View.INVISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the old-password watcher, but it checks the old password and the
                // confirmation.
                if (s.length() == 0) {
                    binding.etNewPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    binding.tvEdit.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                    canSubmit = false;
                } else {
                    if (binding.etOldPassword.getText().length() > 0 &&
                            binding.etNewPassword1.getText().length() > 0) {
                        binding.tvEdit.setBackgroundResource(R.drawable.bg_fa5757_8_shape);
                        canSubmit = true;
                    } else {
                        binding.tvEdit.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                        canSubmit = false;
                    }
                }

                //判断是否需要清空提示
                if (binding.tvNewPasswordAwake.getVisibility() == View.VISIBLE)
                    binding.tvNewPasswordAwake.setVisibility(View.INVISIBLE);
            }

            // Reapplies masking after every edit, so the field follows newPasswordVisible even
            // though setup made it unmasked.
            @Override
            public void afterTextChanged(Editable s) {
                //控制新密码显示与隐藏
                if (!newPasswordVisible) {
                    binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        binding.etNewPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, this time checking the old password and the first new password.
                if (s.length() == 0) {
                    binding.etNewPassword1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    binding.tvEdit.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                    canSubmit = false;
                } else {
                    if (binding.etOldPassword.getText().length() > 0 &&
                            binding.etNewPassword.getText().length() > 0) {
                        binding.tvEdit.setBackgroundResource(R.drawable.bg_fa5757_8_shape);
                        canSubmit = true;
                    } else {
                        binding.tvEdit.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                        canSubmit = false;
                    }
                }

                //判断是否需要清空提示
                if (binding.tvNewPasswordAwake1.getVisibility() == View.VISIBLE)
                    binding.tvNewPasswordAwake1.setVisibility(View.INVISIBLE);
            }

            // Same masking step as the first new-password field, driven by newPassword1Visible.
            @Override
            public void afterTextChanged(Editable s) {
                //控制新密码显示与隐藏
                if (!newPassword1Visible) {
                    binding.etNewPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.etNewPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        // Both new-password fields start unmasked while their flags start false, so the first edit
        // in each field masks it through its afterTextChanged.
        binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        binding.etNewPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The closed-eye icon reveals the new password. It swaps to the open-eye icon, sets the
        // flag that the watcher reads, and puts the cursor at the end so further typing appends.
        binding.ivCloseEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                binding.ivCloseEyes.setVisibility(View.GONE);
                binding.ivOpenEyes.setVisibility(View.VISIBLE);
                newPasswordVisible = true;
                binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etNewPassword.setSelection(binding.etNewPassword.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Reverse of the closed-eye handler: restores the closed-eye icon, clears the flag and
        // masks the field again.
        binding.ivOpenEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                binding.ivCloseEyes.setVisibility(View.VISIBLE);
                binding.ivOpenEyes.setVisibility(View.GONE);
                newPasswordVisible = false;
                binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etNewPassword.setSelection(binding.etNewPassword.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pair of toggles for the confirmation field, using newPassword1Visible and the
        // icons suffixed 1.
        binding.ivCloseEyes1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                binding.ivCloseEyes1.setVisibility(View.GONE);
                binding.ivOpenEyes1.setVisibility(View.VISIBLE);
                newPassword1Visible = true;
                binding.etNewPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etNewPassword1.setSelection(binding.etNewPassword1.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivOpenEyes1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                binding.ivCloseEyes1.setVisibility(View.VISIBLE);
                binding.ivOpenEyes1.setVisibility(View.GONE);
                newPassword1Visible = false;
                binding.etNewPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etNewPassword1.setSelection(binding.etNewPassword1.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The throttle is marked before canSubmit is checked, so a tap on a disabled
                // button still starts the interval.
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    if (canSubmit) {
                        // The three values are read once for the character checks; the length
                        // checks below read the fields again.
                        String old = binding.etOldPassword.getText().toString(),
                                new_1 = binding.etNewPassword.getText().toString(),
                                new_2 = binding.etNewPassword1.getText().toString();

                        // Each character is tested alone against one ASCII letter or digit, and
                        // each loop stops at the first miss. Example: "abc_12" fails at "_", which
                        // sets its flag false. An empty string leaves its flag true, but the
                        // length check rejects it.
                        Pattern noNameP = Pattern.compile("[a-zA-Z0-9]");
                        Matcher noNameM;
                        boolean oldFlag = true, new_1Flag = true, new_2Flag = true;
                        for (int i = 0; i < old.length(); i++) {
                            noNameM = noNameP.matcher(old.substring(i, i + 1));
                            // matches() needs the whole one-character substring to fit the class,
                            // so any symbol, space or non-ASCII letter fails.
                            oldFlag = noNameM.matches();
                            if (!oldFlag)
                                break;
                        }
                        for (int i = 0; i < new_1.length(); i++) {
                            noNameM = noNameP.matcher(new_1.substring(i, i + 1));
                            new_1Flag = noNameM.matches();
                            if (!new_1Flag)
                                break;
                        }
                        for (int i = 0; i < new_2.length(); i++) {
                            noNameM = noNameP.matcher(new_2.substring(i, i + 1));
                            new_2Flag = noNameM.matches();
                            if (!new_2Flag)
                                break;
                        }

                        // All three fields are judged before deciding, so every failing field
                        // shows its hint together rather than only the first.
                        boolean isNext = true, isNext1 = true, isNext2 = true;
                        // The valid length is 5 to 13 characters inclusive: "ab12" (4 characters)
                        // fails, "abc12" passes, and any 14-character value fails.
                        if (binding.etOldPassword.getText().length() < 5 || binding.etOldPassword.getText().length() > 13 || !oldFlag){//不满足，弹出提示
                            binding.tvOldPasswordAwake.setVisibility(View.VISIBLE);
                            isNext = false;
                        }
                        if (binding.etNewPassword.getText().length() < 5 || binding.etNewPassword.getText().length() > 13 || !new_1Flag){
                            binding.tvNewPasswordAwake.setVisibility(View.VISIBLE);
                            isNext1 = false;
                        }
                        if (binding.etNewPassword1.getText().length() < 5 || binding.etNewPassword1.getText().length() > 13 || !new_2Flag){
                            binding.tvNewPasswordAwake1.setVisibility(View.VISIBLE);
                            isNext2 = false;
                        }

                        // The match test runs only after every field passes the format checks; a
                        // mismatch shows a toast instead of a field hint.
                        if (isNext && isNext1 && isNext2) {
                            if (binding.etNewPassword.getText().toString().equals(binding.etNewPassword1.getText().toString())) {
                                // The confirmation value is sent as the new password; at this
                                // point it equals the first new value.
                                viewModel.changePassword(binding.etOldPassword.getText().toString(), binding.etNewPassword1.getText().toString())
                                        .observe(EditPasswordActivity.this, response -> {
                                            // Success closes the page without a toast. Only
                                            // SUCCESS and ERROR are handled, so any other status
                                            // does nothing.
                                            switch (response.getStatus()) {
                                                case SUCCESS:
                                                    finish();
                                                    break;
                                                case ERROR:
                                                    Toast.makeText(EditPasswordActivity.this.getBaseContext(),
                                                            getString(R.string.edit_faild),
                                                            Toast.LENGTH_SHORT).show();
                                                    break;
                                            }
                                        });
                            } else {
                                Toast.makeText(EditPasswordActivity.this.getBaseContext(),
                                        getString(R.string.two_new_password_same),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        // Sets the toolbar title; the arguments themselves are not read.
        binding.appBarLayout.tvTitle.setText(getString(R.string.edit_password));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate; nothing but the submit click dereferences it.
        viewModel = new ChangePasswordViewModel();
    }
}
