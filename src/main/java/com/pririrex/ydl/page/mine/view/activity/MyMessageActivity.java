/*
 * Shows a summary of three message categories: recommendation pushes, system messages and official
 * private messages. Each category shows its unread count and its latest message text. The view
 * model is created in onReadArguments, observed in initData and asked to reload on every onResume,
 * so the counts refresh when the user returns from a list. Each row opens MyMessageListActivity
 * with the show_page key that selects its category. A shared click throttle keeps repeated taps
 * from opening the list more than once.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.MyMessageBinding;
import app.mine2.MyMessageViewModel;
import app.route.UserCenterRoutes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.MyMessageData;
import com.pririrex.ydl.utils.ClickThrottle;

import loading.LoadingDialogHelper;

/**
 * 我的消息页
 */
@Route(path = "/app/MyMessageActivity")
public class MyMessageActivity extends BaseActivity<MyMessageBinding> {

    /**
     * Created in onReadArguments. initData and onResume both dereference it, so that method must
     * run before either of them.
     */
    private MyMessageViewModel viewModel;

    @Override
    protected String getPageTitle() {
        return "我的消息页";
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        binding.appBarLayout.tvTitle.setText(getString(R.string.my_message));
        viewModel = new ViewModelProvider(this).get(MyMessageViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so read counts changed on the list screen
        // appear after navigating back.
        viewModel.loadMessage();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.messageData.observe(this, new Observer<BaseResponse<MyMessageData>>() {
            @Override
            public void onChanged(BaseResponse<MyMessageData> myMessageDataBaseResponse) {

                switch (myMessageDataBaseResponse.getStatus()) {

                    // The loading dialog shown here is dismissed in both the SUCCESS and ERROR
                    // branches, so it does not stay up after a response.
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(MyMessageActivity.this.getActivity());
                        break;
                    case SUCCESS:
                        LoadingDialogHelper.getInstance().dismiss(MyMessageActivity.this.getActivity());
                        // A null payload or null category leaves the views with the text they
                        // already had.
                        if (myMessageDataBaseResponse.getData()!=null){
                            MyMessageData data=myMessageDataBaseResponse.getData();
                            if (data!=null){
                                if (data.getRecommendInfo()!=null) {
                                    // Only a positive count is shown, for example 3 becomes
                                    // "(3条待读)". Zero or a negative count clears the label.
                                    if (!TextUtils.isEmpty(data.getRecommendInfo().getRecommendMsgUnreadCount() + "")&&data.getRecommendInfo().getRecommendMsgUnreadCount()>0) {
                                        binding.tvTinkleCount.setText("("+data.getRecommendInfo().getRecommendMsgUnreadCount() +"条待读)");
                                    }else {
                                        binding.tvTinkleCount.setText("");
                                    }
                                    // When the latest message or its text is null, the view keeps
                                    // its previous text instead of being cleared.
                                    if (data.getRecommendInfo().getRecommendMsg()!=null&&data.getRecommendInfo().getRecommendMsg().getMessage()!=null) {
                                        binding.tvTinkleMes.setText(data.getRecommendInfo().getRecommendMsg().getMessage());
                                    }
                                }
                                // System messages follow the same rules: a positive count is shown
                                // in brackets, otherwise the label is cleared, and the text is
                                // updated only when present.
                                if (data.getSystemInfo()!=null){
                                    if (!TextUtils.isEmpty(data.getSystemInfo().getSystemMsgUnreadCount()+"")&&data.getSystemInfo().getSystemMsgUnreadCount()>0) {
                                        binding.tvSysytemMessageCount.setText("("+data.getSystemInfo().getSystemMsgUnreadCount()+"条待读)");
                                    }else {
                                        binding.tvSysytemMessageCount.setText("");
                                    }
                                    if (data.getSystemInfo().getSystemMsg()!=null&&data.getSystemInfo().getSystemMsg().getMessage()!=null) {
                                        binding.tvSysytemMessage.setText(data.getSystemInfo().getSystemMsg().getMessage());
                                    }
                                }
                                // Official private messages use the same count and text rules as
                                // the other two categories.
                                if (data.getIfficialInfo()!=null){
                                    if (!TextUtils.isEmpty(data.getIfficialInfo().getIfficialMsgUnreadCount()+"")&&data.getIfficialInfo().getIfficialMsgUnreadCount()>0) {
                                        binding.tvOfficalPrivateMesCount.setText("("+data.getIfficialInfo().getIfficialMsgUnreadCount() +"条待读)");
                                    }else {
                                        binding.tvOfficalPrivateMesCount.setText("");
                                    }
                                    if (data.getIfficialInfo().getIfficialMsg()!=null&&data.getIfficialInfo().getIfficialMsg().getMessage()!=null) {
                                        binding.tvOfficalPrivateMes.setText(data.getIfficialInfo().getIfficialMsg().getMessage());
                                    }
                                }
                            }
                        }
                        break;
                    case ERROR:
                        // On error only the dialog is dismissed. The labels keep the values from
                        // the last successful load.
                        LoadingDialogHelper.getInstance().dismiss(MyMessageActivity.this.getActivity());
                        break;
                }
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Closes the page, and the click is reported to analytics.
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.clPerRecommend.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Navigation happens only when the throttle interval has passed, but the analytics
                // call below runs for every tap.
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    // These show_page keys are the values MyMessageListActivity compares against
                    // to choose its title and messageType.
                    UserCenterRoutes.navigateToMyMessageList("predict_recommend");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.clSystemMessage.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    UserCenterRoutes.navigateToMyMessageList("system_message");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.clOfficalPrivateMes.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    UserCenterRoutes.navigateToMyMessageList("offical_private_message");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
