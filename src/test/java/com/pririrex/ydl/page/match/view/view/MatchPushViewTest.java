/*
 * Feeds a score push to UpdateDataReceiver in the form the Getui pass-through sends, then checks
 * the card that appears over the main page. It checks the card's score and event texts, and that
 * tapping it opens WebViewActivity on the match's live page. It also checks that after five
 * seconds no tv_vs view is shown any longer. The main looper is run one task at a time, so the
 * card is reached before the clock moves on.
 */
package com.pririrex.ydl.page.match.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.broadcast.UpdateDataReceiver;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.match.MatchScreens;
import com.pririrex.ydl.page.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** D8: a score push passed on by Getui shows as a card over the main page for five seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MatchPushViewTest extends WithBackendStandIn {

    @Test
    public void aGoalShowsAsACard() throws Exception {
        // MatchScreens.freshProcess also gives the media player the info it needs for the goal
        // sound.
        MatchScreens.freshProcess();
        MainActivity main = MatchScreens.mainPage().get();
        Application app = RuntimeEnvironment.getApplication();
        // The push names matchId 70042 in both action and data. The data's home, away, homeScore
        // and awayScore form the card line "长沙飞虎  1 - 0  厦门白鹭", with two spaces on each side of
        // the score.
        String goal = "{\"msgType\":\"2\",\"event\":\"score\",\"action\":{\"params\":{\"matchId\":\"70042\",\"state\":\"1\"}},"
                + "\"data\":{\"id\":\"5\",\"matchId\":\"70042\",\"kind\":\"1\",\"time\":\"35\",\"overtime\":\"0\",\"isHome\":\"1\","
                + "\"home\":\"长沙飞虎\",\"away\":\"厦门白鹭\",\"homeScore\":\"1\",\"awayScore\":\"0\"}}";
        // what the Getui pass-through service sends
        new UpdateDataReceiver().onReceive(app, new Intent(app, UpdateDataReceiver.class)
                .putExtra("action", "action_push_info_from_getui").putExtra("data", goal));
        // a few frames later the card is on the screen
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("长沙飞虎  1 - 0  厦门白鹭") && texts.contains("进球·长沙飞虎"));

        // The score text is looked up among shown views, then climbed to its nearest clickable
        // ancestor, which handles the tap.
        View card = MatchScreens.text(main.getWindow().getDecorView(), "长沙飞虎  1 - 0  厦门白鹭");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The live page URL carries the sport zq and the matchId 70042 from the push.
        assertTrue(opened.getStringExtra("param1").endsWith("app/match/zq/70042/lives"));

        // Moving the clock 5000 ms covers the card's five seconds on screen.
        AppHost.idle(5000);
        // MatchScreens.shown returns null once no visible view with this id is left.
        assertNull(MatchScreens.shown(main.getWindow().getDecorView(), R.id.tv_vs));
    }
}
