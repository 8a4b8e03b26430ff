/*
 * Drives sign-out from the settings page and account cancellation from its own page, each through
 * a confirmation AlertDialog. Both tests sign in with a phone number, open the page by route, tap
 * the button and answer the latest dialog. The result is judged by the token stored in
 * MMUtils.appUserInfo: an empty string, read with default "", means signed out.
 */
package com.pririrex.ydl.page.login.view.activity;

import com.pririrex.ydl.UserSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.systemSet.view.activity.SystemSetActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.route.LoginRoutes;
import app.route.SettingRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/** E9 log out (from the settings page), E10 account cancellation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LogOffActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    @Test
    public void logsOutFromTheSettings() throws Exception {
        // Each test signs in with a different number, so the two flows do not share an account.
        UserSteps.signIn("13800138000");
        SettingRoutes.navigateToSystemSet();
        SystemSetActivity settings = UserSteps.next(SystemSetActivity.class);

        UserSteps.tap(settings.findViewById(R.id.rlLogOut));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settles after the positive button so the sign-out work has run before the token is read.
        UserSteps.settle();

        // Reading with default "" makes a removed key and a cleared value both compare equal to
        // "".
        assertEquals("", MMUtils.appUserInfo().getString("token", ""));
        // Besides clearing the token, sign-out closes the settings page.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancelsTheAccountAfterConfirming() throws Exception {
        UserSteps.signIn("13700137006");
        LoginRoutes.navigateToLogOff();
        LogOffActivity logOff = UserSteps.next(LogOffActivity.class);

        UserSteps.tap(logOff.findViewById(R.id.bt_dispose));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button is pressed first: dismissing the dialog must leave the token in
        // place, checked as non-empty below.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(MMUtils.appUserInfo().getString("token", "").length() > 0);

        // A second tap opens a new dialog, and getLatestDialog now returns that one, not the one
        // already dismissed.
        UserSteps.tap(logOff.findViewById(R.id.bt_dispose));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserSteps.settle();

        assertEquals("", MMUtils.appUserInfo().getString("token", ""));
        // After cancellation the test expects MainActivity as the next started page.
        UserSteps.started(MainActivity.class);
    }
}
