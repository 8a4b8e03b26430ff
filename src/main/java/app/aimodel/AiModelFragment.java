/*
 * Shows the AI model page: an ad banner on top and four prediction sections, each with a hit-rate
 * line and a two-column grid of matches. initView creates a fragment-scoped AiModelViewModel and
 * starts both requests. onFirstResume then observes the ad and AI-data LiveData; because LiveData
 * hands a new observer its latest value, a result that arrived before observing is still shown.
 * The ad observer filters and binds the banner, the data observer fills each section and drives
 * the shared loading dialog, and initData links each section's header row to a web page.
 */
package app.aimodel;

import app.ad.AdHelper;
import app.ai.AiMatchAdapter;
import app.ai.AiResultAdapter;
import app.ai.AiTagAdapter;
import app.ai.AiTodayAdapter;
import app.binding.AiModelFragmentBinding;
import loading.LoadingDialogHelper;
import app.ui.base.BaseBindingFragment;
import app.viewmodel.AiModelViewModel;
import app.web.WebUrls;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.dialog.ad.AdData;
import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.dialog.ad.AdRouterData;
import com.pririrex.ydl.dialog.ad.FactData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.ai.bean.AIDataBean;
import com.pririrex.ydl.page.ai.bean.AIModelBean;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class AiModelFragment extends BaseBindingFragment<AiModelFragmentBinding> {

    /**
     * Assigned in initView and read in onFirstResume, so initView must run before the observers
     * are attached.
     */
    private AiModelViewModel viewModel;

    @Override
    protected String getPageTitle() {
        return "AI模型";
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A colour of 0 is fully transparent, so the page background shows through the toolbar; 8
        // below is View.GONE, which hides the back button and frees its space.
        binding.toolbar.getRoot().setBackgroundColor(0);
        binding.toolbar.tvTitle.setText("AI模型");
        binding.toolbar.ivBack.setVisibility(8);
        // Pads the toolbar's tab container by the status bar height so the title sits below the
        // status bar.
        ImmersionBar.setTitleBar(requireActivity(), binding.toolbar.constraintTab);
    }

    @Override
    protected void initData() {
        super.initData();
        // applySingleDebouncing drops rapid repeat taps, so one tap opens one page; the click is
        // reported to Sensors tracking after the page is opened. This row heads the section fed by
        // _$4.
        ClickUtils.applySingleDebouncing(binding.lyLmyj, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                WebUrls.openUnpopularList();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern for the row heading the section fed by _$3.
        ClickUtils.applySingleDebouncing(binding.lySjqb, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                WebUrls.openDataReport();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern for the row heading the section fed by _$6.
        ClickUtils.applySingleDebouncing(binding.lyJx2c1, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                WebUrls.openTendency();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern for the row heading the section fed by _$5.
        ClickUtils.applySingleDebouncing(binding.lyMlsh, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                WebUrls.openKillList();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // The ViewModel is owned by this fragment, so it lasts as long as the fragment does; the
        // two requests start here, before any observer is attached.
        viewModel = new ViewModelProvider(this).get(AiModelViewModel.class);
        viewModel.fetchAds();
        viewModel.fetchAiData();
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        // Observed with the fragment as lifecycle owner; each BaseResponse carries a status that
        // picks the branch below.
        viewModel.adInfoLiveData.observe(this, new Observer<BaseResponse<AdInfoData>>() {
            @Override
            public void onChanged(BaseResponse<AdInfoData> resource) {
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        List<AdData> ad = resource.getData().getAd();
                        // Ads for this page (page 6), collected from last to first
                        List<AdData> data = new ArrayList<>();
                        // For example, server order [A page 6, B page 3, C page 6] gives [C, A],
                        // so the banner shows the page-6 ads in reverse order.
                        for (int i = ad.size() - 1; i >= 0; i--) {
                            AdData adData = ad.get(i);
                            if (adData.getPPage() == 6) {
                                data.add(adData);
                            }
                        }
                        // With no page-6 ads the banner is hidden (8 is View.GONE) and the switch
                        // ends; the 0 below makes it visible again on a later successful result.
                        if (data.size() <= 0) {
                            binding.banner.setVisibility(8);
                            break;
                        }
                        binding.banner.setVisibility(0);
                        FactData fact = resource.getData().getFact();
                        // User segment reported with each ad click
                        String userTag = "未知用户类型";
                        // There are three outcomes. With no fact, the default label stays. A fact
                        // with a user id gives the paid or unpaid logged-in label depending on
                        // whether payCount is above 0; for example, payCount 2 gives the paid one.
                        // A fact without a user id gives the logged-out label.
                        if (fact != null) {
                            if (fact.getUserId() != null) {
                                userTag = fact.getPayCount() > 0 ? "登录已消费" : "登录未消费";
                            } else {
                                userTag = "未登录";
                            }
                        }
                        Banner banner = binding.banner;
                        // Copied into an effectively final local because the click lambda below
                        // captures it.
                        String finalUserTag = userTag;
                        banner.setAdapter(new BannerImageAdapter<AdData>(data) {
                            @Override
                            public void onBindView(BannerImageHolder holder, AdData item, int position, int size) {
                                // Loads each ad's image into the page's image view, with a
                                // placeholder shown until the image arrives.
                                GlideImageLoader.loadPlaceholderImage(banner.getContext(), item.getAvImg(), holder.imageView);
                            }
                        }).setIndicator(new CircleIndicator(banner.getContext()));
                        // On a tap, the ad's router string is parsed as JSON into AdRouterData and
                        // handed to AdHelper. The click is then reported twice: as an ad click
                        // with type, page, position, user label and title, and as a banner click
                        // on this page with title and id.
                        banner.setOnBannerListener((OnBannerListener<AdData>) (item, position) -> {
                            String router = item.getRouter();
                            AdRouterData routerData = new Gson().fromJson(router, AdRouterData.class);
                            AdHelper.handleRouterAction(routerData);
                            SensorsHelper.appAdClick(item.getAvType(), item.getPPage(), item.getPPosition(), finalUserTag, item.getTitle(), 1);
                            SensorsHelper.appBannerClick("AI模型", item.getTitle(), item.getId());
                        });
                        break;
                    }
                    case ERROR:
                        // A failed ad request hides the banner; other statuses leave it as it is.
                        binding.banner.setVisibility(8);
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.aiDataLiveData.observe(this, new Observer<BaseResponse<AIDataBean>>() {
            @Override
            public void onChanged(BaseResponse<AIDataBean> resource) {
                // SUCCESS fills the sections and closes the loading dialog, LOADING opens it, and
                // ERROR closes it. A dialog opened on LOADING is closed again by a later SUCCESS
                // or ERROR.
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // Each section is filled only when its part is present. Sections 3, 4
                        // and 5 are checked for null and for a stat.
                        if (resource.getData().getData() != null) {
                            AIModelBean modelBean = resource.getData().getData();
                                if (modelBean.get_$4() != null && modelBean.get_$4().getStat() != null) {
                                    // For example, a count of 5 gives 近7日抓冷成功5次. indexOf finds 成功
                                    // at 5, and adding its 2 characters gives 7, so the span
                                    // colours 5次, the count plus the last character.
                                    String hitRateText = "近7日抓冷成功" + modelBean.get_$4().getStat().getRecentRedCount() + "次";
                                    SpannableString ss = new SpannableString(hitRateText);
                                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDB6965")), hitRateText.indexOf("成功") + 2, hitRateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    binding.tvLmyjHitRate.setText(ss);
                                    BaseQuickAdapter<AIModelBean._$4Bean.MatchsDataBeanX, BaseViewHolder> aiLmyjAdapter = new AiMatchAdapter();
                                    aiLmyjAdapter.setNewInstance(modelBean.get_$4().getMatchsData());
                                    // Each section's match list is shown in a two-column grid with
                                    // its own adapter type.
                                    binding.rvLmyj.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                    binding.rvLmyj.setAdapter(aiLmyjAdapter);
                                }
                                if (modelBean.get_$3() != null && modelBean.get_$3().getStat() != null) {
                                    // The float cast makes the division fractional before scaling.
                                    // For example, 7 red out of 9 gives 0.777 × 100 = 77.8, which
                                    // rounds to 78, so the text reads 近七日准确率78%; 准确率 starts at 3,
                                    // and adding 3 gives 6, so 78% is coloured.
                                    String hitRateText = "近七日准确率" + Math.round((float) modelBean.get_$3().getStat().getRecentRedCount() / modelBean.get_$3().getStat().getRecentCount() * 100) + "%";
                                    SpannableString ss = new SpannableString(hitRateText);
                                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDB6965")), hitRateText.indexOf("准确率") + 3, hitRateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    binding.tvSjqbHitRate.setText(ss);
                                    BaseQuickAdapter<AIModelBean._$3Bean.MatchsDataBean, BaseViewHolder> aiSjqbAdapter = new AiTagAdapter();
                                    aiSjqbAdapter.setNewInstance(modelBean.get_$3().getMatchsData());
                                    binding.rvSjqb.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                    binding.rvSjqb.setAdapter(aiSjqbAdapter);
                                }

                                if (modelBean.get_$6() != null) {
                                    // This section uses a fixed label and has no stat check, so it
                                    // is filled whenever _$6 is present.
                                    binding.tvJx2c1HitRate.setText("今日推荐");
                                    BaseQuickAdapter<AIModelBean._$6Bean.MatchsDataBeanXXX, BaseViewHolder> aiJx2c1Adapter = new AiTodayAdapter();
                                    aiJx2c1Adapter.setNewInstance(modelBean.get_$6().getMatchsData());
                                    binding.rvJx2c1.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                    binding.rvJx2c1.setAdapter(aiJx2c1Adapter);
                                }

                                if (modelBean.get_$5() != null && modelBean.get_$5().getStat() != null) {
                                    // Uses all-time counts instead of recent ones. For example, 45
                                    // wins out of 60 gives 75, so the text reads 历史准确率75%; 准确率
                                    // starts at 2, and adding 3 gives 5, so 75% is coloured.
                                    String hitRateText = "历史准确率" + Math.round((float) modelBean.get_$5().getStat().getAllWinCount() / modelBean.get_$5().getStat().getAllCount() * 100) + "%";
                                    SpannableString ss = new SpannableString(hitRateText);
                                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDB6965")), hitRateText.indexOf("准确率") + 3, hitRateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    binding.tvMlshHitRate.setText(ss);
                                    BaseQuickAdapter<AIModelBean._$5Bean.MatchsDataBeanXX, BaseViewHolder> aiMlshAdapter = new AiResultAdapter();
                                    aiMlshAdapter.setNewInstance(modelBean.get_$5().getMatchsData());
                                    binding.rvMlsh.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                    binding.rvMlsh.setAdapter(aiMlshAdapter);
                                }
                        }
                        // Closed even when the response has no data, so the dialog opened on
                        // LOADING does not stay up.
                        LoadingDialogHelper.getInstance().dismiss(requireActivity());
                        break;
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(requireActivity());
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(requireActivity());
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
