/*
 * Hosts the live-score page: a top RadioGroup switches between football, basketball and, outside
 * the simple main mode, a fourteen-match child fragment, each built on first selection and
 * afterwards shown while the others are hidden. Selecting a tab also sets the global
 * AppConfig.defaultSportName and posts a MatchRefreshDataEvent, which the refresh button posts
 * again after its spin animation. MatchViewModel is created in initView, loaded and observed from
 * onFirstResume, and refreshed in onResume; its results drive the ad banner and the new-user
 * entry. A settings popup reads alert options from the "sp_common" store, and its result callback
 * saves them back and previews the goal sound, vibration and notification prepared in
 * onViewCreated.
 */
package com.pririrex.ydl.page.match.view.fragment;

import app.binding.MatchFragmentBinding;

import org.greenrobot.eventbus.Subscribe;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.ad.AdHelper;
import app.basketball.MatchTabsFragment;
import app.basketball.FourteenMatchFragment;
import app.basketball.MatchScoreFragment;
import app.callback.ResultCallback;
import app.config.AppConfig;
import app.match.dialog.MatchSettingsPopup;
import app.route.LoginRoutes;
import app.route.MatchRoutes;
import app.state.TabState;
import app.ui.base.BaseBindingFragment;
import app.viewmodel.MatchViewModel;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.pririrex.ydl.dialog.ad.AdData;
import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.dialog.ad.AdRouterData;
import com.pririrex.ydl.dialog.ad.FactData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MatchFragmentShowToastEvent;
import com.pririrex.ydl.event.MatchRefreshDataEvent;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityData;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.match.data.SetData;
import com.pririrex.ydl.page.mine.data.NewPersonViewData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.utils.MMUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 *  即时比分页
 */
public class MatchFragment extends BaseBindingFragment<MatchFragmentBinding> {

    /**
     * Each child fragment is created only when its tab is first selected; null means not yet
     * built, which switchMenu uses to choose between adding and showing, and showOnlyFragment uses
     * to skip hiding it.
     */
    private MatchTabsFragment footballFragment;
    private MatchScoreFragment basketballFragment;
    private FourteenMatchFragment fourteenFragment;

    /**
     * 菜单位置枚举
     */
    private enum MenuPosition {
        FOOTBALL,    // 足球
        BASKETBALL,  // 篮球
        FOURTEEN     // 体彩14场
    }

    /**
     * Selected in onViewCreated through rgs.check, which fires onTabChecked; onTabChecked stores
     * the new id whenever a tab switch takes effect.
     */
    private int checkedId = R.id.rb_1;
    /**
     * Only ever switched off, in onViewCreated, when the ringer mode is anything other than
     * normal; it is never set back to true, so that decision holds for the rest of this fragment
     * instance.
     */
    private boolean soundOn = true;
    /**
     * These alert defaults equal the defaults SetClickListener uses when reading the stored keys;
     * SetDataCallback overwrites them and persists them after each settings result.
     */
    boolean goalVoice = true;//进球声音提醒
    boolean goalShake = false;//进球震动提醒
    boolean goalPopup = true;//进球弹窗提醒
    boolean redVoice = true;//红单声音提醒
    boolean redShake = false;//红单震动提醒
    boolean redPopup = true;//红单弹窗提醒
    int awakeDistance = 0;//唤醒距离
    Boolean showRedYellow = true;//显示红黄牌
    private MatchViewModel viewModel;

