/*
 * Hosts the main screen: a ViewPager2 of tab fragments driven by a custom bottom navigation bar,
 * using the full or the simplified tab set according to IMainKt.isSimpleMain(). Without stored
 * consent it first shows the agreement dialog, and only on agreement initializes SDKs, registers
 * the connectivity receiver and starts the version check; with consent already stored the version
 * check starts right away. The version response leads through the update dialog to the
 * registration-activity check and then to login popups, whose reminders dispatchReminders shows as
 * banners or dialogs. EventBus subscribers, registered in onPreInit and removed in onDestroy,
 * switch tabs, toggle the message dot, show score pushes and drive the TransparentWebHelper launch
 * counter together with onRestart and onStop.
 */
package com.pririrex.ydl.page;

import app.binding.MainActivityBinding;

import org.greenrobot.eventbus.Subscribe;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ad.AdHelper;
import app.agreement.AgreementDialog;
import app.aimodel.AiModelFragment;
import app.config.AppConfig;
import app.home.HomeFragment;
import app.init.AppInitializer;
import app.mine.MineFragment;
import app.mine2.UserCenterViewModel;
import app.pages.ExpertFragment;
import app.viewmodel.HomeDataViewModel;
import app.web.TransparentWebHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.broadcast.NetworkStateReceiver;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.entities.ModuleDisplayData;
import com.pririrex.ydl.entities.ShowConfigData;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.entities.VersionUpdateData;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.FirstShowTransparentWebView;
import com.pririrex.ydl.event.HomeTabTopEvent;
import com.pririrex.ydl.event.MainActivityMsgCount;
import com.pririrex.ydl.event.MainActivityShowMatchScore;
import com.pririrex.ydl.event.MainActivitySchemeTop;
import com.pririrex.ydl.event.MainActivityUpdateCount;
import com.pririrex.ydl.event.MainPageIsAgreeEvent;
import com.pririrex.ydl.event.MainPageIsShowUpdateDialogEvent;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.event.MatchRefreshDataEvent;
import com.pririrex.ydl.event.UpdateSensorsPropertiesEvent;
import com.pririrex.ydl.getui.data.GTData;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.network.interceptor.bean.DeviceInfoBean;
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityData;
import com.pririrex.ydl.page.main.CustomBottomNavigationView;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.main.MainTabModel;
import com.pririrex.ydl.page.match.view.fragment.MatchFragment;
import com.pririrex.ydl.page.match.view.view.MatchPushView;
import com.pririrex.ydl.page.mine.data.MyMessageData;
import com.pririrex.ydl.page.reminder.data.ReminderPopupType;
import com.pririrex.ydl.page.reminder.data.ReminderResponse;
import com.pririrex.ydl.page.reminder.manager.ReminderMessageControlManager;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.utils.MMUtils;

import dialogs.UpdateDialog;

import easy.EasyMineFragment;

import startup.LibraryInit;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import sdk.SdkInitializer;

import viewmodel.SystemSetViewModel;

import v5.ScoreCache;

