package com.pririrex.ydl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.UtilsFileProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the device does for the app and nothing more: it gives ARouter the route index that a device finds in the
 * dex files, creates the declared content providers the app relies on, and lets a screen be read (visible texts) and
 * photographed.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * ARouter.init finds the generated route classes by scanning the APK's dex files, which a JVM has not; its
     * non-debug path reads the class names from SharedPreferences SP_AROUTER_CACHE instead. Seed that cache from
     * the class path and let ARouter read it again.
     */
    public static void giveRouteIndex(Application app) throws Exception {
        Set<String> names = new HashSet<>();
        String pkg = "com.alibaba.android.arouter.routes";
        Enumeration<URL> dirs = AppHost.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) continue;
            for (File f : new File(url.toURI()).listFiles()) {
                if (f.getName().endsWith(".class")) names.add(pkg + "." + f.getName().replace(".class", ""));
            }
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                .putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        for (String cls : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            java.lang.reflect.Field f = Class.forName(cls).getDeclaredField("hasInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse")
                .getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(app);
    }

    /**
     * A device creates the content providers the manifest declares when the process starts; Robolectric does not.
     * Create the one the app relies on: utilcode's UtilsFileProvider, which initialises utilcode (ActivityUtils' top
     * activity, AppUtils' foreground state).
     */
    public static void createProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            if (provider.name.equals(UtilsFileProvider.class.getName())) {
                Robolectric.buildContentProvider(UtilsFileProvider.class).create(provider);
            }
        }
    }

    /**
     * A device starts each run in a new process; the JVM keeps the statics of the last test's run. Drop those a
     * new process would not have: EventBus' default bus (with the last run's subscribers), FileProvider's roots
     * (under the last run's directories), the push SDK's client id (it registers anew in each process), utilcode's
     * app with its activity list and foreground count (its provider sets them up in each process), the app's own
     * activity stack and the main page's flag of a showing update dialog. Like a device, it plays the app's sounds
     * (the match page's alert tone).
     */
    public static void newProcessStatics() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        java.lang.reflect.Field push = com.igexin.sdk.PushManager.class.getDeclaredField("clientId");
        push.setAccessible(true);
        push.set(com.igexin.sdk.PushManager.getInstance(), null);
        java.lang.reflect.Field utils = com.blankj.utilcode.util.Utils.class.getDeclaredField("sApp");
        utils.setAccessible(true);
        if (utils.get(null) != null) {
            java.lang.reflect.Method unInit = Class.forName("com.blankj.utilcode.util.UtilsBridge")
                    .getDeclaredMethod("unInit", Application.class);
            unInit.setAccessible(true);
            unInit.invoke(null, utils.get(null));
            utils.set(null, null);
        }
        Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        java.lang.reflect.Field instance = lifecycle.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        for (String count : new String[] {"mForegroundCount", "mConfigCount"}) {
            java.lang.reflect.Field f = lifecycle.getDeclaredField(count);
            f.setAccessible(true);
            f.setInt(instance.get(null), 0);
        }
        java.lang.reflect.Field background = lifecycle.getDeclaredField("mIsBackground");
        background.setAccessible(true);
        background.setBoolean(instance.get(null), false);
        java.lang.reflect.Field stack = app.route.ActivityStack.class.getDeclaredField("instance");
        stack.setAccessible(true);
        stack.set(null, null);
        com.pririrex.ydl.page.MainActivity.isUpdateDialogShowing = false;
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Lets the main looper run the given time, as the device's clock would. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts a person sees on the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees in the view (a dialog's or popup's window), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, File file) throws Exception {
        return screenshot(activity.getWindow().getDecorView(), file);
    }

    /** Draws the view (a dialog's window) into a PNG (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(View root, File file) throws Exception {
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
