/*
 * Runs the last step of a password set or reset flow: it takes the new password twice, checks that
 * they match, and submits it with the phone number through LoginViewModel.resetPassword2. The view
 * model's resetPasswordResult drives a loading dialog. On success the password is stored locally,
 * a toast is shown, and a CloseChangePasswordEvent is posted before this page finishes. onPreInit
 * reads the phoneNumber and operateType extras and creates the view model, and onReadArguments
 * caches the binding's views. The listener wiring in onViewReady and the subscription in initData
 * need those fields to be set first.
 */
package com.pririrex.ydl.page.login.view.activity;

import app.binding.ActivityChangePasswordBinding;
import app.login.LoginViewModel;

import loading.LoadingDialogHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.CloseChangePasswordEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.MMUtils;

import java.util.Objects;

@Route(path = "/app/ResetPasswordActivity")
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {

    private AppCompatEditText passwordInput;
    private AppCompatEditText passwordAgainInput;
    private AppCompatTextView finishButton;
    private AppCompatImageView eyeToggle;
    private AppCompatImageView eyeToggleAgain;
    private LoginViewModel viewModel;
    /**
     * Comes from the intent; it is the number the reset is sent for, not anything typed on this
     * page.
     */
    private String phoneNumber;
    /**
     * "set_password" means a first-time set: the process bar is skipped and the set-success toast
     * is used. Any other value is treated as a change.
     */
    private String operateType;

    @Override
    protected String getPageTitle() {
        return "重置密码页";
    }

    @Override
    protected void initData() {
        super.initData();
        //密码重置结果
        viewModel.resetPasswordResult.observe(this, this::handleResult);
    }

    /**
     * LOADING shows the shared loading dialog, and SUCCESS and ERROR both dismiss it. ERROR shows
     * no message here, so the user only sees the dialog close.
     */
    private void handleResult(BaseResponse baseResponse) {
        LoadingDialogHelper loadingDialogHelper = LoadingDialogHelper.getInstance();
        switch (baseResponse.getStatus()) {
            case LOADING:
                loadingDialogHelper.show(ChangePasswordActivity.this);
                break;
            case SUCCESS:
                loadingDialogHelper.dismiss(ChangePasswordActivity.this);
                // The password is read from the first field when the response arrives; submission
                // already required it to equal the second field.
                String password = Objects.requireNonNull(passwordInput.getText()).toString();
                MMUtils.appUserInfo().put("password", password);
                // For example, operateType "set_password" picks set_password_success, and any
                // other value, including null, picks change_password_success, because equals is
                // called on the literal.
                Toast.makeText(this, "set_password".equals(operateType) ? R.string.set_password_success
                        : R.string.change_password_success, Toast.LENGTH_SHORT).show();
                // 关闭前面的所有页面
                EventBusHelperKt.postEvent(new CloseChangePasswordEvent());
                // The event is handled by CheckIdentityActivity and CheckPhoneActivity, which
                // finish themselves. This page does not subscribe, so it must finish directly.
                finish();
                break;
            case ERROR:
                loadingDialogHelper.dismiss(ChangePasswordActivity.this);
                break;
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(v -> {
            finish();
        });
        //密码输入变化事件
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read on every change, because the finish button needs both to be
                // non-blank; for example, "  " in either field keeps it disabled.
                String pwd = Objects.requireNonNull(passwordInput.getText()).toString();
                String pwdAgain = Objects.requireNonNull(passwordAgainInput.getText()).toString();
                boolean isEnable = !pwd.trim().isEmpty() && !pwdAgain.trim().isEmpty();
                // The text is 16sp while the field is empty so the hint stays small, and 20sp once
                // there is input.
                passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.length() == 0 ? 16 : 20);
                passwordInput.setTransformationMethod(eyeToggle.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end after the transformation method is reset.
                passwordInput.setSelection(s.length());
                finishButton.setBackgroundResource(isEnable ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                finishButton.setEnabled(isEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 密码可见性开关
        eyeToggle.setOnClickListener(view -> {
            String pwd = Objects.requireNonNull(passwordInput.getText()).toString();
            // The selected state of the eye icon is the only record of visibility. Selected means
            // plain text, and unselected means masked.
            eyeToggle.setSelected(!eyeToggle.isSelected());
            passwordInput.setTransformationMethod(eyeToggle.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // The length is captured before toggling and then used to keep the cursor at the end
            // after the transformation changes.
            passwordInput.setSelection(pwd.length());
        });
        //确认密码输入变化事件
        passwordAgainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the first field's watcher, but applies size, masking and cursor to the
                // confirmation field and its own eye toggle.
                String pwd = Objects.requireNonNull(passwordInput.getText()).toString();
                String pwdAgain = Objects.requireNonNull(passwordAgainInput.getText()).toString();
                boolean isEnable = !pwd.trim().isEmpty() && !pwdAgain.trim().isEmpty();
                passwordAgainInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.length() == 0 ? 16 : 20);
                passwordAgainInput.setTransformationMethod(eyeToggleAgain.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                passwordAgainInput.setSelection(s.length());
                finishButton.setBackgroundResource(isEnable ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                finishButton.setEnabled(isEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 密码可见性开关
        eyeToggleAgain.setOnClickListener(view -> {
            String pwd = Objects.requireNonNull(passwordAgainInput.getText()).toString();
            eyeToggleAgain.setSelected(!eyeToggleAgain.isSelected());
            passwordAgainInput.setTransformationMethod(eyeToggleAgain.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            passwordAgainInput.setSelection(pwd.length());
        });
        //完成按钮点击，两次密码一致时提交
        finishButton.setOnClickListener((View view) -> {
            // ClickThrottle is shared and static, so a recent tap on another throttled button can
            // also block this tap until the interval passes.
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                KeyboardUtils.hideSoftInput(this);
                String pwd = Objects.requireNonNull(passwordInput.getText()).toString();
                String pwdAgain = Objects.requireNonNull(passwordAgainInput.getText()).toString();
                // The match is exact, not trimmed, so "abc " and "abc" are treated as different
                // and only produce a toast.
                if(!pwd.equals(pwdAgain)){
                    Toast.makeText(this, getString(R.string.two_code_unlike), Toast.LENGTH_SHORT).show();
                } else {
                    viewModel.resetPassword2(phoneNumber, pwd);
                }
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle savedInstanceState) {
        super.onReadArguments(savedInstanceState);
        this.passwordInput = binding.etPassword;
        this.passwordAgainInput = binding.etPasswordAgain;
        this.finishButton = binding.tvFinish;
        this.eyeToggle = binding.ivCloseEyes;
        this.eyeToggleAgain = binding.ivCloseEyesAgain;
        // 设置页不显示流程
        if (!operateType.equals("set_password")) {
            binding.process.getRoot().setThreeStepProcedure();
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        this.phoneNumber = getIntent().getStringExtra("phoneNumber");
        this.operateType = getIntent().getStringExtra("operateType");
        // ViewModelProvider ties the view model to this activity's lifecycle, so the results
        // observed in initData come from this instance.
        this.viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

}
