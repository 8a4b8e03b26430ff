package com.pririrex.ydl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.network.UserApiService;
import com.pririrex.ydl.page.login.view.activity.InputCodeActivity;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.login.view.captcha.CaptchaView;
import com.pririrex.ydl.utils.MMUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;

/**
 * What a person does on the screens (tap, type, wait, sign in), for the tests of every area.
 */
public final class UserSteps {

    private UserSteps() {
    }

    /**
     * A new app process: the click throttle's last tap starts from zero, the declared providers are created, ARouter
     * gets its route index.
     */
    public static void freshProcess() throws Exception {
        java.lang.reflect.Field last = com.pririrex.ydl.utils.ClickThrottle.class.getDeclaredField("lastActionTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AppHost.newProcessStatics();
        AppHost.createProviders(RuntimeEnvironment.getApplication());
        AppHost.giveRouteIndex(RuntimeEnvironment.getApplication());
    }

    /** A tap, at least the click throttle's interval after the last one. */
    public static void tap(View view) {
        AppHost.idle(600);
        view.performClick();
        AppHost.idle(100);
    }

    /** Scrolls the list to its last row and pulls up there; the list's refresh layout must take the pull. */
    public static void pullUpAtEnd(androidx.recyclerview.widget.RecyclerView rows) {
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppHost.idle(300);
        assertTrue(((com.scwang.smart.refresh.layout.SmartRefreshLayout) rows.getParent()).autoLoadMore());
        settle();
    }

    /** Taps the on-screen text, as a person taps the item that shows it. */
    public static void tapText(View root, String text) {
        android.widget.TextView label = findText(root, text);
        assertNotNull("no \"" + text + "\" on screen", label);
        View target = label;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target);
    }

    public static android.widget.TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** The intent of the activity the app asked the system to start last, which must be cls. */
    public static Intent started(Class<? extends Activity> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the activity the app asked the system to start last, as the device would. */
    public static <T extends Activity> T next(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, started(cls)).setup().get();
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

    /** Lets the io threads answer and the main looper run until the condition holds (at most ~5 s). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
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

    /** Looks at the captcha picture for the gap and slides the piece onto it. */
    public static void passCaptcha(FragmentActivity activity) throws Exception {
        AppHost.idle(300);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CaptchaDialog");
        assertNotNull("the captcha is not shown", dialog);
        CaptchaView captcha = find(dialog.getDialog().getWindow().getDecorView(), CaptchaView.class);
        java.lang.reflect.Field gap = CaptchaView.class.getDeclaredField("gapFraction");
        gap.setAccessible(true);
        SeekBar bar = find(captcha, SeekBar.class);
        float from = bar.getPaddingLeft();
        float to = from + gap.getFloat(captcha) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        slide(bar, from, to);
        AppHost.idle(300);
    }

    private static void slide(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, to, y, 0));
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in on the login page the app opened: phone, captcha, SMS code, agreement, login. */
    public static void smsLogin(LoginPhoneActivity login, String phone) throws Exception {
        type(login.findViewById(com.hnzhiqianli.ydl.R.id.etPhoneNumber), phone);
        tap(login.findViewById(com.hnzhiqianli.ydl.R.id.tvGetCode));
        passCaptcha(login);
        settle();
        InputCodeActivity input = next(InputCodeActivity.class);
        type(find(input.findViewById(com.hnzhiqianli.ydl.R.id.verCode), EditText.class), standin.BackendStandIn.smsCode(phone));
        tap(input.findViewById(com.hnzhiqianli.ydl.R.id.checkAgree));
        tap(input.findViewById(com.hnzhiqianli.ydl.R.id.tvInputLogin));
        settle();
    }

    /** The intent WeChat sends back after the user allowed the sign-in. */
    public static Intent weChatAnswer(String code) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "com.example.app";
        return fromWeChat(resp, com.pririrex.ydl.wxapi.WXEntryActivity.class);
    }

    /** The intent WeChat sends back to the app's entry activity with its answer. */
    public static Intent fromWeChat(com.tencent.mm.opensdk.modelbase.BaseResp resp, Class<? extends Activity> entry) {
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry);
        intent.putExtras(extras);
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", 0x28000000);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"));
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_wxapi_command_type", resp.getType());
        return intent;
    }
}
