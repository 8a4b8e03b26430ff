/*
 * Runs a recharge screen where the user picks one of six preset amounts or types a custom one,
 * ticks an agreement, and pays through Alipay or WeChat. onReadArguments must run first, because
 * it creates the adapter and the PaymentViewModel that the LiveData observers in initData and the
 * listeners in onViewReady use. onResume then requests the user info and gift rules that those
 * observers render. A pay click stores the amount in payAmount and asks the view model for an
 * order. The Alipay order is paid on a worker thread and its result returns through payHandler,
 * while WeChat reports through a callback; success on either path notifies the view model, reports
 * the recharge and opens the recharge route.
 */
package com.pririrex.ydl.page.payment.view.activity;

import app.binding.RechargeGiftBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.PayResult;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.payment.data.RechargeSelectNumData;
import com.pririrex.ydl.page.payment.data.RuleData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.wxapi.WXPayEntryActivity;
import com.pririrex.ydl.wxapi.data.WxOrderBean;

import app.payment.PaymentViewModel;
import app.route.AccountRoutes;
import app.route.UserCenterRoutes;
import app.ui.adapter.RechargeSelectAdapter;
import app.web.WebUrls;

import loading.LoadingDialogHelper;
import dialog.RechargeRuleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 充值活动页：选择或输入金额，通过支付宝或微信充值
 */
@Route(path = "/app/RechargeSealActivity")
public class RechargeSealActivity extends BaseActivity<RechargeGiftBinding> {
    //支付金额、可获得钻石、支付方式
    private double payAmount = 0;
    /**
     * Set only by the Alipay result handler, from payAmount and the fixed tier multipliers used
     * there; the server rules in activityRules play no part in it.
     */
    private int totalDiamonds = 0;
    private String payMethod = "ALI_PAY";//支付方式，ALI_PAY:支付宝,WX_PAY:微信支付

    //数量管理
    private final List<RechargeSelectNumData> selectNumList = new ArrayList<>();
    /**
     * Created in onReadArguments over selectNumList; every selection change edits the list items
     * in place and then calls notifyDataSetChanged.
     */
    private RechargeSelectAdapter numAdapter;

    /**
     * Created in onReadArguments; it sends the load and pay requests and holds the LiveData that
     * initData observes.
     */
    private PaymentViewModel viewModel;//所有充值请求
    private UserInfo.UserData userData;//用户信息

    //送钻石规则
    private List<RuleData.ActivityRuleBean> activityRules;

    /**
     * Filled from user info and handed to the online customer service route; it stays empty until
     * user info loads.
     */
    private String headshotUrl = "";//用户头像

