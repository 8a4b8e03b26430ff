/*
 * Builds the "mine" page: a header with the user's profile, balance and counters, an ad banner,
 * and a grid of service entries held in serviceList. Each time the page resumes, a logged-out user
 * gets a reset header, while a logged-in user triggers several loads on the fragment-scoped view
 * model. The first resume registers LiveData observers that turn those responses into view updates
 * and grid changes. Grid entries are found and dispatched by their display name, so the names used
 * in initServiceList, addServiceItem, the badge setters and the item-click switch must match
 * exactly. The unread message total and the customer-service flag are combined into one app-wide
 * event.
 */
package app.mine;

import app.binding.MineFragmentBinding;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ad.AdHelper;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.dialog.ad.AdData;
import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.dialog.ad.AdRouterData;
import com.pririrex.ydl.dialog.ad.FactData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.entities.NewPersonActivityInfo;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainActivityMsgCount;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.page.home.data.MinePurchasedAiBean;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.mine.data.MyMessageData;
import com.pririrex.ydl.page.mine.data.OnlineMsgData;
import com.pririrex.ydl.page.mine.data.OnlineReciverData;
import com.pririrex.ydl.page.mine.data.ServiceData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.utils.MMUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.web.WebUrls;

import app.list.ServiceListAdapter;

import app.route.AccountRoutes;
import app.route.ExpertRoutes;
import app.route.LoginRoutes;
import app.route.SettingRoutes;
import app.route.ShopRoutes;
import app.route.UserCenterRoutes;

import app.mine2.UserCenterViewModel;

import loading.LoadingDialogHelper;

import app.ui.base.BaseBindingFragment;

/**
 * Grid items are matched by their visible label throughout, so a renamed label must be changed in
 * every place that looks it up.
 */
public class MineFragment extends BaseBindingFragment<MineFragmentBinding> {

    /**
     * Cached font for the balance text, filled lazily by loadFont and reused on every later call.
     */
    private Typeface typeface;

    private ServiceListAdapter serviceAdapter;
    /**
     * The adapter receives this same list in initView, and every change below is followed by
     * setServices plus notifyDataSetChanged to keep the grid in step.
     */
    private final List<ServiceData> serviceList = new ArrayList<>();
    private UserCenterViewModel viewModel;
    /**
     * Holds the payload of the last successful user-info response; it is only overwritten on
     * success, never cleared on error.
     */
    private UserInfo.UserData userData;
    // 消息数量
    private int msgCount;

    /**
     * Set by the customer-service observer and combined with msgCount, so either one can turn the
     * main-screen unread flag on.
     */
    private boolean hasOnlineMsg; // 是否有实时更新数据


    /**
     * Inserts the role entry at the top of the grid after dropping any earlier role entry. For
     * example, if a non-expert becomes an expert, [成为专家, 我的资料, ...] turns into [发布解读, 我的资料, ...],
     * so repeated user-info successes do not pile up entries.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void addServiceItem(String name, int drawableRes) {
        removePublishAndExpertItems();
        serviceList.add(0, new ServiceData(name, getResources().getDrawable(drawableRes), 0));
        serviceAdapter.setServices(serviceList);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Removes at most one item, the first whose name is either role label, then stops. The adapter
     * is refreshed only when an item was actually removed.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void removePublishAndExpertItems() {
        for(int i = 0; i < serviceList.size(); i++){
            if(serviceList.get(i).getName().equals("发布解读") || serviceList.get(i).getName().equals("成为专家")){
                serviceList.remove(i);
                serviceAdapter.setServices(serviceList);
                serviceAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Loads the bundled font once through ResourcesCompat, which needs a non-null context, and
     * returns the cached instance afterwards.
     */
    private Typeface loadFont() {
        if (typeface != null) return typeface;
        return typeface = ResourcesCompat.getFont(getContext(), R.font.opposans_h);
    }

