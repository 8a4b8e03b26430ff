/*
 * Lets the user enter an SMS verification code for a phone number, either to log in or to bind the
 * phone, depending on the "operateType" extra. Clicks go to LoginViewModel requests, and results
 * come back through LiveData observers registered in initData. Login goes loginWithSms →
 * smsLoginResult → handleLoginResponse, and for campaign type 1 continues through
 * loadNewPersonActivity → handleNewPersonResponse. Binding goes checkSms2 → checkSmsResult →
 * handleBindResponse → bindPhone → bindPhoneResult. A 60-second countdown locks the resend text
 * until it expires or a resend succeeds.
 */
package com.pririrex.ydl.page.login.view.activity;

import app.binding.ActivityInputCodeBinding;
import app.login.LoginViewModel;
import app.route.AccountRoutes;
import app.route.UserCenterRoutes;
import app.web.WebUrls;

import loading.LoadingDialogHelper;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.NewPersonActivityInfo;
import com.pririrex.ydl.event.CloseLoginActivityEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.page.login.view.vciv.VerificationCodeInputView;
import com.pririrex.ydl.page.login.view.widgets.RouteNavigator;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.CountdownHelper;

@Route(path = "/app/InputCodeActivity")
public class InputCodeActivity extends BaseActivity<ActivityInputCodeBinding>{


    private AppCompatTextView reacquireText;
    /**
     * Holds the running resend timer so onDestroy can cancel it; startCountDown replaces it on
     * each successful resend.
     */
    private CountdownHelper countDownTimer;

    private String phoneNumber;

    /**
     * Set by the code view's onComplete and sent with both the login and the check-SMS requests.
     */
    private String verifyCode;

    private VerificationCodeInputView codeInputView;
    private AppCompatCheckBox agreeCheckBox;

    private AppCompatTextView loginButton;

    private LoginViewModel viewModel;

    private String aimPage;
    private String fromClass;
    private String operateType;
    private boolean isNewPersonActivity;
    /**
     * Picks the post-login target when isNewPersonActivity is true: 1 loads campaign info first, 2
     * opens the web page at url, and any other value opens nothing.
     */
    private int toActivityType;
    private String url;



    @Override
    protected String getPageTitle() {
        return "输入验证码页";
    }


