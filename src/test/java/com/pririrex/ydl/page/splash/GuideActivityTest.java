/*
 * Drives the first-launch guide. The splash is built with no consent stored, and it hands over to
 * GuideActivity, whose pages come from the backend. One test taps 下一步 twice, checks that nothing
 * has started yet, then taps 立即体验 and expects MainActivity started and the guide finishing. The
 * other test taps 跳过 on the first page and expects MainActivity. app is set in freshInstall, after
 * the process reset.
 */
package com.pririrex.ydl.page.splash;

import static com.pririrex.ydl.UserSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;

import org.junit.Before;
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
public class GuideActivityTest extends WithBackendStandIn {

    private Application app;

    @Before
    public void freshInstall() throws Exception {
        UserSteps.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    /** The guide as the launcher opens it on a first start. */
    private GuideActivity openGuide() throws Exception {
        // setup() takes the splash through create, start and resume, and the guide is then taken
        // as the next activity it started.
        Robolectric.buildActivity(SplashActivityNew.class).setup();
        GuideActivity activity = UserSteps.next(GuideActivity.class);
        UserSteps.settle();
        return activity;
    }

    @Test
    public void nextThroughThePagesThenStart() throws Exception {
        GuideActivity guide = openGuide();
        View root = guide.getWindow().getDecorView();
        // the stand-in's guide has three pages: a dot for each
        assertEquals(3, ((RecyclerView) guide.findViewById(R.id.rv_indicator)).getAdapter().getItemCount());
        // Two 下一步 taps move through the three pages, from the first to the last.
        tapText(root, "下一步");
        tapText(root, "下一步");
        // The page turns start no activity; only 立即体验 leaves the guide.
        assertNull(shadowOf(app).getNextStartedActivity());
        tapText(root, "立即体验");
        UserSteps.started(MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skipGoesToMain() throws Exception {
        GuideActivity guide = openGuide();
        tapText(guide.getWindow().getDecorView(), "跳过");
        UserSteps.started(MainActivity.class);
    }
}
