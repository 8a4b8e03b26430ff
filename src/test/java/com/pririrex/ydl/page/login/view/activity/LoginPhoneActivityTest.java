package com.pririrex.ydl.page.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.route.LoginRoutes;

/** E1: phone + SMS login from the login page, through the captcha and the code screen. */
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
}