    @Override
    protected void onReadArguments(Bundle bundle) {
        super.onReadArguments(bundle);

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        fromClass = getIntent().getStringExtra("fromClass");
        aimPage = getIntent().getStringExtra("aimPage");
        isNewPersonActivity = getIntent().getBooleanExtra("isNewPersonActivity", false);
        toActivityType = getIntent().getIntExtra("toActivityType", 0);
        url = getIntent().getStringExtra("url");
        agreeCheckBox = binding.checkAgree;
        reacquireText = binding.tvReacquireTime;
        loginButton = binding.tvInputLogin;
        codeInputView = binding.verCode;


        // Shows only the first seven characters of the number in colour, followed by four
        // asterisks; for example, "13812345678" becomes "1381234****". The number must be non-null
        // and at least seven characters long, or substring throws.
        binding.tvCodeAwake.setText(Html.fromHtml(getString(R.string.input_code_awake) + "<font color='#4FD3F7'>" + phoneNumber.substring(0, 7) + "****</font>"));
        // operateType must already hold a non-null value here, which onPreInit sets. For any value
        // other than "BoundPhone" or "Login", both buttons keep their layout visibility.
        if (operateType.equals("BoundPhone")) {
            binding.tvInputLogin.setVisibility(View.INVISIBLE);
            binding.tvBoundPhone.setVisibility(View.VISIBLE);
        } else if (operateType.equals("Login")) {
            binding.tvInputLogin.setVisibility(View.VISIBLE);
            binding.tvBoundPhone.setVisibility(View.GONE);
        }
        // Starts the resend lock as soon as the screen opens, so reacquireText is disabled until
        // onFinish2 runs.
        startCountDown();

    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Read here rather than in onReadArguments because onReadArguments dereferences it to
        // choose which button to show.
        operateType = getIntent().getStringExtra("operateType");

    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.smsCodeResult.observe(this,this::handleSendCodeResponse);
        viewModel.smsLoginResult.observe(this,this::handleLoginResponse);
        viewModel.newPersonActivityResult.observe(this,this::handleNewPersonResponse);
        // Second step of binding: it runs after handleBindResponse calls bindPhone on a successful
        // code check. On success it opens the personal settings page and closes this screen.
        viewModel.bindPhoneResult.observe(this,new Observer<BaseResponse<Object>>() {
            @Override
            public void onChanged(BaseResponse<Object> objectBaseResponse) {
                switch (objectBaseResponse.getStatus()){
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(InputCodeActivity.this );
                        break;
                    case SUCCESS:
                        LoadingDialogHelper.getInstance().dismiss(InputCodeActivity.this );
                        UserCenterRoutes.navigateToIndividualSet();
                        InputCodeActivity.this.finish();
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(InputCodeActivity.this );
                        Toast.makeText(InputCodeActivity.this ,objectBaseResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        viewModel.checkSmsResult.observe(this,this::handleBindResponse);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                InputCodeActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvServiceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {

                    ClickThrottle.markTriggered();
                    WebUrls.openServiceAgreement();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {

                    ClickThrottle.markTriggered();
                    WebUrls.openPrivacyPolicy();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Resending goes through requestSmsCode with type 1. Its result reaches
        // handleSendCodeResponse, which restarts the 60-second lock only on success.
        reacquireText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {

                    ClickThrottle.markTriggered();
                    viewModel.requestSmsCode(1, phoneNumber);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        agreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {

                    ClickThrottle.markTriggered();
                    agreeCheckBox.setChecked(agreeCheckBox.isChecked());

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        codeInputView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            /**
             * 输入监听
             *
             * @param code 输入的内容
             */
            @Override
            public void onComplete(String code) {
                verifyCode = code;
                // Both buttons are enabled and take the active background only when the code has
                // exactly six characters; a five-character code such as "12345" leaves them
                // disabled with the light background.
                loginButton.setBackgroundResource(code.length() == 6 ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                loginButton.setEnabled(code.length() == 6);

                binding.tvBoundPhone.setBackgroundResource(code.length() == 6 ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                binding.tvBoundPhone.setEnabled(code.length() == 6);
            }

            @Override
            public void onInput() {
                // Runs on each keystroke and disables both buttons whenever the view's
                // getTextDirection() differs from 6, so only a later onComplete with a
                // six-character code can enable them again.
                if (codeInputView.getTextDirection() != 6) {
                    loginButton.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                    loginButton.setEnabled(false);

                    binding.tvBoundPhone.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                    binding.tvBoundPhone.setEnabled(false);
                    return;
                }

            }
        });

        loginButton.setOnClickListener(view -> onLoginClick(view));
        binding.tvBoundPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {

                    ClickThrottle.markTriggered();
                    KeyboardUtils.hideSoftInput(InputCodeActivity.this);

                    // The agreement box must be checked before the code is checked with type 4;
                    // otherwise only a toast appears and no request is made.
                    if (agreeCheckBox.isChecked()) {
                        viewModel.checkSms2(phoneNumber, verifyCode, 4);

                    } else {
                        Toast.makeText(InputCodeActivity.this, getString(R.string.check_policy_aggreement), Toast.LENGTH_SHORT).show();

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Handles the SMS login result. On success it posts CloseLoginActivityEvent before navigating,
     * then finishes this screen, for campaign type 1 once the campaign info request completes.
     */
    private void handleLoginResponse(BaseResponse response){

        // LOADING and SUCCESS/ERROR pair show() and dismiss() on the shared loading dialog for
        // this activity.
        switch (response.getStatus()){
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                // Posted before any navigation, so that other login screens listening for this
                // event can close.
                EventBusHelperKt.postEvent(new CloseLoginActivityEvent());
                if (isNewPersonActivity){
                    if (toActivityType == 1){
                        viewModel.loadNewPersonActivity();
                        // Returns before finish() so the screen stays open until
                        // handleNewPersonResponse finishes it after the campaign info arrives.
                        return;
                    }else if (toActivityType == 2) {
                        RouteNavigator.navigate("/app/WebViewActivity");
                        WebUrls.openWebPage("登录页",url);
                    }
                } else RouteNavigator.navigate(aimPage);
                finish();
                break;
            case ERROR:
                // Reports the failure with type 1 and the server message before the toast shows
                // the same message.
                SensorsHelper.appUserLoginFail(1, response.getMessage());
                LoadingDialogHelper.getInstance().dismiss(this);
                Toast.makeText(this,response.getMessage(),Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Routes by campaign eligibility, then finishes. If the response has no data, no page opens.
     */
    private void handleNewPersonResponse(BaseResponse response){

        switch (response.getStatus()){
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                if (null != response.getData()){
                    // Users who can join the campaign go to the recharge campaign web page;
                    // everyone else goes to the regular recharge route.
                    if (((NewPersonActivityInfo)response.getData()).isCanJoin()){
                        WebUrls.openRechargeActivity();
                    }else AccountRoutes.navigateToRecharge();
                }
                finish();
                break;
            case ERROR:
                Toast.makeText(this,response.getMessage(),Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(this);
                // Finishes even on error, so a failed campaign lookup still leaves the login flow,
                // with a toast only.
                finish();
                break;
        }

    }

    /**
     * First step of phone binding: a successful code check triggers bindPhone, whose result is
     * handled by the observer registered in initData. A failed check shows the generic error_code
     * text, not the server message.
     */
    private void handleBindResponse(BaseResponse response) {
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                viewModel.bindPhone(phoneNumber);
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(this);
                Toast.makeText(getBaseContext(), R.string.error_code, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void handleSendCodeResponse(BaseResponse response){
        // LOADING is not handled here, so a resend shows no loading dialog; a success restarts the
        // resend lock.
        switch (response.getStatus()){
            case SUCCESS:
                startCountDown();
                break;
            case ERROR:
                Toast.makeText(this,R.string.error_send_code,Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @SensorsDataInstrumented
    private void onLoginClick(View view) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            KeyboardUtils.hideSoftInput(InputCodeActivity.this);
            if (agreeCheckBox.isChecked()) {
                // Logs in with type 1 using the latest code from onComplete; the button can only
                // be clicked once that code has six characters.
                viewModel.loginWithSms(phoneNumber, verifyCode, 1);
            }
            else {
                Toast.makeText(this,getString(R.string.check_policy_aggreement),Toast.LENGTH_SHORT).show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void startCountDown() {
        // 60000 ms gives a 60-second lock. onTick2 receives the remaining seconds, which fill the
        // reacquire_after_few_seconds format string, and onFinish2 re-enables resending.
        countDownTimer = new CountdownHelper(60000L);
        countDownTimer.startCountdown(new CountdownHelper.CountdownListener() {
            @Override
            public void onFinish2() {
                reacquireText.setText(R.string.reacquire_code);
                reacquireText.setEnabled(true);
            }

            @Override
            public void onTick2(long remainingSeconds) {
                reacquireText.setText(getString(R.string.reacquire_after_few_seconds, remainingSeconds));
                reacquireText.setEnabled(false);
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further tick callbacks from updating reacquireText after the activity
        // is destroyed.
        if (null != countDownTimer) countDownTimer.cancelCountdown();
    }
}
