/*
 * Handles the middle step of the password flow: it shows the masked phone number, takes a
 * 6-character SMS code, checks it through LoginViewModel.checkSms2, and on success moves on to the
 * reset page with phoneNumber and operateType. A 60-second countdown starts on entry and after
 * each successful resend; it keeps the resend text disabled until it finishes. smsCodeResult and
 * checkSmsResult each drive the shared loading dialog. Like the previous step, the page listens
 * for CloseChangePasswordEvent so it finishes when the reset succeeds.
 */
package com.pririrex.ydl.page.login.view.activity;

import app.binding.ActivityCheckPhoneBinding;
import app.login.LoginViewModel;
import app.route.LoginRoutes;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.CloseChangePasswordEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.page.login.view.vciv.VerificationCodeInputView;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.CountdownHelper;

import org.greenrobot.eventbus.ThreadMode;

import loading.LoadingDialogHelper;

@Route(path = "/app/CheckPhoneActivity")
public class CheckPhoneActivity extends BaseActivity<ActivityCheckPhoneBinding> {

    private String operateType;
    private String phoneNumber;
    private LoginViewModel viewModel;
    private AppCompatTextView nextButton;
    private VerificationCodeInputView codeInput;
    private AppCompatTextView reacquireTimeText;
    /**
     * Holds the most recently started countdown, so onDestroy can cancel it.
     */
    private CountdownHelper countDownTimer;
    /**
     * Set only by onComplete, and the next button is enabled only when this code has 6 characters.
     */
    private String verifyCode;

    @Override
    protected String getPageTitle() {
        return "验证手机号页";
    }

    @Override
    protected void initData() {
        super.initData();
        //验证码获取结果
        viewModel.smsCodeResult.observe(this, this::handleSendCodeResult);
        //验证码验证结果
        viewModel.checkSmsResult.observe(this, this::handleVerifyCodeResult);
    }

    /**
     * Only a successful resend restarts the countdown. An error keeps the resend text clickable
     * and shows a toast.
     */
    private void handleSendCodeResult(BaseResponse baseResponse) {
        LoadingDialogHelper loadingDialogHelper = LoadingDialogHelper.getInstance();
        switch (baseResponse.getStatus()) {
            case LOADING:
                loadingDialogHelper.show(CheckPhoneActivity.this);
                break;
            case SUCCESS:
                loadingDialogHelper.dismiss(CheckPhoneActivity.this);
                //验证码获取成功，开启倒计时
                startCountDown();
                break;
            case ERROR:
                loadingDialogHelper.dismiss(CheckPhoneActivity.this);
                Toast.makeText(this, R.string.error_send_code, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void handleVerifyCodeResult(BaseResponse baseResponse) {
        LoadingDialogHelper loadingDialogHelper = LoadingDialogHelper.getInstance();
        switch (baseResponse.getStatus()) {
            case LOADING:
                loadingDialogHelper.show(CheckPhoneActivity.this);
                break;
            case SUCCESS:
                loadingDialogHelper.dismiss(CheckPhoneActivity.this);
                //验证码校验成功，跳转至修改密码页
                LoginRoutes.navigateToResetPassword(phoneNumber, operateType);
                break;
            case ERROR:
                loadingDialogHelper.dismiss(CheckPhoneActivity.this);
                Toast.makeText(getBaseContext(), R.string.error_code, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(v -> {
            finish();
        });
        //获取按钮倒计时完成时，重新获取验证码
        reacquireTimeText.setOnClickListener(v -> {
            if(ClickThrottle.isIntervalPassed()){
                ClickThrottle.markTriggered();
                viewModel.requestSmsCode(2, phoneNumber);
            }});
        //验证码输入变化事件
        codeInput.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                verifyCode=code;
                // For example, a 6-character code enables the button, and any other length leaves
                // it disabled with the pale background.
                nextButton.setBackgroundResource(code.length()==6 ?
                        R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                nextButton.setEnabled(code.length()==6);
            }

            @Override
            public void onInput() {
                if(codeInput.getTextDirection() != 6) {
                    nextButton.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                    nextButton.setEnabled(false);
                }
            }
        });
        //下一步按钮点击事件
        nextButton.setOnClickListener((View view) -> {
            if(ClickThrottle.isIntervalPassed()){
                ClickThrottle.markTriggered();
                KeyboardUtils.hideSoftInput(this);
                // Uses the phoneNumber extra, not any typed value, together with the code saved by
                // onComplete.
                viewModel.checkSms2(phoneNumber,verifyCode,2);
            }});
    }

    @Override
    protected void onReadArguments(Bundle savedInstanceState) {
        super.onReadArguments(savedInstanceState);
        // Shows the first 7 characters of the number followed by "****"; an 11-digit number shows
        // 7 digits and 4 stars. A number shorter than 7 characters makes substring throw
        // StringIndexOutOfBoundsException.
        binding.tvCodeAwake.setText(Html.fromHtml(getString(R.string.input_code_awake)+ "<font color='#4FD3F7'>"+phoneNumber.substring(0,7)+"****</font>"));
        nextButton = binding.tvNextStep;
        codeInput = binding.verCode;
        reacquireTimeText = binding.tvReacquireTime;
        // 设置页不显示流程
        if (!operateType.equals("set_password")) {
            binding.process.getRoot().setSecondStepProcedure();
        }
        // The countdown starts on entry because a code was already sent on the previous page
        // before this one opened.
        startCountDown();
    }

    private void startCountDown() {
        // 60 * 1000 is 60000 ms, one minute; each call creates a new helper and replaces the
        // field.
        countDownTimer = new CountdownHelper(60 * 1000);

        countDownTimer.startCountdown(new CountdownHelper.CountdownListener() {
            @Override
            public void onTick2(long secondsLeft) {
                // secondsLeft fills the placeholder in the format string and the text is kept
                // disabled on every tick.
                reacquireTimeText.setText(getString(R.string.reacquire_after_few_seconds, secondsLeft));
                reacquireTimeText.setEnabled(false);
            }

            @Override
            public void onFinish2() {
                reacquireTimeText.setText(R.string.reacquire_code);
                reacquireTimeText.setEnabled(true);
            }
        });
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Registered before anything else so the close event is received for the whole life of the
        // page; onDestroy unregisters it.
        EventBusHelperKt.registerEventBus(this);
        this.viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        this.phoneNumber = getIntent().getStringExtra("phoneNumber");
        this.operateType = getIntent().getStringExtra("operateType");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePageEvent(CloseChangePasswordEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
        // The timer is null if onReadArguments never ran; otherwise cancelling stops ticks that
        // would update views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancelCountdown();
        }
    }
}
