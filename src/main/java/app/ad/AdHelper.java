/*
 * Decides which cached ads to show on a page and shows them as centered dialogs, bottom dialogs or
 * floating images. fetchAdData stores the server's ad list as JSON in the app-common key-value
 * store. showAdsForPage and showAdsForGroup later read that cache and keep items whose page
 * matches and whose start and page restrictions match today's counters. They pass those items to
 * showAdInActivity or showAdInGroup, which dispatch on avType. Per-day counters, per-ad
 * closed-today marks and per-page floating-closed flags share the same store, and the counters
 * only grow through the record* methods.
 */
package app.ad;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.pririrex.ydl.dialog.ad.AdData;
import com.pririrex.ydl.dialog.ad.AdFloatingView;
import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.dialog.ad.AdRouterData;
import com.pririrex.ydl.dialog.ad.AdTriggerData;
import com.pririrex.ydl.dialog.ad.FactData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.utils.MMUtils;

import app.network.ApiClient;

import app.route.CommonRoutes;
import app.route.ExpertRoutes;
import app.route.ShopRoutes;
import app.route.UserCenterRoutes;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdHelper {

    // === 公共 API ===
    /**
     * 启动/进入应用：记录并返回用户今日第 n 次启动（0 点重置为 1）
     */
    public static int recordAppLaunch() {
        // The launch count feeds the startRestrictions checks in showAdIfRestrictionsMatch and
        // showAdsForGroup; the first launch on a new local day returns 1.
        int num = incrementDailyCount(KEY_APP_LAUNCH_DATE, KEY_APP_LAUNCH_COUNT);
        LogHelper.i(TAG, "记录并返回用户今日第几次启动应用APP:" + num);
        return num;
    }

    /**
     * 打开首页：记录并返回用户今日第 n 次打开首页（0 点重置为 1）
     */
    public static int recordMainView() {
        int num = incrementDailyCount(KEY_MAIN_DATE, KEY_MAIN_COUNT);
        LogHelper.i(TAG, "记录并返回用户今日第几次打开首页:" + num);
        return num;
    }

    /**
     * 获取用户今日第 n 次打开首页（0 点重置为 0）
     */
    public static int getMainCount() {
        // Returns 0 rather than yesterday's total when the stored date is not today;
        // showAdsForGroup compares this value against pageRestrictions for page 1.
        return readCounter(KEY_MAIN_DATE, KEY_MAIN_COUNT);
    }

    /**
     * 打开专家详情页：记录并返回用户今日第 n 次打开专家详情页（0 点重置为 1）
     */
    public static int recordExpertDetailsView() {
        int num = incrementDailyCount(KEY_EXPERT_DETAILS_DATE, KEY_EXPERT_DETAILS_COUNT);
        LogHelper.i(TAG, "记录并返回用户今日第几次打开专家详情页:" + num);
        return num;
    }

    /**
     * 获取用户今日第 n 次打开专家详情页（0 点重置为 0）
     */
    public static int getExpertDetailsCount() {
        return readCounter(KEY_EXPERT_DETAILS_DATE, KEY_EXPERT_DETAILS_COUNT);
    }

    /**
     * 进入方案详情：记录并返回用户今日第 n 次进入方案详情（0 点重置为 1）
     */
    public static int recordSchemeDetailView() {
        int num = incrementDailyCount(KEY_SCHEME_DETAIL_DATE, KEY_SCHEME_DETAIL_COUNT);
        LogHelper.i(TAG, "记录并返回用户今日第几次进入方案详情:" + num);
        return num;
    }

    /**
     * 获取用户今日第 n 次进入方案详情（0 点重置为 0）
     */
    public static int getSchemeDetailCount() {
        return readCounter(KEY_SCHEME_DETAIL_DATE, KEY_SCHEME_DETAIL_COUNT);
    }

    /**
     * 进入比赛详情：记录并返回用户今日第 n 次进入比赛详情（0 点重置为 1）
     */
    public static int recordMatchDetailView() {
        int num = incrementDailyCount(KEY_MATCH_DETAIL_DATE, KEY_MATCH_DETAIL_COUNT);
        LogHelper.i(TAG, "记录并返回用户今日第几次进入比赛详情:" + num);
        return num;
    }

    /**
     * 获取用户今日第 n 次进入比赛详情（0 点重置为 0）
     */
    public static int getMatchDetailCount() {
        return readCounter(KEY_MATCH_DETAIL_DATE, KEY_MATCH_DETAIL_COUNT);
    }

    /**
     * 进入历史方案详情：记录并返回用户今日第 n 次进入历史方案详情（0 点重置为 1）
     */
    public static int recordHistorySchemeDetailView() {
        int num = incrementDailyCount(KEY_HISTORY_SCHEME_DETAIL_DATE, KEY_HISTORY_SCHEME_DETAIL_COUNT);
        LogHelper.i(TAG, "记录并返回用户今日第几次进入历史方案详情:" + num);
        return num;
    }

    /**
     * 获取用户今日第 n 次进入历史方案详情（0 点重置为 0）
     */
    public static int getHistorySchemeDetailCount() {
        return readCounter(KEY_HISTORY_SCHEME_DETAIL_DATE, KEY_HISTORY_SCHEME_DETAIL_COUNT);
    }

    /**
     * Starts an asynchronous refresh of the ad cache, then deletes the five page counters and the
     * floating-closed flag of each page in PAGE_TYPES. The app-launch counter and the per-ad
     * closed-today marks are not removed here, so launch-based restrictions and dialog suppression
     * keep today's state.
     */
    public static void resetAdCounters() {
        // The request only begins here; the cache is rewritten later, on the main thread, and
        // stays unchanged if the request fails.
        fetchAdData();
        // 清空次数
        clearCounterKeys(KEY_MAIN_DATE, KEY_MAIN_COUNT);
        clearCounterKeys(KEY_EXPERT_DETAILS_DATE, KEY_EXPERT_DETAILS_COUNT);
        clearCounterKeys(KEY_SCHEME_DETAIL_DATE, KEY_SCHEME_DETAIL_COUNT);
        clearCounterKeys(KEY_MATCH_DETAIL_DATE, KEY_MATCH_DETAIL_COUNT);
        clearCounterKeys(KEY_HISTORY_SCHEME_DETAIL_DATE, KEY_HISTORY_SCHEME_DETAIL_COUNT);
        // 清空悬浮窗点击状态
        clearPageTypeKeys();
    }

    /**
     * 获取用户今日第 n 次启动应用APP（0 点重置为 0）
     */
    public static int getAppLaunchCount() {
        return readCounter(KEY_APP_LAUNCH_DATE, KEY_APP_LAUNCH_COUNT);
    }

    /**
     * Dialogs always receive a non-null listener: when the caller passes null, the toast-only
     * defaultListener is used.
     */
    private static AdActionListener orDefaultListener(@Nullable AdActionListener l) {
        return l != null ? l : defaultListener;
    }

    /**
     * 显示底部广告对话框
     */
    public static void showBottomDialog(@NonNull FragmentActivity activity, @Nullable String imageUrl, @Nullable boolean displayOnDay, @Nullable AdActionListener listener, @Nullable Runnable onDismiss) {
        final String tag = "AdBottomDialog";
        FragmentManager fm = activity.getSupportFragmentManager();
        // Reuses a dialog already registered under this tag instead of creating a second instance;
        // the fragment found is cast to AdBottomDialog.
        AdBottomDialog dialog = (AdBottomDialog) fm.findFragmentByTag(tag);
        if (dialog == null) {
            dialog = new AdBottomDialog();
        }
        // Image, once-per-day flag, listener and dismiss callback are all set before show, so a
        // reused dialog does not keep the previous ad's settings.
        dialog.setImageUrl(imageUrl).setDisplayOnDay(displayOnDay).setListener(orDefaultListener(listener)).setOnDismiss(onDismiss).show(fm);
    }

    /**
     * 显示居中广告对话框
     */
    public static void showCenterDialog(@NonNull FragmentActivity activity, @Nullable String imageUrl, @Nullable boolean displayOnDay, @Nullable AdActionListener listener, @Nullable Runnable onDismiss) {
        final String tag = "AdCenterDialog";
        FragmentManager fm = activity.getSupportFragmentManager();
        AdCenterDialog dialog = (AdCenterDialog) fm.findFragmentByTag(tag);
        if (dialog == null) {
            dialog = new AdCenterDialog();
        }
        dialog.setImageUrl(imageUrl).setDisplayOnDay(displayOnDay).setListener(orDefaultListener(listener)).setOnDismiss(onDismiss).show(fm);
    }

    /**
     * 在当前 Activity 上显示浮点广告窗口。
     */
    public static void showFloatingAdActivity(@NonNull Activity activity, @Nullable String imageUrl, @Nullable AdActionListener listener) {
        // Posts to a Handler bound to the calling thread's Looper, so this must run on a thread
        // with a Looper; even with a zero delay the view is attached on a later turn of that loop,
        // not during this call.
        new Handler().postDelayed(() -> showFloatingAdOnActivity(activity, imageUrl, listener), DEFAULT_DELAY_TIME);
    }

    // === 私有/内部实现 ===
    private static final String TAG = "AdHelper";

    // 默认事件
    static final AdActionListener defaultListener = new AdActionListener() {
        // Fallback used when no listener is given, both by orDefaultListener and by the
        // floating-view wrappers; it only shows a short toast and performs no navigation.
        @Override
        public void onClose() {
            ToastUtils.showShort("点击关闭按钮");
        }

        @Override
        public void onAction(@NonNull View view) {
            ToastUtils.showShort("跳转落地页");
        }
    };

    /**
     * Each counter is a pair: the date key holds the yyyyMMdd string of the day last counted, and
     * the count key holds that day's count.
     */
    private static final String KEY_APP_LAUNCH_DATE = "ad_helper_app_launch_date";
    private static final String KEY_APP_LAUNCH_COUNT = "ad_helper_app_launch_count";
    private static final String KEY_MAIN_DATE = "ad_helper_main_date";
    private static final String KEY_MAIN_COUNT = "ad_helper_main_count";

    private static final String KEY_EXPERT_DETAILS_DATE = "ad_helper_expert_details_date";
    private static final String KEY_EXPERT_DETAILS_COUNT = "ad_helper_expert_details_count";

    private static final String KEY_SCHEME_DETAIL_DATE = "ad_helper_scheme_detail_date";
    private static final String KEY_SCHEME_DETAIL_COUNT = "ad_helper_scheme_detail_count";

    private static final String KEY_MATCH_DETAIL_DATE = "ad_helper_match_detail_date";
    private static final String KEY_MATCH_DETAIL_COUNT = "ad_helper_match_detail_count";

    private static final String KEY_HISTORY_SCHEME_DETAIL_DATE = "ad_helper_history_scheme_detail_date";
    private static final String KEY_HISTORY_SCHEME_DETAIL_COUNT = "ad_helper_history_scheme_detail_count";

    private static final String KEY_AD_DATA_CACHE = "ad_helper_ad_data_cache"; // 广告数据缓存

    /**
     * The ad id is appended to this prefix; the value is the yyyyMMdd date on which the ad was
     * dismissed, compared against today in isClosedToday.
     */
    private static final String KEY_PREFIX_DIALOG_CLOSE_TODAY = "ad_helper_dialog_close_today_";

    /**
     * The page type is appended to this prefix; the value is a boolean that stays set across days
     * until resetAdCounters removes it.
     */
    private static final String KEY_PREFIX_FLOATING_CLOSE_PAGE = "ad_helper_floating_close_page_";

    /**
     * Delay in milliseconds for the posted floating-ad display; zero still defers the display to
     * the next message.
     */
    private static final int DEFAULT_DELAY_TIME = 0;

    /**
     * 根据触发条件(startRestrictions/pageRestrictions)判断广告是否满足展示条件并展示
     */
    private static void showAdIfRestrictionsMatch(FragmentActivity activity, AdData item, int pageCount, String userStatus, String title) {
        // Empty lists mean no restriction; each is replaced only when the trigger JSON carries the
        // matching restriction object.
        List<Integer> startList = new ArrayList<>();
        List<Integer> pageList = new ArrayList<>();
        String triggerStr = item.getTrigger();
        AdTriggerData trigger = new Gson().fromJson(triggerStr, AdTriggerData.class);
        if (trigger != null) {
            if (trigger.getStartRestrictions() != null) {
                startList = trigger.getStartRestrictions().getValues();

            }
            if (trigger.getPageRestrictions() != null) {
                pageList = trigger.getPageRestrictions().getValues();
            }
        }
        // Both restrictions must pass. Example: startRestrictions [1, 3] with today's launch count
        // 2 hides the ad even if pageRestrictions [2] matches pageCount 2; with launch count 3 it
        // is shown.
        boolean show = true;
        if (startList.size() > 0) {
            // The launch count is read fresh here, not passed in, and is 0 if recordAppLaunch has
            // not run today, so a list without 0 blocks the ad.
            if (!startList.contains(getAppLaunchCount())) {
                show = false;
            }
        }
        if (pageList.size() > 0) {
            if (!pageList.contains(pageCount)) {
                show = false;
            }
        }
        if (show) {
            showAdInActivity(activity, item, userStatus, title);
        }
    }

    private static void clearCounterKeys(@NonNull String dateKey, @NonNull String countKey) {
        // Once both keys are gone, readCounter returns 0 and the next incrementDailyCount starts
        // at 1.
        MMUtils.MM mmkv = MMUtils.appCommon();
        mmkv.remove(dateKey);
        mmkv.remove(countKey);
    }

    private static void clearPageTypeKeys() {
        MMUtils.MM kv = MMUtils.appCommon();
        // Only the page types listed in PAGE_TYPES are cleared; a flag stored for any other page
        // value would remain.
        for (int pageType : PAGE_TYPES) {
            kv.remove(floatingClosedKey(pageType));
        }
    }

    public static void fetchAdData() {
        // Runs the network call on the io scheduler and delivers results on the main thread; the
        // subscription is not kept, so it cannot be cancelled from here.
        ApiClient.getInstance().getSystemApi().getAdData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<AdInfoData>>() {
            @Override
            public void onNext(BaseResponse<AdInfoData> response) {
                // Only a successful response with non-null data replaces the cache; otherwise the
                // previous JSON stays in place.
                if (response.isSuccess()) {
                    AdInfoData data = response.getData();
                    if (data != null) {
                        // Re-serialized with Gson so readCachedAdInfo can parse the same shape
                        // back into AdInfoData.
                        String json = new Gson().toJson(data);
                        MMUtils.appCommon().put(KEY_AD_DATA_CACHE, json);
                    }
                }
            }

            @Override
            public void onComplete() {}

            // Failures are swallowed, with no retry and no log, and the showAds* methods keep
            // using whatever cache was written before.
            @Override
            public void onError(Throwable e) {}

            @Override
            public void onSubscribe(Disposable disposable) {}
        });
    }


    /**
     * 用户是否在今天点击关闭提醒
     */
    private static boolean isClosedToday(int adId) {
        // An ad with no stored mark reads as the default and so counts as not closed; a mark from
        // an earlier day also fails the comparison, so suppression lasts only for the day it was
        // written.
        String today = todayDate();
        String stored = MMUtils.appCommon().getString(closeTodayKey(adId), "");
        boolean closed = today.equals(stored);
        LogHelper.i(TAG, "adId=" + adId + " 今日不再提醒状态：" + closed);
        return closed;
    }

    private static boolean isAdClosedToday(@NonNull AdData item) {
        return isClosedToday(item.getId());
    }

    // 记录该广告今日不再提醒
    private static void markDismissedToday(int adId) {
        MMUtils.appCommon().put(closeTodayKey(adId), todayDate());
        LogHelper.i(TAG, "记录 adId=" + adId + " 今日不再提醒标记");
    }

    // 获取今日日期字符串（yyyyMMdd）
    private static String todayDate() {
        // Formatted in the device's default time zone, so every counter and close mark rolls over
        // at local midnight; a new formatter is built on each call.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    private static String closeTodayKey(int adId) {
        // For ad id 7 the key is the prefix with "7" appended, so each ad id has its own mark.
        return KEY_PREFIX_DIALOG_CLOSE_TODAY + adId;
    }

    // 通用计数器：进入时调用，若是新的一天则重置为 1，否则 +1，并返回
    private static int incrementDailyCount(@NonNull String dateKey, @NonNull String countKey) {
        MMUtils.MM mmkv = MMUtils.appCommon();
        String today = todayDate();
        String storedDate = mmkv.getString(dateKey, "");
        int current;
        // Example: if the stored date is today and the count is 2, this returns 3; if the stored
        // date is an earlier day or missing, it returns 1 and records today's date.
        if (!today.equals(storedDate)) {
            current = 1;
            // The date is written only on the first count of a day; later calls on the same day
            // rewrite only the count.
            mmkv.put(dateKey, today);
        } else {
            current = mmkv.getInt(countKey, 0) + 1;
        }
        mmkv.put(countKey, current);
        return current;
    }

    // 通用计数器：仅读取，不自增；若不是今天则返回 0
    private static int readCounter(@NonNull String dateKey, @NonNull String countKey) {
        MMUtils.MM mmkv = MMUtils.appCommon();
        String today = todayDate();
        String storedDate = mmkv.getString(dateKey, "");
        // Unlike incrementDailyCount, nothing is written here, and a stale day reads as 0 rather
        // than 1.
        if (!today.equals(storedDate)) {
            return 0;
        }
        return mmkv.getInt(countKey, 0);
    }

    // 需清除悬浮窗点击状态的页面类型
    private static final int[] PAGE_TYPES = {1, 3, 2, 4, 5, 6};

    // 某页面悬浮窗是否已点击的存储键
    private static String floatingClosedKey(int pageType) {
        return KEY_PREFIX_FLOATING_CLOSE_PAGE + pageType;
    }

    public static boolean isFloatingClosed(int pageType) {
        // A page that was never flagged reads false, so its floating ad is allowed; the flag is
        // not date-checked, unlike the close-today marks.
        boolean hasClosed = MMUtils.appCommon().getBoolean(floatingClosedKey(pageType), false);
        LogHelper.i(TAG, "获取 pageType = " + pageType + " 页面的悬浮窗按钮点击状态：" + hasClosed);
        return hasClosed;
    }

    // 记录该页面悬浮窗按钮已被点击
    public static void markFloatingClickedForPage(int pageType) {
        // Set from the floating ad's close callback in showAdInActivity and showAdInGroup; the
        // action callback leaves it unset.
        MMUtils.appCommon().put(floatingClosedKey(pageType), Boolean.TRUE);
        LogHelper.i(TAG, "~ 更新 ~ pageType = " + pageType + " 页面的悬浮窗按钮点击状态为 true");
    }

    private static void showFloatingAdOnActivity(Activity activity, String imageUrl, AdActionListener l) {
        // AdFloatingView creates and attaches the view; the wrapper listener gets the same view so
        // it can remove it after either callback.
        AdFloatingView view = AdFloatingView.attachToActivity(activity);
        view.setAdImageUrl(imageUrl);
        view.setOnAdActionListener(new ActivityFloatingAdListener(l, view));
        view.show();
    }

    /**
     * 在指定 ViewGroup 内显示浮点广告窗口。
     */
    public static void showFloatingAdGroup(@NonNull ViewGroup parent, @Nullable String imageUrl, @Nullable AdActionListener listener) {
        // Uses the same posted, zero-delay display as showFloatingAdActivity, so the calling
        // thread needs a Looper and the parent must still be usable when the message runs.
        new Handler().postDelayed(() -> showFloatingAdOnGroup(parent, imageUrl, listener), DEFAULT_DELAY_TIME);
    }

    private static void showFloatingAdOnGroup(ViewGroup parent, String imageUrl, AdActionListener l) {
        // Attaches the view inside the given parent and uses GroupFloatingAdListener, which also
        // detaches the view after either callback.
        AdFloatingView view = AdFloatingView.attachToGroup(parent);
        view.setAdImageUrl(imageUrl);
        view.setOnAdActionListener(new GroupFloatingAdListener(l, view));
        view.show();
    }

    private static void reportBottomAdClick(AdData item, int avType, int pPage, String userStatus, String title) {
        // Runs as the dialog's dismiss callback: it first records the ad as closed today, then
        // reports the event with code 3, separate from the 1 and 2 sent by action and close.
        markDismissedToday(item.getId());
        SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 3);
    }

    private static void reportCenterAdClick(AdData item, int avType, int pPage, String userStatus, String title) {
        markDismissedToday(item.getId());
        SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 3);
    }

    /**
     * Same steps as reportBottomAdClick; used by the dialog branches of showAdInGroup.
     */
    private static void reportBottomAdClickFromPage(AdData item, int avType, int pPage, String userStatus, String title) {
        markDismissedToday(item.getId());
        SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 3);
    }

    private static void reportCenterAdClickFromPage(AdData item, int avType, int pPage, String userStatus, String title) {
        markDismissedToday(item.getId());
        SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 3);
    }

    // 通用展示触发：按 avType 分发到底部/居中/浮点
    private static void showAdInActivity(FragmentActivity activity, AdData item, String userStatus, String title) {
        // Pulls everything the dispatch needs from the item up front; the router and trigger JSON
        // are parsed once here and captured by the listeners below.
        int pPage = item.getPPage();
        int avType = item.getAvType();
        String imageUrl = item.getAvImg();
        String jsonStr = item.getRouter();
        AdRouterData routerData = new Gson().fromJson(jsonStr, AdRouterData.class);
        String triggerStr = item.getTrigger();
        AdTriggerData triggerData = new Gson().fromJson(triggerStr, AdTriggerData.class);
        // With no parsed trigger, the dialog gets displayOnDay false.
        boolean showDialogOnDay = triggerData != null ? triggerData.isDisplayOnDay() : false;

        if (avType == 1) {        // 居中对话框
            // 今日不再提醒时不展示
            if (isAdClosedToday(item)) return;
            // The action navigates through the parsed router and reports code 1; close reports
            // code 2; the dismiss callback marks the ad closed today and reports code 3.
            showCenterDialog(activity, imageUrl, showDialogOnDay, new AdActionListener() {
                @Override
                public void onAction(@NonNull View view) {

                    handleRouterAction(routerData);
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 1);
                }

                @Override
                public void onClose() {
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 2);
                }
            }, () -> reportCenterAdClick(item, avType, pPage, userStatus, title));
        } else if (avType == 2) { // 底部对话框
            // 今日不再提醒时不展示
            if (isAdClosedToday(item)) return;
            showBottomDialog(activity, imageUrl, showDialogOnDay, new AdActionListener() {
                @Override
                public void onAction(@NonNull View view) {
                    handleRouterAction(routerData);
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 1);
                }

                @Override
                public void onClose() {
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 2);
                }
            }, () -> reportBottomAdClick(item, avType, pPage, userStatus, title));
        } else if (avType == 3) {

        } else if (avType == 4) { // 浮图
            // Floating ads check the per-page flag, not the per-ad closed-today mark that the
            // dialogs use.
            if (isFloatingClosed(pPage)) return;
            // There is no dismiss callback here; only closing sets the page flag, so after an
            // action tap the floating ad can appear again on this page.
            showFloatingAdActivity(activity, imageUrl, new AdActionListener() {
                @Override
                public void onAction(@NonNull View view) {
                    handleRouterAction(routerData);
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 1);
                }

                @Override
                public void onClose() {
                    // 记录该页面悬浮窗已点击关闭
                    markFloatingClickedForPage(pPage);
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 2);
                }
            });
        }
    }

    // 通用展示触发：按 avType 分发到底部/居中/浮点
    private static void showAdInGroup(FragmentActivity activity, ViewGroup viewGroup, AdData item, String userStatus, String title) {
        // Same dispatch as showAdInActivity, except that the floating ad is attached inside
        // viewGroup and the dialog dismiss callbacks go through the FromPage report methods;
        // dialogs still attach to the activity's fragment manager.
        int pPage = item.getPPage();
        int avType = item.getAvType();
        String imageUrl = item.getAvImg();
        String jsonStr = item.getRouter();
        AdRouterData routerData = new Gson().fromJson(jsonStr, AdRouterData.class);
        String triggerStr = item.getTrigger();
        AdTriggerData triggerData = new Gson().fromJson(triggerStr, AdTriggerData.class);
        boolean showDialogOnDay = triggerData != null ? triggerData.isDisplayOnDay() : false;

        if (avType == 1) {        // 居中对话框
            // 今日不再提醒时不展示
            if (isAdClosedToday(item)) return;
            showCenterDialog(activity, imageUrl, showDialogOnDay, new AdActionListener() {
                @Override
                public void onAction(@NonNull View view) {

                    handleRouterAction(routerData);
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 1);
                }

                @Override
                public void onClose() {
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 2);
                }
            }, () -> reportCenterAdClickFromPage(item, avType, pPage, userStatus, title));
        } else if (avType == 2) { // 底部对话框
            // 今日不再提醒时不展示
            if (isAdClosedToday(item)) return;
            showBottomDialog(activity, imageUrl, showDialogOnDay, new AdActionListener() {
                @Override
                public void onAction(@NonNull View view) {
                    handleRouterAction(routerData);
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 1);
                }

                @Override
                public void onClose() {
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 2);
                }
            }, () -> reportBottomAdClickFromPage(item, avType, pPage, userStatus, title));
        } else if (avType == 3) {

        } else if (avType == 4) { // 浮图
            if (isFloatingClosed(pPage)) return;
            showFloatingAdGroup(viewGroup, imageUrl, new AdActionListener() {
                @Override
                public void onAction(@NonNull View view) {
                    handleRouterAction(routerData);
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 1);
                }

                @Override
                public void onClose() {
                    // 记录该页面悬浮窗已点击关闭
                    markFloatingClickedForPage(pPage);
                    SensorsHelper.appAdClick(avType, pPage, item.getPPosition(), userStatus, title, 2);
                }
            });
        }
    }

    // 读取缓存的广告数据，展示当前页面满足条件的广告
    public static void showAdsForPage(FragmentActivity activity, int pageType) {
        // Returns without doing anything when the cache is missing, cannot be parsed or holds an
        // empty ad list.
        AdInfoData adInfoData = readCachedAdInfo();
        if (adInfoData == null || adInfoData.getAd() == null || adInfoData.getAd().size() <= 0)
            return;

        List<AdData> ad = adInfoData.getAd();
        FactData fact = adInfoData.getFact();
        String userStatus;
        // Label for reporting: a non-null user id with a pay count above 0 gives the paid label, a
        // user id with pay count 0 gives the unpaid label, no user id gives the logged-out label,
        // and no fact at all gives the unknown label.
        if (fact != null) {
            if (fact.getUserId() != null) {
                if (fact.getPayCount() > 0) {
                    userStatus = "登录已消费";
                } else {
                    userStatus = "登录未消费";
                }
            } else {
                userStatus = "未登录";
            }
        } else {
            userStatus = "未知用户类型";
        }

        // 倒序遍历 ad 列表，并展示广告
        for (int i = ad.size() - 1; i >= 0; i--) {
            // Null entries are skipped; because the loop runs from the end, the last matching item
            // in the list is dispatched first.
            AdData item = ad.get(i);
            if (item == null) continue;
            int pPage = item.getPPage();
            int avType = item.getAvType();
            String title = item.getTitle();
            // Only items whose pPage equals the requested page go on.
            if (pageType != pPage) continue;
            if (avType == 3) continue; // 跳过 avType 为 3 的广告

            // Each page type pairs with its own daily counter as pageCount: 3 with expert details,
            // 2 with scheme detail, 4 with match detail and 5 with history scheme detail. Any
            // other page, including 1, shows nothing through this method.
            switch (pPage) {
                case 3: {
                    int pageCount = getExpertDetailsCount();
                    showAdIfRestrictionsMatch(activity, item, pageCount, userStatus, title);
                    break;
                }
                case 2: {
                    int pageCount = getSchemeDetailCount();
                    showAdIfRestrictionsMatch(activity, item, pageCount, userStatus, title);
                    break;
                }
                case 4: {
                    int pageCount = getMatchDetailCount();
                    showAdIfRestrictionsMatch(activity, item, pageCount, userStatus, title);
                    break;
                }
                case 5: {
                    int pageCount = getHistorySchemeDetailCount();
                    showAdIfRestrictionsMatch(activity, item, pageCount, userStatus, title);
                    break;
                }
                default:
                    break;
            }
        }
    }
    // 读取缓存的广告数据，在指定 ViewGroup 所在页面展示满足条件的广告
    public static void showAdsForGroup(FragmentActivity activity, ViewGroup viewGroup, int pageType) {
        // Group counterpart of showAdsForPage, with the same cache read, user label and reverse
        // traversal, but it handles only page type 1, and that page's floating ads attach to
        // viewGroup.
        AdInfoData adInfoData = readCachedAdInfo();
        if (adInfoData == null || adInfoData.getAd() == null || adInfoData.getAd().size() <= 0)
            return;

        List<AdData> ad = adInfoData.getAd();
        FactData fact = adInfoData.getFact();
        String userStatus;
        if (fact != null) {
            if (fact.getUserId() != null) {
                if (fact.getPayCount() > 0) {
                    userStatus = "登录已消费";
                } else {
                    userStatus = "登录未消费";
                }
            } else {
                userStatus = "未登录";
            }
        } else {
            userStatus = "未知用户类型";
        }

        // 倒序遍历 ad 列表，并展示广告
        for (int i = ad.size() - 1; i >= 0; i--) {
            AdData item = ad.get(i);
            if (item == null) continue;
            int pPage = item.getPPage();
            int avType = item.getAvType();
            String title = item.getTitle();

            String triggerStr = item.getTrigger();
            // The trigger is parsed before the page and avType filters, so this runs even for
            // items that are then skipped.
            AdTriggerData triggerData = new Gson().fromJson(triggerStr, AdTriggerData.class);
            List<Integer> startList = new ArrayList<>();
            List<Integer> pageList = new ArrayList<>();
            if (triggerData != null) {
                if (triggerData.getStartRestrictions() != null) {
                    startList = triggerData.getStartRestrictions().getValues();

                }
                if (triggerData.getPageRestrictions() != null) {
                    pageList = triggerData.getPageRestrictions().getValues();
                }
            }

            if (pageType != pPage) continue;
            if (avType == 3) continue; // 跳过 avType 为 3 的广告

            boolean show = true;
            switch (pPage) {
                // Page 1 checks startRestrictions against today's launch count and
                // pageRestrictions against today's main-page count; a non-empty list that lacks
                // the current count hides the item. Example: pageRestrictions [1] passes only on
                // the first main-page open of the day.
                case 1: {
                    int appLaunchCount = getAppLaunchCount();
                    int mainCount = getMainCount();
                    if (startList.size() > 0) {
                        if (!startList.contains(appLaunchCount)) {
                            show = false;
                        }
                    }
                    if (pageList.size() > 0) {
                        if (!pageList.contains(mainCount)) {
                            show = false;
                        }
                    }
                    if (show) {
                        showAdInGroup(activity, viewGroup, item, userStatus, title);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    // 集中读取广告缓存（统一解析入口）
    @Nullable
    private static AdInfoData readCachedAdInfo() {
        String json = MMUtils.appCommon().getString(KEY_AD_DATA_CACHE, "");
        // The stored default is empty, so when nothing is cached this returns null and the callers
        // return early.
        if (json == null || json.isEmpty()) return null;
        // A cache that Gson cannot parse is treated the same as no cache.
        try {
            return new Gson().fromJson(json, AdInfoData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 路由跳转
     */
    public static void handleRouterAction(AdRouterData routerData) {
        // Null router data does nothing, and types not listed below fall through the switch
        // without navigating.
        if (routerData != null) {
            switch (routerData.getType()) {
                // Expects a url such as "/app/expert/42?t=x", which yields id "42" and game type
                // "x"; a url that does not match gives two empty strings, which are passed on
                // unchanged.
                case "EXPERT_DETAIL":
                    // 从 url 中解析两个参数
                    String[] parts = parseExpertRoute(routerData.getUrl());

                    // parts[0] 是 ID，parts[1] 是 GameType
                    String proId = parts[0];
                    String gameType = parts[1];
                    ExpertRoutes.navigateToExpertDetails(proId, GameType.findGameType(gameType), "广告弹窗");
                    break;
                case "MATCH_DETAIL": {
                    // replaceFirst drops the first slash so the path joins the base web URL, for
                    // example "/match/7" becomes "match/7"; the rest of the path is appended
                    // unchanged.
                    CommonRoutes.navigateToWebView(IMainKt.getBaseWebUrl() + routerData.getUrl().replaceFirst("/", ""), "广告弹窗");
                    break;
                }
                case "RECOMMEND_DETAIL": {
                    CommonRoutes.navigateToWebView(IMainKt.getBaseWebUrl() + routerData.getUrl().replaceFirst("/", ""), "广告弹窗");
                    break;
                }
                case "OTHER":
                    // WEB
                    CommonRoutes.navigateToWebView(IMainKt.getBaseWebUrl() + routerData.getUrl().replaceFirst("/", ""), "广告弹窗");
                    break;

                case "SHOP":
                    // 商城
                    ShopRoutes.navigateToShop();
                    break;

                case "COUPON":
                    // 优惠券
                    UserCenterRoutes.navigateToMyCardCoupon();
                    break;

            }
        }
    }

    private static String[] parseExpertRoute(String route) {
        // Group 1 is everything after /app/expert/ up to the first ?, and group 2 is the t
        // parameter value up to the next &; find lets the pattern match anywhere in the string.
        Pattern builtPattern = Pattern.compile("/app/expert/([^?]+)\\?t=([^&]+)");
        Matcher builtMatcher = builtPattern.matcher(route);
        if (builtMatcher.find()) {
            String id = builtMatcher.group(1);
            String type = builtMatcher.group(2);
            return new String[]{id, type};
        }
        // The two-element shape is kept when nothing matches, so handleRouterAction can index both
        // parts without a length check.
        return new String[]{"", ""};
    }
}