    MatchSettingsPopup setPopup;
    /**
     * Prepared in onViewCreated from the raw beep resource; it is null when preparing throws
     * IOException and after onDestroyView releases it, so each use checks for null.
     */
    MediaPlayer mediaPlayer;
    Vibrator vibrator;
    /**
     * Assigned on every API level; the channel it creates exists only on API 26 and above.
     */
    NotificationManager notificationManager;
    private NotificationChannel notificationChannel;
    /**
     * Content intent for the preview notification, built in onViewCreated with flags that depend
     * on the API level.
     */
    PendingIntent pendingIntent;

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // loadData runs before the observers attach; LiveData delivers its latest value to a new
        // observer once this fragment is at least started, so a result that arrives first is still
        // handled.
        viewModel.loadData();
        viewModel.registrationResult.observe(this, MatchFragment::handleRegistrationResponse);
        viewModel.newPersonResult.observe(this, this::handleNewPersonResponse);
        // 获取广告数据贴片
        viewModel.adResult.observe(this, this::handleAdResponse);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The tab bar is looked up by id and may be absent from the layout; when present,
        // ImmersionBar pads it so it sits below the status bar.
        ConstraintLayout constraintLayout = binding.getRoot().findViewById(R.id.constraint_tab);
        if (null != constraintLayout) {
            ImmersionBar.setTitleBar(this, constraintLayout);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The refresh event is posted only when the 500 ms spin ends and carries whatever sport
        // name the last tab switch stored in AppConfig.defaultSportName; rotationBy adds 360
        // degrees to the current rotation, so repeated taps keep turning the icon.
        binding.ivRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 执行一次数据刷新
                binding.ivRefreshBtn.animate()
                        .rotationBy(360) // 旋转360度
                        .setDuration(500) // 持续时间
                        .setInterpolator(new AccelerateDecelerateInterpolator()) // 插值器
                        .setListener(new android.animation.Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(android.animation.Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(android.animation.Animator animation) {
                                EventBusHelperKt.postEvent(new MatchRefreshDataEvent(AppConfig.defaultSportName));
                            }

                            @Override
                            public void onAnimationCancel(android.animation.Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(android.animation.Animator animation) {

                            }
                        });
                // Click tracking runs right away, not after the animation.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // The ViewModel must exist here because onFirstResume and onResume use it; the banner
        // stays hidden until handleAdResponse finds matching ads, and INVISIBLE keeps the two
        // toolbar views' space in the layout.
        viewModel = new ViewModelProvider(this).get(MatchViewModel.class);
        binding.bannerMatchScoreAd.setVisibility(View.GONE);
        binding.toolbar.ivSet.setVisibility(View.INVISIBLE);
        binding.toolbar.tvDataBase.setVisibility(View.INVISIBLE);
    }


    @Override
    protected String getPageTitle() {
        return "比分页";
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onShowToastEvent receives events for
        // the whole fragment lifetime, including while its view is gone.
        EventBusHelperKt.registerEventBus(this);
    }


    /**
     * Receives the settings popup's result; it reaches the fragment through PopupDismissListener
     * and SetClickListener, copies each option into the fragment's fields, persists them, then
     * previews whichever goal alerts are switched on.
     */
    static class SetDataCallback implements ResultCallback {
        final PopupDismissListener popupListener;

        SetDataCallback(PopupDismissListener popupListener) {
            this.popupListener = popupListener;
        }

        @Override
        public void onResult(int code, Object data) {
            // The result object is cast without a check, so any type other than SetData throws
            // ClassCastException.
            SetData setData = (SetData) data;
            popupListener.clickListener.fragment.goalVoice = setData.getGoalVoice();
            popupListener.clickListener.fragment.goalShake = setData.getGoalShake();
            popupListener.clickListener.fragment.goalPopup = setData.getGoalPopup();
            popupListener.clickListener.fragment.redVoice = setData.getRedVoice();
            popupListener.clickListener.fragment.redShake = setData.getRedShake();
            popupListener.clickListener.fragment.redPopup = setData.getRedPopup();
            popupListener.clickListener.fragment.awakeDistance = setData.getAwakeDistance();
            popupListener.clickListener.fragment.showRedYellow = setData.getShowRedYellow();
            // Keys match those SetClickListener reads, so the next popup opens with the values
            // saved here.
            popupListener.preferences.put("goal_voice", popupListener.clickListener.fragment.goalVoice);
            popupListener.preferences.put("goal_shake", popupListener.clickListener.fragment.goalShake);
            popupListener.preferences.put("goal_popup", popupListener.clickListener.fragment.goalPopup);
            popupListener.preferences.put("red_voice", popupListener.clickListener.fragment.redVoice);
            popupListener.preferences.put("red_shake", popupListener.clickListener.fragment.redShake);
            popupListener.preferences.put("red_popup", popupListener.clickListener.fragment.redPopup);
            popupListener.preferences.put("awake_distance", popupListener.clickListener.fragment.awakeDistance);
            popupListener.preferences.put("is_show_red_yellow", popupListener.clickListener.fragment.showRedYellow);
            LogHelper.d(
                    "matchSetPopwindow",
                    "声音提示====" + popupListener.clickListener.fragment.goalVoice + "震动提示" +
                            popupListener.clickListener.fragment.goalShake + "弹窗提示" + popupListener.clickListener.fragment.goalPopup
            );
            // The sound preview needs the goal-voice option, a normal ringer at view creation and
            // a prepared player; the completion listener rewinds the player, so each start plays
            // the beep from the beginning.
            if (popupListener.clickListener.fragment.goalVoice && popupListener.clickListener.fragment.soundOn
                    && popupListener.clickListener.fragment.mediaPlayer != null) {
                popupListener.clickListener.fragment.mediaPlayer.start();
            }

            if (popupListener.clickListener.fragment.goalShake && popupListener.clickListener.fragment.vibrator != null) {
                // With repeat index -1 the pattern runs once: wait 3000 ms, vibrate 1000, wait
                // 2000, vibrate 5000, wait 3000, vibrate 1000, about 15 seconds in all.
                long[] pattern = new long[]{3000L, 1000L, 2000L, 5000L, 3000L, 1000L};
                popupListener.clickListener.fragment.vibrator.vibrate(pattern, -1);
            }

            boolean notGoalPopup;
            if (popupListener.clickListener.fragment.goalPopup) {
                // The API-level test comes first because areNotificationsEnabled exists only from
                // API 24; the short-circuit keeps older devices from calling it and sends them to
                // the toast instead.
                notGoalPopup = Build.VERSION.SDK_INT < 24 || !popupListener.clickListener.fragment.notificationManager.areNotificationsEnabled();
                if (notGoalPopup) {
                    Toast.makeText(
                            popupListener.clickListener.fragment.getContext(),
                            "请去设置页开启通知权限和悬浮窗权限", 1
                    ).show();
                } else {
                    // Channel id "001" is the channel onViewCreated creates on API 26 and above;
                    // notification id 1 is reused, so a new preview replaces the previous one
                    // rather than stacking.
                    android.app.Notification notification = (
                            new NotificationCompat.Builder(
                                    popupListener.clickListener.fragment.getContext(),
                                    "001"
                            )
                    )
                            .setAutoCancel(true)
                            .setContentTitle("红单达人提醒")
                            .setContentText("又有新的进球啦")
                            .setContentIntent(popupListener.clickListener.fragment.pendingIntent)
                            .setDefaults(-1)
                            .setPriority(1)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.mipmap.captcha1)
                            .setLargeIcon(
                            BitmapFactory.decodeResource(
                                            popupListener.clickListener.fragment.getResources(),
                                            R.mipmap.captcha1
                                    )
                            )
                            .build();
                    if (popupListener.clickListener.fragment.notificationManager != null ) {
                        NotificationManager nm = popupListener.clickListener.fragment.notificationManager;
                        nm.notify(1, notification);
                        // Reports the posted notification to the push-tracking helper with the
                        // same id and object.
                        PushAutoTrackHelper.onNotify(nm, 1, notification);

                    }
                }
            }
        }
    }

