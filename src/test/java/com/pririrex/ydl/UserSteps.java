package com.pririrex.ydl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.network.UserApiService;
import com.pririrex.ydl.utils.MMUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;

/**
 * What a person does on the screens (tap, type, wait), for the messages, search, settings and web tests.
 */
public final class UserSteps {

    private UserSteps() {
    }

    /** A new app process: the click throttle's last tap starts from zero, ARouter gets its route index. */
    public static void freshProcess() throws Exception {
        java.lang.reflect.Field last = com.pririrex.ydl.utils.ClickThrottle.class.getDeclaredField("lastActionTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AppHost.newProcessStatics();
        AppHost.giveRouteIndex(RuntimeEnvironment.getApplication());
    }

    /** A tap, at least the click throttle's interval after the last one. */
    public static void tap(View view) {
        AppHost.idle(600);
        view.performClick();
        AppHost.idle(100);
    }

    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Opens the activity the app asked the system to start last, as the device would. */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppHost.idle(300);
        return activity;
    }

    /** Waits for the app's io requests to answer and their results to reach the screen. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            AppHost.idle(100);
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
        AppHost.idle(100);
    }

    /**
     * Signs the phone in at the stand-in through the app's own service (code, then login) and stores
     * the answer as LoginViewModel.handleLoginSuccess does.
     */
    public static void signIn(String phone) {
        UserApiService users = ApiClient.getInstance().getUserApi();
        Map<String, Object> sms = new HashMap<>();
        sms.put("smsType", 1);
        sms.put("phone", phone);
        users.getSmsCode(sms).blockingFirst();
        Map<String, Object> login = new HashMap<>();
        login.put("data", null);
        UserInfo info = users.login(login).blockingFirst().getData();
        MMUtils.appUserInfo().put("user_id", info.getUser().getId());
        MMUtils.appUserInfo().put("token", info.getToken());
        MMUtils.appUserInfo().put("isExpert", info.getUser().getIsExpert());
    }
}
