package com.pririrex.ydl.page.splash;

import static com.pririrex.ydl.StartSupport.nextStarted;
import static com.pririrex.ydl.StartSupport.tapText;
import static com.pririrex.ydl.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.DialogFragment;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.StartSupport;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.main.IMainKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A2: the older splash, when started: consent through the agreement dialog, the version check, then main once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SplashActivityTest {

    private Application app;

    @BeforeClass
    public static void startStandIn() {
        String base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopStandIn() {
        standin.BackendStandIn.stop();
    }

    @Before
    public void freshInstall() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StartSupport.freshInstall(app);
    }

    @Test
    public void agreeThenVersionCheckThenMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        assertNotNull(dialog);
        assertTrue(waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing()));
        AppHost.idle(600);
        tapText(dialog.getDialog().getWindow().getDecorView(), "同意");
        assertTrue(IMainKt.isAgree());
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), nextStarted(app));
        // the backend's version is the full one, and main opens once
        assertFalse(IMainKt.isSimpleMain());
        AppHost.idle(1000);
        assertNull(nextStarted(app));
        assertTrue(splash.isFinishing());
    }
}