    // 收起键盘使用
    private InputMethodManager imm;
    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        // peekDecorView does not create the decor view, so a window without one hides nothing.
        View v = getWindow().peekDecorView();
        if (v != null) {
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //用户ID
    private String userId = "";
    //支付宝支付结果处理
    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The value 1 in what is the code that startAliPay puts on its Message. The
            // no-argument Handler binds to the looper of the thread that builds the activity, so
            // this runs on the main thread and may touch views and fields.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 支付宝返回此次支付结果及加签
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status 9000 takes the success branch; any other value, null included, is
                // reported as a failure with the result memo.
                if (TextUtils.equals(resultStatus, "9000")) {
                    //更改钻石数量
                    totalDiamonds = (int) payAmount;
                    //充值大于等于100送钻石
                    if (payAmount >= 100) {
                        if (payAmount < 500) {
                            totalDiamonds = (int)(payAmount*1.2);
                            if (payAmount*1.2 > (double) totalDiamonds) {
                                totalDiamonds ++;
                            }
                        } else if (payAmount < 1000) {
                            totalDiamonds = (int)(payAmount*1.3);
                            if (payAmount*1.3 > (double) totalDiamonds) {
                                totalDiamonds ++;
                            }
                        } else {
                            totalDiamonds = (int)(payAmount*1.5);
                            if (payAmount*1.5 > (double) totalDiamonds) {
                                totalDiamonds ++;
                            }
                        }
                    }
                    // The reported bonus is the scaled total minus the amount paid, e.g. 122 - 101
                    // = 21.0, sent as the string "21.0".
                    double giveDiamonds = (totalDiamonds - payAmount);
                    SensorsHelper.appRechargeResult(totalDiamonds, payAmount, "活动充值", "返现", giveDiamonds+"", 0, "支付宝",
                            userId, "", "", false, "充值页", true, "");
                    //快投回调
                    KuaiTouHelper.trackRecharge("支付宝", String.valueOf(payAmount));
                    //发送刷新钻石数量信号
                    viewModel.notifyRechargeSuccess();
                    Toast.makeText(getBaseContext(), "充值成功", Toast.LENGTH_SHORT).show();
                    exitPage();
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    SensorsHelper.appRechargeResult(0, 0, "活动充值", "", "", 0, "支付宝",
                            userId, "", "", false, "充值页",
                            false, payResult.getMemo());
                    Toast.makeText(getBaseContext(), "充值失败", Toast.LENGTH_SHORT).show();
                }
                // Runs after both outcomes and calls onResume directly, which requests user info
                // and rules again and repeats the page-show report, even when the page is about to
                // close.
                onResume();
            }
        }
    };

    //退出页面
    private void exitPage() {
        //关闭当前页面
        finish();
        // finish comes before the navigation, so this page closes and the recharge route is opened
        // next.
        AccountRoutes.navigateToRecharge();
    }
    //支付宝支付
    private void startAliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to payHandler with what set to 1, which moves the handling back to the main
        // thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeSealActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected String getPageTitle() {
        return "充值活动页";
    }

    //计算送多少钻
    public double calcGiftDiamonds(int selectDiamond, List<RuleData.ActivityRuleBean> activityRules) {
        // Scans every rule and keeps the ratio of the last one whose inclusive min..max range
        // contains the amount, so a later rule wins where ranges overlap. No match or an empty
        // list leaves 0. For example, a rule with min 100, max 499 and ratio 0.2 gives 40.0 for an
        // amount of 200.
        double calcRatio = 0.0;
        //规则尚未获取时不送钻
        if (activityRules == null) {
            return 0.0;
        }
        for (RuleData.ActivityRuleBean activityRuleBean : activityRules) {
            double ruleMinNum = (activityRuleBean.getMin());
            long ruleMaxNum = activityRuleBean.getMax();
            if (selectDiamond>=ruleMinNum && selectDiamond<=ruleMaxNum) {
               calcRatio = activityRuleBean.getRatio();
            }
        }

        return calcRatio * selectDiamond;
    }
    //初始化数据
    @Override
    protected void initData() {
        super.initData();
        //填充数据
        RechargeSelectNumData num1 = new RechargeSelectNumData("",68, true, "");
        RechargeSelectNumData num2 = new RechargeSelectNumData("",100, false, "");
        RechargeSelectNumData num3 = new RechargeSelectNumData("",200, false, "");
        RechargeSelectNumData num4 = new RechargeSelectNumData("",500, false, "");
        RechargeSelectNumData num5 = new RechargeSelectNumData("",1000, false, "");
        RechargeSelectNumData num6 = new RechargeSelectNumData("",2000, false, "");
        // Each item's id is the amount read back at pay time and passed to calcGiftDiamonds; the
        // first item, 68, starts selected. The clear keeps a repeat call from doubling the list.
        selectNumList.clear();
        selectNumList.add(num1);
        selectNumList.add(num2);
        selectNumList.add(num3);
        selectNumList.add(num4);
        selectNumList.add(num5);
        selectNumList.add(num6);

        //充值送钻规则获取
        viewModel.mPayRuleData.observe(this, response -> {
            // Fired by loadPayRule in onResume. These observers need viewModel to have been set in
            // onReadArguments before initData runs.
            switch (response.getStatus()) {
                case ERROR:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    Toast.makeText(getBaseContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    LoadingDialogHelper.getInstance().show(this);
                    break;
                case SUCCESS:
                    // A missing or empty rule list leaves activityRules and the corner texts as
                    // they were.
                    if (response.getData() != null && response.getData().getActivityRule() != null && response.getData().getActivityRule().size() > 0) {
                        //获取送钻规则
                        activityRules = response.getData().getActivityRule();
                        //数据显示

                        for (RechargeSelectNumData selectNum : selectNumList) {
                            // The gift is truncated to int, so 68 at a ratio of 0.1 gives 6.8 and
                            // the label 送6钻. A zero gift leaves the item's corner text unchanged.
                            int selectNumInt = (int) calcGiftDiamonds(selectNum.getId(), activityRules);
                            if (selectNumInt != 0) {
                                selectNum.setCornerText("送" + (selectNumInt) + "钻");
                            }
                        }
                        // Items were changed in place, so the adapter must be told to redraw them.
                        numAdapter.notifyDataSetChanged();
                        //设置充值规则content
                        binding.tvRecharge.setText(response.getData().getActivityRuleText());
                    }
                    break;
            }
        });

        //支付宝支付
        viewModel.mAliPayLiveData.observe(this, response -> {
            switch (response.getStatus()) {
                case ERROR:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    // A failed order request is reported as a failed Alipay recharge, carrying the
                    // server message, before the toast shows.
                    SensorsHelper.appRechargeResult(0, 0, "活动充值", "", "", 0, "支付宝",
                            userId, "", "", false, "充值页",
                            false, response.getMessage());
                    //支付请求报错后，显示支付失败信息
                    Toast.makeText(getBaseContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    LoadingDialogHelper.getInstance().show(this);
                    break;
                case SUCCESS:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    //调用支付宝支付
                    String orderString = response.getData();
                    // A null or empty order string ends here, with no payment and no message.
                    if (orderString != null && !orderString.isEmpty()) {
                        startAliPay(orderString);
                    }
                    break;
            }
        });

        //微信支付类，支付回调
        viewModel.mWxPayLiveData.observe(this, response -> {
            switch (response.getStatus()) {
                case ERROR:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    SensorsHelper.appRechargeResult(0, 0, "日常充值", "", "", 0, "微信",
                            userId, "", "", false, "充值页",
                            false, response.getMessage());
                    Toast.makeText(getBaseContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    LoadingDialogHelper.getInstance().show(this);
                    break;
                case SUCCESS:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    WxOrderBean wxOrder = response.getData();
                    if (wxOrder != null) {
                        // The callback reads payAmount when it fires, so it reports the amount
                        // stored by the latest pay click. Success reports that amount as both the
                        // diamonds and the paid sum, with no bonus.
                        WXPayEntryActivity.pay(getBaseContext(), wxOrder, new WXPayEntryActivity.PayCallback() {
                            @Override
                            public void onSuccess() {
                                SensorsHelper.appRechargeResult(payAmount, payAmount, "日常充值", "", "", 0, "微信",
                                        userId, "", "", false, "充值页",
                                        true, "");
                                //快投回调
                                KuaiTouHelper.trackRecharge("微信", String.valueOf(payAmount));
                                //发送刷新钻石数量信号
                                viewModel.notifyRechargeSuccess();
                                Toast.makeText(getBaseContext(), "充值成功", Toast.LENGTH_SHORT).show();
                                exitPage();
                            }
                            @Override
                            public void onError() {
                                // Failure and cancel only report and show a toast; the page stays
                                // open for another try.
                                SensorsHelper.appRechargeResult(0, 0, "日常充值", "", "", 0, "微信",
                                        userId, "", "", false, "充值页",
                                        false, "可能的原因：签名错误，未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常");
                                Toast.makeText(RechargeSealActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel() {
                                SensorsHelper.appRechargeResult(0, 0, "日常充值", "", "", 0, "微信",
                                        userId, "", "", false, "充值页",
                                        false, "用户取消。无需处理，发生厂家：用户不支付了，点击取消，返回app");
                                Toast.makeText(RechargeSealActivity.this, "用户取消了订单", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    break;
            }
        });

        //获取用户信息
        viewModel.mUserInfo.observe(this, response -> {
            switch (response.getStatus()) {
                case ERROR:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    Toast.makeText(getBaseContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    LoadingDialogHelper.getInstance().show(this);
                    break;
                case SUCCESS:
                    LoadingDialogHelper.getInstance().dismiss(this);
                    if (response.getData() != null) {
                        // userData is replaced on every successful load. The balance text is set
                        // only when getDiamonds is non-null. userId and headshotUrl keep their
                        // earlier values when the new data lacks them.
                        userData = response.getData();
                        //用户钻石数量显示
                        if (userData.getDiamonds() != null) {
                            binding.tvDiamondNum.setText(userData.getBalance());
                        }
                        if (userData.getId() != null) {
                            userId = userData.getId();
                        }

                        if (userData.getHeadshot() != null) {
                            headshotUrl = userData.getHeadshot();
                        }
                    }
                    break;
            }
        });
    }

    //控件接口监听
    @Override
    protected void onViewReady() {
        super.onViewReady();
        //导航返回 监听
        binding.appBarLayout.ivBack.setOnClickListener(v -> finish());
        //充值返钻规则监听
        binding.appBarLayout.tvTitleRight.setOnClickListener(v -> {
            //禁止连点
            if (ClickThrottle.isIntervalPassed()) {
                // Each throttled handler checks the interval first and marks it only when the
                // check passes, so a quick second tap is dropped rather than queued.
                ClickThrottle.markTriggered();
                RechargeRuleDialog.init(getBaseContext());
                new RechargeRuleDialog().show(getSupportFragmentManager(), "");
            }
        });
        //钻石明细
        binding.tvDetail.setOnClickListener(v -> {
            //防连点
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                AccountRoutes.navigateToAccountDetail("RECHARGE");
            }
        });
        //数量选择 监听
        numAdapter.setListener(position -> {
            //清空输入框数据同时使输入框失去焦点
            binding.etCustomTopUp.setText("");
            // The text must be cleared because the pay click prefers typed text over a selected
            // preset; clearing it also makes the text watcher hide the gift label.
            binding.etCustomTopUp.clearFocus();
            hideSoftInput();
            //更新选中
            for (int i = 0;i < selectNumList.size();i++) {
                // Only the tapped item ends up selected; every other item is deselected.
                selectNumList.get(i).setSelected(i == position);
            }
            numAdapter.notifyDataSetChanged();
        });
        //自定义金额输入框获得焦点 监听
        binding.etCustomTopUp.setOnFocusChangeListener((v, hasFocus) -> {
            // Only gaining focus matters here. It deselects every preset, so a pay click with
            // empty text finds no selection and shows the select-or-enter prompt.
            if (hasFocus) {
                //更新选中
                for (int i = 0;i < selectNumList.size();i++) {
                    selectNumList.get(i).setSelected(false);
                }
                numAdapter.notifyDataSetChanged();
            }
        });

        //自定义金额输入框内容变化监听
        binding.etCustomTopUp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //单独输入小数点时清空
                if (!s.toString().isEmpty() && s.toString().equals(".")){
                    binding.etCustomTopUp.setText("");
                }
                if (!s.toString().isEmpty() && !s.toString().equals(".")) {
                    double customDiamondsVal = Double.parseDouble(s.toString());
                    // Below 100 the label hides. At 100 or more, the typed value is truncated to
                    // int for the rule lookup, and the label shows the unrounded double: 150 at a
                    // ratio of 0.5 shows 送75.0钻. When that gift is 0, the label keeps its previous
                    // state.
                    if (customDiamondsVal >= 100) {
                        double giftNum = calcGiftDiamonds((int) (customDiamondsVal), activityRules);
                        if (giftNum != 0) {
                            binding.tvGiveDiamondNum.setVisibility(View.VISIBLE);
                            binding.tvGiveDiamondNum.setText("送" + (giftNum) + "钻");
                        }
                    } else {
                        binding.tvGiveDiamondNum.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvGiveDiamondNum.setVisibility(View.GONE);
                }
            }
        });

        //支付宝支付方式简述 监听
        binding.llAlipay.setOnClickListener(v -> {
            // payMethod drives both the highlighted background and the request sent at pay click.
            // The guard skips the redraw when this method is already chosen.
            if (!payMethod.equals("ALI_PAY")) {
                binding.llAlipay.setBackgroundResource(R.drawable.bg_ed1f29_f5f5f5_8_shape);
                binding.llWeXin.setBackgroundResource(R.drawable.bg_f5f5f5_9_shape);
                payMethod = "ALI_PAY";
            }
        });

        //微信支付方式简述 监听
        binding.llWeXin.setOnClickListener(v -> {
            if (!payMethod.equals("WX_PAY")) {
                binding.llAlipay.setBackgroundResource(R.drawable.bg_f5f5f5_9_shape);
                binding.llWeXin.setBackgroundResource(R.drawable.bg_ed1f29_f5f5f5_8_shape);
                payMethod = "WX_PAY";
            }
        });

        //在线客服 监听
        binding.tvCustomer.setOnClickListener(v -> {
            //防连点
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                UserCenterRoutes.navigateToOnlineCustomer(headshotUrl);
            }
        });

        //确认支付 监听
        binding.tvPayInstantly.setOnClickListener(v -> {
            //防连点
            if (ClickThrottle.isIntervalPassed()) {
                // The agreement counts as ticked exactly when ivAggree is visible; the two icon
                // listeners below swap that visibility.
                ClickThrottle.markTriggered();
                //判断是否可以支付
                //是否勾选操作判断
                if (binding.ivAggree.getVisibility() != View.VISIBLE) {//未勾选协议时提示
                    Toast toast = Toast.makeText(RechargeSealActivity.this, "请勾选钻石服务协议", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                } else {//直接判断金额是否满足，不满足提示
                    //判断是自定义数字还是选择数字
                    if (!binding.etCustomTopUp.getText().toString().isEmpty()) {//使用输入的数字
                        payAmount = Double.parseDouble(binding.etCustomTopUp.getText().toString());
                        //判断输入金额是否大于多少
                        if (payAmount >= 8) {//金额满足
                            //进行支付请求
                            if (payMethod.equals("ALI_PAY")) {//支付宝请求支付
                                // The amount is sent as the double's string form together with
                                // this page's route path, so 68 goes out as "68.0".
                                viewModel.requestAliPay(payAmount+"",
                                        "/app/RechargeSealActivity", 0);
                            } else {//微信请求支付
                                viewModel.requestWxPay(payAmount+"",
                                        "/app/RechargeSealActivity", 0);
                            }

                        } else {
                            Toast toast = Toast.makeText(RechargeSealActivity.this, "自定义金额，最少充值8钻石", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }
                    } else {//使用选择的数字
                        //判断选中了哪一个
                        payAmount = 0;
                        for (int i=0;i<selectNumList.size();i++) {
                            if (selectNumList.get(i).isSelected()) {
                                payAmount = selectNumList.get(i).getId();
                            }
                        }
                        //判断选择金额是否大于多少
                        if (payAmount >= 50) {//金额满足
                            //进行支付请求
                            if (payMethod.equals("ALI_PAY")) {//支付宝请求支付
                                viewModel.requestAliPay(payAmount+"",
                                        "/app/RechargeSealActivity", 0);
                            } else {//微信请求支付
                                viewModel.requestWxPay(payAmount+"",
                                        "/app/RechargeSealActivity", 0);
                            }
                        } else {
                            Toast toast = Toast.makeText(RechargeSealActivity.this, "请选择或者填写充值金额", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }
                    }
                }
            }
        });

        //勾选 监听
        binding.ivAggree.setOnClickListener(v -> {
            // Tapping the ticked icon unticks the agreement: ivNotAggree shows and ivAggree hides,
            // which the pay click reads as not agreed.
            if (binding.ivNotAggree.getVisibility() == View.GONE || binding.ivNotAggree.getVisibility() == View.INVISIBLE) {
                binding.ivNotAggree.setVisibility(View.VISIBLE);
                binding.ivAggree.setVisibility(View.INVISIBLE);
            }
        });
        //没有勾选 监听
        binding.ivNotAggree.setOnClickListener(v -> {
            if (binding.ivAggree.getVisibility() == View.GONE || binding.ivAggree.getVisibility() == View.INVISIBLE) {
                binding.ivAggree.setVisibility(View.VISIBLE);
                binding.ivNotAggree.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        binding.appBarLayout.tvTitle.setText(getString(R.string.recharge_have_gift));

        //GridView渲染 绑定adapter
        numAdapter = new RechargeSelectAdapter(getBaseContext(), selectNumList, R.mipmap.bg_recharge_seal, R.drawable.bg_f57b25_fff2f3_8_shape, R.color.color_F57B25, R.drawable.bg_f57b25_f5f5f5_8_shape);
        binding.gvNum.setAdapter(numAdapter);
        //获取所有充值请求viewModel
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        //文字处理

        SpannableString spannableString = new SpannableString("支付即代表已阅读并同意《钻石服务协议》");
        // Both spans cover indices 11 to 19, the eight characters 《钻石服务协议》 with their brackets.
        // Changing the sentence means changing these offsets as well.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        WebUrls.openDiamondAgreement();
                                    }
                                },
                11, 19,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 给一个特定的文字设置加粗
        // 参数：1.字体形状 2.开始下标  3.结束下标  4.标志的描述
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvReadAgree.setText(spannableString);
        //使sp生效，不然文字不可以点击
        binding.tvReadAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onResume() {
        // Runs on every return to the page and whenever payHandler calls it, so user info and
        // rules are requested each time. The reported string matches the six presets built in
        // initData plus custom input.
        super.onResume();
        //获取用户信息（含钻石余额）
        viewModel.loadUserInfo();
        //获取充值规则
        viewModel.loadPayRule();
        //神策充值页展示
        SensorsHelper.appRechargeShow("68, 100, 200, 500, 1000, 2000, 自定义");
    }
}
