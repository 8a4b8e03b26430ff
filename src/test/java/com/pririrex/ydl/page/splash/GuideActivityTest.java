package com.pririrex.ydl.page.splash;

import static com.pririrex.ydl.StartSupport.nextStarted;
import static com.pririrex.ydl.StartSupport.tapText;
import static com.pririrex.ydl.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.StartSupport;
import com.pririrex.ydl.page.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** A4: the guide the first launch opens: its pages from the backend, "下一步" to the last page, then "立即体验". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GuideActivityTest {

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

    /** The guide as the launcher opens it on a first start. */
    private GuideActivity openGuide() throws Exception {
        Robolectric.buildActivity(SplashActivityNew.class).setup();
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertNotNull(guide);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        RecyclerView indicator = activity.findViewById(R.id.rv_indicator);
        assertTrue(waitFor(() -> indicator.getAdapter() != null && indicator.getAdapter().getItemCount() > 0));
        AppHost.idle(600);
        return activity;
    }

    @Test
    public void nextThroughThePagesThenStart() throws Exception {
        GuideActivity guide = openGuide();
        View root = guide.getWindow().getDecorView();
        // the stand-in's guide has three pages: a dot for each
        assertEquals(3, ((RecyclerView) guide.findViewById(R.id.rv_indicator)).getAdapter().getItemCount());
        tapText(root, "下一步");
        AppHost.idle(600);
        tapText(root, "下一步");
        AppHost.idle(600);
        assertEquals(null, nextStarted(app));
        tapText(root, "立即体验");
        assertEquals(MainActivity.class.getName(), nextStarted(app));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skipGoesToMain() throws Exception {
        GuideActivity guide = openGuide();
        tapText(guide.getWindow().getDecorView(), "跳过");
        assertEquals(MainActivity.class.getName(), nextStarted(app));
    }
}
