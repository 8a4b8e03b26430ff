/*
 * Shows the account-deletion terms and asks for confirmation, then deletes the account through
 * LoginViewModel.logout with the stored token. The ViewModel is created in onPreInit, and initData
 * subscribes to logoutResult, so both happen before any click can start a request. On success the
 * stored user state is cleared and MainActivity is brought to the top.
 */
package com.pririrex.ydl.page.login.view.activity;

import app.ad.AdHelper;
import app.binding.LogOffBinding;
import app.login.LoginViewModel;
import app.route.UserCenterRoutes;

import loading.LoadingDialogHelper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.MMUtils;

@Route(path = "/app/LogOffActivity")
public class LogOffActivity extends BaseActivity<LogOffBinding> {

    private LoginViewModel viewModel;

    @Override
    protected String getPageTitle() {
        return "注销页";
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
        super.onReadArguments(bundle);
        binding.appBarLayout.tvTitle.setText(getString(R.string.logoff_account));
        // The simple-main variant shows four terms; the full variant adds a third clause about
        // settling in-account assets and virtual benefits, which gives five.
        if (IMainKt.isSimpleMain()){
            binding.tvContext.setText("1、确定注销账号为申请人本人账号；\n" +
                    "2、申请注销账号当前状态正常，无任何违法违规行为；\n" +
                    "3、申请注销账号无任何未结争议纠纷，包括投诉举报或被投诉举报；\n" +
                    "4、申请注销账号一经生效，相关手机号码及微信将永久无法注册本台账号");
        }else{
            binding.tvContext.setText("1、确定注销账号为申请人本人账号；\n" +
                    "2、申请注销账号当前状态正常，无任何违法违规行为；\n" +
                    "3、确认申请注销的账号内个人财产已结清，多余钻石不可折现，已购买套餐等虚拟权益，一经注销也将无法恢复使用。\n" +
                    "4、申请注销账号无任何未结争议纠纷，包括投诉举报或被投诉举报；\n" +
                    "5、申请注销账号一经生效，且相关手机号码及微信将永久无法注册本台账号");
        }


        SpannableStringBuilder textSpannable = new SpannableStringBuilder("以上事项，请您知悉！如在注销账号过程中有任何疑问，可联系在线客服协助处理。\n");
        // Offsets 28 to 32 cover the four characters "在线客服" in the sentence above; both spans must
        // be updated if that sentence changes. A tap opens online customer service with an empty
        // argument.
        textSpannable.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                UserCenterRoutes.navigateToOnlineCustomer("");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        },28,32,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Overrides the draw state over the same range to use color_2aaff7 and turn the underline
        // off, so the link shows as coloured text only.
        textSpannable.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_2aaff7));
                ds.setUnderlineText(false);
            }

        },28,32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTip.setText(textSpannable);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @Override
    protected void onPreInit() {
        super.onPreInit();
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.logoutResult.observe(this,this::handleLogOffResponse);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                LogOffActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.btDispose.setOnClickListener(view -> onDisposeClick(view));

    }

    @SensorsDataInstrumented
    private void onDisposeClick(View view){
        if (ClickThrottle.isIntervalPassed()){
            ClickThrottle.markTriggered();
            // Only the positive button starts the deletion request; the negative button just
            // dismisses the dialog.
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("是否确认注销账号？确认后该账号将无法登录，请谨慎处理！")
                    .setPositiveButton("确定", (dialog, which) -> onConfirmLogOff(dialog,which))
                    .setNegativeButton("取消", (dialog, which) -> onCancelLogOff(dialog,which))
                    .create()
                    .show();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmLogOff(DialogInterface dialog, int which){
        // Falls back to an empty token if none is stored; the request is still sent.
        String token = MMUtils.appUserInfo().getString("token","");
        viewModel.logout(token);
        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
    }

    @SensorsDataInstrumented
    private static void onCancelLogOff(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
    }

    private void handleLogOffResponse(BaseResponse response){
        switch (response.getStatus()){
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                // Order on success: mark logged out in analytics, wipe the stored user info, reset
                // the ad counters, then navigate.
                SensorsHelper.profileUpdateLoginStatus(false);
                MMUtils.clearUserInfoMMkv();
                AdHelper.resetAdCounters();

                Intent intent = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and removes
                // the activities above it, so the user cannot go back into account screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(this);
                Toast.makeText(this, R.string.error_login_out,Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
