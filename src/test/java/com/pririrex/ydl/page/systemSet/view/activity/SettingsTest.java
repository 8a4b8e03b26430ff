/*
 * Covers the system settings page and the pages reached from it: about us and push settings.
 * open() starts the page by its route and returns it once settled, and confirm() presses the
 * positive button of the latest AlertDialog. The first test checks the logged-out layout, then,
 * once signed in, the version toast, the privacy web page, the log-off page and logging out. The
 * others check three things: revoking consent clears is_agree and sp_oaid; about us shows the
 * version, toggles its introduction and toasts the channel on a long press; and push settings send
 * the user to the app's system settings page.
 */
package com.pririrex.ydl.page.systemSet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.login.view.activity.LogOffActivity;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.web.WebViewActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.route.SettingRoutes;
import app.web.WebUrls;
import com.pririrex.ydl.WithBackendStandIn;
import router.CoreInit;

/**
 * J1-J3: system settings, about us and push settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    /**
     * Each call starts a new SystemSetActivity through the route, so the first test's two calls
     * show the page before and after sign-in.
     */
    private static SystemSetActivity open() {
        SettingRoutes.navigateToSystemSet();
        SystemSetActivity page = UserSteps.next(SystemSetActivity.class);
        UserSteps.settle();
        return page;
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserSteps.settle();
    }

    @Test
    public void settingsCheckTheVersionOpenThePoliciesAndLogOut() throws Exception {
        // logged out, the account rows are hidden
        assertEquals(View.GONE, open().findViewById(R.id.rlLogOut).getVisibility());

        UserSteps.signIn("13800138000");
        SystemSetActivity page = open();
        UserSteps.tap(page.findViewById(R.id.rlVersionUpdate));
        // With the backend's version data, the version check ends in this toast.
        assertEquals("已经是最新版~", ShadowToast.getTextOfLatestToast());

        UserSteps.tap(page.findViewById(R.id.rlPrivacyPolicy));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The policy opens in the shared WebViewActivity, with the URL from WebUrls passed as
        // param1.
        assertEquals(WebUrls.privacyPolicyUrl, web.getStringExtra("param1"));

        UserSteps.tap(page.findViewById(R.id.rlLogOff));
        // The same settings page object is used for the next tap after the log-off page has
        // started.
        UserSteps.next(LogOffActivity.class);

        UserSteps.tap(page.findViewById(R.id.rlLogOut));
        // Log out asks for confirmation first; only after confirm() is the login state cleared and
        // the page finishing.
        confirm();
        assertFalse(IMainKt.isLogined());
        assertTrue(page.isFinishing());
    }

    @Test
    public void revokingConsentWipesTheDeviceData() {
        MMUtils.appCommon().put("is_agree", true);
        // A device id is stored so the test can check that revoking wipes it.
        MMUtils.appCommon().put("sp_oaid", "oaid-1");
        SystemSetActivity page = open();
        UserSteps.tap(page.findViewById(R.id.rlRevokeConsent));
        // the app exits 1.5 s after this: the test ends before
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 100 ms lets the revoke run while staying well under the 1.5 s exit.
        com.pririrex.ydl.AppHost.idle(100);

        assertFalse(IMainKt.isAgree());
        // getString falls back to the default, so a removed key reads as empty here.
        assertEquals("", MMUtils.appCommon().getString("sp_oaid", ""));
        assertEquals(page.getString(R.string.revoke_consent_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsTheVersionAndTheIntroduction() {
        UserSteps.tap(open().findViewById(R.id.rlAboutUs));
        AboutUsActivity about = UserSteps.next(AboutUsActivity.class);
        // The version line is the app_version resource formatted with v 4.1.0.
        assertEquals(about.getString(R.string.app_version, "v 4.1.0"),
                ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());

        View detail = about.findViewById(R.id.tvProductIntroduceDetail);
        // Only a change of visibility is checked, so the test holds whether the detail starts
        // shown or hidden.
        int before = detail.getVisibility();
        UserSteps.tap(about.findViewById(R.id.tvProductIntroduce));
        assertTrue(before != detail.getVisibility());
        // A second tap toggles the detail again before the texts are read.
        UserSteps.tap(about.findViewById(R.id.tvProductIntroduce));
        assertTrue(com.pririrex.ydl.AppHost.visibleTexts(about).containsAll(java.util.Arrays.asList(
                "一款足球、篮球比分应用：实时比分、专家方案解读与AI模型分析。", "https://m.scoreapp.example/")));
        // UserSteps.find takes the ImageView inside the icon card, and that view must hold a
        // drawable.
        assertNotNull(UserSteps.find(about.findViewById(R.id.cvIcon), ImageView.class).getDrawable());

        about.findViewById(R.id.cvIcon).performLongClick();
        // A long press on the icon card toasts the channel id that BuildUtilsKt reports.
        assertEquals(com.pririrex.ydl.utils.BuildUtilsKt.getChannelID(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushSettingsOpenTheSystemNotificationSettings() {
        // no screen of the app links here: only its route reaches it
        CoreInit.getInstance().build("/app/PushSettingActivity").navigation();
        PushSettingActivity push = UserSteps.next(PushSettingActivity.class);
        // the app may not post notifications yet: the switch shows off
        assertEquals(View.VISIBLE, push.findViewById(R.id.ivPushClose).getVisibility());

        UserSteps.tap(push.findViewById(R.id.ivPushClose));
        // The intent is read from the push activity's own shadow, not the application's.
        Intent settings = shadowOf(push).getNextStartedActivity();
        // This action opens the app's own details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        UserSteps.tap(push.findViewById(R.id.ivPushOpen1));
        assertEquals(View.VISIBLE, push.findViewById(R.id.ivPushClose1).getVisibility());
    }
}