    /**
     * Installed on each new popup; on dismissal it swaps the settings icon back and hands the
     * popup a SetDataCallback that shares the preference store opened when the popup was shown.
     */
    static class PopupDismissListener implements PopupWindow.OnDismissListener {
        final SetClickListener clickListener;
        final MMUtils.MM preferences;

        PopupDismissListener(SetClickListener clickListener, MMUtils.MM preferences) {
            this.clickListener = clickListener;
            this.preferences = preferences;
        }

        @Override
        public void onDismiss() {
            this.clickListener.fragment.binding.toolbar.ivSet.setImageResource(R.mipmap.icon_setting_red);
            this.clickListener.fragment.setPopup.setCallback(new SetDataCallback(this));
        }
    }

    /**
     * Opens the settings popup from the toolbar icon; the fragment reference is kept so the nested
     * listener and callback can reach its fields.
     */
    static class SetClickListener implements View.OnClickListener {
        final MatchFragment fragment;

        SetClickListener(MatchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // ClickThrottle gates repeated taps: a tap within the interval opens nothing but is
            // still tracked below; markTriggered restarts the interval before the popup is built.
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                this.fragment.binding.toolbar.ivSet.setImageResource(R.mipmap.icon_setted_red);
                MMUtils.MM sp = MMUtils.with("sp_common");
                SetData setData = new SetData();
                // Missing keys fall back to the same defaults as the fragment's fields, for
                // example goal shake false and awake distance 0.
                setData.setGoalPopup(sp.getBoolean("goal_popup", true));
                setData.setGoalVoice(sp.getBoolean("goal_voice", true));
                setData.setGoalShake(sp.getBoolean("goal_shake", false));
                setData.setRedVoice(sp.getBoolean("red_voice", true));
                setData.setRedShake(sp.getBoolean("red_shake", false));
                setData.setRedPopup(sp.getBoolean("red_popup", true));
                setData.setAwakeDistance(sp.getInt("awake_distance", 0));
                setData.setShowRedYellow(sp.getBoolean("is_show_red_yellow", true));
                // A new popup replaces setPopup on every accepted tap; onHiddenChanged dismisses
                // whichever one this field holds.
                this.fragment.setPopup = new MatchSettingsPopup(this.fragment.getContext(), v, setData);
                this.fragment.setPopup.showAsDropDown(v, -20, 10, 8388613);
                this.fragment.setPopup.setOnDismissListener(new PopupDismissListener(this, sp));
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Used only on the first selection of a tab, and hides the tabs already built; later
     * selections go through showOnlyFragment.
     */
    private void addFragment(Fragment fragment) {
        // Hides every child already attached, then adds the new one into containerLayout, so only
        // the new child stays visible.
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        for (Fragment shown : this.getChildFragmentManager().getFragments()) transaction.hide(shown);
        transaction.add(R.id.containerLayout, fragment);
        // Plain commit throws if the host state has already been saved, unlike showOnlyFragment,
        // which allows state loss.
        transaction.commit();
    }

    private static void handleRegistrationResponse(BaseResponse<RegistrationActivityData> response) {
        if (response.getStatus() == BaseResponseStatus.SUCCESS) {
            RegistrationActivityData data = response.getData();
        }
    }

    /**
     * The new-user entry is hidden when the response carries no data or no subscription; the toast
     * flag is consumed only while this fragment is resumed, so a response arriving in the
     * background leaves it set for a later one.
     */
    private void handleNewPersonResponse(BaseResponse<NewPersonViewData> response) {
        if (response.getStatus() == BaseResponseStatus.SUCCESS) {
            NewPersonViewData newPersonViewData = response.getData();
            if (newPersonViewData == null || newPersonViewData.getSubscribe() == null) {
                binding.ivNewPersonView.setVisibility(View.GONE);
                if (this.isResumed() && toastShown) {
                    ToastUtils.showLong("暂无活动资格，无法参加活动~");
                    toastShown = false;
                }
                return;
            }

            binding.ivNewPersonView.setVisibility(View.VISIBLE);
            // Only the part before the first 钻 is coloured: for a price of 30 the text starts
            // "30钻", indexOf gives 2, and characters 0 and 1 turn yellow.
            String price = newPersonViewData.getSubscribe().getPrice() + "钻解锁任意比赛所有方案";
            SpannableString spannableString = new SpannableString(price);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFB24")); // 黄色
            spannableString.setSpan(colorSpan, 0, price.indexOf("钻"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.ivNewPersonView.setText(spannableString);
            //利用该事件控制toast
            if (this.isResumed() && toastShown && !TextUtils.isEmpty(newPersonViewData.getSubscribe().getDescribe())
                    && newPersonViewData.getSubscribe().getDescribe().contains("老用户")
            ) {
                // The description is shown only when it mentions 老用户; showing it clears the flag,
                // so one event yields at most one toast.
                ToastUtils.showLong(newPersonViewData.getSubscribe().getDescribe());
                toastShown = false;
            }
        }
    }


    /**
     * Static, so the flag is shared by every MatchFragment instance; set by onShowToastEvent and
     * cleared when handleNewPersonResponse shows one of its toasts.
     */
    private static boolean toastShown = false;

    /**
     * Runs on the main thread, the same thread on which the LiveData observer in
     * handleNewPersonResponse reads and clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowToastEvent(MatchFragmentShowToastEvent event) {
        toastShown = true;
    }


    /**
     * The router field is JSON parsed into AdRouterData and passed to AdHelper for navigation,
     * then two analytics events record the click, the first carrying the user type worked out when
     * the banner was set up.
     */
    private static void onBannerClick(String userType, AdData data, int position) {
        String routerJson = data.getRouter();
        Gson GSON = new Gson();
        // Gson returns null for a null JSON string, and that null is passed on to AdHelper as it
        // is.
        AdRouterData routerData = GSON.fromJson(routerJson, AdRouterData.class);
        AdHelper.handleRouterAction(routerData);

        // 埋点
        SensorsHelper.appAdClick(
                data.getAvType(),
                data.getPPage(),
                data.getPPosition(),
                userType,
                data.getTitle(),
                1
        );

        SensorsHelper.appBannerClick(
                "即时比分页",
                data.getTitle(),
                data.getId()
        );

    }

    // 获取广告数据贴片
    private void handleAdResponse(BaseResponse<AdInfoData> baseResponse) {
        // 检查response是否为null
        if (baseResponse == null) {
            // A null value leaves the banner as it was.
            return;
        }

        // Statuses other than SUCCESS and ERROR leave the banner as it is.
        switch (baseResponse.getStatus()) {
            case SUCCESS:
                if (baseResponse.getData() != null && baseResponse.getData().getAd() != null) {
                    List<AdData> adList = baseResponse.getData().getAd();
                    List<AdData> matchScoreAds = new ArrayList<>();

                    // 筛选比分页的广告
                    for (int i = adList.size() - 1; i >= 0; i--) {
                        AdData adData = adList.get(i);
                        if (adData.getPPage() != 8) continue;
                        matchScoreAds.add(adData);
                    }
                    if (matchScoreAds.size() > 0) {
                        binding.bannerMatchScoreAd.setVisibility(View.VISIBLE);
                        FactData factData = baseResponse.getData().getFact();
                        String userTypeStr = "未知用户类型";
                        // 根据登录与消费情况确定用户类型
                        if (factData != null) {
                            if (factData.getUserId() != null) {
                                if (factData.getPayCount() > 0) {
                                    userTypeStr = "登录已消费";
                                } else {
                                    userTypeStr = "登录未消费";
                                }
                            } else {
                                userTypeStr = "未登录";
                            }
                        }
                        // 设置banner适配器和指示器 引用
                        Banner bannerMatchScoreAd = binding.bannerMatchScoreAd;
                        // A new adapter and indicator replace the previous ones on each successful
                        // response that has matching ads.
                        bannerMatchScoreAd.setAdapter(new AdBannerAdapter(this, matchScoreAds, bannerMatchScoreAd))
                                .setIndicator(new CircleIndicator(bannerMatchScoreAd.getContext()));

                        // Copied into an effectively final local so the click lambda can capture
                        // it.
                        String userType = userTypeStr;
                        bannerMatchScoreAd.setOnBannerListener((data, position) -> {
                            onBannerClick(userType, (AdData) data, position);
                        });
                    } else {
                        binding.bannerMatchScoreAd.setVisibility(View.GONE);
                    }
                } else {
                    binding.bannerMatchScoreAd.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                binding.bannerMatchScoreAd.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Volume keys on this screen adjust the music stream, the same stream the beep player
        // uses.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        AudioManager audioManager =  (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        if(audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL ){
            this.soundOn = false;
        }

        //播放提示音
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成后回到开头
                mp.seekTo(0);
            }
        });

        // An IOException from setDataSource, close or prepare sets mediaPlayer to null, so the
        // settings preview then plays no sound.
        AssetFileDescriptor afd = getActivity().getResources().openRawResourceFd(R.raw.beep);
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer = null;
        }

        vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.baidu.com/"));
        // From API 31 a PendingIntent must state its mutability, and both branches pass
        // FLAG_IMMUTABLE; API 31 and above use FLAG_UPDATE_CURRENT while older levels use
        // FLAG_ONE_SHOT. The hook calls before and after getActivity pass the same arguments to
        // the push-tracking helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Context context = getContext();
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            pendingIntent = activity;
        } else {
            Context context = getContext();
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            pendingIntent = activity;
        }

