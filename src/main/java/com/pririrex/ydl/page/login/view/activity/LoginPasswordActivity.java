/*
 * Phone-and-password login screen. Extras are read in onPreInit and the view model's two results
 * are observed in initData. onViewReady then wires the fields, links and login button, which stays
 * disabled until an 11-character phone and a non-blank password are entered. After a successful
 * login the extras decide what happens: open aimPage, fetch the new-user activity, or open a web
 * page. Every login page closes through a CloseLoginActivityEvent on EventBus. The EventBus
 * registration made in onPreInit is undone in onDestroy.
 */
package com.pririrex.ydl.page.login.view.activity;

import app.binding.LoginPasswordBinding;
import app.login.LoginViewModel;
import app.route.AccountRoutes;
import app.route.LoginRoutes;
import app.route.UserCenterRoutes;
import app.web.WebUrls;

import loading.LoadingDialogHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.NewPersonActivityInfo;
import com.pririrex.ydl.event.CloseLoginActivityEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.page.login.view.widgets.RouteNavigator;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;

import java.util.Objects;

/**
 * 账号密码登录: phone and password, reached from the phone login page's title button. It takes the
 * same extras as that page and, once signed in, goes where the SMS login would have gone.
 */
@Route(path = "/app/LoginPasswordActivity")
public class LoginPasswordActivity extends BaseActivity<LoginPasswordBinding> {

    private LoginViewModel viewModel;
    /**
     * Route opened after login when isNewPersonActivity is false; it is null if the extra is
     * absent.
     */
    private String aimPage;
    private boolean isNewPersonActivity;
    /**
     * 1 means fetch the new-user activity before leaving, and 2 means open url in the web page.
     * Any other value, including the default 0, only closes the login pages.
     */
    private int toActivityType;
    private String url;

    @Override
    protected String getPageTitle() {
        return "密码登录页";
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Registered before anything else, so a CloseLoginActivityEvent posted by another login
        // page can finish this one.
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        aimPage = getIntent().getStringExtra("aimPage");
        isNewPersonActivity = getIntent().getBooleanExtra("isNewPersonActivity", false);
        toActivityType = getIntent().getIntExtra("toActivityType", 0);
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initData() {
        super.initData();
        // Both observers are bound to this activity's lifecycle, so results that arrive after it
        // is destroyed are not delivered.
        viewModel.passwordLoginResult.observe(this, this::handleLoginResponse);
        viewModel.newPersonActivityResult.observe(this, this::handleNewPersonResponse);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        // One watcher is shared by both fields, so editing either one checks both again.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login is enabled for an 11-character phone and a non-blank password.
                String phone = Objects.requireNonNull(binding.etPhoneNumber.getText()).toString();
                String password = Objects.requireNonNull(binding.etPassword.getText()).toString();
                // A 10-digit phone keeps the button disabled. So does a password of only spaces,
                // because it is trimmed to empty. Only the length of the phone is checked, not its
                // digits.
                boolean isEnable = phone.length() == 11 && !password.trim().isEmpty();
                binding.tvLogin.setBackgroundResource(isEnable ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                binding.tvLogin.setEnabled(isEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etPhoneNumber.addTextChangedListener(watcher);
        binding.etPassword.addTextChangedListener(watcher);
        // 密码可见性开关
        binding.ivCloseEyes.setOnClickListener(view -> {
            binding.ivCloseEyes.setSelected(!binding.ivCloseEyes.isSelected());
            // Selected means the password is shown as plain text; unselected masks it again.
            binding.etPassword.setTransformationMethod(binding.ivCloseEyes.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end after the transformation method is swapped.
            binding.etPassword.setSelection(Objects.requireNonNull(binding.etPassword.getText()).length());
        });
        binding.tvForgetPass.setOnClickListener(view -> {
            // Checking the interval and then marking it makes repeated taps within the throttle
            // interval do nothing. The same pattern guards every link below.
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                LoginRoutes.navigateToCheckIdentity("reset_password");
            }
        });
        binding.tvServiceAgreement.setOnClickListener(view -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                WebUrls.openServiceAgreement();
            }
        });
        binding.tvPrivacyPolicy.setOnClickListener(view -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                WebUrls.openPrivacyPolicy();
            }
        });
        binding.tvOnlineCustomer.setOnClickListener(view -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                UserCenterRoutes.navigateToOnlineCustomer("");
            }
        });
        binding.tvLogin.setOnClickListener(view -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                KeyboardUtils.hideSoftInput(this);
                // Nothing is sent unless the agreement box is ticked.
                if (binding.checkAgree.isChecked()) {
                    // The same 3 is reported with a failed login in handleLoginResponse.
                    viewModel.loginWithPassword(Objects.requireNonNull(binding.etPhoneNumber.getText()).toString(),
                            Objects.requireNonNull(binding.etPassword.getText()).toString(), 3);
                } else {
                    Toast.makeText(this, getString(R.string.check_policy_aggreement), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle savedInstanceState) {
        super.onReadArguments(savedInstanceState);
        // The button starts disabled because the watcher only runs once the text changes.
        binding.tvLogin.setEnabled(false);
    }

    /**
     * As the SMS login: on success the login pages close and the page that asked for the login
     * opens.
     */
    private void handleLoginResponse(BaseResponse response) {
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                // Example: isNewPersonActivity true and toActivityType 1 give awaitNewPerson true.
                // The page stays open without posting the close event, and handleNewPersonResponse
                // closes the login pages later. With toActivityType 2 the close event is posted,
                // the web page opens, and the page finishes.
                boolean awaitNewPerson = isNewPersonActivity && toActivityType == 1;
                // The close event also reaches this activity's own subscriber, not only the other
                // login pages.
                if (!awaitNewPerson) EventBusHelperKt.postEvent(new CloseLoginActivityEvent());
                if (isNewPersonActivity) {
                    if (toActivityType == 1) {
                        viewModel.loadNewPersonActivity();
                    } else if (toActivityType == 2) {
                        RouteNavigator.navigate("/app/WebViewActivity");
                        WebUrls.openWebPage("登录页", url);
                    }
                } else RouteNavigator.navigate(aimPage);
                if (!awaitNewPerson) finish();
                break;
            case ERROR:
                // Failures are reported with the server's message before it is shown as a toast.
                SensorsHelper.appUserLoginFail(3, response.getMessage());
                LoadingDialogHelper.getInstance().dismiss(this);
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void handleNewPersonResponse(BaseResponse response) {
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                // With null data nothing opens, but the login pages still close because the login
                // has already succeeded.
                if (null != response.getData()) {
                    // A user who can join goes to the recharge activity page; anyone else goes to
                    // the plain recharge page.
                    if (((NewPersonActivityInfo) response.getData()).isCanJoin()) {
                        WebUrls.openRechargeActivity();
                    } else AccountRoutes.navigateToRecharge();
                }
                EventBusHelperKt.postEvent(new CloseLoginActivityEvent());
                break;
            case ERROR:
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(this);
                // Even when the activity info fails to load, the login pages close, since the user
                // is already logged in.
                EventBusHelperKt.postEvent(new CloseLoginActivityEvent());
                break;
        }
    }

    /**
     * MAIN thread mode runs finish on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLoginActivityEvent(CloseLoginActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onPreInit.
        EventBusHelperKt.unregisterEventBus(this);
    }
}