/**
 * @desc 主页 Activity - 承载底部导航和多个 Tab 页面
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity<MainActivityBinding> {

    /**
     * Supplies the register data, reminders, registration-activity data and the yesterday-star
     * load that the popup chain observes.
     */
    private HomeDataViewModel mainViewModel;
    private UserCenterViewModel mineViewModel;

    private ViewPager2 viewPager;
    private CustomBottomNavigationView bottomNavigation;
    /**
     * The shared TransparentWebHelper instance. Its pageType counts launches, its subType adds up
     * FirstShowTransparentWebView counts, and the enabled flag set in onStop decides whether
     * onRestart counts a launch.
     */
    private TransparentWebHelper launchCounter;

    /**
     * Last value from MainActivitySchemeTop. While it is true, tapping the current home tab posts
     * HomeTabTopEvent instead of switching pages.
     */
    private boolean isSchemeTop;

    /**
     * Stays null until registerNetworkReceiver runs, which needs consent, so onDestroy unregisters
     * only when it is non-null.
     */
    private NetworkStateReceiver networkReceiver;
    /**
     * Score push cards over the screen, added on the first push shown.
     */
    private MatchPushView matchPushView;

    /**
     * Tracks window focus, not lifecycle state. Score pushes are shown only while it is true.
     */
    private static boolean isInFront;
    /**
     * Set when the update dialog is shown and cleared in its dismiss listener, so other code can
     * tell that the dialog is up.
     */
    public static boolean isUpdateDialogShowing = false;
    /**
     * Static, so the two-second double-press window survives recreation of the activity. It starts
     * at 0, so the first back press on the home page always shows the toast.
     */
    private static long lastBackPressTime;

    // ================================================================================
    // 方法: onReadArguments()
    // 描述: 初始化 Tab 页面并记录启动。
    // ================================================================================
    @Override
    protected void onReadArguments(Bundle savedInstanceState) {
        super.onReadArguments(savedInstanceState);
        // Both tab setups use viewPager, bottomNavigation and launchCounter, which onPreInit
        // assigns, so they depend on that call having run first.
        if (IMainKt.isSimpleMain()) {
            setupSimpleTabs();
        } else {
            setupTabs();
        }
        // true marks a launch from creation; onRestart passes false.
        recordLaunch(true);
        // With consent already stored the receiver is registered here. Otherwise the agreement
        // callback registers it, because the dialog is shown only when consent is missing.
        if (IMainKt.isAgree()) registerNetworkReceiver();
    }

    // ================================================================================
    // 方法: onPreInit()
    // 描述: 完成方法的绑定和订阅。
    // ================================================================================
    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Passing false makes every version outcome post MainPageIsShowUpdateDialogEvent(false)
        // instead of calling onAgreed, which only the agreement path triggers.
        if (IMainKt.isAgree()) {
            observeVersionData(false);
        } else {
            showAgreementDialog();
        }
        // Registered before any request is started, so events posted from the responses reach the
        // subscribers below; onDestroy unregisters.
        EventBusHelperKt.registerEventBus(this);
        if (IMainKt.isLogined()) SensorsHelper.login();
        // Reset on each creation, so showYesterdayStarPopup takes the loadYesterdayStar path while
        // the flag stays FALSE.
        MMUtils.appCommon().put("sp_pop_up_yesterday_star", Boolean.FALSE);
        mainViewModel = new ViewModelProvider(this).get(HomeDataViewModel.class);
        viewPager = binding.viewPager2;
        bottomNavigation = binding.customBottomNavigation;
        launchCounter = TransparentWebHelper.getInstance();
        // subType goes back to 0 and firstShowDone becomes true, which arms
        // onFirstShowTransparentWebView for this instance.
        launchCounter.setSubType(0);
        TransparentWebHelper.firstShowDone = true;
        mineViewModel = new ViewModelProvider(this).get(UserCenterViewModel.class);
        // Messages are loaded only for a logged-in user; the result reaches the messageLiveData
        // observer added in initData.
        if (IMainKt.isLogined()) mineViewModel.loadMessages();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered for the activity's lifetime; onMainActivityUpdateSensorsProperties later adds
        // a second observer to the same LiveData.
        mainViewModel.getRegisterData().observe(this, MainActivity::onUserInfoResponse);
        mainViewModel.reminderLiveData.observe(this, this::dispatchReminders);
        // Adds the three unread counts; each is counted only when its info object is non-null and
        // the count is above 0. Example: recommend 2, system 0, official info null gives 2, so the
        // dot is shown.
        mineViewModel.messageLiveData.observe(this, new Observer<BaseResponse<MyMessageData>>() {
            @Override
            public void onChanged(BaseResponse<MyMessageData> response) {
                // A response without data leaves the dot as it is.
                if (response.getData() == null) return;
                int count = 0;
                MyMessageData data = response.getData();
                if (data.getRecommendInfo() != null && !TextUtils.isEmpty(data.getRecommendInfo().getRecommendMsgUnreadCount() + "") && data.getRecommendInfo().getRecommendMsgUnreadCount() > 0) {
                    count += data.getRecommendInfo().getRecommendMsgUnreadCount();
                }

                if (data.getSystemInfo() != null && !TextUtils.isEmpty(data.getSystemInfo().getSystemMsgUnreadCount() + "") && data.getSystemInfo().getSystemMsgUnreadCount() > 0) {
                    count += data.getSystemInfo().getSystemMsgUnreadCount();
                }

                if (data.getIfficialInfo() != null && !TextUtils.isEmpty(data.getIfficialInfo().getIfficialMsgUnreadCount() + "") && data.getIfficialInfo().getIfficialMsgUnreadCount() > 0) {
                    count += data.getIfficialInfo().getIfficialMsgUnreadCount();
                }
                // Calls the subscriber method directly, so the dot updates without going through
                // EventBus.
                onMainActivityMsgCount(new MainActivityMsgCount(count > 0));
            }
        });
    }

    // ================================================================================
    // 方法: initSdks()
    // 描述: 延迟初始化各个SDK，避免阻塞主线程。
    // ================================================================================
    private void initSdks() {
        // Called only from the agreement callback. These three run at once on the main thread, and
        // the remaining SDKs are spread over later posts.
        SensorsHelper.init(this);
        LibraryInit.init(getApplication());
        AppInitializer.init(this);
        // Delays are measured from this call, so SdkInitializer runs about 1 s later and
        // KuaiTouHelper about 2.5 s later.
        binding.getRoot().postDelayed(this::initSdkDelayed, 1000);
        binding.getRoot().postDelayed(this::startKuaiTou, 2500);
    }

    // ================================================================================
    // 方法: recordLaunch()
    // 描述: 记录启动次数并交给配置页面处理。
    // ================================================================================
    public void recordLaunch(boolean isNotRefresh) {
        // Each call raises pageType by one before showConfigPage sees it.
        // onMainActivityUpdateCount sets it to -1, so the next launch counts from 0.
        launchCounter.setPageType(launchCounter.getPageType() + 1);
        launchCounter.showConfigPage(this, isNotRefresh);
    }

    // ================================================================================
    // 方法: initSdkDelayed()
    // 描述: 延迟初始化次要SDK。
    // ================================================================================
    private void initSdkDelayed() {
        SdkInitializer.init(this);
    }

    // ================================================================================
    // 方法: startKuaiTou()
    // 描述: 延迟初始化快投。
    // ================================================================================
    private void startKuaiTou() {
        KuaiTouHelper.init(getApplication(), true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // A window that takes focus, such as a dialog, also makes this false.
        isInFront = hasFocus;
        if (isInFront) LogHelper.d("UpdateDataReceiver", "Activity现在是可见的并且在前台isInFront=" + isInFront);
        else LogHelper.e("UpdateDataReceiver", "Activity不再可见或不在前台isInFront=" + isInFront);
    }


    // ================================================================================
    // 方法: showAgreementDialog()
    // 描述: 显示用户协议对话框
    // ================================================================================
    private void showAgreementDialog() {
        AgreementDialog dlg = new AgreementDialog();
        // The listener is attached after show, so the callbacks below are the only reaction to the
        // user's choice.
        dlg.show(getSupportFragmentManager());
        dlg.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onDisagree() {
                // Declining closes the main screen.
                finish();
            }

            @Override
            public void onCheckChanged(boolean isAgree) {
                // Agreement persists is_agree, dismisses the dialog and then runs the steps that
                // were held back for consent. observeVersionData(true) marks a first run, so
                // onAgreed runs once version handling ends.
                if (isAgree) {
                    //SP记录点击"同意"
                    MMUtils.appCommon().put("is_agree", Boolean.TRUE);
                    dlg.dismissAllowingStateLoss();
                    initSdks();
                    registerNetworkReceiver();
                    observeVersionData(true);
                    SensorsHelper.appStartupNew();
                    SensorsHelper.profileSetFirstRunTime();
                } else Toast.makeText(MainActivity.this, "请勾选《服务协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ================================================================================
    // 方法: registerNetworkReceiver()
    // 描述: 注册网络状态变化的广播接收器。
    // ================================================================================
    private void registerNetworkReceiver() {
        // Listens for CONNECTIVITY_ACTION broadcasts until onDestroy unregisters the receiver.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkStateReceiver();
        registerReceiver(networkReceiver, filter);
    }

    // ================================================================================
    // 方法: observeVersionData()
    // 描述: 观察版本数据
    // ================================================================================
    private void observeVersionData(boolean isAgree) {
        SystemSetViewModel systemSetViewModel = new ViewModelProvider(this).get(SystemSetViewModel.class);
        // ViewModelProvider(this) returns the same SystemSetViewModel for this activity, and the
        // lambda carries isAgree through as isFirstRun.
        systemSetViewModel.getVersionData().observe(this, response -> handleVersionResponse(isAgree, systemSetViewModel, response));
    }

    /**
     * 检查注册活动弹窗
     */
    private void checkRegistrationActivity() {
        // The simplified main screen skips the whole popup chain.
        if (IMainKt.isSimpleMain()) return;
        // The registration activity is checked at most once per day by the stored timestamp. When
        // it was already checked today, the chain goes straight to login popups.
        boolean isTrue = DateHelper.isNotToday(MMUtils.appCommon().getLong("sp_home_open_registration_activity"));
        if (isTrue) {
            mainViewModel.getRegistrationActivity().observe(this, response -> handleRegistrationResponse(response));
        } else checkLoginPopups();
    }

    // ================================================================================
    // 方法: checkLoginPopups()
    // 描述: 检查并显示登录后的弹窗
    // ================================================================================
    private void checkLoginPopups() {
        if (IMainKt.isLogined()) {
            // Only logged-in users get popups. The 1 s delay lets the screen settle before
            // reminders are requested.
            binding.getRoot().postDelayed(this::showPendingPopups, 1000);
        }
    }

    /**
     * 注册后的用户信息成功返回时登记到 Sensors
     */
    private static void registerSensorsUser(BaseResponse<UserInfo.RegisterData> response) {
        // Like onUserInfoResponse, this reports only on SUCCESS.
        if (response.getStatus() == BaseResponseStatus.SUCCESS)
            SensorsHelper.userRegister(response.getData());
    }

    /**
     * Observed from initData for every emission of getRegisterData.
     */
    private static void onUserInfoResponse(BaseResponse<UserInfo.RegisterData> response) {
        // Reports only on SUCCESS. Any other status is ignored.
        switch (response.getStatus()) {
            case SUCCESS:
                SensorsHelper.userRegister(response.getData());
                break;
            case ERROR:
                break;
        }
    }

    private void dispatchReminders(BaseResponse<List<ReminderResponse>> response) {
        // Only successful responses are dispatched. Banners are posted 1 s later, dialogs are
        // shown at once anchored to binding.line, and reminders of any other popup type are
        // ignored.
        if (response.getStatus() == BaseResponseStatus.SUCCESS)
            for (ReminderResponse reminder : response.getData())
                if (reminder.getPopupType() == ReminderPopupType.REMINDER_POPUP_BANNER.getPopupType())
                    binding.getRoot().postDelayed(() -> showReminderBannerResponse(reminder), 1000);
                else if (reminder.getPopupType() == ReminderPopupType.REMINDER_POPUP_DIALOG.getPopupType())
                    ReminderMessageControlManager.getInstance().showReminderDialog(reminder, binding.line);
    }

    /**
     * Static, so the delayed lambda captures only the reminder.
     */
    private static void showReminderBannerResponse(ReminderResponse reminder) {
        ReminderMessageControlManager.getInstance().showReminderBanner(reminder);
    }

    /**
     * 检查注册活动弹窗
     */
    private void handleRegistrationResponse(BaseResponse<RegistrationActivityData> response) {
        // SUCCESS continues to login popups only for a logged-in user whose data disallows the
        // popup; when the popup is allowed, nothing here continues the chain. ERROR continues to
        // login popups regardless.
        switch (response.getStatus()) {
            case SUCCESS:
                RegistrationActivityData data = response.getData();
                if (IMainKt.isLogined()) {
                    if (!data.isAllowPopup()) {
                        checkLoginPopups();
                    }
                }
                break;
            case ERROR:
                checkLoginPopups();
                break;
        }
    }

    /**
     * 检查并显示待显示的弹窗
     */
    private void showPendingPopups() {
        // The reminders come back through reminderLiveData to dispatchReminders.
        mainViewModel.loadReminder();
    }

    /**
     * 处理版本更新相关的逻辑
     */
    private void handleVersionResponse(boolean isFirstRun, SystemSetViewModel systemSetViewModel, BaseResponse<VersionUpdateData> response) {
        // SUCCESS hands the data to handleVersionUpdate and then starts observing module display.
        // ERROR skips the registration check and only signals: onAgreed on a first run, otherwise
        // MainPageIsShowUpdateDialogEvent(false).
        switch (response.getStatus()) {
            case SUCCESS:
                handleVersionUpdate(response.getData(), isFirstRun);
                systemSetViewModel.getModuleDisplay().observe(this, MainActivity::saveModuleDisplay);
                break;
            case ERROR:
                if (isFirstRun) onAgreed();
                if (!isFirstRun) {
                    EventBusHelperKt.postEvent(new MainPageIsShowUpdateDialogEvent(false));
                }
                break;
        }
        // Runs for every status this observer receives; saveDeviceInfo writes only when nothing is
        // stored yet, so repeated emissions do not overwrite it.
        finishVersionCheck();
    }

    /**
     * 保存模块展示属性byH5
     */
    private static void saveModuleDisplay(BaseResponse<ModuleDisplayData> response) {
        // The _to_h5 flag is true only when moduleDisplay is non-null, and only then is
        // ShowConfigData (gift, onSale, history) saved as JSON. A null moduleDisplay sets the flag
        // false and leaves the stored JSON unchanged.
        switch (response.getStatus()) {
            case SUCCESS:
                //sp记录h5是否需要注入scheme_style的信息
                MMUtils.appCommon().put("sp_version_scheme_style_info_to_h5", response.getData().getModuleDisplay() != null);
                if (response.getData().getModuleDisplay() != null) {
                    ModuleDisplayData res = response.getData();
                    ShowConfigData data = new ShowConfigData(res.isGift(), res.onSale(), res.isHistory());
                    MMUtils.appCommon().put("sp_version_scheme_style_info", new Gson().toJson(data));
                }
                break;
            case ERROR:
                // A failed request forces the flag to false.
                MMUtils.appCommon().put("sp_version_scheme_style_info_to_h5", Boolean.FALSE);
                break;
        }
    }

    /**
     * 处理版本更新
     */
    private void handleVersionUpdate(VersionUpdateData data, boolean isFirstRun) {
        // Null data is handled like "no dialog": the same three follow-up steps run as in the else
        // branch below.
        if (data == null) {
            checkRegistrationActivity();
            if (isFirstRun) onAgreed();
            if (!isFirstRun) EventBusHelperKt.postEvent(new MainPageIsShowUpdateDialogEvent(false));
            return;
        }
        // Read here to limit non-forced dialogs to once per day; no code in this class writes it.
        long lastOpenVersionUpdateTime = MMUtils.appCommon().getLong("sp_open_version_update_time");
        // 是否弹窗 && (今日未弹过 || 强制升级) && 返回的是否是高版本
        boolean isShowUpdateDialog = data.isUpgradeApp() && (DateHelper.isNotToday(lastOpenVersionUpdateTime) || data.isForcedUpgrade()) && data.isGreaterCurrentVersion();
        // Example: upgradeApp, not forced, last shown yesterday and a newer version gives a
        // dialog; the same data with the dialog already shown today gives none unless
        // forcedUpgrade is set. When shown, the follow-up steps wait for the dismiss listener.
        if (isShowUpdateDialog) {
            isUpdateDialogShowing = true;
            UpdateDialog.newInstance(getSupportFragmentManager(), data)
                    .setOnDismissListener(dialog -> onUpdateDialogDismissed(isFirstRun, dialog));
        } else {
            checkRegistrationActivity();
            if (isFirstRun) onAgreed();
            if (!isFirstRun) EventBusHelperKt.postEvent(new MainPageIsShowUpdateDialogEvent(false));
        }
    }

    /**
     * 版本检查完成
     */
    private void finishVersionCheck() {
        // Called after each version response, whatever its status.
        saveDeviceInfo();
    }

    /**
     * 保存设备信息
     */
    private void saveDeviceInfo() {
        // Device info is collected once and kept while stored. The user agent falls back to ""
        // when http.agent is empty, and the MAC address is read only while connected, otherwise
        // "".
        if (MMUtils.appCommon().getString("sp_device_info").isEmpty()) {
            DeviceInfoBean deviceInfo = new DeviceInfoBean(DeviceUtils.getAndroidID(), TextUtils.isEmpty(System.getProperty("http.agent")) ? "" : System.getProperty("http.agent"),
                    "com.example.ydl", Build.BRAND, NetworkUtils.isConnected() ? DeviceUtils.getMacAddress() : "");
            // Gson uses the DeviceInfoBean field names as the JSON keys.
            String json = new Gson().toJson(deviceInfo);
            MMUtils.appCommon().put("sp_device_info", json);
        }
    }

    /**
     * 用户协议请求完成
     */
    private void onAgreed() {
        // Reached only with isFirstRun true, that is after agreement in this session. The ad calls
        // run before MainPageIsAgreeEvent is posted.
        AdHelper.fetchAdData();
        AdHelper.recordAppLaunch();
        AdHelper.recordMainView();
        EventBusHelperKt.postEvent(new MainPageIsAgreeEvent());
    }

    /**
     * 更新弹窗关闭
     */
    private void onUpdateDialogDismissed(boolean isFirstRun, DialogInterface dialogInterface) {
        // The flag is cleared before the chain continues, then the same three steps as a skipped
        // dialog follow.
        isUpdateDialogShowing = false;
        checkRegistrationActivity();
        if (isFirstRun) onAgreed();
        if (!isFirstRun) EventBusHelperKt.postEvent(new MainPageIsShowUpdateDialogEvent(false));
    }

    /**
     * 显示昨日之星弹窗
     */
    private void showYesterdayStarPopup() {
        // FALSE (set in onPreInit) loads the star popup after 500 ms; TRUE moves on to login
        // popups instead.
        boolean popUpYesterdayStar = MMUtils.appCommon().getBoolean("sp_pop_up_yesterday_star");
        if (!popUpYesterdayStar) {
            binding.getRoot().postDelayed(this::showStarPopup, 500);
        } else{
            checkLoginPopups();
        }
    }

    /**
     * 加载昨日之星弹窗
     */
    private void showStarPopup() {
        mainViewModel.loadYesterdayStar();
    }

    /**
     * 设置Tabs
     */
    private void setupTabs() {
        // Fragments are chosen by each tab's type, not its position, so the order of the array
        // from IMainKt decides the page positions.
        MainTabModel[] tabs = IMainKt.getMainTabArrays();
        // The offscreen limit equals the tab count, so every tab fragment stays alive once
        // created.
        viewPager.setOffscreenPageLimit(tabs.length);
        // Swiping is off; pages change only through the navigation bar, the back key and tab
        // events.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Types 0 to 4 map to the five fragments; any other type gets an empty Fragment.
                switch (tabs[position].getTabType()) {
                    case 0: // 首页
                        return new HomeFragment();
                    case 1: // 专家
                        return new ExpertFragment();
                    case 2: // AI
                        return new AiModelFragment();
                    case 3: // 比分
                        return new MatchFragment();
                    case 4: // 我的
                        return new MineFragment();
                    default:
                        return new Fragment();
                }
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        // The same three steps end setupSimpleTabs, so both tab sets share click handling and page
        // syncing.
        bindTabSelectListener(tabs);
        setupTabsExtra(tabs);
        registerPageChangeListener(tabs);
    }

    /**
     * 绑定底部导航点击事件
     */
    private void bindTabSelectListener(MainTabModel[] tabs) {
        bottomNavigation.setOnTabSelectedListener(tabType -> MainActivity.this.onTabSelected(tabs, tabType));
    }

    private void setupTabsExtra(MainTabModel[] tabs) {

    }

    /**
     * 查找指定类型的Tab索引
     */
    private int findTabIndex(MainTabModel[] tabs, int expectedType) {
        // Linear search returning the first position with the type, or -1. Example: for types [3,
        // 4], type 4 gives 1 and type 0 gives -1.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].getTabType() == expectedType) return i;
        }
        return -1;
    }

    /**
     * 设置简易版Tabs
     */
    private void setupSimpleTabs() {
        // Only types 3 and 4 get real fragments here, with EasyMineFragment for type 4; all other
        // types show an empty Fragment.
        MainTabModel[] tabs = IMainKt.getMainEasyTabArrays();
        viewPager.setOffscreenPageLimit(tabs.length);
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (tabs[position].getTabType()) {
                    case 3: // 比分
                        return new MatchFragment();
                    case 4: // 我的
                        return new EasyMineFragment();
                    default:
                        return new Fragment();
                }
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        bindTabSelectListener(tabs);
        setupTabsExtra(tabs);
        registerPageChangeListener(tabs);
    }

    /**
     * 注册页面切换监听
     */
    private void registerPageChangeListener(MainTabModel[] tabs) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps the new position back to its tab so the bar highlights that type and the
                // click is reported with the tab's name.
                MainTabModel mainTabModule = tabs[position];
                bottomNavigation.setCurrentTab(mainTabModule.getTabType());
                SensorsHelper.appHomeClick(getString(mainTabModule.getTabName()));

                // Types 0 to 3 use dark status bar text and type 4 light text; any other type
                // leaves the bar unchanged.
                switch (mainTabModule.getTabType()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // 非我的页面
                        ImmersionBar
                                .with(MainActivity.this)
                                .statusBarDarkFont(true)
                                .init();
                        break;
                    case 4:
                        // 我的页面
                        ImmersionBar
                                .with(MainActivity.this)
                                .statusBarDarkFont(false)
                                .init();
                        break;
                }
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "主页";
    }

    // ================================================================================
    // 方法: onBackPressed()
    // 描述: 拦截物理按键事件，防止应用被意外关闭
    // ================================================================================
    @Override
    public void onBackPressed() {
        // 如果不是首页，跳转到首页
        if (viewPager.getCurrentItem() != 0) {
            // Any page other than position 0 returns to it without animation and consumes the
            // press.
            viewPager.setCurrentItem(0, false);
            return;
        }

        // 在首页，处理双击退出
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast; one at 11500 (1500 ≤ 2000) moves the task
        // to the back; one at 12100 after 10000 (2100 > 2000) shows the toast again. The app is
        // sent to the background rather than finished.
        if (currentTime - lastBackPressTime > 2000) {
            Toast.makeText(this, R.string.home_backpress_click_tips, Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            lastBackPressTime = currentTime;
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The simplified main screen skips popups and launch counting on restart.
        if (IMainKt.isSimpleMain()) return;
        // With no banners waiting, the yesterday-star path runs; otherwise the saved banners are
        // shown again.
        if (ReminderMessageControlManager.getInstance().getReminderBannerMap().isEmpty()) {
            showYesterdayStarPopup();
        } else ReminderMessageControlManager.getInstance().popUpReminderBannerRecover();
        boolean isMainActivity = ActivityUtils.getTopActivity() instanceof MainActivity;
        // Counts the launch only when ActivityUtils.getTopActivity() is this activity and onStop enabled the counter.
        if (isMainActivity && launchCounter.isEnabled()) recordLaunch(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstShowTransparentWebView(FirstShowTransparentWebView event) {
        // Only events addressed to this screen count, and nothing counts after firstShowDone is
        // cleared until onPreInit sets it again.
        if (!event.getType().equals("MainActivity")) return;
        if (!TransparentWebHelper.firstShowDone) return;
        // Refresh events still add their count, but only a non-refresh event can open the page.
        int subType = launchCounter.getSubType() + event.getCount();
        launchCounter.setSubType(subType);
        boolean isFast = event.isRefresh();
        // The total must equal defaultType exactly while configShown is true. With defaultType at
        // 3, three non-refresh events of count 1 open the page on the third, after which subType
        // resets and the handler is disarmed.
        if (!isFast && subType == TransparentWebHelper.defaultType && TransparentWebHelper.configShown) {
            launchCounter.openPage(launchCounter.getPageType(), "/app/MainActivity", "首页");
            launchCounter.setSubType(0);
            TransparentWebHelper.firstShowDone = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any open reminder dialog is closed before the EventBus and receiver registrations are
        // removed.
        ReminderMessageControlManager.getInstance().dismissReminderMessageDialog();
        EventBusHelperKt.unregisterEventBus(this);
        if (networkReceiver != null) unregisterReceiver(networkReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainActivityMsgCount(MainActivityMsgCount event) {
        // Also called directly by the message observer in initData.
        bottomNavigation.setMessageDotVisible(event.isShow());
    }

    /**
     * Shows the cached score pushes while this screen is in front; MatchPushView drops each one it
     * shows from the cache, the others wait for the next push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainActivityShowMatchScore(MainActivityShowMatchScore event) {
        // While out of focus the push is ignored and the cache is left for a later push.
        if (!isInFront) return;
        if (matchPushView == null) {
            // Created once and added over the existing content as a full-width overlay.
            matchPushView = new MatchPushView(this);
            addContentView(matchPushView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Iterator<String> iterator = ScoreCache.getScoreInfoMap().keySet().iterator();
        while (iterator.hasNext()) {
            // Each cached value is JSON parsed into GTData; the iterator is passed in so the view
            // can remove the entry it shows.
            matchPushView.setData(new Gson().fromJson(ScoreCache.getScoreInfoMap().get(iterator.next()), GTData.class), iterator);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainActivitySchemeTop(MainActivitySchemeTop event) {
        isSchemeTop = event.isTop();
        // bottomNavigation is null until onPreInit assigns it, so an earlier event only stores the
        // flag.
        if (bottomNavigation != null) bottomNavigation.setHomeTopActive(isSchemeTop);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainActivityUpdateCount(MainActivityUpdateCount event) {
        // The next recordLaunch raises -1 to 0.
        launchCounter.setPageType(-1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainActivityUpdateSensorsProperties(UpdateSensorsPropertiesEvent event) {
        // Adds another observer to getRegisterData besides onUserInfoResponse. LiveData hands a
        // new active observer its latest value, so a SUCCESS already held is reported again.
        mainViewModel.getRegisterData().observe(this, MainActivity::registerSensorsUser);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Enabled only when the app is still in the foreground at stop, for example when another
        // screen of the app covers this one. Going to the background leaves it disabled, so the
        // next onRestart does not count.
        launchCounter.setEnabled(AppUtils.isAppForeground());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(MainTabSelectEvent event) {
        // Types 0 to 2, and 3 and 4 on the full screen, are used directly as page positions, which
        // matches the full tab array only when it lists types in order. On the simplified screen
        // scores go to position 0 and mine to 1; other types are ignored.
        switch (event.getMainTabType()) {
            case 0://激活Home
            case 1://激活专家
            case 2://激活AI
                viewPager.setCurrentItem(event.getMainTabType(), false);
                break;
            case 3://激活比分
                viewPager.setCurrentItem(IMainKt.isSimpleMain() ? 0 : event.getMainTabType(), false);
                break;
            case 4://激活帐户中心
                viewPager.setCurrentItem(IMainKt.isSimpleMain() ? 1 : event.getMainTabType(), false);
                break;
        }
    }

    /**
     * 处理底部导航Tab选择事件
     */
    private void onTabSelected(MainTabModel[] tabs, int tabType) {
        int targetIndex = findTabIndex(tabs, tabType);
        // A type not in this tab set does nothing.
        if (targetIndex < 0) return;

        boolean isClickingCurrent = viewPager.getCurrentItem() == targetIndex;

        // 再次点击首页且处于顶部状态时通知首页
        if (tabType == 0 && isClickingCurrent && isSchemeTop) {
            EventBusHelperKt.postEvent(new HomeTabTopEvent());
            return;
        }

        // 再次点击比分时刷新比分数据
        if (tabType == 3 && isClickingCurrent) {
            EventBusHelperKt.postEvent(new MatchRefreshDataEvent(AppConfig.defaultSportName));
            return;
        }

        // The page-change callback then syncs the bar, the report and the status bar; reselecting
        // any other tab sets the same item again.
        viewPager.setCurrentItem(targetIndex, false);
    }
}
