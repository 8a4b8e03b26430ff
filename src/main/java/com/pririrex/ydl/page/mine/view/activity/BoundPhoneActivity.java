/*
 * Collects an 11-character phone number, checks the user with a captcha, and then requests an SMS
 * code for binding. onReadArguments creates the LoginViewModel and caches the edit text and
 * button. initData and the listeners installed in onViewReady dereference these, so they depend on
 * that hook having run first. A click stores phoneNumber and opens CaptchaDialog with a
 * VerifyCallback. On a pass, that callback calls requestSmsCode, and handleResponse reacts to
 * smsCodeResult.
 */
package com.pririrex.ydl.page.mine.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.BoundPhoneBinding;
import app.login.LoginViewModel;
import loading.LoadingDialogHelper;
import app.route.LoginRoutes;

import captcha.CaptchaDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.utils.ClickThrottle;

import java.util.Objects;

@Route(path = "/app/BoundPhoneActivity")
public class BoundPhoneActivity extends BaseActivity<BoundPhoneBinding> {
    private AppCompatEditText phoneEditText;
    private AppCompatTextView getCodeButton;

    @Override
    protected String getPageTitle() {
        return "绑定手机号页";
    }

    /**
     * Package-private so VerifyCallback can read the number and reach the view model.
     */
    String phoneNumber;
    LoginViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();

        viewModel.smsCodeResult.observe(this, this::handleResponse);
    }


    /**
     * LOADING shows the shared loading dialog. SUCCESS moves to code entry and closes this screen.
     * ERROR shows the server message and stays, so the user can retry.
     */
    private void handleResponse(BaseResponse response) {
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:

                // Passes the number captured at click time, a "BoundPhone" source tag and two
                // empty strings.
                LoginRoutes.navigateToInputCode(phoneNumber,"BoundPhone","","");
                Toast.makeText(this,R.string.vertify_access,Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(this);
                // Runs after dismiss, so the loading dialog is released before the activity goes.
                BoundPhoneActivity.this.finish();
                break;
            case ERROR:

                Toast.makeText(this,
                        response.getMessage(),
                        Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(this);
                break;
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                BoundPhoneActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hint-sized 16sp while empty, 20sp once any character is typed.
                int textSize = 16;
                if (!s.toString().isEmpty())
                    textSize = 20;
                phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

                // Only an exact length of 11 enables the button. For example, 10 or 12 characters
                // both leave it disabled with the pale background.
                getCodeButton.setBackgroundResource((s.length() == 11) ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);

                getCodeButton.setEnabled(s.length() == 11);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getCodeButton.setOnClickListener((View v) -> {
            // Throttled taps do nothing but still fall through to the tracking call below.
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                KeyboardUtils.hideSoftInput(this);

                // The number is read here, before the captcha, because VerifyCallback uses this
                // field once the check passes.
                phoneNumber = Objects.requireNonNull(phoneEditText.getText()).toString();
                // The dialog result goes to a VerifyCallback, not to this activity directly.
                CaptchaDialog.newInstance(getSupportFragmentManager())
                        .setListener(new VerifyCallback(this));

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        // Scoped to this activity through ViewModelProvider, so initData observes the same
        // instance that VerifyCallback later calls.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        ViewBinding tempLocal = this.binding;
        phoneEditText = ((BoundPhoneBinding) tempLocal).etPhoneNumber;
        getCodeButton = ((BoundPhoneBinding) tempLocal).tvGetCode;
    }


}
