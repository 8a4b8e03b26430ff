/*
 * Tests the launcher's two paths from a fresh process. With no consent, it starts GuideActivity
 * and finishes. With is_agree stored, it shows the ad holder and a countdown text starting with
 * 跳过. The countdown test idles for 3.1 s, just past the 3 s count, and expects MainActivity. The
 * skip test taps the countdown text, then idles for 3 s to show that no second start follows.
 */
package com.pririrex.ydl.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** A3: the launcher. Without consent it opens the guide; with it, the splash ad counts down 3 s into the main page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SplashActivityNewTest extends WithBackendStandIn {

    private Application app;

    @Before
    public void freshInstall() throws Exception {
        UserSteps.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstLaunchGoesToTheGuide() {
        // No consent is stored, and the check follows setup() with no settle, so the guide has
        // been started by the time setup returns.
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        UserSteps.started(GuideActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreedLaunchShowsTheAdAndCountsDownIntoMain() throws Exception {
        // Consent is written before the activity is built, so the launcher already finds it when
        // it starts.
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        TextView skip = splash.findViewById(R.id.tvTime);
        UserSteps.settle();
        assertTrue(skip.getText().toString().startsWith("跳过"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_holder).getVisibility());
        // Nothing is started while the countdown is still running.
        assertNull(shadowOf(app).getNextStartedActivity());
        // 3100 ms is 100 ms past the 3 s count, so the end of the count has run by then.
        AppHost.idle(3100);
        UserSteps.started(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipLeavesAtOnce() throws Exception {
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        TextView skip = splash.findViewById(R.id.tvTime);
        UserSteps.settle();
        // The countdown text itself is the skip control.
        UserSteps.tap(skip);
        UserSteps.started(MainActivity.class);
        // the countdown was cancelled, so its end opens nothing more
        AppHost.idle(3000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