    /**
     * Resets the grid to the seven base entries in a fixed order. Any role entry or badge count
     * set earlier is lost, because clear() drops every item.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initServiceList() {
        serviceList.clear();
        serviceList.add(new ServiceData("我的资料", getResources().getDrawable(R.mipmap.icon_mine_personal_center_black), 0));
        serviceList.add(new ServiceData("我的卡券", getResources().getDrawable(R.mipmap.icon_mine_card_black), 0));
        serviceList.add(new ServiceData("套餐商城", getResources().getDrawable(R.mipmap.icon_mine_shop), 0));
        serviceList.add(new ServiceData("我的比赛", getResources().getDrawable(R.mipmap.icon_mine_match), 0));
        serviceList.add(new ServiceData("关注专家", getResources().getDrawable(R.mipmap.icon_mine_attention_black), 0));
        serviceList.add(new ServiceData("在线客服", getResources().getDrawable(R.mipmap.icon_mine_online_customer_service), 0));
        serviceList.add(new ServiceData("帮助中心", getResources().getDrawable(R.mipmap.icon_mine_help_center), 0));
        serviceAdapter.setServices(serviceList);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Starts empty and is replaced on each user-info success. The customer-service click passes it
     * on, so before the first success it sends an empty string.
     */
    private String headshotUrl = "";


