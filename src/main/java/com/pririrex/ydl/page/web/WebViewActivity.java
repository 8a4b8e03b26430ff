/*
 * Hosts a single WebView that loads the URL passed in the launch intent, sending extra headers
 * with the request, and exposes a WebJsBridge to its scripts under the name "android". onPreInit
 * reads the intent extras, registers for events and picks the ads for detail and match pages;
 * onReadArguments binds the toolbar views and builds the WebView; onViewReady wires the back
 * button and, for the expert "make" page only, a file-chooser client. The file chooser opens
 * EditHeadPicDialogActivity, and its result is handed back to the page through the stored
 * ValueCallback. Event-bus subscribers let other screens reload the page, clear its cache or tell
 * it that a login finished.
 */
package com.pririrex.ydl.page.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ad.AdHelper;
import app.binding.ActivityWebViewBinding;
import app.route.LoginRoutes;
import app.web.WebJsBridge;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.LoginSucceedBackToH5;
import com.pririrex.ydl.event.WebViewClearCacheEvent;
import com.pririrex.ydl.event.WebViewReloadEvent;
import com.pririrex.ydl.page.expert.data.SchemeIsHistoryData;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.mine.view.dialog.EditHeadPicDialogActivity;
import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.LogHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import loading.LoadingDialogHelper;
import viewmodel.WebViewModel;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router path below; expects the URL in extra "param1", an optional string in
 * "param2" and a transparency flag in "param3".
 */
