package com.pririrex.ydl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.network.UserApiService;
import com.pririrex.ydl.utils.MMUtils;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * For the start-flow tests: a freshly installed app (Robolectric keeps static state between tests, a device starting
 * the app does not), waiting for the backend's answers, and tapping a text as a person does.
 */
public final class StartSupport {

    private StartSupport() {
    }

    /**
     * The app as just installed (each test has its own files, so nothing is stored): no push client id, no recent
     * tap; ARouter has its routes; the device plays the app's sounds.
     */
    public static void freshInstall(Application app) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        setStatic("com.igexin.sdk.PushManager", "INSTANCE", "clientId", null);
        setStatic("com.pririrex.ydl.utils.ClickThrottle", null, "lastActionTime", 0L);
        AppHost.giveRouteIndex(app);
    }

    /**
     * Signs the phone in at the backend stand-in with the code it issued, and keeps the session as the app's
     * LoginViewModel.handleLoginSuccess does.
     */
    public static void signIn(String phone) {
        UserApiService users = app.network.ApiClient.getInstance().getUserApi();
        Map<String, Object> sms = new HashMap<>();
        sms.put("smsType", 1);
        sms.put("phone", phone);
        users.getSmsCode(sms).blockingFirst();
        Map<String, Object> login = new HashMap<>();
        login.put("data", null);
        BaseResponse<UserInfo> signedIn = users.login(login).blockingFirst();
        UserInfo.UserData user = signedIn.getData().getUser();
        MMUtils.appUserInfo().put("user_id", user.getId());
        MMUtils.appUserInfo().put("token", signedIn.getData().getToken());
        MMUtils.appUserInfo().put("isExpert", user.getIsExpert());
    }

    /** Lets the io threads answer and the main looper run until the condition holds (at most ~5 s). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Lets the given time pass on the device's clock while the io threads keep answering. */
    public static void live(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            AppHost.idle(100);
        }
    }

    /** Taps the shown view with exactly this text; fails when there is none. */
    public static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + AppHost.visibleTexts(activityOf(root)));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View findText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity the app started, by class name, or null. */
    public static String nextStarted(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static android.app.Activity activityOf(View view) {
        android.content.Context context = view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (android.app.Activity) context;
    }

    private static void setStatic(String className, String instanceField, String field, Object value) throws Exception {
        Class<?> cls = Class.forName(className);
        Object target = null;
        if (instanceField != null) {
            Field f = cls.getDeclaredField(instanceField);
            f.setAccessible(true);
            target = f.get(null);
        }
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
