/*
 * Sets up process-wide libraries when the app starts. The static block registers
 * SmartRefreshLayout defaults when the class loads. onCreate then sets a per-process WebView data
 * directory suffix and stops in any process whose name differs from the package name. In the main
 * process it records the launch time, publishes instance and runs the initialisers in a fixed
 * order. initCore and initMMUtils always run, while the other five return early unless
 * IMainKt.isAgree() is true. Two of those gated steps are posted to the main looper with delays of
 * 1000 ms and 2500 ms.
 */
package com.pririrex.ydl;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.reminder.callback.AppLifecycleCallbacks;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.MMUtils;

import app.init.AppInitializer;

import router.CoreInit;

import startup.LibraryInit;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import sdk.SdkInitializer;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProjectApplication extends Application {

    /**
     * Assigned only in the main process, inside onCreate. getAppContext throws
     * NullPointerException if it is called before that, or in any other process.
     */
    public static ProjectApplication instance;

    /**
     * Formatted as yyyy-MM-dd HH:mm:ss in the device's default locale and time zone. It stays null
     * outside the main process.
     */
    public static String launchTime;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * On API 28 and above, Application.getProcessName is tried first. Both an empty result and a
     * thrown error fall back to reading /proc/self/cmdline, which can itself return null.
     */
    private static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                String process = Application.getProcessName();
                if (!TextUtils.isEmpty(process)) {
                    return process;
                }
            } catch (Throwable ignore) {
            }
        }
        return readCmdlineProcessName();
    }

    private void initDelayed() {
        if (!IMainKt.isAgree()) {
            return;
        }
        // The lambda runs on the main thread 2500 ms after onCreate and reads instance through
        // startKuaiTou. instance is already set by the time this is posted.
        new Handler(getMainLooper()).postDelayed(() -> startKuaiTou(), 2500);
    }

    private void initPrivacySdk() {
        if (!IMainKt.isAgree()) {
            return;
        }
        AppInitializer.init(this);
    }

    private void initMMUtils() {
        MMUtils.initialize(this);
    }

    private void initLibrary() {
        if (!IMainKt.isAgree()) {
            return;
        }
        LibraryInit.init(this);
    }

    private void initCore() {
        CoreInit.init(this);
    }

    private void initSensors() {
        if (!IMainKt.isAgree()) {
            return;
        }
        SensorsHelper.init(this);
    }

    private void initDelayedSdk() {
        if (!IMainKt.isAgree()) {
            return;
        }
        // initSdk runs on the main thread 1000 ms later, before the 2500 ms task from initDelayed.
        new Handler(getMainLooper()).postDelayed(this::initSdk, 1000);
    }

    private boolean isMainProcess() {
        String processName = processName(this);
        // If the process name cannot be read, it is null. equals then returns false, so the
        // process is treated as non-main and onCreate stops early.
        return getPackageName().equals(processName);
    }

    private static void startKuaiTou() {
        KuaiTouHelper.init(instance, false);
    }

    private void initSdk() {
        SdkInitializer.init(this);
    }

    /**
     * Applied to every SmartRefreshLayout through the default initializer in the static block.
     * Pull-to-refresh and auto load-more are off, and pure scroll mode gives over-scroll bounce.
     */
    private static void initRefreshLayout(Context context, RefreshLayout refreshLayout) {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnablePureScrollMode(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableNestedScroll(true);
    }

    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        // The layout's root view must be a RefreshHeader, or this cast throws ClassCastException. It
        // is inflated with no parent, so the refresh layout supplies its layout params.
        return (RefreshHeader) LayoutInflater.from(context).inflate(R.layout.layout_refresh_header_view, null, false);
    }

    private static RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        // Same rule as the header: the root view of this layout must be a RefreshFooter.
        return (RefreshFooter) LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer_view, null, false);
    }

    /**
     * The process name is the first NUL-terminated entry of cmdline, and at most 256 bytes are
     * read. For example, the bytes "a.b:c" followed by 0 give end = 5 and return "a.b:c". A longer
     * name is cut at 256 bytes.
     */
    private static String readCmdlineProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int len = in.read(buffer);
            if (len <= 0) return null;
            int end = 0;
            while (end < len && buffer[end] != 0) {
                end++;
            }
            if (end == 0) return null;
            // The bytes are decoded with the platform default charset and then trimmed.
            return new String(buffer, 0, end).trim();
        } catch (IOException ignore) {
            return null;
        }
    }

    /**
     * On API 28 and above, Android requires each process that uses WebView to have its own data
     * directory. Processes other than the main one get their own name as the suffix, and the main
     * process keeps the default. Any exception is swallowed, including the one thrown when WebView
     * is already in use in this process.
     */
    private void setWebViewDirectorySuffix() {
        if (Build.VERSION.SDK_INT < 28) return;
        try {
            String mainPkg = getPackageName();
            String myProc = processName(this);
            if (!TextUtils.isEmpty(myProc) && !mainPkg.equals(myProc)) {
                WebView.setDataDirectorySuffix(myProc);
            }
        } catch (Throwable ignore) {
        }
    }

    public void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 在WebView初始化之前调用
        setWebViewDirectorySuffix();

        // Non-main processes get only the WebView suffix; instance and launchTime stay unset
        // there.
        if (!isMainProcess()) {
            return;
        }
        launchTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        // Set before any initialiser runs, so startKuaiTou and getAppContext see it.
        instance = this;
        // Registered in every main-process launch, whether or not IMainKt.isAgree() is true.
        registerLifecycleCallbacks();
        initCore();
        initMMUtils();
        initLibrary();
        initDelayedSdk();
        initSensors();
        initPrivacySdk();
        initDelayed();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so on devices this
        // destroy call does not run when the process ends.
        CoreInit.getInstance().destroy();
    }

    static {
        // Runs when the class loads, before onCreate, so these defaults apply in every process
        // that creates a SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, refreshLayout) -> {
            initRefreshLayout(context, refreshLayout);
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, refreshLayout) -> {
            return createRefreshHeader(context, refreshLayout);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, refreshLayout) -> {
            return createRefreshFooter(context, refreshLayout);
        });
    }
}
