package com.pririrex.ydl.page.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.mine.view.activity.MyMessageListActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.route.CommonRoutes;

/**
 * H5: after a signed-in start, the main page shows the pushed notices as banners; a banner opens
 * its message list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ReminderTest {

    @BeforeClass
    public static void startBackend() {
        String base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopBackend() {
        standin.BackendStandIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        // the device can play the match alert's beep
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void aPushedNoticeShowsAsABannerThatOpensItsList() {
        // agreed and signed in on an earlier start
        MMUtils.appCommon().put("is_agree", true);
        UserSteps.signIn("13800138000");
        CommonRoutes.navigateToMain(null);
        MainActivity main = UserSteps.next(MainActivity.class);
        for (int i = 0; i < 4; i++) {
            UserSteps.settle();
            AppHost.idle(500);
        }

        ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        View banner = null;
        for (View view : windows.getViews()) {
            TextView title = view.findViewById(R.id.tv_reminder_title);
            if (title != null && "关注的专家发布了新方案".equals(title.getText().toString())) banner = view;
        }
        assertNotNull("no banner shown", banner);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        banner.performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyMessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("predict_recommend", list.getStringExtra("show_page"));
    }
}
