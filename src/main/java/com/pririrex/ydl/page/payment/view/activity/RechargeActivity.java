/*
 * Runs a recharge screen where the user picks one of six preset amounts or types a custom one,
 * sees coupons for that amount, applies one to the shown price, and pays through either the Alipay
 * PayTask or WXPayEntryActivity. PaymentViewModel is the data source: initData starts its loads
 * and subscribes to its LiveData for user info, coupons, the ad banner and the two order
 * responses, while onViewReady wires the listeners that change amount, payAmount and the coupon
 * fields. Those fields are shared by listeners, observers and payHandler, all on the main thread.
 * adapter and viewModel are created in onReadArguments, so the other setup methods need it to have
 * run first.
 */
package com.pririrex.ydl.page.payment.view.activity;

import app.ad.AdHelper;
import app.binding.RechargeActivityBinding;
import dialog.CouponSelectDialog;
import loading.LoadingDialogHelper;
import app.payment.PaymentViewModel;
import app.route.AccountRoutes;
import app.route.UserCenterRoutes;
import app.ui.adapter.RechargeSelectAdapter;
import app.web.WebUrls;
import app.callback.ResultCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.dialog.ad.AdData;
import com.pririrex.ydl.dialog.ad.AdRouterData;
import com.pririrex.ydl.dialog.ad.FactData;
import com.pririrex.ydl.entities.PayResult;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.payment.data.RechargeSelectNumData;
import com.pririrex.ydl.page.payment.data.UseCouponData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.pririrex.ydl.wxapi.WXPayEntryActivity;
import com.pririrex.ydl.wxapi.data.WxOrderBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 充值页面
 */
@Route(path = "/app/RechargeActivity")
public class RechargeActivity extends BaseActivity<RechargeActivityBinding> {

    /**
     * Recharge amount chosen by the user; it is what the pay requests send, as amount + "", so 50
     * becomes "50.0".
     */
    private double amount = 0;
    /**
     * Price after the coupon. It is shown on the pay button and sent to analytics, but no request
     * sends it.
     */
    private double payAmount = 0;
    /**
     * Holds either "ALI_PAY" or "WX_PAY". The pay click sends an Alipay request only when it
     * equals "ALI_PAY" and a WX request otherwise.
     */
    private String payType = "ALI_PAY";
    private RechargeSelectAdapter adapter;
    /**
     * Six preset items. The adapter is given this same list in onReadArguments, so the code
     * changes selection flags in place and then calls notifyDataSetChanged to redraw.
     */
    private final List<RechargeSelectNumData> numList = new ArrayList<>();
    private PaymentViewModel viewModel;
    private InputMethodManager inputMethodManager;
    private String userId = "";
    private UserInfo.UserData userData = new UserInfo.UserData();
    /**
     * Replaced by each successful coupon response. isIsUse on an entry marks the chosen coupon,
     * and the coupon dialog toggles these flags in place.
     */
    private List<UseCouponData> couponList = new ArrayList<>();

    /**
     * null means no coupon is applied; this is what the pay requests pass as the coupon. initData
     * sets it to null, so the initial 0 is replaced before any click.
     */
    private Number couponRecordId = 0;
    private int couponType = 1;//1代金券 2折扣券
    /**
     * Amount subtracted for couponType 1 or factor multiplied for couponType 2, e.g. 100 with 0.8
     * gives 80.
     */
    private double couponDiscount = 0;
    /**
     * Label taken from the coupon's redirect type, sent only in analytics. It keeps its previous
     * value when the type is not 0, 1 or 2.
     */
    private String couponRedirect;
    private boolean skipResume = false;//为 true 时跳过一次 onResume 的刷新
    /**
     * Set when an Alipay payment starts so the next onResume does not reset the page; it is
     * cleared again in onResume and in payHandler.
     */
    private boolean paying = false;
    private String headshot = "";

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so amountRunnable runs where it may touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Delayed step for custom input: after the 800 ms wait set in afterTextChanged, it reads the
     * field and reloads coupons for that amount.
     */
    private final Runnable amountRunnable = new Runnable(){
        @Override
        public void run() {
            if (binding.etCustomTopUp.getText().toString() != null && !binding.etCustomTopUp.getText().toString().isEmpty()){
                amount = Double.parseDouble(binding.etCustomTopUp.getText().toString());
                // Sets payAmount equal to amount, so any earlier discount drops until the coupon
                // response calls applyCoupon again.
                payAmount = amount;
                viewModel.loadCouponList(String.valueOf(amount));//输入自定义金额时获取优惠券列表
            }
        }
    };


