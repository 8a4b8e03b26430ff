/*
 * Guide screen that gets a list of guide pages from the view model and shows them as a non-looping
 * image banner with a row of page indicators, a next button and a skip button. The buttons stay
 * invisible until a non-empty list arrives. An empty list or an error goes straight to the main
 * screen and closes this activity. Each page change updates the indicator and rewires the next
 * button. That button advances one page, or on the last page finishes the guide the same way skip
 * does.
 */
package com.pririrex.ydl.page.splash;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.GuideActivityBinding;
import app.route.CommonRoutes;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.SplashAdData;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import viewmodel.SystemSetViewModel;
import indicator.IndicatorAdapter;

import java.util.List;

/**
 * 引导页
 */
@Route(path = "/app/GuideActivity")
public class GuideActivity extends BaseActivity<GuideActivityBinding> {
    /**
     * Created in onPreInit; initData dereferences it, so onPreInit must have run before initData.
     */
    private SystemSetViewModel viewModel;
    /**
     * Assigned only in setupIndicator, but used by the banner's page listener; initData therefore
     * calls setupIndicator before setupBanner.
     */
    private IndicatorAdapter indicatorAdapter;

    /**
     * Shared exit for skip, the last-page button, empty data and errors: opens the main screen
     * with no arguments and removes this activity.
     */
    private void finishGuide() {
        CommonRoutes.navigateToMain(null);
        finish();
    }

    private void setupBanner(List<SplashAdData> list) {
        // A null or empty list ends the guide instead of showing an empty banner.
        if (list == null || list.size() <= 0) {
            finishGuide();
            return;
        }
        Banner<SplashAdData, BannerImageAdapter<SplashAdData>> banner = binding.banner;
        banner.setAdapter(new BannerImageAdapter<SplashAdData>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, SplashAdData data, int position, int size) {
                GlideImageLoader.loadPlaceholderImage(banner.getContext(), data.getImgUrl(), holder.imageView);
            }
        }, false);
        banner.isAutoLoop(false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, with 3 pages, selecting index 2 marks the third indicator and turns
                // the next button into the finish button.
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
                updateNextButton(position, list, banner);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupIndicator(List<SplashAdData> list) {
        if (list != null && list.size() > 0) {
            binding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            indicatorAdapter = new IndicatorAdapter();
            binding.rvIndicator.setAdapter(indicatorAdapter);
            // Index 0 is selected and the button is configured for it directly, so it is correct
            // before any page change. With a one-page list, index 0 is already the last, so the
            // first tap finishes the guide.
            indicatorAdapter.setSelectedPosition(0);
            indicatorAdapter.setNewInstance(list);
            updateNextButton(0, list, binding.banner);
        }
    }

    /**
     * INVISIBLE rather than GONE, so hidden controls keep their layout space.
     */
    private void setButtonsVisible(boolean b) {
        binding.btnNext.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        binding.rvIndicator.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        binding.btnSkip.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateNextButton(int position, List<SplashAdData> list, final Banner<SplashAdData, BannerImageAdapter<SplashAdData>> bannerView) {
        // b is true only on the last index. With 4 pages, positions 0 to 2 get the next-step
        // label, and position 3 gets the finish label, color and background.
        final boolean b = position == list.size() - 1;
        binding.btnNext.setText(b ? "立即体验" : "下一步");
        binding.btnNext.setTextColor(Color.parseColor(b ? "#FFFFFFFF" : "#FF9C112A"));
        binding.btnNext.setBackgroundResource(b ? R.drawable.bg_9b1127_f595a7_12_shape : R.drawable.bg_9c112a_12_shape);
        // A new listener replaces the old one on each call. It captures that page's b, so the one
        // button serves both actions.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps within the shared throttle interval are still reported to the tracker but
                // do nothing else. markTriggered starts a new interval before the action runs.
                if (!ClickThrottle.isIntervalPassed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ClickThrottle.markTriggered();
                if (b) {
                    finishGuide();
                } else {
                    // Smoothly scrolls one past the banner's current item; the resulting page
                    // selection then rewires this button for the new page.
                    bannerView.setCurrentItem(bannerView.getCurrentItem() + 1, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "产品引导页";
    }

    @Override
    protected void initData() {
        super.initData();
        // The observer is bound to this activity's lifecycle. Only SUCCESS and ERROR are handled;
        // any other status leaves the screen as it is, with the buttons invisible.
        viewModel.getGuidePages().observe(this, new Observer<BaseResponse<List<SplashAdData>>>() {
            @Override
            public void onChanged(BaseResponse<List<SplashAdData>> listBaseResponse) {
                switch (listBaseResponse.getStatus()) {
                    case SUCCESS: {
                        // The buttons become visible before the indicator and banner are built.
                        // The indicator must come first because the banner's page listener uses
                        // indicatorAdapter.
                        if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                            setButtonsVisible(true);
                            setupIndicator(listBaseResponse.getData());
                            setupBanner(listBaseResponse.getData());
                        } else {
                            finishGuide();
                            setButtonsVisible(false);
                        }
                    }
                    break;
                    case ERROR: {
                        setButtonsVisible(false);
                        finishGuide();
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Skip is wired at once but stays invisible until a non-empty list arrives.
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finishGuide();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
        super.onReadArguments(bundle);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // The view model must exist before initData observes it. The toolbar is fitted under the
        // status bar with its back arrow hidden, and the buttons start hidden until data arrives.
        viewModel = new ViewModelProvider(this).get(SystemSetViewModel.class);
        ImmersionBar.setTitleBar(this, binding.toolbar.constraintTab);
        binding.toolbar.ivBack.setVisibility(View.GONE);
        setButtonsVisible(false);
    }
}
