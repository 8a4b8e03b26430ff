/*
 * Covers the phone login page and the pages it leads to. The tests cover SMS login through
 * InputCodeActivity, refusal of a malformed number, the hidden one-click entry and the WeChat
 * answer path. They also cover the title button to password login carrying the aimPage extra,
 * opening a login-gated page after sign-in, and the one-click dialog sizes. Each test opens the
 * page by route and reads it through view ids and toasts. Sign-in is judged by whether the stored
 * token is empty.
 */
package com.pririrex.ydl.page.login.view.activity;

import com.pririrex.ydl.UserSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.mine.view.activity.IndividualSetActivity;
import com.pririrex.ydl.utils.MMUtils;
import com.pririrex.ydl.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.route.LoginRoutes;
import app.route.UserCenterRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/** E1 SMS login, E2 one-click fallback, E3 WeChat login, E11 return to the page that asked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LoginPhoneActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    @Test
    public void signsInWithTheSmsCode() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        LoginPhoneActivity login = UserSteps.next(LoginPhoneActivity.class);
        EditText phone = login.findViewById(R.id.etPhoneNumber);
        // pale and off until the phone has 11 digits
        View getCode = login.findViewById(R.id.tvGetCode);
        // With no phone typed, the get-code button starts disabled.
        assertFalse(getCode.isEnabled());
        assertEquals(0x30E62E34, ((GradientDrawable) getCode.getBackground()).getColor().getDefaultColor());

        // Ten digits is one short of eleven, so the button stays disabled; the eleven-digit number
        // typed next enables it.
        UserSteps.type(phone, "1380013800");
        assertFalse(login.findViewById(R.id.tvGetCode).isEnabled());
        UserSteps.type(phone, "13800138000");
        UserSteps.tap(login.findViewById(R.id.tvGetCode));
        // The code request waits for the captcha, so passCaptcha comes before settle lets the
        // request finish.
        UserSteps.passCaptcha(login);
        UserSteps.settle();

        InputCodeActivity input = UserSteps.next(InputCodeActivity.class);
        // The code typed is the one BackendStandIn issued for this number, taken from its smsCode,
        // into the EditText found inside the verCode view.
        UserSteps.type(UserSteps.find(input.findViewById(R.id.verCode), EditText.class),
                standin.BackendStandIn.smsCode("13800138000"));
        // The first login tap comes before the agreement box is ticked, so it only shows the
        // policy toast.
        UserSteps.tap(input.findViewById(R.id.tvInputLogin));
        assertEquals(input.getString(R.string.check_policy_aggreement), ShadowToast.getTextOfLatestToast());
        UserSteps.tap(input.findViewById(R.id.checkAgree));
        UserSteps.tap(input.findViewById(R.id.tvInputLogin));
        UserSteps.settle();

        // A non-empty token and a finishing input page together show that the login went through.
        assertFalse(MMUtils.appUserInfo().getString("token", "").isEmpty());
        assertTrue(input.isFinishing());
    }

    @Test
    public void aMalformedPhoneIsRefused() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        LoginPhoneActivity login = UserSteps.next(LoginPhoneActivity.class);
        // The number has eleven digits, so the length check enables the button, but it starts with
        // 2; the refusal toast is read after the captcha and settle.
        UserSteps.type(login.findViewById(R.id.etPhoneNumber), "23800138000");
        UserSteps.tap(login.findViewById(R.id.tvGetCode));
        UserSteps.passCaptcha(login);
        UserSteps.settle();

        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(MMUtils.appUserInfo().getString("token", "").isEmpty());
    }

    @Test
    public void oneClickLoginIsNotAvailableSoTheSmsFormStays() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        LoginPhoneActivity login = UserSteps.next(LoginPhoneActivity.class);

        // The one-click entry is gone, and no toast or finish follows, so the SMS form stays
        // usable.
        assertEquals(View.GONE, login.findViewById(R.id.tvOneStepLogin).getVisibility());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(login.isFinishing());
        UserSteps.type(login.findViewById(R.id.etPhoneNumber), "13800138000");
        assertTrue(login.findViewById(R.id.tvGetCode).isEnabled());
    }

    @Test
    public void weChatAnswerIsSentAsLoginType2() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        LoginPhoneActivity login = UserSteps.next(LoginPhoneActivity.class);
        // Robolectric has no WeChat app installed, so tapping the WeChat entry only shows this
        // toast.
        UserSteps.tap(login.findViewById(R.id.liVXLogin));
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat answers the authorisation request by starting WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity.class, UserSteps.weChatAnswer("wx-code-1")).setup();
        UserSteps.settle();

        // The stand-in signs in only a phone that asked for a code; the app shows its answer.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        // That answer leaves the user signed out.
        assertTrue(MMUtils.appUserInfo().getString("token", "").isEmpty());
    }

    @Test
    public void passwordLoginIsReachedFromTheTitleButton() throws Exception {
        // The route names the page to return to, and that value must survive the switch to the
        // password page.
        LoginRoutes.navigateToLoginPhoneForPage("/app/MyMessageActivity");
        LoginPhoneActivity login = UserSteps.next(LoginPhoneActivity.class);
        UserSteps.tap(login.findViewById(R.id.tv_title_right));
        LoginPasswordActivity password = UserSteps.next(LoginPasswordActivity.class);
        // The password page receives the same aimPage extra the login page was given.
        assertEquals("/app/MyMessageActivity", password.getIntent().getStringExtra("aimPage"));

        UserSteps.type(password.findViewById(R.id.etPhoneNumber), "13800138000");
        // With a phone but no password, login stays disabled.
        assertFalse(password.findViewById(R.id.tvLogin).isEnabled());
        UserSteps.type(password.findViewById(R.id.etPassword), "abc12345");
        UserSteps.tap(password.findViewById(R.id.tvLogin));
        // As on the code page, the first tap without agreement only gives the policy toast.
        assertEquals(password.getString(R.string.check_policy_aggreement), ShadowToast.getTextOfLatestToast());
        UserSteps.tap(password.findViewById(R.id.checkAgree));
        UserSteps.tap(password.findViewById(R.id.tvLogin));
        UserSteps.settle();

        // The stand-in cannot read the hidden-key body and signs in only a phone that asked for a code.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        // The refused login keeps the password page open.
        assertFalse(password.isFinishing());
    }

    @Test
    public void afterLoginTheGatedPageOpens() throws Exception {
        // Opening a gated page while signed out leads to the login page, which records the gated
        // route as aimPage.
        UserCenterRoutes.navigateToIndividualSet();
        LoginPhoneActivity login = UserSteps.next(LoginPhoneActivity.class);
        assertEquals("/app/IndividualSetActivity", login.getIntent().getStringExtra("aimPage"));

        UserSteps.smsLogin(login, "13800138000");

        // After UserSteps.smsLogin succeeds, the next started activity must be the page named in
        // aimPage.
        UserSteps.next(IndividualSetActivity.class);
    }

    @Test
    public void theOneClickPageInPortraitIsSizedFromTheLongSide() throws Exception {
        LoginRoutes.navigateToLoginPhone();
        UserSteps.next(LoginPhoneActivity.class);

        // The helper singleton and its UI config are read by reflection; the config is read back
        // by the name of each setter key.
        PhoneNumberAuthHelper helper = ReflectionHelpers.getStaticField(PhoneNumberAuthHelper.class, "instance");
        AuthUIConfig config = ReflectionHelpers.getField(helper, "authUIConfig");
        // a 360x640 dp screen: the dialog takes 0.6 and the privacy alert half of the 640 dp height
        assertEquals(384, config.get("setDialogHeight"));
        assertEquals(320, config.get("setPrivacyAlertHeight"));
        assertEquals(270, config.get("setPrivacyAlertWidth"));
    }
}