        // Creating a channel with an id that already exists does not duplicate it, so running this
        // again when the view is recreated keeps a single "001" channel.
        notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String description = "有新的进球啦";
            notificationChannel = new NotificationChannel("001", description, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        //第一为足球
        binding.toolbar.rb1.setText(getString(R.string.match_football));
        binding.toolbar.rb2.setText(getString(R.string.match_basketball));
        // The third tab gets its label only outside the simple main mode, the same condition
        // onTabChecked, switchMenu and showOnlyFragment test before touching it.
        if(!IMainKt.isSimpleMain()) {
            binding.toolbar.rb3.setText(getString(R.string.fourteen_field2));
        }

        float textSizeNormal = this.getResources().getDimension(R.dimen.sp_18);
        float textSizeSelected = this.getResources().getDimension(R.dimen.sp_20);
        // The listener is set before check so that the initial selection runs onTabChecked, which
        // builds and shows the first child; the text sizes are read once, as pixel values from
        // getDimension.
        binding.toolbar.rgs.setOnCheckedChangeListener((radioGroup, id) -> this.onTabChecked(textSizeNormal, textSizeSelected, radioGroup, id));
        binding.toolbar.rgs.check(checkedId);
        // This click only records tracking, and initView makes the view invisible.
        binding.toolbar.tvDataBase.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置按钮点击
        binding.toolbar.ivSet.setOnClickListener(new SetClickListener(this));

        // applySingleDebouncing drops rapid repeat taps; logged-out users go to phone login and
        // others to the match push settings, and both paths track the click.
        ClickUtils.applySingleDebouncing(binding.toolbar.ivSetting, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                if (!IMainKt.isLogined()) { //未登录跳转登录页面
                    LoginRoutes.navigateToLoginPhone();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                MatchRoutes.navigateToMatchPushSetting();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 默认隐藏新人活动入口
        binding.ivNewPersonView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The player is released with the view and onViewCreated builds a new one, so
        // SetDataCallback's null check covers the time in between.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with registration in onCreate, not with the view lifecycle.
        com.pririrex.ydl.event.EventBusHelperKt.unregisterEventBus(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //隐藏时关闭设置弹窗
        if(hidden) {
            // Only a popup that is still showing is dismissed; setPopup stays null until a tap on
            // the settings icon is first accepted.
            if(setPopup != null && setPopup.isShowing()) {
                setPopup.dismiss();
            }
        }
    }


    @SensorsDataInstrumented
    private void onTabChecked(float textSizeNormal, float textSizeSelected, RadioGroup radioGroup, int id) {


        // Each case makes the chosen button bold, larger and darker and resets the others,
        // touching rb3 only outside the simple main mode; TabState.index records 0, 1 or 2 for
        // football, basketball and fourteen.
        switch (id) {
            case R.id.rb_1:  // 足球
                binding.toolbar.rb2.setTypeface(Typeface.DEFAULT, 0);
                binding.toolbar.rb2.setTextSize(0, textSizeNormal);
                binding.toolbar.rb2.setTextColor(Color.parseColor("#FF555555"));
                if(!IMainKt.isSimpleMain()) {
                    binding.toolbar.rb3.setTypeface(Typeface.DEFAULT, 0);
                    binding.toolbar.rb3.setTextSize(0, textSizeNormal);
                    binding.toolbar.rb3.setTextColor(Color.parseColor("#FF555555"));
                }

                binding.toolbar.rb1.setTextColor(Color.parseColor("#FF3D3D3D"));
                binding.toolbar.rb1.setTypeface(Typeface.DEFAULT, 1);
                binding.toolbar.rb1.setTextSize(0, textSizeSelected);
                checkedId = id;
                //点击足球切换对应足球的fragment
                this.switchMenu(MenuPosition.FOOTBALL);
                TabState.index = 0;
                //埋点
                KuaiTouHelper.trackViewScore(getString(R.string.match_football));
                break;
            case R.id.rb_2: // 篮球
                binding.toolbar.rb2.setTypeface(Typeface.DEFAULT, 1);
                binding.toolbar.rb2.setTextSize(0, textSizeSelected);
                binding.toolbar.rb1.setTextColor(Color.parseColor("#FF555555"));
                binding.toolbar.rb2.setTextColor(Color.parseColor("#FF3D3D3D"));
                binding.toolbar.rb1.setTypeface(Typeface.DEFAULT, 0);
                binding.toolbar.rb1.setTextSize(0, textSizeNormal);

                if(!IMainKt.isSimpleMain()) {
                    binding.toolbar.rb3.setTypeface(Typeface.DEFAULT, 0);
                    binding.toolbar.rb3.setTextSize(0, textSizeNormal);
                    binding.toolbar.rb3.setTextColor(Color.parseColor("#FF555555"));
                }

                checkedId = id;
                this.switchMenu(MenuPosition.BASKETBALL);
                TabState.index = 1;
                //埋点
                KuaiTouHelper.trackViewScore(getString(R.string.match_basketball));
                break;
            case R.id.rb_3: // 体彩14场
                // In the simple main mode this case changes no style, child or index, yet the view
                // is still tracked below.
                if(!IMainKt.isSimpleMain()) {
                    binding.toolbar.rb3.setTypeface(Typeface.DEFAULT, 1);
                    binding.toolbar.rb3.setTextSize(0, textSizeSelected);
                    binding.toolbar.rb1.setTextColor(Color.parseColor("#FF555555"));
                    binding.toolbar.rb2.setTextColor(Color.parseColor("#FF555555"));
                    binding.toolbar.rb3.setTextColor(Color.parseColor("#FF3D3D3D"));
                    binding.toolbar.rb1.setTypeface(Typeface.DEFAULT, 0);
                    binding.toolbar.rb1.setTextSize(0, textSizeNormal);
                    binding.toolbar.rb2.setTypeface(Typeface.DEFAULT, 0);
                    binding.toolbar.rb2.setTextSize(0, textSizeNormal);

                    checkedId = id;
                    this.switchMenu(MenuPosition.FOURTEEN);
                    TabState.index = 2;
                }
                //埋点
                KuaiTouHelper.trackViewScore(getString(R.string.fourteen_field));
                break;
        }
        // RadioGroup tracking runs for every id, including ones no case handles.
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
    }



    @Override
    public void onResume() {
        super.onResume();
        // In the simple main mode nothing is refreshed here, so only the loadData call in
        // onFirstResume fetches data.
        if(!IMainKt.isSimpleMain()) {
            viewModel.refreshMatches();
            viewModel.refreshAds();
        }
    }


    /**
     * 切换菜单
     * @param position 要切换到的菜单位置
     */
    private void switchMenu(MenuPosition position) {
        // The sport name and refresh event are set before the child is shown, so subscribers
        // already see the new sport; in the simple main mode the FOURTEEN case does nothing.
        switch (position) {
            case FOOTBALL:
                // 设置全局默认运动名称 并且 发送事件
                AppConfig.defaultSportName = AppConfig.footballName;
                EventBusHelperKt.postEvent(new MatchRefreshDataEvent(AppConfig.defaultSportName));
                // 如果足球Fragment尚未创建，则创建它
                if (this.footballFragment == null) {
                    // A freshly created child is added over the others, which addFragment hides.
                    this.footballFragment = MatchTabsFragment.newInstance("Sporttrey320");
                    if(!this.footballFragment.isAdded()) {
                        this.addFragment(this.footballFragment);
                    }
                } else {
                    // 否则，显示它并隐藏其他Fragment
                    this.showOnlyFragment(position, this.footballFragment);
                }
                break;
            case BASKETBALL:
                // 设置全局默认运动名称 并且 发送事件
                AppConfig.defaultSportName = AppConfig.basketballName;
                EventBusHelperKt.postEvent(new MatchRefreshDataEvent(AppConfig.defaultSportName));
                // 如果篮球Fragment尚未创建，则创建它
                if (this.basketballFragment == null) {
                    // Same pattern as football: the first selection hands off to addFragment,
                    // later selections to showOnlyFragment.
                    this.basketballFragment = MatchScoreFragment.newInstance("Sporttrey307");
                    if(!this.basketballFragment.isAdded()) {
                        this.addFragment(this.basketballFragment);
                    }
                } else {
                    // 否则，显示它并隐藏其他Fragment
                    this.showOnlyFragment(position, this.basketballFragment);
                }

                break;
            case FOURTEEN:

                if(!IMainKt.isSimpleMain()) {
                    // 设置全局默认运动名称 并且 发送事件
                    AppConfig.defaultSportName = AppConfig.fourteenName;
                    EventBusHelperKt.postEvent(new MatchRefreshDataEvent(AppConfig.defaultSportName));

                    // 如果体彩14场Fragment尚未创建，则创建它
                    if (this.fourteenFragment == null) {
                        this.fourteenFragment = FourteenMatchFragment.newInstance("Sporttrey307");
                        if(!this.fourteenFragment.isAdded()) {
                            this.addFragment(this.fourteenFragment);
                        }
                    } else {
                        // 否则，显示它并隐藏其他Fragment
                        this.showOnlyFragment(position, this.fourteenFragment);
                    }

                }
                break;
        }

    }




    /**
     * 显示一个Fragment，并隐藏其他所有Fragment
     */
    private void showOnlyFragment(MenuPosition position, Fragment fragmentToShow) {
        // Hides only the three children this fragment tracks rather than every attached one, then
        // commits with commitAllowingStateLoss, which does not throw after state is saved but may
        // drop the change if the fragment is restored.
        FragmentTransaction transaction = this.getChildFragmentManager()
                .beginTransaction();


        // 显示需要显示的Fragment
        transaction.show(fragmentToShow);

        // 隐藏所有其他Fragment
        if(position != MenuPosition.FOOTBALL) {
            if (this.footballFragment != null) {
                transaction.hide(this.footballFragment);
            }
        }

        if(position != MenuPosition.BASKETBALL) {
            if (this.basketballFragment != null) {
                transaction.hide(this.basketballFragment);
            }
        }

        // The fourteen child is skipped in the simple main mode, where switchMenu never creates
        // it.
        if (!IMainKt.isSimpleMain()) {
            if (position != MenuPosition.FOURTEEN) {
                if (this.fourteenFragment != null) {
                    transaction.hide(this.fourteenFragment);
                }
            }
        }

        transaction.commitAllowingStateLoss();
    }
}
