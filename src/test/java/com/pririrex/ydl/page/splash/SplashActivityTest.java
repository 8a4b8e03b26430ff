/*
 * Checks the older splash from a fresh process. It shows the AgreementDialog fragment, and tapping
 * 同意 stores consent, after which a version check leads to MainActivity. IMainKt reports the stored
 * consent and the simple-main flag; the test expects that flag to be false with the backend's
 * version data. Idling a further second and finding no next started activity shows that main
 * starts only once. The splash then finishes.
 */
package com.pririrex.ydl.page.splash;

import static com.pririrex.ydl.UserSteps.tapText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.DialogFragment;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.main.IMainKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A2: the older splash, when started: consent through the agreement dialog, the version check, then main once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SplashActivityTest extends WithBackendStandIn {

    private Application app;

    @Before
    public void freshInstall() throws Exception {
        UserSteps.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void agreeThenVersionCheckThenMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is looked up by its fragment tag; null fails the next assert.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        assertNotNull(dialog);
        UserSteps.settle();
        // The button is searched for inside the dialog's own window, which is separate from the
        // splash's window.
        tapText(dialog.getDialog().getWindow().getDecorView(), "同意");
        assertTrue(IMainKt.isAgree());
        UserSteps.settle();
        UserSteps.started(MainActivity.class);
        // the backend's version is the full one, and main opens once
        assertFalse(IMainKt.isSimpleMain());
        // One more second of idling gives any late second start the chance to appear before the
        // null check.
        AppHost.idle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
