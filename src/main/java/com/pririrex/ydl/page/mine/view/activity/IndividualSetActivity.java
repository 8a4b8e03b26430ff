/*
 * Shows the signed-in user's profile settings and routes each row to the screen that edits it:
 * avatar, nickname, password, real name, biography, bank card, phone and WeChat binding. Every
 * onResume asks the view model to reload user info. showUserInfo fills the screen and also caches
 * hasPassword, hasWxOpenId, phone and biography, which the click handlers read to choose a route
 * or to skip navigation. A WeChat bind code arrives as an EventBus event and goes to bindWx. A new
 * avatar goes from the chooser dialog, through compression on an IO thread and UploadObserver,
 * back to uploadHeadPic, and handleUploadResult reports the outcome.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.IndividualSetBinding;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseCodeStatus;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.event.BoundWXMessageEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.mine.view.dialog.EditHeadPicDialogActivity;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.ImageCompressor;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.pririrex.ydl.wxapi.WXEntryActivity;

import app.mine2.UserInfoViewModel;
import app.route.UserCenterRoutes;
import app.route.LoginRoutes;
import app.web.WebUrls;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import loading.LoadingDialogHelper;

/*
 * 功 能 描 述：用户基础信息设置页面
 */
@Route(path = "/app/IndividualSetActivity")
public class IndividualSetActivity extends BaseActivity<IndividualSetBinding> {
    private UserInfoViewModel viewModel;
    /**
     * showUserInfo sets these to 1 when a password exists or WeChat is bound; hasWxOpenId starts
     * at the int default 0, so a WeChat tap before the first load still starts binding.
     */
    private int hasPassword = 0, hasWxOpenId;
    /**
     * Starts empty, so before user info loads, a tap on the phone row opens phone binding;
     * showUserInfo may later set it to null, which the click handler also treats as unbound.
     */
    private String phone = "";
    private String biography = "";

    /**
     * Runs on an IO thread inside the chain built in onHeadPicChosen; any exception thrown here
     * reaches UploadObserver.onError.
     */
    private static File compressImage(File file) throws Exception {
        String filePath = file.getAbsolutePath();
        return ImageCompressor.compressImage(filePath);
    }

    @Override
    protected String getPageTitle() {
        return "个人设置页";
    }

