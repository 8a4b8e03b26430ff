package com.pririrex.ydl.page.splash;

import static com.pririrex.ydl.StartSupport.nextStarted;
import static com.pririrex.ydl.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.StartSupport;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A3: the launcher. Without consent it opens the guide; with it, the splash ad counts down 3 s into the main page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SplashActivityNewTest {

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
    public void firstLaunchGoesToTheGuide() {
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        assertEquals(GuideActivity.class.getName(), nextStarted(app));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreedLaunchShowsTheAdAndCountsDownIntoMain() throws Exception {
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        TextView skip = splash.findViewById(R.id.tvTime);
        assertTrue(waitFor(() -> skip.getText().toString().startsWith("跳过")));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_holder).getVisibility());
        assertEquals(null, nextStarted(app));
        AppHost.idle(3100);
        assertEquals(MainActivity.class.getName(), nextStarted(app));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipLeavesAtOnce() throws Exception {
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        TextView skip = splash.findViewById(R.id.tvTime);
        assertTrue(waitFor(() -> skip.getText().toString().startsWith("跳过")));
        AppHost.idle(600);
        skip.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(app));
        // the countdown was cancelled, so its end opens nothing more
        AppHost.idle(3000);
        assertEquals(null, nextStarted(app));
    }
}
