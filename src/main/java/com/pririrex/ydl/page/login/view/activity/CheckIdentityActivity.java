/*
 * Starts a password set or reset flow: the user enters an 11-character phone number, passes a
 * captcha dialog, and an SMS code is then requested through LoginViewModel. When smsCodeResult
 * reports success, the page navigates to the phone-check step with the typed number and the
 * incoming operateType. The page registers with EventBus in onPreInit and unregisters in
 * onDestroy, so the CloseChangePasswordEvent posted at the end of the flow can finish it. As with
 * the other flow pages, onPreInit must run before onReadArguments and onViewReady use its fields.
 */
package com.pririrex.ydl.page.login.view.activity;

import app.binding.CheckIdentityActivityBinding;
import app.login.LoginViewModel;
import app.route.LoginRoutes;

import captcha.CaptchaDialog;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.CloseChangePasswordEvent;
import com.pririrex.ydl.event.EventBusHelperKt;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/CheckIdentityActivity")
public class CheckIdentityActivity extends BaseActivity<CheckIdentityActivityBinding> {
    AppCompatEditText phoneInput;
    private AppCompatTextView nextStepButton;
    private String operateType;
    LoginViewModel viewModel;

    @Override
    protected String getPageTitle() {
        return "验证身份页";
    }

    @Override
    protected void initData() {
        super.initData();
        //验证码获取结果
        viewModel.smsCodeResult.observe(this, this::handleVerifyResult);
    }

    /**
     * Only ERROR and SUCCESS are handled, so LOADING changes nothing on screen. The number is read
     * again from the field at success time rather than captured when the request was made.
     */
    private void handleVerifyResult(BaseResponse baseResponse) {
        switch (baseResponse.getStatus()) {
            case ERROR:
                Toast.makeText(this, R.string.error_code, Toast.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                LoginRoutes.navigateToCheckPhone(Objects.requireNonNull(phoneInput.getText()).toString(), operateType);
                Toast.makeText(this, R.string.vertify_access, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(v -> {
            finish();
        });
        //手机号输入变化事件
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.length() == 0 ? 16 : 20);
                // The button is enabled only at exactly 11 characters. For example, 10 or 12
                // characters leave it disabled. Only the length is checked, not the content.
                nextStepButton.setBackgroundResource(s.length() == 11 ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                nextStepButton.setEnabled(s.length() == 11);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //下一步按钮点击，弹出验证码校验。校验成功请求用户获取验证码
        nextStepButton.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            CaptchaDialog cd = CaptchaDialog.newInstance(getSupportFragmentManager());
            // A wrong attempt and too many attempts only show toasts; only onPassed goes on to
            // request a code.
            cd.setListener(new CaptchaDialog.CaptchaResultListener() {
                @Override
                public void onWrongAttempt(int i) {
                    Toast.makeText(CheckIdentityActivity.this, R.string.vertify_failed1, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onTooManyAttempts() {
                    Toast.makeText(CheckIdentityActivity.this, R.string.vertify_failed_maxTime, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onPassed(long noncestr) {
                    String phone = Objects.requireNonNull(phoneInput.getText()).toString();
                    // The first argument, 2, is also used by CheckPhoneActivity for resends and
                    // code checks, so the three calls should stay consistent.
                    viewModel.requestSmsCode(2, phone);
                }
            });
        });
    }

    @Override
    protected void onReadArguments(Bundle savedInstanceState) {
        super.onReadArguments(savedInstanceState);
        this.phoneInput = binding.etPhoneNumber;
        this.nextStepButton = binding.tvNextStep;
        // 设置页不显示流程
        if (!operateType.equals("set_password")) {
            binding.process.getRoot().setOneStepProcedure();
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        this.operateType = getIntent().getStringExtra("operateType");
        this.viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Registration here is paired with unregistering in onDestroy; without it this page would
        // miss the close event posted after a successful reset.
        EventBusHelperKt.registerEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePageEvent(CloseChangePasswordEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }
}