@Route(path = "/app/WebViewActivity")
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    /**
     * Created in code by initWebView rather than inflated, so it stays null until that has run;
     * the event handlers and onDestroy check for null for that reason.
     */
    public WebView webView;
    public String webUrl;
    public String extraValue;
    public ConstraintLayout tabLayout;

    private FrameLayout webContainer;
    public AppCompatTextView titleView;
    public AppCompatImageView rightIcon;
    private WebViewModel viewModel;
    /**
     * Pending chooser callback from onShowFileChooser; it must receive exactly one value, a Uri
     * array or null, and is cleared after that.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Renders the LiveData stream from changeFollow: a loading dialog while in flight, then the
     * icon state or an error toast. On success the icon's selected state is set to the opposite of
     * the request, so follow=true leaves it unselected.
     */
    private void handleToggleResult(boolean follow, BaseResponse response) {
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                rightIcon.setSelected(!follow);
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(this);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, response.getMessage(), 0).show();
                break;
        }
    }
    private ProgressBar progressBar;
    private ValueCallback<Uri> uploadMessage;
    /**
     * From intent extra "param3"; when true the WebView gets a transparent background and the
     * toolbar and progress bar are hidden.
     */
    private boolean transparentMode;
    /**
     * Stamped in onPageStarted and onPageFinished so the load time can be logged as their
     * difference.
     */
    private long pageStartTime;
    private long pageFinishTime;
    /** Whether the page on show is one of the app's own (under the base web URL): only those reach the app through WebJsBridge. */
    public volatile boolean showsAppPage;
    @Override
    protected String getPageTitle() {
        return webUrl;
    }

    /**
     * Default chrome client: mirrors load progress (0 to 100) into the progress bar. The expert
     * "make" page's replacement client forwards its progress here.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            LogHelper.e("lyy", "H5 加载进度 newProgress: " + newProgress);
            progressBar.setProgress(newProgress);
        }

    };

    /**
     * Shows the progress bar for the length of each page load and logs how long the load took.
     */
    private final WebViewClient pageClient = new WebViewClient() {
        //页面开始加载
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageStartTime = System.currentTimeMillis();
            // Recomputed on every navigation, so following a link off the base web URL turns it
            // false and a later return turns it true again.
            showsAppPage = url.startsWith(IMainKt.getBaseWebUrl());
            LogHelper.e("lyy", "H5 页面加载onPageStarted: ");
            progressBar.setVisibility(View.VISIBLE);
        }

        //页面结束加载
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageFinishTime = System.currentTimeMillis();
            LogHelper.e("lyy", "H5 页面加载耗时: " + (pageFinishTime - pageStartTime) + " 毫秒");
            progressBar.setVisibility(View.GONE);
        }
    };


    /**
     * Treats the toolbar back arrow like the system back key, so it steps back through web history
     * first, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        //监听点击事件
        binding.toolbar.ivBack.setOnClickListener(this::onBackClick);

        // Only the expert "make" page can upload a file; its client takes the file chooser over
        // from WebView and keeps the progress bar updating by delegating to chromeClient.
        if (webUrl.equals(IMainKt.getBaseWebUrl() + "public/expert/make")){
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView,
                                                 ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Held so onFileChosen can answer later; returning true tells WebView the app
                    // will deliver the result itself.
                    WebViewActivity.this.filePathCallback = filePathCallback;
                    openFilePicker();
                    return true;
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    chromeClient.onProgressChanged(view, newProgress);
                }
            });
        }

    }

    /**
     * The binding must be ready here, and webUrl and transparentMode must already be set by
     * onPreInit, because initWebView reads all of them.
     */
    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);

        tabLayout = binding.toolbar.constraintTab;
        webContainer = binding.frameLayout;
        titleView = binding.toolbar.tvTitle;
        rightIcon = binding.toolbar.ivRight;
        progressBar = binding.progressBar;
        initWebView();
    }

    /**
     * Sets showsAppPage before loading so the flag is right before onPageStarted first fires. The
     * same headers are passed to the analytics JS hook for this load.
     */
    private void loadUrlWithParams(Map<String, String> params) {
        showsAppPage = webUrl.startsWith(IMainKt.getBaseWebUrl());
        webView.loadUrl(webUrl, params);
        JSHookAop.loadUrl(webView, webUrl, params);
    }


    /**
     * Result of the picker dialog: code 0 with an existing File delivers its file Uri. Every other
     * case (another code, null data, missing file) answers the pending callback with null, which
     * WebView needs before it will open a chooser again.
     */
    private void onFileChosen(int resultCode, Object resultData) {
        if (resultCode == 0) {
            //选择了文件
            if (resultData != null) {
                File file = (File) resultData;
                if (file.exists()) {
                    // Nothing is waiting for a file, so the choice is dropped.
                    if (uploadMessage == null && filePathCallback == null) return;
                    Uri uri = Uri.fromFile(file);
                    if (filePathCallback != null) {
                        deliverChosenUri(uri);
                    }
                } else {
                    //没有选择文件
                    if (uploadMessage != null) {
                        // The single-Uri callback is answered first when both are set; only one of
                        // the two is answered per result.
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    } else if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
            } else {
                //没有选择文件
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        } else {
            //没有选择文件
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }




    /**
     * Wraps the Uri in a one-element array, as onShowFileChooser expects, and clears the callback
     * so the result is delivered once.
     */
    @TargetApi(21)
    private void deliverChosenUri(Uri uri) {
        if(filePathCallback == null)
            return;
        Uri[] uris = null;
        if (uri != null) {
            uris = new Uri[] { uri };
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        } else {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        Log.e("图片","图片uri"+uris[0]);
    }


    /**
     * The picker answers asynchronously through the lambda with a result code and the chosen
     * object.
     */
    private void openFilePicker() {
        EditHeadPicDialogActivity.start(this, (resultCode, obj) -> {
            onFileChosen(resultCode, obj);
        });
    }

    /**
     * Builds the WebView, fills the container with it, applies the page settings and schedules the
     * first load.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Added to the frame layout so it takes the full area under the toolbar.
        webContainer.addView(webView);

        if (transparentMode) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            tabLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            webView.setBackgroundColor(Color.WHITE);
        }

        WebJsBridge jsBridge = new WebJsBridge(this);
        // Page scripts reach the bridge as window.android.
        webView.addJavascriptInterface(jsBridge, "android");

        //使用自定义的WebChromeClient对象
        webView.setWebChromeClient(chromeClient);
        //使用自定义的WebViewClient对象
        webView.setWebViewClient(pageClient);

        //关闭拖拽回弹效果
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Cache mode LOAD_NO_CACHE makes every load come from the network; the cache-clear event
        // still clears whatever WebView has stored.
        WebSettings settings = webView.getSettings();
        // 设置支持js脚本
        settings.setJavaScriptEnabled(true);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 关闭缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        // 设置支持HTTPS及HTTP混合模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // DOM storage and the database API are turned on for pages that keep local state.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // 增加H5字体100%,
        settings.setTextZoom(100);
        // Text zoom 100 keeps page text at its CSS size whatever the system font scale.
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);

        // 自适应页面
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // 支持自动播放音视频
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Sent as request headers on the first load only, e.g. os=0 plus the build's channel ID;
        // later navigations inside the page do not carry them.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("os", "0");
        extraHeaders.put("channel",BuildUtilsKt.getChannelID());
        // The first load waits for the next animation frame of the root view instead of starting
        // during setup.
        binding.getRoot().postOnAnimation(() -> loadUrlWithParams(extraHeaders));

        if (webUrl.equals(IMainKt.getBaseWebUrl() + "public/expert/make")){

            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(WebViewModel.class);
        // webUrl is dereferenced right away by handleUrlType and later by initWebView, so the
        // "param1" extra must be present.
        webUrl = getIntent().getStringExtra("param1");
        extraValue = getIntent().getStringExtra("param2");
        transparentMode = getIntent().getBooleanExtra("param3", false);
        handleUrlType();
        LogHelper.i("WebViewActivity", "webUrl=" + webUrl);
    }

    /**
     * Matches by substring on the base web URL plus a path: detail pages ask the server whether
     * the scheme is a history entry before choosing which ad to show, and match pages show theirs
     * at once.
     */
    private void handleUrlType() {
        if (webUrl.contains(IMainKt.getBaseWebUrl() + "app/detail/")) {
            // Passes the part after the prefix, e.g. base + "app/detail/123" gives "123", and
            // observes the answer for as long as this activity lives.
            viewModel.checkSchemeIsHistory(webUrl.replace(IMainKt.getBaseWebUrl() + "app/detail/", "")).observe(this, new Observer<BaseResponse<SchemeIsHistoryData>>() {
                @Override
                public void onChanged(BaseResponse<SchemeIsHistoryData> data) {
                    if (data.isSuccess()) {
                        // A non-null isRed value counts as a history view (ad page code 5);
                        // otherwise it counts as a normal detail view (code 2). A failed response
                        // shows no ad.
                        if (data.getData().isRed() != null) {
                            AdHelper.recordHistorySchemeDetailView();
                            AdHelper.showAdsForPage(WebViewActivity.this, 5);
                        } else {
                            AdHelper.recordSchemeDetailView();
                            AdHelper.showAdsForPage(WebViewActivity.this, 2);
                        }
                    }
                }
            });
        } else if (webUrl.contains(IMainKt.getBaseWebUrl() + "app/match/")) {
            // Match pages record the view and show ad page code 4 without a server call.
            AdHelper.recordMatchDetailView();
            AdHelper.showAdsForPage(WebViewActivity.this, 4);
        }
    }
    public WebViewActivity() {
    }
    @Override
    public void onBackPressed() {
        // Back moves through the WebView's own history first and leaves the activity only when
        // there is none.
        if (webView.canGoBack()) {
            // 如果webView可以后退
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Frees the WebView's resources once the activity is gone; the event bus is
            // unregistered after that.
            webView.destroy();
        }
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewBackToH5Event(LoginSucceedBackToH5 event) {
        if (webView != null) {
            // Calls the page's global onLoginReturnCallBack() so the page can refresh after the
            // login it asked for.
            webView.evaluateJavascript("javascript:onLoginReturnCallBack();", null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewClearCacheEvent(WebViewClearCacheEvent event) {
        if (webView != null) {
            // true also removes disk-cached files, not only the in-memory cache.
            webView.clearCache(true); //清除缓存
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewReloadEvent(WebViewReloadEvent event) {
        if (webView != null) {
            webView.reload();
        }
    }


    /**
     * Guards follow changes: when not logged in it opens phone login and sends no request;
     * otherwise it sends the request and passes each response status to handleToggleResult.
     */
    public void toggleFollow(boolean follow,int userId) {
        if (!IMainKt.isLogined()) {
            LoginRoutes.navigateToLoginPhone();
            return;
        }
        viewModel.changeFollow(follow,String.valueOf(userId)).observe(this, baseResponse -> {
            handleToggleResult(follow,baseResponse);
        });
    }

    /**
     * GONE rather than INVISIBLE, so the toolbar gives up its space when hidden.
     */
    public void setTabVisible(boolean isVisible) {
        tabLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
