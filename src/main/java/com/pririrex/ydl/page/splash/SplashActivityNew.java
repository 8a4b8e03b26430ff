/*
 * Launch screen. When IMainKt.isAgree() is true, it calls the AdHelper counter reset and launch
 * record, then requests splash ads. It shows the first ad image during a three-second skippable
 * countdown before opening the main screen. An empty list or an error opens the main screen after
 * a one-millisecond countdown. Without agreement it routes straight to the guide instead. The
 * countdown's end and the skip tap both leave through finishSplash, and onDestroy cancels the
 * countdown if one was started.
 */
package com.pririrex.ydl.page.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ad.AdHelper;
import app.route.CommonRoutes;
import app.route.GuideRoutes;

import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.SplashAdData;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.CountdownHelper;
import com.pririrex.ydl.utils.GlideImageLoader;

import viewmodel.SystemSetViewModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivityNew extends AppCompatActivity implements ScreenAutoTracker {
    private SystemSetViewModel viewModel;
    /**
     * Set by startCountdown; each call replaces it, so only the latest countdown is cancelled on
     * skip or destroy.
     */
    private CountdownHelper countdown;
    private ImageView splashHolder;
    private TextView skipText;

    /**
     * The analytics screen identifier is the fully qualified class name.
     */
    @Override
    public String getScreenUrl() {
        return this.getClass().getCanonicalName();
    }

    /**
     * Title and screen name carry the same fixed label.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", "启动页");
        properties.put("$screen_name", "启动页");
        return properties;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no countdown was started, as on the no-agreement path that finishes at once.
        if (countdown != null) {
            countdown.cancelCountdown();
        }
    }

    private void initSdkIfAgreed() {
        // The counter calls run only after agreement, so a launch that goes to the guide records
        // nothing here.
        if (IMainKt.isAgree()) {
            AdHelper.resetAdCounters();
            AdHelper.recordAppLaunch();
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_splash);
        viewModel = new ViewModelProvider(this).get(SystemSetViewModel.class);
        FrameLayout rootView = findViewById(R.id.ly_root);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init();
        ConstraintLayout toolbar = rootView.findViewById(R.id.constraint_tab);
        // The toolbar is optional in this layout; status-bar fitting is applied only when it is
        // present.
        if (toolbar != null) {
            ImmersionBar.setTitleBar(this, toolbar);
        }
        splashHolder = findViewById(R.id.splash_holder);
        skipText = findViewById(R.id.tvTime);

        // 初始隐藏 splash_holder
        splashHolder.setVisibility(View.INVISIBLE);

        // 同意协议后才初始化
        initSdkIfAgreed();

        // 加载启动页图片
        loadSplashAd();
    }

    private void loadSplashAd() {
        // Both branches leave this activity: the agreed one through a countdown, the other at
        // once.
        if (IMainKt.isAgree()) {
            viewModel.getSplashAds().observe(this, new Observer<BaseResponse<List<SplashAdData>>>() {
                @Override
                public void onChanged(BaseResponse<List<SplashAdData>> listBaseResponse) {
                    switch (listBaseResponse.getStatus()) {
                        case SUCCESS: {
                            // Only the first ad is used; with three ads, index 0 is shown for 3000
                            // ms. The countdown starts right after the image load is requested.
                            if (listBaseResponse.getData() != null && !listBaseResponse.getData().isEmpty()) {
                                SplashAdData adData = listBaseResponse.getData().get(0);
                                splashHolder.setVisibility(View.VISIBLE);
                                GlideImageLoader.loadPlaceholderImage(SplashActivityNew.this, adData.getImgUrl(), splashHolder);
                                startCountdown(3000L);
                            } else {
                                splashHolder.setVisibility(View.INVISIBLE);
                                // A 1 ms countdown moves on almost at once, but through the same
                                // finish callback as a full countdown.
                                startCountdown(1L);
                            }
                        }
                        break;
                        case ERROR: {
                            splashHolder.setVisibility(View.INVISIBLE);
                            startCountdown(1L);
                        }
                        break;
                    }
                }
            });
        } else {
            // Routes to the guide without starting any countdown, so countdown stays null and the
            // skip label is hidden.
            skipText.setVisibility(View.INVISIBLE);
            splashHolder.setVisibility(View.VISIBLE);
            GuideRoutes.navigateToGuide();
            finish();
        }
    }

    /**
     * Takes milliseconds, while ticks report seconds to the skip label. The skip listener is
     * attached only here, so the label does nothing until the ad response arrives.
     */
    private void startCountdown(Long millis) {
        countdown = new CountdownHelper(millis);
        countdown.startCountdown(new CountdownHelper.CountdownListener() {
            @Override
            public void onTick2(long seconds) {
                skipText.setText("跳过" + seconds + "秒");
            }

            @Override
            public void onFinish2() {
                finishSplash();
            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Throttled taps are tracked but ignored. An accepted tap cancels the running
                // countdown before leaving through finishSplash.
                if (!ClickThrottle.isIntervalPassed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ClickThrottle.markTriggered();
                if (countdown != null) {
                    countdown.cancelCountdown();
                }
                finishSplash();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shared exit for the countdown end and skip: opens the main screen with no arguments and
     * finishes this activity.
     */
    private void finishSplash() {
        CommonRoutes.navigateToMain(null);
        finish();
    }
}