    @Override
    protected void initData() {
        super.initData();
        // Each user-info response re-renders the page through showUserInfo; non-success responses
        // are ignored there.
        viewModel.userInfo.observe(this, this::showUserInfo);
        viewModel.updateResult.observe(this, new Observer<BaseResponse<Object>>() {
            @Override
            public void onChanged(BaseResponse<Object> result) {
                // LOADING shows the shared loading dialog; SUCCESS and ERROR both dismiss it
                // before showing their toast.
                switch (result.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(IndividualSetActivity.this);
                        break;
                    case SUCCESS:
                        LoadingDialogHelper.getInstance().dismiss(IndividualSetActivity.this);
                        Toast.makeText(IndividualSetActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                        binding.tvWexin.setText("已绑定");
                        // On success the page closes right after updating the label, so the user
                        // goes back to the previous screen.
                        finish();
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(IndividualSetActivity.this);
                        Toast.makeText(IndividualSetActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.clName.setOnClickListener(this::onNameClick);

        binding.clLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each row follows the same throttle pattern: check that the interval has passed,
                // then mark a new trigger. Analytics tracking runs even when the tap is throttled.
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    // An int always converts to a non-empty string, so the branch depends only on
                    // hasPassword == 1. With 1 it opens password editing; any other value,
                    // including the default 0, goes to identity checking with "set_password".
                    if (!TextUtils.isEmpty(hasPassword + "") && hasPassword == 1) {
                        UserCenterRoutes.navigateToEditPassword();
                    } else {
                        LoginRoutes.navigateToCheckIdentity("set_password");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.clRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    UserCenterRoutes.navigateToBoundIdCard();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置简介
        binding.clBiography.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    // Passes the biography cached by showUserInfo; it is only refreshed when the
                    // user is an expert, otherwise it keeps its previous value.
                    UserCenterRoutes.navigateToEditIntroduce(biography);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置银行卡信息
        binding.clBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    WebUrls.openBankCard();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置头像
        binding.clHeadPic.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    showHeadPicDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 设置手机号
        binding.clPhoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    // Navigates only while no phone is bound; with a bound phone the tap does
                    // nothing beyond tracking.
                    if (phone == null || phone.isEmpty()) {
                        UserCenterRoutes.navigateToBoundPhone();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 绑定微信
        binding.clWexin.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    // Starts WeChat binding only when hasWxOpenId is not 1; the resulting code
                    // comes back through onBoundWXMessage.
                    if (hasWxOpenId != 1) {
                        WXEntryActivity.startBindWeChat(getBaseContext());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        // Registered here and unregistered in onDestroy, so bind-code events are delivered for as
        // long as the activity exists.
        EventBusHelperKt.registerEventBus(this);
        binding.appBarLayout.tvTitle.setText(getString(R.string.individual_set));

        // 根据模式显示绑定微信界面
        binding.clWexin.setVisibility(IMainKt.isSimpleMain()? View.GONE : View.VISIBLE);
        binding.line.setVisibility(IMainKt.isSimpleMain()? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // initData, onResume and the event handler all use viewModel, so it has to be created here
        // first.
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoundWXMessage(BoundWXMessageEvent event) {
        // Ignores null events and empty codes; any other code is sent to the view model for
        // binding.
        if(event != null && !event.getCode().isEmpty()){
            viewModel.bindWx(event.getCode());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means edits made on screens opened from this page (name,
        // password, phone) appear on return.
        viewModel.loadUserInfo();
    }

    private void onHeadPicChosen(int resultCode, Object data) {
        // Only resultCode 0 with non-null data starts an upload, and the data is cast to File.
        if (resultCode == 0) {
            if (data == null) {
                return;
            }
            File file = (File) data;
            // Compression runs off the main thread; the result is delivered on the main thread
            // because UploadObserver touches views and the view model.
            Observable.fromCallable(() -> compressImage(file))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UploadObserver(this));
        }
    }

    /**
     * LOADING is not handled here, because UploadObserver.onSubscribe already showed the dialog;
     * SUCCESS and ERROR dismiss it.
     */
    private void handleUploadResult(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                Toast.makeText(getBaseContext(), "提交成功，待系统审核", Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(IndividualSetActivity.this);
                break;
            case ERROR:
                String msg = "上传失败";
                // The server message is shown only for the general-error code; any other error
                // code gets the generic upload-failed text.
                if (response.getCode() == BaseCodeStatus.GENERAL_ERROR.getCode()) {
                    msg = response.getMessage();
                }
                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(IndividualSetActivity.this);
                break;
            default:
                break;
        }
    }

    private void showHeadPicDialog() {
        EditHeadPicDialogActivity.start(this, (resultCode, object) -> {
            onHeadPicChosen(resultCode, object);
        });
    }

    @SensorsDataInstrumented
    private void onNameClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            // The currently displayed nickname is passed as the starting value for the edit
            // screen.
            String name = binding.tvName.getText().toString();
            UserCenterRoutes.navigateToEditName(name);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Package-private so UploadObserver can call it. It returns without uploading when external
     * storage is not mounted.
     */
    final void uploadHeadPic(File imgFile) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 外部存储未挂载时不上传
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The image is sent as one form part named "file", carrying the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        builder.addFormDataPart("file", imgFile.getName(), requestBody);
        // Only the list of parts is handed to the view model, not the built body.
        List<MultipartBody.Part> parts = builder.build().parts();
        viewModel.uploadHeadShot(parts)
                .observe(this, this::handleUploadResult);
    }

    /**
     * Only SUCCESS responses are rendered; their data is cast to UserInfo.UserData.
     */
    private void showUserInfo(BaseResponse response) {
        if (response.getStatus() == BaseResponseStatus.SUCCESS) {
            UserInfo.UserData userData = (UserInfo.UserData) response.getData();
            String headShotUrl = userData.getHeadshot();
            String nickName = userData.getNickname();
            int isExpert = userData.getIsExpert();

            // A null or empty headshot URL falls back to the bundled default icon.
            if (headShotUrl == null || headShotUrl.isEmpty()) {
                binding.ivHeadPic.setImageResource(R.mipmap.icon_head_pic_mine);
            } else {
                GlideImageLoader.loadAvatar(this, headShotUrl, binding.ivHeadPic);
            }

            // A null nickname leaves whatever text the view already shows.
            if (nickName!=null) {
                binding.tvName.setText(nickName);
            }

            // isExpert == 1 shows the expert block and the bank-card row and refreshes the cached
            // biography, showing the "not set" text when it is null or empty; any other value
            // hides both rows.
            if (isExpert == 1) {
                binding.llExpertInfo.setVisibility(View.VISIBLE);
                binding.clBankCard.setVisibility(View.VISIBLE);
                biography = userData.getIntroduction();
                if (biography != null && !biography.isEmpty()) {
                    binding.tvBiography.setText(biography);
                } else {
                    binding.tvBiography.setText(getString(R.string.no_set));
                }
            } else {
                binding.llExpertInfo.setVisibility(View.GONE);
                binding.clBankCard.setVisibility(View.GONE);
            }

            // Cached for the WeChat click handler. When bound, the arrow is hidden because tapping
            // the row no longer navigates.
            hasWxOpenId = userData.getHasWxOpenId();
            if (!TextUtils.isEmpty(hasWxOpenId + "") && hasWxOpenId == 1) {
                binding.tvWexin.setText(getString(R.string.already_bound));
                binding.ivArrows2.setVisibility(View.INVISIBLE);
            } else {
                binding.tvWexin.setText(getString(R.string.no_bound));
                binding.ivArrows2.setVisibility(View.VISIBLE);
            }

            // Cached for the phone click handler; the arrow is hidden once a phone is bound, for
            // the same reason.
            phone = userData.getPhone();
            if (phone != null && !phone.isEmpty()) {
                binding.tvPhoneNum.setText(getString(R.string.already_bound));
                binding.ivArrows3.setVisibility(View.INVISIBLE);
            } else {
                binding.tvPhoneNum.setText(getString(R.string.no_bound));
                binding.ivArrows3.setVisibility(View.VISIBLE);
            }

            // Cached for the password click handler, which picks between editing and first-time
            // setup.
            hasPassword = userData.getHasPassword();
            if (!TextUtils.isEmpty(hasPassword + "") && hasPassword == 1) {
                binding.tvPassword.setText(getString(R.string.already_set));
            } else {
                binding.tvPassword.setText(getString(R.string.no_set));
            }
        }
    }
}