    /**
     * Maps a user-info response onto the header. LOADING shows the shared loading dialog, ERROR
     * falls back to the logged-out layout and hides the dialog, and SUCCESS hides the dialog and
     * fills every header field from the payload. Any other status is ignored.
     */
    private void handleUserResponse(BaseResponse response) {
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(requireActivity());
                break;
            case ERROR:
                // The reset runs before the dialog is dismissed, so the logged-out layout is
                // already in place when the dialog disappears.
                showLoggedOutState();
                LoadingDialogHelper.getInstance().dismiss(requireActivity());
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(requireActivity());
                //已登录
                binding.clLogined.setVisibility(View.VISIBLE);
                binding.llNoLogin.setVisibility(View.GONE);
                // The cast assumes the user-info LiveData always carries a UserInfo.UserData on
                // success.
                userData = (UserInfo.UserData) response.getData();
                // A null headshot clears the previously stored URL. The same field is also passed
                // to the online customer service page.
                headshotUrl = "";
                if (userData.getHeadshot() != null) {
                    headshotUrl = userData.getHeadshot();
                }
                // The name starts as an empty string, so the text view is always set. A null
                // nickname shows blank and leaves the stored nickname unchanged.
                String name = "";
                if (userData.getNickname() != null) {
                    name = userData.getNickname();
                    MMUtils.appUserInfo().put("nickname", name);
                }
                // A null balance falls back to "0.00" below, which also keeps the later parse of
                // the shown text at zero.
                String balance = null;
                if (userData.getBalance() != null) {
                    balance = userData.getBalance();
                }
                // Only the value 1 takes the expert branch; any other value is treated as a
                // non-expert.
                int isExperts = 0;
                if (!TextUtils.isEmpty("" + userData.getIsExpert())) {
                    isExperts = userData.getIsExpert(); //是否专家 1:是 0否
                }
                GlideImageLoader.loadAvatar(requireContext(), headshotUrl, binding.ivHeadPic);
                if (name != null) {
                    binding.tvName.setText(name);
                }
                binding.tvDiamondNum.setTypeface(loadFont());
                if (balance != null) {
                    binding.tvDiamondNum.setText(balance);
                } else {
                    binding.tvDiamondNum.setText("0.00");
                }
                // Experts see the publish entry, the publish counter and the review row. Everyone
                // else sees the apply-to-be-expert entry, and the counter and row are hidden.
                if (isExperts == 1) {//专家角色
                    addServiceItem("发布解读", R.mipmap.icon_mine_publish_commend_black);
                    binding.llMyCommend.setVisibility(View.VISIBLE);
                    binding.vLine2.setVisibility(View.VISIBLE);
                    binding.tvPublishNum.setVisibility(View.VISIBLE);
                    // Reads back the text just set rather than the raw balance. For example,
                    // "12.50" parses to 12.5 and shows the withdraw button, while the "0.00"
                    // fallback hides it. The text must stay a plain decimal for this parse.
                    if (Double.parseDouble(binding.tvDiamondNum.getText().toString()) > 0) {
                        binding.tvWithdraw.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvWithdraw.setVisibility(View.INVISIBLE);
                    }
                } else {
                    addServiceItem("成为专家", R.mipmap.icon_become_expert);
                    binding.llMyCommend.setVisibility(View.GONE);
                    binding.vLine2.setVisibility(View.INVISIBLE);
                    binding.tvPublishNum.setVisibility(View.GONE);
                    binding.tvWithdraw.setVisibility(View.INVISIBLE);
                }
                // A negative count keeps the "0 关注" default, and a non-negative one replaces it,
                // so 15 gives "15 关注".
                String focus_number = "0 关注";
                if (!TextUtils.isEmpty("" + userData.getFollowCount())) {
                    if (userData.getFollowCount() >= 0) {
                        focus_number = userData.getFollowCount() + " 关注";
                    }
                }
                SpannableString spannabl = new SpannableString(focus_number);
                // The suffix " 关注" is three characters, so length minus 3 covers only the number.
                // For "15 关注" (length 5) the color and bold spans cover indices 0 to 2, which is
                // "15". The suffix length must stay at three for this to hold.
                spannabl.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_FF3D3D3D)), 0, focus_number.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannabl.setSpan(new StyleSpan(Typeface.BOLD), 0, focus_number.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvAttentionNum.setText(spannabl);
                // Follows the same rule as the follow counter: negative counts show "0 粉丝", and
                // the bold, colored span covers only the digits.
                String fans_number = "0 粉丝";
                if (!TextUtils.isEmpty("" + userData.getFansCount())) {
                    if (userData.getFansCount() >= 0) {
                        fans_number = userData.getFansCount() + " 粉丝";
                    }
                }
                SpannableString spannablFans = new SpannableString(fans_number);
                spannablFans.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_FF3D3D3D)), 0, fans_number.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablFans.setSpan(new StyleSpan(Typeface.BOLD), 0, fans_number.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvFansNum.setText(spannablFans);

                // Follows the same three-character-suffix rule as the counters above. The view it
                // fills is visible only in the expert branch.
                String recommend_number = "0 发布";
                if (!TextUtils.isEmpty("" + userData.getRecommendCount())) {
                    if (userData.getRecommendCount() >= 0) {
                        recommend_number = userData.getRecommendCount() + " 发布";
                    }
                }
                SpannableString spannablRecommend = new SpannableString(recommend_number);
                spannablRecommend.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_FF3D3D3D)), 0, recommend_number.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablRecommend.setSpan(new StyleSpan(Typeface.BOLD), 0, recommend_number.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvPublishNum.setText(spannablRecommend);

                //设置用户等级
                binding.liGrade.createGradeView(userData.getUserLevels());

                // Puts the coupon count on the "我的卡券" grid badge through setCouponNum, the same
                // setter the logged-out reset uses with 0.
                if (!TextUtils.isEmpty("" + userData.getCouponCount())) {//设置卡券角标
                    setCouponNum(userData.getCouponCount());
                }
                break;
        }
    }

    //设置福利角标
    private void setWelfareNum(int couponCount) {
        // Writes the count onto the "福利中心" entry. The base grid has no such entry, so unless one
        // is added the loop finds nothing and only the adapter refresh runs.
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).getName().equals("福利中心")) {
                serviceList.get(i).setNum(couponCount);
                break;
            }
        }
        serviceAdapter.setServices(serviceList);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the recharge destination in the recharge click handler; it is updated only by a
     * successful new-person response with data.
     */
    private boolean canJoinActivity = false;

    // 我的福利
    private void handleWelfareResponse(BaseResponse baseResponse) {
        // Non-success responses leave the badge as it was. On success the payload is unboxed as an
        // int count.
        if (baseResponse.getStatus() == BaseResponseStatus.SUCCESS) {
            setWelfareNum((int) baseResponse.getData());
        }
    }

    /**
     * A success with null data keeps the previous canJoinActivity value instead of resetting it to
     * false.
     */
    private void handleNewPersonResponse(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == BaseResponseStatus.SUCCESS) {
            if (baseResponse.getData() != null) {
                canJoinActivity = ((NewPersonActivityInfo) baseResponse.getData()).isCanJoin();
            }
        }
    }

    /**
     * Handles a banner tap. It parses the ad's router JSON string with Gson into AdRouterData,
     * hands that to the ad helper for navigation, then records two analytics events tagged with
     * the user type computed when the banner was built.
     */
    private static void onAdClick(String userType, AdData adData, int position) {
        String router = adData.getRouter();
        // The router field must hold JSON matching AdRouterData; the parsed object is passed on as
        // is, without a null check.
        AdRouterData adRouterData = new Gson().fromJson(router, AdRouterData.class);
        AdHelper.handleRouterAction(adRouterData);
        //神策埋点
        SensorsHelper.appAdClick(adData.getAvType(),
                adData.getPPage(), adData.getPPosition(), userType, adData.getTitle(), 1);
        // The page name passed here matches the one returned by getPageTitle.
        SensorsHelper.appBannerClick("我的页面", adData.getTitle(), adData.getId());
    }
    /**
     * 处理广告
     */
    private void handleAdResponse(BaseResponse response) {
        // A null response is ignored, so the banner keeps its current visibility.
        if(response == null){
            return;
        }
        // LOADING leaves the banner untouched, ERROR hides it, and SUCCESS rebuilds it from the
        // filtered ads.
        switch (response.getStatus()) {
            case LOADING:
                break;
            case ERROR:
                binding.bannerAd.setVisibility(View.GONE);
                break;
            case SUCCESS:
                // Missing data or a missing ad list hides the banner and returns before any
                // adapter work.
                if (response.getData() == null || ((AdInfoData) response.getData()).getAd() == null) {
                    binding.bannerAd.setVisibility(View.GONE);
                    return;
                }
                 List<AdData> ads = ((AdInfoData)response.getData()).getAd();
                List<AdData> list = new ArrayList<>();
                // Walks the list backwards, so matching ads end up in reverse server order. For
                // example, ads [A(page 9), B(page 3), C(page 9)] give the banner list [C, A].
                for (int i = ads.size() - 1; i >= 0; i--) {
                    AdData ad = ads.get(i);
                    if (ad.getPPage() == 9) {//我的页面
                        list.add(ad);
                    }
                }
                // An empty filtered list hides the banner and breaks out, so no adapter or
                // listener is installed.
                if (list.size() > 0) binding.bannerAd.setVisibility(View.VISIBLE);
                else {
                    binding.bannerAd.setVisibility(View.GONE);
                    break;
                }

                FactData factData = ((AdInfoData)response.getData()).getFact();
                // Derives the analytics user type from the fact data. It is "未知用户类型" when fact
                // data is absent, "未登录" when there is no user id, "登录已消费" when the pay count is
                // above 0, and "登录未消费" otherwise.
                String userType = "未知用户类型";
                if(factData != null){
                    if(factData.getUserId() == null){
                        userType = "未登录";
                    }else{
                        if(factData.getPayCount() > 0){
                            userType = "登录已消费";
                        }else{
                            userType = "登录未消费";
                        }
                    }
                }

                Banner banner = binding.bannerAd;
                // A new image adapter over the filtered list is built on every success. Each slide
                // loads its image with a placeholder, and a circle indicator shows the slide
                // position.
                banner.setAdapter(new BannerImageAdapter<AdData>(list) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdData data, int position, int size) {
                            GlideImageLoader.loadPlaceholderImage(banner.getContext(), data.getAvImg(), holder.imageView);
                        }
                    }).setIndicator(new CircleIndicator(banner.getContext()));
                    // The lambda below needs an effectively final copy, because userType is
                    // reassigned above.
                    String finalUserType = userType;
                banner.setOnBannerListener((data, position) -> {
                        onAdClick(finalUserType, (AdData) data, (int) position);
                    });
                break;
        }
    }


    /**
     * Resets the header and grid to the logged-out look. It does not clear userData or
     * headshotUrl, so those keep the last logged-in values.
     */
    @SuppressLint("SetTextI18n")
    private void showLoggedOutState() {
        binding.clLogined.setVisibility(View.INVISIBLE);
        binding.llNoLogin.setVisibility(View.VISIBLE);
        binding.llMyCommend.setVisibility(View.GONE);  //发布解读
        binding.ivHeadPic.setImageResource(R.mipmap.icon_head_pic_mine);
        binding.tvDiamondNum.setText("0.00");
        binding.tvDiamondNum.setTypeface(loadFont());
        // Drops the role entry, so a logged-out grid has only the base entries, with the coupon
        // badge reset to 0 on the next line.
        removePublishAndExpertItems();
        setCouponNum(0); //设置卡券角标
    }

    /**
     * Updates the badge on the first "我的卡券" entry, then refreshes the grid. With no matching
     * entry, only the refresh happens.
     */
    private void setCouponNum(int num) {
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).getName().equals("我的卡券")) {
                serviceList.get(i).setNum(num);
                break;
            }
        }
        serviceAdapter.setServices(serviceList);
        serviceAdapter.notifyDataSetChanged();
    }
    /**
     * Opens the followed-experts page only when the shared click throttle allows it, and marks the
     * click so rapid repeat taps are dropped.
     */
    @SensorsDataInstrumented
    private static void onAttentionClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            ExpertRoutes.navigateToExpertFollow();
        }

        // The analytics click record runs even when the throttle suppressed navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private static void onPublishClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            UserCenterRoutes.navigateToMyRecommend();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Unlike the handlers above, this one opens its web page without the click throttle.
     */
    @SensorsDataInstrumented
    private static void onModelPackageClick(View v) {
        WebUrls.openPolymerization("我的页");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private static void onShopClick(View v) {
        ShopRoutes.navigateToShopMine();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Page name reported to the base fragment; the ad click analytics use the same value.
     */
    @Override
    protected String getPageTitle() {
        return "我的页面";
    }

    /**
     * Runs once, on the first resume. It starts the ad load and subscribes every view-model stream
     * with this fragment as lifecycle owner, so updates stop when the owner is inactive.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @SuppressLint("SetTextI18n")
    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // The ad request is started before its observer is added at the end of this method.
        // LiveData still delivers the latest value to an observer added while the owner is active,
        // so the banner does not miss the result.
        viewModel.loadAd();
        viewModel.userInfoLiveData.observe(this, this::handleUserResponse);
        viewModel.messageLiveData.observe(this, new Observer<BaseResponse<MyMessageData>>() {
            @Override
            public void onChanged(BaseResponse<MyMessageData> response) {
                if (response.getData() != null) {
                    MyMessageData data = response.getData();

                    // The total is rebuilt from zero on each message response, so old counts never
                    // accumulate. The customer-service observer reads this field later.
                    msgCount = 0;
                    // Each of the three unread counts is added only when it is above 0, and each
                    // source is skipped when its info object is null.
                    if (data.getRecommendInfo() != null && !TextUtils.isEmpty("" + data.getRecommendInfo().getRecommendMsgUnreadCount())) {
                        if (data.getRecommendInfo().getRecommendMsgUnreadCount() > 0) {
                            msgCount += data.getRecommendInfo().getRecommendMsgUnreadCount();
                        }
                    }
                    if (data.getSystemInfo() != null && !TextUtils.isEmpty("" + data.getSystemInfo().getSystemMsgUnreadCount())) {
                        if (data.getSystemInfo().getSystemMsgUnreadCount() > 0) {
                            msgCount += data.getSystemInfo().getSystemMsgUnreadCount();
                        }
                    }
                    if (data.getIfficialInfo() != null && !TextUtils.isEmpty("" + data.getIfficialInfo().getIfficialMsgUnreadCount())) {
                        if (data.getIfficialInfo().getIfficialMsgUnreadCount() > 0) {
                            msgCount += data.getIfficialInfo().getIfficialMsgUnreadCount();
                        }
                    }
                    // Totals above 99 are capped for display only. For example, 40 + 50 + 20 = 110
                    // shows "99+ 消息", while msgCount itself stays 110 for the event below.
                    String msgNum = String.valueOf(msgCount);
                    if (msgCount > 99) {
                        msgNum = "99+";
                    }
                    String messageCount = msgNum + " 消息";
                    SpannableString spannableString = new SpannableString(messageCount);
                    // The suffix " 消息" is three characters, so the span covers only the count. For
                    // "99+ 消息" (length 6) that is indices 0 to 3, which is "99+".
                    spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_FF3D3D3D)), 0, messageCount.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, messageCount.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvMsgNum.setText(spannableString);
                    // Tells the main screen whether anything is unread, counting unread messages
                    // and the pending customer-service flag together.
                    EventBusHelperKt.postEvent(new MainActivityMsgCount(msgCount > 0 || hasOnlineMsg ? true : false));
                }
            }
        });
        viewModel.countLiveData.observe(this, this::handleWelfareResponse);
        viewModel.newPersonLiveData.observe(this, this::handleNewPersonResponse);
        viewModel.purchasedAiLiveData.observe(this, new Observer<BaseResponse<MinePurchasedAiBean>>() {
            @Override
            public void onChanged(BaseResponse<MinePurchasedAiBean> BaseResponse) {
                // Hidden first, so the row reflects only the latest response; non-success or empty
                // data leaves it hidden.
                binding.llModelPackage.setVisibility(View.GONE);
                if (BaseResponse.getStatus() == BaseResponseStatus.SUCCESS) {
                    if (BaseResponse.getData() != null) {
                        // Shows the model-package row if any subscription id is in the fixed set 1
                        // to 8. For example, ids [12, 3] make it visible through 3. The break
                        // exits only the inner loop, and the outer loop still checks the rest
                        // without changing the result.
                        for (MinePurchasedAiBean.AiBean entity : ((MinePurchasedAiBean) BaseResponse.getData()).getSubscribeExpirys()) {
                            int[] ids = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
                            boolean bl = false;
                            for (int i = 0; i < ids.length; i++) {
                                if (ids[i] == entity.getId()) {
                                    binding.llModelPackage.setVisibility(View.VISIBLE); //模型包
                                    bl = true;
                                }
                                if (bl) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

        viewModel.onlineMsgLiveData.observe(this, new Observer<BaseResponse<List<OnlineMsgData.ItemsBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<OnlineMsgData.ItemsBean>> baseResponse) {
                // Reset on every response, so a failed or empty reply clears the flag. In that
                // case no event is posted here, so the main screen keeps whatever it was last
                // told.
                hasOnlineMsg = false;
                if (baseResponse.getStatus() == BaseResponseStatus.SUCCESS) {
                    if (baseResponse.getData() != null) {
                        List<OnlineMsgData.ItemsBean> itemsBeans = (List<OnlineMsgData.ItemsBean>) baseResponse.getData();
                        LogHelper.e("online", "获取实时更新数据1====" + itemsBeans.size());
                        if (itemsBeans.size() > 0) { //有在线客服反馈了信息
                            // Only the first item is considered, and only when it has a non-empty
                            // receive id.
                            if (!TextUtils.isEmpty(itemsBeans.get(0).getReceiveId())) {
                                // The stored JSON record remembers the last seen message id and
                                // whether its pending dot is still on.
                                String onlineReciverInfo = MMUtils.appCommon().getString("sp_online_reciver_info", null);
                                if (!TextUtils.isEmpty(onlineReciverInfo)) {//本地存储的有实时更新记录
                                    OnlineReciverData reciverData = new Gson().fromJson(onlineReciverInfo, OnlineReciverData.class);
                                    //判断本地与接口返回的值是否一致
                                    if (reciverData.getMsgId() == itemsBeans.get(0).getId()) {
                                        serviceAdapter.setPendingVisible(reciverData.isMsgStatus());
                                        hasOnlineMsg = reciverData.isMsgStatus();
                                    } else {
                                        // Overwrites the record with the new id marked pending,
                                        // then shows the dot on the grid.
                                        OnlineReciverData reciverDataNew = new OnlineReciverData(itemsBeans.get(0).getId(), true);
                                        MMUtils.appCommon().put("sp_online_reciver_info", new Gson().toJson(reciverDataNew));
                                        serviceAdapter.setPendingVisible(true);
                                        hasOnlineMsg = true;
                                    }
                                } else {
                                    // With no stored record, the first message seen is stored as
                                    // pending and the dot is shown.
                                    OnlineReciverData reciverData = new OnlineReciverData(itemsBeans.get(0).getId(), true);
                                    MMUtils.appCommon().put("sp_online_reciver_info", new Gson().toJson(reciverData));
                                    serviceAdapter.setPendingVisible(true);
                                    hasOnlineMsg = true;
                                }
                                // Uses the msgCount left by the last message response, which can
                                // still be 0 if that response has not arrived yet.
                                EventBusHelperKt.postEvent(new MainActivityMsgCount(msgCount > 0 || hasOnlineMsg ? true : false));
                            }
                        }
                    }
                }
            }
        });
        // Registered last, but it still receives the result of the loadAd call at the start of
        // this method.
        viewModel.adLiveData.observe(this, this::handleAdResponse);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The tab header may be absent from this layout, so the status-bar offset is applied only
        // when it is found.
        ConstraintLayout constraintLayout = binding.getRoot().findViewById(R.id.constraint_tab);
        if (constraintLayout != null) {
            ImmersionBar.setTitleBar(this,constraintLayout);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Each click handler below uses the same pattern: it proceeds only if the shared throttle
        // interval has passed, marks the click, then records the analytics click whether or not it
        // navigated.
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击

                    // The string names the page to return to after login.
                    LoginRoutes.navigateToLoginPhoneForPage("/app/MainActivity");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //消息
        binding.tvMsgNum.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击

                    // A logged-in user goes straight to the messages page. Otherwise login is
                    // opened with the messages page as its target, so the user lands there after
                    // signing in.
                    if (IMainKt.isLogined()) {  //已登录
                        UserCenterRoutes.navigateToMyMessage();
                        SensorsHelper.appMessageClick("我的页");
                    } else { //未登录
                        LoginRoutes.navigateToLoginPhoneForPage("/app/MyMessageActivity");
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //系统设置
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击

                    SettingRoutes.navigateToSystemSet();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //我的钻石
        binding.llMyDiamond.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击

                    if (IMainKt.isLogined()) {  //已登录
                        AccountRoutes.navigateToAccountDetail("");
                    } else { //未登录
                        LoginRoutes.navigateToLoginPhoneForPage("/app/AccountDetailActivity");
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //充值
        binding.llRecharge.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击
                    if (IMainKt.isLogined()) {  //已登录
                        // For a logged-in user, the new-person flag from handleNewPersonResponse
                        // chooses between the web recharge activity and the native recharge page.
                        if (canJoinActivity) {
                            WebUrls.openRechargeActivity();
                        } else {
                            AccountRoutes.navigateToRecharge();
                        }
                    } else { //未登录
                        LoginRoutes.navigateToLoginPhoneForPage("/app/RechargeActivity");
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击

                    if (IMainKt.isLogined()) {  //已登录
                        WebUrls.openWithdraw();
                    } else { //未登录
                        LoginRoutes.navigateToLoginPhoneForPage("/app/DrawMoneyActivity");
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //已购方案
        binding.llPurchasedPlans.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击

                    if (IMainKt.isLogined()) {  //已登录
                        UserCenterRoutes.navigateToPurchasedScheme();
                    } else { //未登录
                        LoginRoutes.navigateToLoginPhoneForPage("/app/PurchasedSchemeActivity");
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Dispatches on the item's display name, so each case label must equal a name used when
        // building the grid. A name with no case does nothing. Unlike the view listeners, no
        // analytics click is recorded here.
        serviceAdapter.setOnItemClickListener(new ServiceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击

                    switch (text) {
                        case "我的资料":  //我的资料
                            UserCenterRoutes.navigateToIndividualSet();
                            break;
                        case "发布解读":  //发布解读
                            WebUrls.openRecommendEdit("我的页");
                            break;
                        case "我的卡券":  //我的卡券
                            UserCenterRoutes.navigateToMyCardCoupon();
                            break;
                        case "成为专家":  //成为专家
                            WebUrls.openExpertApply("我的页");
                            break;
                        case "关注专家":  //关注专家
                            ExpertRoutes.navigateToExpertFollow();
                            break;
                        case "我的比赛":  //我的比赛
                            // Login is opened with a target name instead of a page path.
                            if (!IMainKt.isLogined()) { //未登录
                                LoginRoutes.navigateToLoginPhoneForPage("MyMatchAttention");
                            } else { //已登录
                                // For a logged-in user, no new page is opened; an event is posted
                                // asking the main screen to select tab 3.
                                EventBusHelperKt.postEvent(new MainTabSelectEvent(3));
                            }
                            break;
                        case "在线客服":  //在线客服
                            // Passes the avatar URL from the last user-info success, or an empty
                            // string if none has arrived.
                            UserCenterRoutes.navigateToOnlineCustomer(headshotUrl);
                            break;
                        case "帮助中心":  //帮助中心
                            WebUrls.openHelpCenter();
                            break;
                        case "福利中心":  //福利中心
                            UserCenterRoutes.navigateToWelfare();
                            break;
                        case "套餐商城":  //套餐商城
                            ShopRoutes.navigateToShop();
                            break;
                    }
                }
            }
        });
        //发布解读
        binding.llMyCommend.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    if (IMainKt.isLogined()) {  //已登录
                        WebUrls.openMyReview();
                    } else {  //未登录
                        LoginRoutes.navigateToLoginPhoneForPage("/app/MyRecommendActivity");
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //粉丝
        binding.tvFansNum.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();// 点击

                    UserCenterRoutes.navigateToMyFans();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //关注
        binding.tvAttentionNum.setOnClickListener(v -> onAttentionClick(v));
       
        //发布
        binding.tvPublishNum.setOnClickListener(v -> onPublishClick(v));
        //模型包
        binding.llModelPackage.setOnClickListener(v -> onModelPackageClick(v));
        //已购套餐
        binding.llShopMine.setOnClickListener(v -> onShopClick(v));
    }

    @Override
    protected void initView() {
        super.initView();
        // The view model is scoped to this fragment, and every observer and load call depends on
        // it being created here.
        viewModel = new ViewModelProvider(this).get(UserCenterViewModel.class);
        // The adapter is handed the shared serviceList, which initServiceList then fills.
        serviceAdapter = new ServiceListAdapter(getContext(), serviceList);
        binding.gvMyService.setAdapter(serviceAdapter);  //更多服务
        // Must come after the adapter is created, because initServiceList calls setServices on it.
        initServiceList();
        // Stays hidden until the purchased-AI observer finds a matching subscription id.
        binding.llModelPackage.setVisibility(View.GONE); //模型包
        binding.layoutAi.getRoot().setPreviousFromPage("我的页面");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users get a local reset with no requests, while logged-in users refresh every
        // user-specific stream on each resume.
        if (!IMainKt.isLogined()) { //未登录
            showLoggedOutState();
        } else {// 已登录
            viewModel.loadUserInfo();
            viewModel.loadMessages();
            viewModel.loadNewPerson();
            viewModel.loadPurchasedAi();
            viewModel.loadChartList(); //获取实时信息
        }
        // Requested in both the logged-in and logged-out cases.
        viewModel.loadQuestCount();
    }
}
