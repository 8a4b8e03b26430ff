/*
 * Sends analytics events and user profile properties through the Analytics SDK, holding calls in a
 * bounded queue until attribution has been fetched. init runs preInit at most once per process,
 * then, if consent is given, moves the state to INITING and calls Analytics.fetchAttribution. On
 * success the state becomes READY, the attribution JSON is stored, a start-app event is sent and
 * queued calls are replayed in order. On error the state becomes FAILED and the queue is dropped.
 * Public track methods check IMainKt.isAgree(), build a property map and go through the private
 * track or profileSet, which send at once when READY and enqueue otherwise.
 */
package com.pririrex.ydl.kuaitou;

import analytics.Analytics;
import analytics.AnalyticsConfig;
import analytics.AttributionCallback;
import analytics.EventCallback;
import analytics.IdProvider;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pririrex.ydl.active.ActiveViewCountBean;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ImeiUtils;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.utils.MMUtils;

import analytics.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaiTouHelper {

    /**
     * Guards initState, pendingTasks and preInitDone; every read and write of them in this class
     * happens inside synchronized(lock).
     */
    private static final Object lock = new Object();
    /**
     * FIFO of calls made before READY, capped at 50 entries by enqueue and emptied by flushPending
     * or by an init error.
     */
    private static final ArrayDeque<PendingTask> pendingTasks = new ArrayDeque<>();
    private static InitState initState = InitState.IDLE;
    private static boolean preInitDone = false;

    /**
     * IDLE before any init, INITING while the attribution fetch is pending, READY after onSuccess,
     * FAILED after onError; init only starts a fetch from IDLE or FAILED, so a failed init can be
     * retried.
     */
    private enum InitState {
        IDLE,
        INITING,
        READY,
        FAILED
    }

    /**
     * One deferred send: the runnable does the work, dedupeKey (may be null) lets enqueue replace
     * an older copy, and name only appears in log lines.
     */
    private static final class PendingTask {
        private final Runnable runnable;
        private final String dedupeKey;
        private final String name;

        PendingTask(Runnable runnable, String dedupeKey, String name) {
            this.runnable = runnable;
            this.dedupeKey = dedupeKey;
            this.name = name;
        }

        /**
         * Catches Throwable so one failing task cannot stop flushPending's loop or escape from
         * enqueue while the lock is held.
         */
        void execute() {
            try {
                log("开始执行排队任务: " + name);
                runnable.run();
            } catch (Throwable e) {
                LogHelper.i("KuaiTouHelper", "执行快投排队任务失败: " + e.getMessage());
                log("执行排队任务失败: " + name + ", error=" + e.getMessage());
            }
        }
    }

    /**
     * 通用方法：将 JSON 参数转为字典后上报
     *
     * @param eventName   事件名
     * @param eventParams 字典
     */
    public static void track(String eventName, JSONObject eventParams) {
        if (!IMainKt.isAgree()){
            return;
        }
        // No dedupeKey is passed, so every call becomes its own queued task.
        track(eventName, JsonUtils.toMap(eventParams), null, null);
    }

    /**
     * 注册事件
     * qs_regist_way    注册方式  微信，手机号
     * qs_regist_time   注册时间
     */
    public static void trackRegister(int loginType) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        // Only loginType 2 reports WeChat; any other value, such as 0 or 1, reports phone number.
        properties.put("qs_regist_way", loginType == 2 ? "微信" : "手机号");
        // Millisecond local-time stamp; a new formatter per call means no SimpleDateFormat
        // instance is shared between threads.
        properties.put("qs_regist_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        track("QS_regist", properties, null, null);
    }

    /**
     * 上报登录相关的用户属性
     *
     * @param channel 用户来源渠道
     */
    public static void trackLoginProfile(String channel, String regPlatform, String userId) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("qsuser_regist_channel", channel);//用户来源渠道
        properties.put("qsuser_regist_platform", regPlatform);
        properties.put("qsuser_id", userId);
        // The key "profile:login" keeps only the latest login profile in the queue if several
        // arrive before READY.
        profileSet(properties, "profile:login");
    }

    /**
     * 充值事件
     * 上报充值渠道、充值详情和充值时间，并补充上报用户推广渠道属性
     */
    public static void trackRecharge(String channel, String detail) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("qs_recharge_channel", channel);
        properties.put("qs_recharge_detail", detail);
        // Seconds precision, unlike the millisecond stamp in trackRegister.
        properties.put("qs_recharge_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        track("QS_recharge", properties, null, null);
        // Reads the attribution JSON stored by init's onSuccess; before the first successful init
        // it is empty and the promo-channel profile is skipped, although the recharge event itself
        // was already sent.
        String appUserInfo = MMUtils.appCommon().getString("sp_active_user_info", "");
        if (TextUtils.isEmpty(appUserInfo)){
            return;
        }
        // Malformed stored JSON makes Gson throw JsonSyntaxException, which propagates to the
        // caller.
        KuaiTouData kuaiTouData = new Gson().fromJson(appUserInfo, KuaiTouData.class);
        if (kuaiTouData == null){
            return;
        }
        // The platform field is passed on as is, so it is null when the stored JSON has no
        // "platform" key.
        trackRechargeProfile(kuaiTouData.getPlatform());
    }

    /**
     * 上报用户推广渠道属性
     */
    public static void trackRechargeProfile(String channel) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("qsuser_promo_channel", channel);//用户推广渠道
        profileSet(properties, "profile:recharge");
    }

    /**
     * 浏览主要页面事件
     * 记录已浏览的页面并上报：
     * qs_view_pages	埋点浏览页面
     * qs_views_int	是否点击，固定为 1
     */
    public static void trackViewMainPage(int tab) {
        if (!IMainKt.isAgree()){
            return;
        }
        // The page flags persist across launches as JSON under "sp_view_main_page", so each call
        // updates the previously saved state.
        String userInfo = MMUtils.appCommon().getString("sp_view_main_page", "");
        ActiveViewCountBean activeViewCountBean;
        if (TextUtils.isEmpty(userInfo)) {
            activeViewCountBean = new ActiveViewCountBean();
        } else {
            activeViewCountBean = new Gson().fromJson(userInfo, ActiveViewCountBean.class);
        }

        String qsViews = null;
        // Tabs 1 to 10 set one page flag to 1 and pick the page label, e.g. tab 3 sets the match
        // detail flag; any other tab changes no flag and leaves qsViews null, and the event is
        // still sent with a null page.
        switch (tab) {
            case 1:
                activeViewCountBean.setHomePage(1);
                qsViews = "首页";
                break;
            case 2:
                activeViewCountBean.setMatchPage(1);
                qsViews = "比分列表页面";
                break;
            case 3:
                activeViewCountBean.setMatchDetailPage(1);
                qsViews = "比赛详情页面";
                break;
            case 4:
                activeViewCountBean.setExpertDetailPage(1);
                qsViews = "专家个人页面";
                break;
            case 5:
                activeViewCountBean.setSchemeDetailPage(1);
                qsViews = "方案详情页面";
                break;
            case 6:
                activeViewCountBean.setMaiLiangFenBuPage(1);
                qsViews = "买量分布页面";
                break;
            case 7:
                activeViewCountBean.setAiDetailPage(1);
                qsViews = "AI详情页面";
                break;
            case 8:
                activeViewCountBean.setAiJuHePage(1);
                qsViews = "AI聚合页面";
                break;
            case 9:
                activeViewCountBean.setTaoCanShangChengPage(1);
                qsViews = "套餐商城页面";
                break;
            case 10:
                activeViewCountBean.setTaoCanDetailPage(1);
                qsViews = "套餐卡页面";
                break;
        }
        int i = activeViewCountBean.getAllPageCount();
        // Writing back the updated bean makes the flags accumulate: viewing tab 1 and later tab 2
        // leaves both flags stored as 1.
        MMUtils.appCommon().put("sp_view_main_page", new Gson().toJson(activeViewCountBean));

        Map<String, Object> properties = new HashMap<>();
        properties.put("qs_views_int", 1);//是否点击
        properties.put("qs_view_pages", qsViews);//埋点浏览页面
        // No dedupeKey, so every page view is queued separately before READY.
        track("QS_viewMainPage", properties, null, null);
    }

    /**
     * 查看比分详情事件
     *
     * @param detailTypes 进入详情项目
     */
    public static void trackViewScore(String detailTypes) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("qs_detail_types", detailTypes);
        track("QS_viewScore", properties, null, null);
    }

    /**
     * 点击赛事事件
     */
    public static void trackClickScore(String detailTypes, String scoreState, String scorePlace, String scoreColumn, String leagues) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("qs_detail_types", detailTypes);//进入详情项目
        properties.put("qs_score_state", scoreState);//点击赛事状态
        properties.put("qs_sccore_place", scorePlace);//赛事点击位置
        properties.put("qs_score_column", scoreColumn);//点击赛事所属栏目
        properties.put("qs_detail_leagues", leagues);//比赛所属联赛
        track("QS_clickScore", properties, null, null);
    }

    /**
     * 方案点击事件
     * qs_ifsaleing	在售方案 / 历史方案
     * qs_detail_types	详情类型
     * qs_scheme_clickplace	方案点击位置
     */
    public static void trackClickScheme(boolean ifSaleing, String detailTypes, String schemePlace) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        // The boolean becomes one of two labels: on-sale scheme when true, history scheme when
        // false.
        properties.put("qs_ifsaleing", ifSaleing ? "在售方案" : "历史方案");//是否点击在售方案
        properties.put("qs_detail_types", detailTypes);//详情类型
        properties.put("qs_scheme_clickplace", schemePlace);//方案点击位置
        track("QS_clickScheme", properties, null, null);
    }

    /**
     * 视频点击事件
     *
     * @param playPlace 视频点击位置
     */
    public static void trackVideoClick(String playPlace) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("qs_clickvideoplace", playPlace);
        track("QS_videoClick", properties, null, null);

    }

    /**
     * 视频下单事件
     * qs_clickpostplace	视频点击位置
     * qs_ifunlock	是否解锁成功，固定为“是”
     */
    public static void trackVideoPostClick(String clickPlace) {
        if (!IMainKt.isAgree()){
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("qs_clickpostplace", clickPlace);
        // Always sends "是", whatever the outcome of the unlock.
        properties.put("qs_ifunlock", "是");
        track("QS_videoPostclick", properties, null, null);
    }


    /**
     * preInit runs before the consent check, so the SDK is initialised even when isAgree() is
     * false; only the attribution fetch and queue handling wait for consent.
     */
    public static void init(Application context, boolean isFirstOpen) {
        preInit(context);

        if (!IMainKt.isAgree()){
            return;
        }

        // Check and set happen in one locked block, so two concurrent init calls cannot both start
        // a fetch; calls while INITING or READY return early.
        synchronized (lock) {
            if (initState == InitState.READY || initState == InitState.INITING) {
                log("init 调用被忽略，当前状态=" + initState);
                return;
            }
            initState = InitState.INITING;
        }

        log("开始 init，isFirstOpenApp=" + isFirstOpen);
        Analytics.fetchAttribution(new AttributionCallback() {
            @Override
            public void onSuccess(String data) {
                // READY is set before flushPending, so a track call arriving from another thread
                // from now on is sent directly and may reach the SDK before older queued tasks.
                synchronized (lock) {
                    initState = InitState.READY;
                }
                String distinctId = Analytics.getDistinctId();
                LogHelper.i("KuaiTouHelper", "初始化成功 : " + data);
                LogHelper.i("kt_sdk", "用户唯一标识: " + distinctId);
                log("init 成功，distinctId=" + distinctId + ", pendingCount=" + pendingCount());

                // Stores the raw attribution JSON that trackRecharge later parses into
                // KuaiTouData.
                MMUtils.appCommon().put("sp_active_user_info", data);
                //获取 OAID
                ImeiUtils.getInstance(context).getAndroidOAID();
                // Sent while READY, so QS_startApp goes out directly, ahead of the replayed queue.
                trackStartApp();
                flushPending();
                //首次启动添加渠道参数
                if (isFirstOpen) {
                    // optString yields "" when "platform" is missing, and a parse error also
                    // leaves "", so the first-active channel is set to "" in those cases.
                    String promoChannel = "";
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        promoChannel = jsonObject.optString("platform");
                    } catch (JSONException e) {

                    }
                    SensorsHelper.profileSetFirstActiveChannel(promoChannel);
                }

                // Runs on every successful init, not only on first open.
                SensorsHelper.profileSetDistinctId(distinctId);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Queued events are discarded here; with FAILED, later calls keep queueing until a
                // retried init succeeds.
                synchronized (lock) {
                    int pendingSize = pendingTasks.size();
                    initState = InitState.FAILED;
                    pendingTasks.clear();
                    log("init 失败，errorCode=" + errorCode + ", msg=" + errorMsg + ", clearedPendingCount=" + pendingSize);
                }
                LogHelper.i("KuaiTouHelper", "初始化失败 : " + errorCode + " " + errorMsg);
            }
        });
    }

    /**
     * Runs at most once per process; preInitDone is set before Analytics.init, so if that call
     * throws, later calls still skip it.
     */
    private static void preInit(Application context) {
        synchronized (lock) {
            if (preInitDone) {
                log("preInit 已执行过，跳过重复初始化");
                return;
            }
            preInitDone = true;
        }
        LogHelper.i("KuaiTouHelper", "正在初始化SDK");
        log("开始 preInit");

        class MyKTProvider extends IdProvider {
            @Override
            public String getAnonymousId() {
                return "自定义androidId";
            }

            @Override
            public String getLoginId() {
                return "自定义oaid";
            }
        }
        new MyKTProvider();

        Analytics.init(
                context,
                new AnalyticsConfig.Builder()
                        .setPrefix("YOUR_APP_ID")
                        .setSecret("YOUR_APP_SECRET")
                        .build());
        log("preInit 完成");
    }

    /**
     * Fast path when READY; otherwise the call is wrapped as a task that runs trackNow, keeping a
     * reference to the same map rather than a copy.
     */
    private static void track(String eventName, Map<String, Object> eventProperties, EventCallback eventCallback, String dedupeKey) {
        log("收到事件上报请求: eventName=" + eventName + ", state=" + currentState() + ", paramSize=" + countParams(eventProperties));
        // The READY check and enqueue are separate steps; enqueue checks READY again under the
        // lock, so a call racing with onSuccess runs at once instead of being left in a queue that
        // has already been flushed.
        if (isReady()) {
            sendEvent(eventName, eventProperties, eventCallback);
            return;
        }
        enqueue(new PendingTask(() -> trackNow(eventName, eventProperties, eventCallback), dedupeKey, "track:" + eventName));
    }

    private static void profileSet(Map<String, Object> profile, String dedupeKey) {
        log("收到用户属性上报请求: dedupeKey=" + dedupeKey + ", state=" + currentState() + ", paramKeys=" + profile.keySet());
        if (isReady()) {
            sendProfile(profile);
            return;
        }
        // The task name adds another prefix, so the key "profile:login" logs as
        // "profile:profile:login".
        enqueue(new PendingTask(() -> profileSetNow(profile), dedupeKey, "profile:" + dedupeKey));
    }

    private static boolean isReady() {
        synchronized (lock) {
            return initState == InitState.READY;
        }
    }

    private static void enqueue(PendingTask task) {
        synchronized (lock) {
            if (initState == InitState.READY) {
                // Runs the task inline while still holding the lock.
                task.execute();
                return;
            }
            //相同 dedupeKey 的任务只保留最新的一条
            if (!TextUtils.isEmpty(task.dedupeKey)) {
                Iterator<PendingTask> iterator = pendingTasks.iterator();
                while (iterator.hasNext()) {
                    PendingTask current = iterator.next();
                    if (task.dedupeKey.equals(current.dedupeKey)) {
                        iterator.remove();
                        break;
                    }
                }
            }
            // Dedupe runs first, so a replaced task frees its slot; at 50 entries the oldest is
            // dropped and the size stays at 50 after the new task is added.
            if (pendingTasks.size() >= 50) {
                PendingTask oldest = pendingTasks.peekFirst();
                pendingTasks.pollFirst();
                if (oldest != null) {
                    log("等待队列已满，移除最早任务: " + oldest.name);
                }
            }
            pendingTasks.offerLast(task);
            LogHelper.i("KuaiTouHelper", "快投未就绪，事件进入等待队列，state=" + initState + ", size=" + pendingTasks.size());
            log("事件进入等待队列: " + task.name + ", dedupeKey=" + task.dedupeKey + ", state=" + initState + ", queueSize=" + pendingTasks.size());
        }
    }

    /**
     * Copies and clears the queue under the lock, then runs the tasks outside it in FIFO order, so
     * other threads are not blocked while events are sent.
     */
    private static void flushPending() {
        ArrayDeque<PendingTask> tasks;
        synchronized (lock) {
            if (pendingTasks.isEmpty()) {
                return;
            }
            tasks = new ArrayDeque<>(pendingTasks);
            pendingTasks.clear();
        }
        log("开始补发等待队列，count=" + tasks.size());
        while (!tasks.isEmpty()) {
            PendingTask task = tasks.pollFirst();
            if (task != null) {
                task.execute();
            }
        }
        log("等待队列补发完成");
    }

    /**
     * Thin wrapper used by the queued lambda; profileSetNow does the same for profiles.
     */
    private static void trackNow(String eventName, Map<String, Object> eventProperties, EventCallback eventCallback) {
        sendEvent(eventName, eventProperties, eventCallback);
    }

    private static void profileSetNow(Map<String, Object> profile) {
        sendProfile(profile);
    }

    private static void log(String message) {
        LogHelper.i("kt_sdk", message);
    }

    private static InitState currentState() {
        synchronized (lock) {
            return initState;
        }
    }

    /**
     * Null-safe so log lines can count a missing map as 0.
     */
    private static int countParams(Map<String, Object> properties) {
        return properties == null ? 0 : properties.size();
    }

    private static int pendingCount() {
        synchronized (lock) {
            return pendingTasks.size();
        }
    }

    /**
     * Wraps the caller's callback so the result is logged first, and catches Throwable so SDK
     * failures never reach the track methods.
     */
    private static void sendEvent(String eventName, Map<String, Object> eventProperties, EventCallback eventCallback) {
        try {
            log("开始上报事件: eventName=" + eventName + ", paramSize=" + countParams(eventProperties));
            Analytics.track(
                    eventName,
                    eventProperties,
                    createTrackCallback(eventName, eventCallback));
        } catch (Throwable throwable) {
            LogHelper.i("KuaiTouHelper", "快投打点失败: " + eventName + " error=" + throwable.getMessage());
            log("事件上报异常: eventName=" + eventName + ", error=" + throwable.getMessage());
        }
    }

    private static void sendProfile(Map<String, Object> profile) {
        try {
            log("开始上报用户属性: keys=" + profile.keySet());
            // The callback is null, so the "submitted" log that follows only means the call
            // returned, not that the server accepted it.
            Analytics.reportUserProfile(
                    profile,
                    null);
            log("用户属性已提交: keys=" + profile.keySet());
        } catch (Throwable throwable) {
            LogHelper.i("KuaiTouHelper", "快投用户属性上报失败: " + throwable.getMessage());
            log("用户属性上报异常: error=" + throwable.getMessage());
        }
    }

    /**
     * 启动应用事件
     */
    public static void trackStartApp() {
        if (!IMainKt.isAgree()){
            return;
        }
        // The key "track:QS_startApp" keeps at most one pending start-app event in the queue.
        track("QS_startApp", new HashMap<>(), new EventCallback() {
            @Override
            public void onSuccess() {
                LogHelper.i("KuaiTouHelper", "QS_startApp : onSucceed");
            }

            @Override
            public void onError(int code, String reason) {
                LogHelper.i("KuaiTouHelper", "QS_startApp : onFailed");
            }
        }, "track:QS_startApp");
    }

    /**
     * next may be null: every track method except trackStartApp passes null, and then only the log
     * line runs.
     */
    private static EventCallback createTrackCallback(String eventName, EventCallback next) {
        return new EventCallback() {
            @Override
            public void onSuccess() {
                log("事件上报成功: eventName=" + eventName);
                if (next != null) {
                    next.onSuccess();
                }
            }

            @Override
            public void onError(int code, String reason) {
                log("事件上报失败: eventName=" + eventName + ", code=" + code + ", msg=" + reason);
                if (next != null) {
                    next.onError(code, reason);
                }
            }
        };
    }
}
