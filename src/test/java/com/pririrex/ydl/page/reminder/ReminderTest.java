/*
 * Starts the main page for a user who has already agreed and signed in, and checks that a pushed
 * notice appears as a window-level banner that opens its message list. banner() searches every
 * view the shadowed window manager holds for one whose reminder title matches, so a banner is
 * found even though it sits outside the activity's own layout. The test settles up to eight times
 * while waiting for the banner. It then clears earlier started intents, taps the banner, and
 * expects the banner detached and MyMessageListActivity started with show_page set to
 * predict_recommend.
 */
package com.pririrex.ydl.page.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.mine.view.activity.MyMessageListActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.route.CommonRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/**
 * H5: after a signed-in start, the main page shows the pushed notices as banners; a banner opens
 * its message list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ReminderTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    private static View banner(MainActivity main, String title) {
        // The shadow of the window manager lists each view added to it, including views added
        // outside the activity's layout.
        ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            TextView shown = view.findViewById(R.id.tv_reminder_title);
            // shown is null for windows without a reminder title, such as the activity's own
            // window, so those are skipped.
            if (shown != null && title.equals(shown.getText().toString())) return view;
        }
        // Returns null when no banner with this title is attached yet; the caller then settles and
        // looks again.
        return null;
    }

    @Test
    public void aPushedNoticeShowsAsABannerThatOpensItsList() {
        // agreed and signed in on an earlier start
        MMUtils.appCommon().put("is_agree", true);
        UserSteps.signIn("13800138000");
        CommonRoutes.navigateToMain(null);
        MainActivity main = UserSteps.next(MainActivity.class);
        // the banners come a few seconds after the start and hide themselves after five
        View banner = null;
        // At most eight settle rounds are made. The loop stops at the first round that finds the
        // banner, and banner stays null if none does.
        for (int i = 0; i < 8 && banner == null; i++) {
            UserSteps.settle();
            banner = banner(main, "关注的专家发布了新方案");
        }
        assertNotNull("no banner shown", banner);

        // Activities queued while main was opening are cleared, so that only what the banner tap
        // starts is left to check.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        UserSteps.tap(banner);
        // The tap also takes the banner off the window.
        assertFalse(banner.isAttachedToWindow());
        assertEquals("predict_recommend", UserSteps.started(MyMessageListActivity.class).getStringExtra("show_page"));
    }
}
