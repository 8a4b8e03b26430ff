/*
 * Simple-mode "mine" page whose toolbar shows either a login entry or the user's nickname and
 * avatar, with rows for settings, profile, matches and online service. On each resume, onResume
 * checks the login state and either shows the logged-out toolbar or asks UserCenterViewModel for
 * the user info. userInfoLiveData, observed from initData, then switches the toolbar to the
 * logged-in state or back. Every click first checks ClickThrottle before navigating, and reports
 * to the analytics helper whether it navigated or not. initView must run before initData, because
 * the observer needs the view model.
 */
package easy;

import app.binding.FragmentMineEasyBinding;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.GlideImageLoader;

import app.mine2.UserCenterViewModel;
import app.route.LoginRoutes;
import app.route.SettingRoutes;
import app.route.UserCenterRoutes;
import app.ui.base.BaseBindingFragment;

/**
 * 简洁版"我的"：登录入口、设置，以及个人资料、我的比赛、在线客服三项服务。
 */
public class EasyMineFragment extends BaseBindingFragment<FragmentMineEasyBinding> {

    private UserCenterViewModel viewModel;
    /**
     * Passed to the online service page; empty until the user info has loaded.
     */
    private String headshotUrl = "";

    @Override
    protected String getPageTitle() {
        return "简洁版我的页面";
    }

    @Override
    protected void initView() {
        super.initView();
        // Scoped to this fragment, so the user info state lives only as long as this page.
        viewModel = new ViewModelProvider(this).get(UserCenterViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // Bound to the view lifecycle, so a recreated view gets one observer, not a growing stack
        // of them.
        viewModel.userInfoLiveData.observe(getViewLifecycleOwner(), this::handleUserResponse);
        binding.toolbar.tvLogin.setOnClickListener(this::onLoginClick);
        binding.toolbar.ivRight.setOnClickListener(this::onSettingClick);
        binding.tvProfile.setOnClickListener(this::onProfileClick);
        binding.tvMatch.setOnClickListener(this::onMatchClick);
        binding.clOnlineService.setOnClickListener(this::onOnlineServiceClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users see the login entry and load nothing.
        if (IMainKt.isLogined()) {
            // Reloads on every resume, so a login or profile change made on another page shows on
            // return.
            viewModel.loadUserInfo();
        } else {
            showLoggedOutState();
        }
    }

    private void handleUserResponse(BaseResponse<UserInfo.UserData> response) {
        // An error response falls back to the logged-out toolbar; loading responses change
        // nothing.
        if (response.getStatus() == BaseResponseStatus.ERROR) {
            showLoggedOutState();
        } else if (response.getStatus() == BaseResponseStatus.SUCCESS) {
            UserInfo.UserData userData = response.getData();
            binding.toolbar.llNoLogin.setVisibility(View.GONE);
            binding.toolbar.tvName.setVisibility(View.VISIBLE);
            // A null nickname shows as empty text, not as "null".
            binding.toolbar.tvName.setText(userData.getNickname() == null ? "" : userData.getNickname());
            if (userData.getHeadshot() != null) {
                // Kept in the field because onOnlineServiceClick passes it on to the online
                // service page.
                headshotUrl = userData.getHeadshot();
            } else {
                headshotUrl = "";
            }
            GlideImageLoader.loadAvatar(requireContext(), headshotUrl, binding.toolbar.ivHead);
        }
    }

    private void showLoggedOutState() {
        binding.toolbar.llNoLogin.setVisibility(View.VISIBLE);
        binding.toolbar.tvName.setVisibility(View.GONE);
    }

    @SensorsDataInstrumented
    private void onLoginClick(View v) {
        // Only a tap that passes ClickThrottle navigates, and markTriggered records it before
        // navigating; the analytics call below runs for every tap, throttled or not.
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            LoginRoutes.navigateToLoginPhoneForPage("/app/MainActivity");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSettingClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            SettingRoutes.navigateToSystemSet();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onProfileClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            UserCenterRoutes.navigateToIndividualSet();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMatchClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            // Matches need a login: a logged-out tap opens the phone login for "MyMatchAttention"
            // instead of switching tabs.
            if (!IMainKt.isLogined()) {
                LoginRoutes.navigateToLoginPhoneForPage("MyMatchAttention");
            } else {
                // The match tab is the main page's other tab in simple mode.
                EventBusHelperKt.postEvent(new MainTabSelectEvent(3));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOnlineServiceClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            // Passes the avatar URL left by the last successful user info load, or an empty string
            // if none has arrived.
            UserCenterRoutes.navigateToOnlineCustomer(headshotUrl);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