    /**
     * Does decimal arithmetic through BigDecimal built from String.valueOf, so 0.1 + 0.2 gives 0.3
     * rather than 0.30000000000000004. Division rounds to 2 places HALF_UP (10 / 3 gives 3.33) and
     * throws ArithmeticException when number is 0. An unknown sign returns 0. A subtraction can be
     * negative, e.g. calculate(50, 60, "-") gives -10.0.
     */
    public static double calculate(double amount, double number, String sign) {
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(amount));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(number));

        double result = 0;

        switch (sign) {
            case "+":
                result = bigDecimal1.add(bigDecimal2).doubleValue(); // 加法
                break;
            case "-":
                result = bigDecimal1.subtract(bigDecimal2).doubleValue(); // 减法
                break;
            case "*":
                result = bigDecimal1.multiply(bigDecimal2).doubleValue(); // 乘法
                break;
            case "/":
                result = bigDecimal1.divide(bigDecimal2, 2, RoundingMode.HALF_UP).doubleValue(); // 除法
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    protected String getPageTitle() {
        return "充值页";
    }

    @Override
    protected void initData() {
        super.initData();

        // These loads report back through the observers registered below. The later registration
        // still gets results because LiveData delivers its latest value to an observer once the
        // owner is active.
        viewModel.loadUserInfo();
        viewModel.loadPayAd();
        // The default 50 matches the first preset, the only one created selected.
        amount = 50;
        payAmount = 50;
        couponRecordId = null;
        couponDiscount = 0;
        SensorsHelper.appRechargeShow("50, 100, 200, 500, 1000, 2000, 自定义");
        viewModel.loadCouponList(String.valueOf(amount));//默认获取50的优惠券

        // Each item's getId() is read elsewhere as its amount, and only the first item starts
        // selected.
        RechargeSelectNumData num1 = new RechargeSelectNumData("", 50, true, "");
        RechargeSelectNumData num2 = new RechargeSelectNumData("", 100, false, "");
        RechargeSelectNumData num3 = new RechargeSelectNumData("", 200, false, "");
        RechargeSelectNumData num4 = new RechargeSelectNumData("", 500, false, "");
        RechargeSelectNumData num5 = new RechargeSelectNumData("", 1000, false, "");
        RechargeSelectNumData num6 = new RechargeSelectNumData("", 2000, false, "");
        numList.clear();
        numList.add(num1);
        numList.add(num2);
        numList.add(num3);
        numList.add(num4);
        numList.add(num5);
        numList.add(num6);

        // Creates the Alipay order. A SUCCESS with a null or empty order string only closes the
        // loading dialog and pays nothing.
        viewModel.mAliPayLiveData.observe(this, response -> {
            switch (response.getStatus()) {
                case LOADING:
                    LoadingDialogHelper.getInstance().show(this);
                    break;
                case SUCCESS:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    String tempOrder = response.getData();
                    if (tempOrder != null && !tempOrder.isEmpty()) {
                        startAlipay(tempOrder);
                    }
                    break;
                case ERROR:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    // A failed order is reported with zero amounts and the server message as the
                    // reason.
                    SensorsHelper.appRechargeResult(0, 0, "日常充值", "", "", 0, "支付宝",userId, "", "", false, "充值页", false, response.getMessage());
                    Toast.makeText(getBaseContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // Creates the WX order and passes it to WXPayEntryActivity.pay. These callbacks neither
        // call resetSelection nor touch paying, unlike the Alipay path.
        viewModel.mWxPayLiveData.observe(this, response -> {
            switch (response.getStatus()) {
                case LOADING:
                    LoadingDialogHelper.getInstance().show(this);
                    break;
                case SUCCESS:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    WxOrderBean wBean = response.getData();
                    if (wBean != null) {
                        WXPayEntryActivity.pay(getBaseContext(), wBean, new WXPayEntryActivity.PayCallback() {
                            @Override
                            public void onSuccess() {
                                // With a coupon, analytics gets both amounts and their difference,
                                // e.g. amount 100 and payAmount 80 report a discount of 20, and
                                // the paid figure sent on is payAmount.
                                if (couponRecordId != null){
                                    SensorsHelper.appRechargeResult(amount, payAmount, "日常充值", "", "", amount - payAmount,  "微信", userId, couponType == 1 ? "代金券" : "折扣券", couponRedirect, true, "充值页", true, "");
                                    KuaiTouHelper.trackRecharge("微信", String.valueOf(payAmount));//快投充值
                                    viewModel.reportBurialUser();
                                    Toast.makeText(getBaseContext(), "充值成功", Toast.LENGTH_SHORT).show();
                                }else {
                                    // Without a coupon, amount is reported as both the list and
                                    // paid price, with a discount of 0.
                                    SensorsHelper.appRechargeResult(amount, amount, "日常充值", "", "", 0, "微信", userId, "", "", false, "充值页", true, "");
                                    KuaiTouHelper.trackRecharge("微信", String.valueOf(amount));//快投充值
                                    viewModel.reportBurialUser();
                                    Toast.makeText(getBaseContext(), "充值成功", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError() {
                                SensorsHelper.appRechargeResult(0, 0, "日常充值", "", "", 0, "微信",userId, "", "", false, "充值页", false, "可能的原因：签名错误，未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常");
                                Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel() {
                                SensorsHelper.appRechargeResult(0, 0, "日常充值", "", "", 0, "微信", userId, "", "", false, "充值页", false, "用户取消。无需处理，发生厂家：用户不支付了，点击取消，返回app");
                                Toast.makeText(RechargeActivity.this, "用户取消了订单", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    break;
                case ERROR:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    SensorsHelper.appRechargeResult(0, 0, "日常充值", "", "", 0, "微信", userId, "", "", false, "充值页", false, response.getMessage());
                    Toast.makeText(getBaseContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        //用户信息
        viewModel.mUserInfo.observe(this, response -> {
            switch (response.getStatus()) {
                case LOADING:
                    LoadingDialogHelper.getInstance().show(this);
                    break;
                case SUCCESS:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    if (response.getData() != null) {
                        // Each field below is copied only when non-null, so a missing value keeps
                        // what the page already had.
                        userData = response.getData();

                        if (userData.getDiamonds() != null){
                            // The diamond label shows getBalance(), written only when
                            // getDiamonds() is non-null.
                            binding.tvDiamondNum.setText(userData.getBalance());
                        }
                        if (userData.getId() != null) {
                            userId = userData.getId();
                        }
                        if (userData.getHeadshot() != null) {
                            headshot = userData.getHeadshot();
                        }
                    }
                    break;
                case ERROR:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    break;
            }
        });
        // On a non-empty SUCCESS, the coupon entry is shown and only the first coupon flagged
        // isIsUse by the server is applied. If none is flagged, the coupon fields keep their
        // earlier values.
        viewModel.mCouponList.observe(this, listBaseResponse -> {
            if (listBaseResponse != null) {
                switch (listBaseResponse.getStatus()) {
                    case SUCCESS:
                        if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0){//有可用优惠券
                            binding.tvNoCoupon.setVisibility(View.GONE);
                            binding.tvHasCoupon.setVisibility(View.VISIBLE);

                            couponList = listBaseResponse.getData();
                            for (int i = 0; i < couponList.size(); i++) {//找到选择使用的优惠券并应用
                                if (couponList.get(i).isIsUse()){//api返回的已选择的优惠券
                                    applyCoupon(i);
                                    break;
                                }
                            }
                        }else {//无可用优惠券
                            binding.tvNoCoupon.setVisibility(View.VISIBLE);
                            binding.tvHasCoupon.setVisibility(View.GONE);

                            // No coupons, or an error, clears the coupon so the next pay request
                            // sends null.
                            couponRecordId = null;
                            couponDiscount = 0;
                        }
                        break;
                    case ERROR:
                        binding.tvNoCoupon.setVisibility(View.VISIBLE);
                        binding.tvHasCoupon.setVisibility(View.GONE);

                        couponRecordId = null;
                        couponDiscount = 0;
                        break;
                    case LOADING:
                        break;
                }
            }
        });
        // Shows a banner of ads whose getPPage() is 7, or hides the banner when there are none, on
        // a missing response or on an error.
        viewModel.mPayAdData.observe(this, adInfoDataBaseResponse -> {
            if (adInfoDataBaseResponse == null) {
                return;
            }
            switch (adInfoDataBaseResponse.getStatus()) {
                case SUCCESS:
                    if (adInfoDataBaseResponse.getData() != null && adInfoDataBaseResponse.getData().getAd() != null) {
                        List<AdData> adList = adInfoDataBaseResponse.getData().getAd();
                        List<AdData> pPage7List = new ArrayList<>();
                        // Walks the list backwards, so the banner shows matching ads in reverse
                        // response order, e.g. A(7), B(3), C(7) gives C, A.
                        for (int i = adList.size() - 1; i >= 0; i--) {
                            AdData ad = adList.get(i);
                            if (ad.getPPage() == 7) {
                                pPage7List.add(ad);
                            }
                        }

                        if (pPage7List.size() > 0) {
                            binding.bannerRechargeAd.setVisibility(View.VISIBLE);
                            // The user type sent with ad clicks: no fact data gives unknown, a
                            // null userId gives not logged in, and a payCount above 0 separates
                            // paid from unpaid logged-in users.
                            FactData factData = adInfoDataBaseResponse.getData().getFact();
                            String loginStatus;
                            if (factData != null) {
                                if (factData.getUserId() == null) {
                                    loginStatus = "未登录";
                                } else {
                                    loginStatus = factData.getPayCount() > 0 ? "登录已消费" : "登录未消费";
                                }
                            } else {
                                loginStatus = "未知用户类型";
                            }
                            // Final copy so the click lambda below can capture it.
                            final String statusText = loginStatus;

                            binding.bannerRechargeAd.setAdapter(new BannerImageAdapter<AdData>(pPage7List) {
                                @Override
                                public void onBindView(BannerImageHolder holder, AdData data, int position, int size) {
                                    GlideImageLoader.loadPlaceholderImage(binding.bannerRechargeAd.getContext(), data.getAvImg(), holder.imageView);
                                }
                            }).setIndicator(new CircleIndicator(binding.bannerRechargeAd.getContext()));

                            binding.bannerRechargeAd.setOnBannerListener((OnBannerListener<AdData>) (ad, position) -> {
                                // 跳转
                                String router = ad.getRouter();
                                // The ad's router field is JSON, parsed with Gson into
                                // AdRouterData before it is handed to AdHelper.
                                AdHelper.handleRouterAction(new Gson().fromJson(router, AdRouterData.class));
                                // 点击上报
                                SensorsHelper.appAdClick(ad.getAvType(), ad.getPPage(), ad.getPPosition(), statusText, ad.getTitle(), 1);
                                SensorsHelper.appBannerClick("充值页", ad.getTitle(), ad.getId());
                            });
                        } else {
                            binding.bannerRechargeAd.setVisibility(View.GONE);
                        }
                    } else {
                        binding.bannerRechargeAd.setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    binding.bannerRechargeAd.setVisibility(View.GONE);
                    break;
                case LOADING:
                    break;
            }
        });

    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        binding.appBarLayout.ivBack.setOnClickListener(v -> finish());
        //跳转到交易明细
        binding.tvDetail.setOnClickListener(v -> {
            // ClickThrottle pattern used by every navigation and pay click here: act only when the
            // interval has passed, then mark the time so quick repeat taps are ignored.
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                AccountRoutes.navigateToAccountDetail("RECHARGE");
            }
        });
        adapter.setListener(new RechargeSelectAdapter.RechargeSelectListener() {
            @Override
            public void onItemClick(int position) {

                // Clearing the custom field makes the pay click take the preset branch, which
                // reads the selected item. The cleared text is empty, so afterTextChanged posts no
                // delayed run.
                binding.etCustomTopUp.setText("");
                binding.etCustomTopUp.clearFocus();
                hideKeyboard();
                for (int i = 0; i < numList.size(); i++) {
                    if (i == position) {
                        numList.get(i).setSelected(true);
                        amount = numList.get(i).getId();
                    } else {
                        numList.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                viewModel.loadCouponList(String.valueOf(amount));//更换金额时获取优惠券列表
            }
        });
        //自定义金额
        binding.etCustomTopUp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    for (int i = 0; i < numList.size(); i++) {
                        numList.get(i).setSelected(false);
                    }
                    amount = 0;
                    viewModel.loadCouponList(String.valueOf(amount));//点击了自定义金额时获取优惠券列表
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.etCustomTopUp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is ignored. A lone "." is cleared, and that clear fires this watcher
                // again with empty text. Any other text posts amountRunnable once per change.
                if (!editable.toString().isEmpty()){
                    if (editable.toString().equals(".")) {
                        binding.etCustomTopUp.setText("");
                    }else {
                        // 延迟处理输入的金额
                        handler.postDelayed(amountRunnable, 800);
                    }
                }
            }
        });
        //支付宝点击
        binding.llAlipay.setOnClickListener(v -> {
            // Swaps the two button backgrounds only when the payment type actually changes;
            // tapping the current type does nothing.
            if (!payType.equals("ALI_PAY")) {
                binding.llAlipay.setBackgroundResource(R.drawable.bg_ed1f29_f5f5f5_8_shape);
                binding.llWeXin.setBackgroundResource(R.drawable.bg_f5f5f5_9_shape);
                payType = "ALI_PAY";
            }
        });
        //微信点击
        binding.llWeXin.setOnClickListener(v -> {
            if (!payType.equals("WX_PAY")) {
                binding.llAlipay.setBackgroundResource(R.drawable.bg_f5f5f5_9_shape);
                binding.llWeXin.setBackgroundResource(R.drawable.bg_ed1f29_f5f5f5_8_shape);
                payType = "WX_PAY";
            }
        });
        //在线客服
        binding.tvCustomer.setOnClickListener(v -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                UserCenterRoutes.navigateToOnlineCustomer(headshot);
            }
        });
        //立即支付
        binding.tvPayInstantly.setOnClickListener(v -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                // ivAggree being visible is what marks the agreement as accepted; the two
                // agreement listeners below flip it.
                if (binding.ivAggree.getVisibility() != View.VISIBLE) {
                    Toast toast = Toast.makeText(RechargeActivity.this, "请勾选服务协议", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);//居中显示
                    toast.show();
                } else {
                    // Custom branch: the typed value must be at least 10. A voucher larger than
                    // the amount is clamped, e.g. 15 with a 20 voucher gives -5, then 0.
                    if (!binding.etCustomTopUp.getText().toString().isEmpty()) {
                        amount = Double.parseDouble(binding.etCustomTopUp.getText().toString());
                        payAmount = amount;
                        if (amount >= 10) {
                            if (couponRecordId != null){
                                if (couponType == 1){//代金券处理：处理完会出现负数
                                    payAmount = calculate(amount, couponDiscount, "-");
                                    if (payAmount < 0 ){
                                        payAmount = 0;
                                    }
                                } else if (couponType == 2){//折扣券的处理
                                    payAmount = calculate(amount, couponDiscount, "*");
                                }
                            }
                            if (payType.equals("ALI_PAY")) {
                                // The request carries amount, not payAmount, plus this page's
                                // route path and the coupon id, which may be null.
                                viewModel.requestAliPay(amount + "", "/app/RechargeActivity", couponRecordId);
                            } else {
                                viewModel.requestWxPay(amount + "", "/app/RechargeActivity", couponRecordId);
                            }
                        } else {
                            Toast toast = Toast.makeText(RechargeActivity.this, "自定义金额，最少充值10钻石", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);//居中显示
                            toast.show();
                        }
                    } else {
                        // Preset branch: amount comes from the selected item. If none is selected,
                        // amount keeps its last value, 0 after the custom field was focused.
                        for (int i = 0; i < numList.size(); i++) {
                            if(numList.get(i).isSelected()){
                                amount = numList.get(i).getId();
                                payAmount = amount;
                            }
                        }
                        // The minimum of 50 equals the smallest preset, so any selected preset
                        // passes.
                        if (amount >= 50) {
                            if (couponRecordId != null){
                                if (couponType == 1){//代金券处理
                                    // Unlike the custom branch, a voucher result is not clamped
                                    // here.
                                    payAmount = calculate(amount, couponDiscount, "-");
                                }else if (couponType == 2){//折扣券的处理
                                    payAmount = calculate(amount, couponDiscount, "*");
                                }
                            }
                            if (payType.equals("ALI_PAY")) {
                                viewModel.requestAliPay(amount + "", "/app/RechargeActivity", couponRecordId);
                            } else {
                                viewModel.requestWxPay(amount + "", "/app/RechargeActivity", couponRecordId);
                            }
                        } else {
                            Toast toast = Toast.makeText(RechargeActivity.this, "请选择或者填写充值金额", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);//居中显示
                            toast.show();
                        }
                    }
                }
            }
        });
        //已选择点击
        binding.ivAggree.setOnClickListener(v -> {
            // The two agreement icons act as one checkbox: a tap hides the tapped icon and shows
            // the other.
            if (binding.ivNotAggree.getVisibility() == View.GONE || binding.ivNotAggree.getVisibility() == View.INVISIBLE) {
                binding.ivNotAggree.setVisibility(View.VISIBLE);
                binding.ivAggree.setVisibility(View.INVISIBLE);
            }
        });
        //未选择
        binding.ivNotAggree.setOnClickListener(v -> {
            if (binding.ivAggree.getVisibility() == View.GONE || binding.ivAggree.getVisibility() == View.INVISIBLE) {
                binding.ivAggree.setVisibility(View.VISIBLE);
                binding.ivNotAggree.setVisibility(View.INVISIBLE);
            }
        });
        //修改优惠卷
        binding.tvHasCoupon.setOnClickListener(v -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                CouponSelectDialog.showCouponDialog(getBaseContext(), couponList, new ResultCallback() {
                    @Override
                    public void onResult(int code, Object result) {
                        if (code == 0) {
                            int p = (int) result;
                            // Clears the first other coupon marked in use, so at most one stays
                            // chosen after a switch.
                            for (int i = 0; i < couponList.size(); i++) {//去掉之前选择的优惠券
                                if (couponList.get(i).isIsUse()) {
                                    if (i != p) {
                                        couponList.get(i).setIsUse(false);
                                        break;
                                    }
                                }
                            }
                            // Tapping the coupon already in use deselects it. applyCoupon(-1) then
                            // shows the plain amount. Otherwise the tapped coupon becomes chosen
                            // and is applied, e.g. with coupon 0 in use, picking 2 unsets 0 and
                            // applies 2.
                            if (couponList.get(p).isIsUse()) {
                                couponList.get(p).setIsUse(false);
                                couponRecordId = null;
                                binding.tvHasCoupon.setText("不使用优惠券");
                                applyCoupon(-1);
                            } else {
                                couponList.get(p).setIsUse(true);
                                applyCoupon(p);
                            }
                        }
                    }
                });
                new CouponSelectDialog().show(getSupportFragmentManager(), "");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // skipResume lets one resume keep the current selection and then clears itself. Otherwise,
        // resuming resets to the 50 default and reloads coupons, except the one resume that
        // returns from an Alipay payment started here.
        if (skipResume){
            skipResume = false;
        }else {// 添加支付宝回调的处理
            if (paying){
                paying = false;
            } else{
                resetSelection();
                viewModel.loadCouponList(String.valueOf(amount));
            }
        }
    }

    private void hideKeyboard() {
        // peekDecorView returns null before the window's decor exists, in which case there is no
        // keyboard to hide and nothing is done.
        View view = getWindow().peekDecorView();
        if (null != view) {
            inputMethodManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * 应用优惠券
     * @param index 优惠券索引，-1表示不使用优惠券
     */
    private void applyCoupon(int index) {
        // Index -1 works out the amount again from the custom text or the selected preset and
        // shows it with "#.##", so 50.0 shows as "50" and 12.5 as "12.5". payAmount is left
        // untouched.
        if (index == -1) {
            // 不使用优惠券
            if (!binding.etCustomTopUp.getText().toString().isEmpty()){//如果有自定义金额
                amount = Double.parseDouble(binding.etCustomTopUp.getText().toString());
            }else{//如果没有自定义金额
                for (int i = 0; i < numList.size(); i++) {
                    if(numList.get(i).isSelected()){
                        amount = numList.get(i).getId();
                    }
                }
            }
            DecimalFormat df = new DecimalFormat("#.##");
            binding.tvPayInstantly.setText("立即支付" + df.format(amount) + "元");
            return;
        }

        // 使用选中的优惠券
        if (couponList.get(index).getCouponName() != null && !couponList.get(index).getCouponName().isEmpty()){
            binding.tvHasCoupon.setText(couponList.get(index).getCouponName());
        }
        // Each field is overwritten only when the coupon supplies a value, and the discount only
        // when it is positive; otherwise the previous coupon's value stays.
        if (couponList.get(index).getCouponRecordId() != null){
            couponRecordId = couponList.get(index).getCouponRecordId();
        }
        if (!TextUtils.isEmpty("" + couponList.get(index).getCouponType())){
            couponType = couponList.get(index).getCouponType();
        }
        if (couponList.get(index).getCouponDiscount() != null && couponList.get(index).getCouponDiscount() > 0) {
            couponDiscount = couponList.get(index).getCouponDiscount();
        }
        // Maps redirect type 0, 1 or 2 to a label for analytics; other values leave couponRedirect
        // as it was.
        if (!TextUtils.isEmpty("" + couponList.get(index).getRedirectType())) {
            switch (couponList.get(index).getRedirectType()) {
                case 0:
                    couponRedirect = "方案";
                    break;
                case 1:
                    couponRedirect = "专家";
                    break;
                case 2:
                    couponRedirect = "充值";
                    break;
            }
        }

        // 计算折扣后的价格
        if (couponType == 1) {
            payAmount = calculate(amount, couponDiscount, "-");
        } else if (couponType == 2) {
            payAmount = calculate(amount, couponDiscount, "*");
        }
        binding.tvPayInstantly.setText("立即支付 " + payAmount + "元");
    }

    /**
     * 调起支付宝支付
     * @param orderInfo 订单信息（服务器返回）
     */
    private void startAlipay(String orderInfo) {
        // payV2 blocks until the payment UI returns, so it runs on a new thread. Its result map is
        // sent to payHandler with what = 1 to get back to the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        // Set before the thread starts so the onResume that follows the payment UI skips the
        // reset.
        paying = true;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 恢复充值页面初始状态，清除优惠券信息并重置金额选择
     */
    private void resetSelection() {
        // 更新用户信息
        viewModel.loadUserInfo();

        // 重置金额为默认值 50
        amount = 50;
        payAmount = 50;
        couponRecordId = null;
        couponDiscount = 0;
        // Reselects the first preset, 50, matching the amount set above.
        numList.get(0).setSelected(true);

        // 清除其他金额选择
        for (int i = 1; i < numList.size(); i++) {
            numList.get(i).setSelected(false);
        }

        // Needed because numList is changed in place and the adapter holds the same list.
        adapter.notifyDataSetChanged();

        // 清空自定义金额输入框
        binding.etCustomTopUp.setText("");
        // clearFocus keeps the custom field from holding focus, since focusing it later must fire
        // the listener that deselects presets.
        binding.etCustomTopUp.clearFocus();

        // 重置支付按钮显示
        binding.tvPayInstantly.setText("立即支付");


        SensorsHelper.appRechargeShow("50, 100, 200, 500, 1000, 2000, 自定义");
        // 加载默认金额的优惠券
        viewModel.loadCouponList(String.valueOf(amount));
    }

    /**
     * Receives Alipay results on the main thread from the payment thread. Only messages with what
     * = 1 are handled.
     */
    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler(){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String,String>) msg.obj);
                // Both branches below clear paying again, so it ends false after any result.
                paying = true;
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    paying = false;
                    if (couponRecordId != null){//使用了优惠券
                        SensorsHelper.appRechargeResult(amount, payAmount, "日常充值", "", "", amount - payAmount, "支付宝", userId, couponType == 1 ? "代金券" : "折扣券", couponRedirect, true, "充值页", true, "");
                        KuaiTouHelper.trackRecharge("支付宝", String.valueOf(payAmount));//快投充值
                        viewModel.reportBurialUser();
                        Toast.makeText(getBaseContext(), "充值成功", Toast.LENGTH_SHORT).show();
                    }else {
                        SensorsHelper.appRechargeResult(amount, amount, "日常充值", "", "", 0, "支付宝", userId, "", "", false, "充值页", true, "");
                        KuaiTouHelper.trackRecharge("支付宝", String.valueOf(amount));//快投充值
                        viewModel.reportBurialUser();
                        Toast.makeText(getBaseContext(), "充值成功", Toast.LENGTH_SHORT).show();
                    }
                    resetSelection();

                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    paying = false;
                    // The result memo is sent as the failure reason.
                    SensorsHelper.appRechargeResult(0, 0, "日常充值", "", "", 0, "支付宝", userId, "", "", false, "充值页", false, payResult.getMemo());
                    Toast.makeText(getBaseContext(), "充值失败", Toast.LENGTH_SHORT).show();
                    resetSelection();
                }
            }
        }
    };

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        binding.appBarLayout.tvTitle.setText(getString(R.string.recharge));

        // 初始化时先隐藏轮播条，等待接口返回数据后再决定是否显示
        binding.bannerRechargeAd.setVisibility(View.GONE);

        // The adapter takes numList by reference along with drawable and color resources for how
        // it draws items, so later in-place selection changes show after notifyDataSetChanged.
        adapter = new RechargeSelectAdapter(getBaseContext(), numList, R.mipmap.bg_recharge_seal, R.drawable.bg_ed1f29_fff2f3_8_shape, R.color.color_FC6A30,R.drawable.bg_ed1f29_f5f5f5_8_shape);
        binding.gvNum.setAdapter(adapter);

        // Scoped to this activity, so every observer and call in this class shares one
        // PaymentViewModel.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        // 设置"钻石服务协议"部分可点击跳转
        String protocolText = "支付即代表已阅读并同意《钻石服务协议》";
        SpannableString spannableString = new SpannableString(protocolText);
        
        // 设置可点击部分："钻石服务协议"
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebUrls.openDiamondAgreement();
            }
        };
        // The span covers 《 through 》. The end index is exclusive, so 1 is added: 《 is at 11 and 》
        // at 18, giving the range 11 to 19.
        int startIndex = protocolText.indexOf("《");
        int endIndex = protocolText.indexOf("》") + 1;
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 设置文本加粗：只加粗可点击部分"《钻石服务协议》"
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 设置到TextView并启用点击
        binding.tvReadAgree.setText(spannableString);
        // LinkMovementMethod is what sends taps on the text to the ClickableSpan; without it the
        // agreement link would not open.
        binding.tvReadAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
