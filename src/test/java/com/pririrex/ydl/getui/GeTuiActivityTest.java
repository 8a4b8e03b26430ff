/*
 * GeTuiActivity is started with the extras a tapped notification carries, and the test checks the
 * intent it starts. param1 names the target page, and the opened page gets the URL from param2 as
 * its own param1. The push activity finishes whether or not the name matched a page. A route index
 * is given to the application first, and the shadow application records started activities in
 * order so the test can read them back.
 */
package com.pririrex.ydl.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.WithBackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** L1: tapping a Getui notification opens the page its payload names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GeTuiActivityTest extends WithBackendStandIn {

    @Test
    public void notificationOpensTheWebPageItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is done before setup() because the target page is started during setup, and the
        // assertions read it right after.
        AppHost.giveRouteIndex(app);
        // The URL is built on base so it points at the backend that the class started.
        String url = base + "public/help";
        GeTuiActivity push = Robolectric.buildActivity(GeTuiActivity.class, new Intent(app, GeTuiActivity.class)
                .putExtra("param1", "WebViewActivity").putExtra("param2", url).putExtra("param3", "帮助中心")
                .putExtra("gttask", "task-1").putExtra("gtaction", "90001")).setup().get();

        // getNextStartedActivity removes and returns the oldest recorded start, so this is the
        // first page the push opened.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pririrex.ydl.page.web.WebViewActivity", opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("param1"));
        assertTrue(push.isFinishing());

        // a page name the app does not know: the push page only closes
        GeTuiActivity unknown = Robolectric.buildActivity(GeTuiActivity.class, new Intent(app, GeTuiActivity.class)
                .putExtra("param1", "NoSuchActivity")).setup().get();
        // The read above emptied the recorded starts, so null here means the unknown name started
        // nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(unknown.isFinishing());
    }
}
