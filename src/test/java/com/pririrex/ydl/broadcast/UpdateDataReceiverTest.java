package com.pririrex.ydl.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.WithBackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import v5.ScoreCache;

/** L2: Getui pass-through data: the newest score push per match is cached; a notification push opens the match. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UpdateDataReceiverTest extends WithBackendStandIn {

    /** What the push service delivers: a new receiver instance per broadcast, as the system does. */
    private static void deliver(String data) {
        new UpdateDataReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent()
                .putExtra("action", "action_push_info_from_getui").putExtra("data", data));
    }

    private static String score(String id, String homeScore) {
        return "{\"msgType\":\"2\",\"data\":{\"matchId\":\"98001\",\"id\":\"" + id + "\",\"homeScore\":\"" + homeScore + "\"}}";
    }

    @Test
    public void scorePushesKeepTheNewestAndNotificationOpensTheMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.giveRouteIndex(app);
        deliver(score("5", "1"));
        deliver(score("6", "2"));
        assertTrue(ScoreCache.getScoreInfoMap().get("98001").contains("\"homeScore\":\"2\""));
        // a late, older push does not overwrite the newer score
        deliver(score("4", "0"));
        assertTrue(ScoreCache.getScoreInfoMap().get("98001").contains("\"homeScore\":\"2\""));

        // a football match in play (state 3) opens its live page
        deliver("{\"msgType\":\"1\",\"action\":{\"params\":{\"matchId\":\"98001\",\"state\":\"3\"}}}");
        AppHost.idle(100);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pririrex.ydl.page.web.WebViewActivity", opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("param1").endsWith("app/match/zq/98001/lives"));
        assertEquals("比分推送", opened.getStringExtra("param2"));
    }
}
