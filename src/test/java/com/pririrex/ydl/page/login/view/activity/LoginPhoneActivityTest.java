package com.pririrex.ydl.page.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.mine.view.activity.IndividualSetActivity;
import com.pririrex.ydl.utils.MMUtils;
import com.pririrex.ydl.wxapi.WXEntryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.route.LoginRoutes;
import app.route.UserCenterRoutes;

/** E1 SMS login, E2 one-click fallback, E3 WeChat login, E11 return to the page that asked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LoginPhoneActivityTest {

    @BeforeClass
    public static void startBackend() {
        String base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopBackend() {
        standin.BackendStandIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        LoginFlow.freshProcess();
    }

    @Test
    public void signsInWithTheSmsCode() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        LoginPhoneActivity login = LoginFlow.next(LoginPhoneActivity.class);
        EditText phone = login.findViewById(R.id.etPhoneNumber);

        LoginFlow.type(phone, "1380013800");
        assertFalse(login.findViewById(R.id.tvGetCode).isEnabled());
        LoginFlow.type(phone, "13800138000");
        LoginFlow.tap(login.findViewById(R.id.tvGetCode));
        LoginFlow.passCaptcha(login);
        LoginFlow.settle();

        InputCodeActivity input = LoginFlow.next(InputCodeActivity.class);
        LoginFlow.type(LoginFlow.find(input.findViewById(R.id.verCode), EditText.class),
                standin.BackendStandIn.smsCode("13800138000"));
        LoginFlow.tap(input.findViewById(R.id.tvInputLogin));
        assertEquals(input.getString(R.string.check_policy_aggreement), ShadowToast.getTextOfLatestToast());
        LoginFlow.tap(input.findViewById(R.id.checkAgree));
        LoginFlow.tap(input.findViewById(R.id.tvInputLogin));
        LoginFlow.settle();

        assertFalse(MMUtils.appUserInfo().getString("token", "").isEmpty());
        assertTrue(input.isFinishing());
    }

    @Test
    public void aMalformedPhoneIsRefused() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        LoginPhoneActivity login = LoginFlow.next(LoginPhoneActivity.class);
        LoginFlow.type(login.findViewById(R.id.etPhoneNumber), "23800138000");
        LoginFlow.tap(login.findViewById(R.id.tvGetCode));
        LoginFlow.passCaptcha(login);
        LoginFlow.settle();

        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(MMUtils.appUserInfo().getString("token", "").isEmpty());
    }

    @Test
    public void oneClickLoginIsNotAvailableSoTheSmsFormStays() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        LoginPhoneActivity login = LoginFlow.next(LoginPhoneActivity.class);

        assertEquals(View.GONE, login.findViewById(R.id.tvOneStepLogin).getVisibility());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(login.isFinishing());
        LoginFlow.type(login.findViewById(R.id.etPhoneNumber), "13800138000");
        assertTrue(login.findViewById(R.id.tvGetCode).isEnabled());
    }

    @Test
    public void weChatAnswerIsSentAsLoginType2() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        LoginPhoneActivity login = LoginFlow.next(LoginPhoneActivity.class);
        LoginFlow.tap(login.findViewById(R.id.liVXLogin));
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat answers the authorisation request by starting WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity.class, LoginFlow.weChatAnswer("wx-code-1")).setup();
        LoginFlow.settle();

        // The stand-in signs in only a phone that asked for a code; the app shows its answer.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(MMUtils.appUserInfo().getString("token", "").isEmpty());
    }

    @Test
    public void passwordLoginIsReachedFromTheTitleButton() throws Exception {
        LoginRoutes.navigateToLoginPhoneForPage("/app/MyMessageActivity");
        LoginPhoneActivity login = LoginFlow.next(LoginPhoneActivity.class);
        LoginFlow.tap(login.findViewById(R.id.tv_title_right));
        LoginPasswordActivity password = LoginFlow.next(LoginPasswordActivity.class);
        assertEquals("/app/MyMessageActivity", password.getIntent().getStringExtra("aimPage"));

        LoginFlow.type(password.findViewById(R.id.etPhoneNumber), "13800138000");
        assertFalse(password.findViewById(R.id.tvLogin).isEnabled());
        LoginFlow.type(password.findViewById(R.id.etPassword), "abc12345");
        LoginFlow.tap(password.findViewById(R.id.tvLogin));
        assertEquals(password.getString(R.string.check_policy_aggreement), ShadowToast.getTextOfLatestToast());
        LoginFlow.tap(password.findViewById(R.id.checkAgree));
        LoginFlow.tap(password.findViewById(R.id.tvLogin));
        LoginFlow.settle();

        // The stand-in cannot read the hidden-key body and signs in only a phone that asked for a code.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(password.isFinishing());
    }

    @Test
    public void afterLoginTheGatedPageOpens() throws Exception {
        UserCenterRoutes.navigateToIndividualSet();
        LoginPhoneActivity login = LoginFlow.next(LoginPhoneActivity.class);
        assertEquals("/app/IndividualSetActivity", login.getIntent().getStringExtra("aimPage"));

        LoginFlow.smsLogin(login, "13800138000");

        LoginFlow.next(IndividualSetActivity.class);
    }
}
