package com.pririrex.ydl.page.match.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.match.MatchScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.youth.banner.Banner;

import java.util.List;

import standin.BackendStandIn;

/** D1: the score page's football, basketball and 14-match tabs, its ad, refresh, new-user entry and the push settings gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MatchFragmentTest extends WithBackendStandIn {

    private static int scoreRequests() {
        int n = 0;
        for (BackendStandIn.Request r : BackendStandIn.requests()) if (r.path.endsWith("/homepage/score")) n++;
        return n;
    }

    @Test
    public void tabsShowEachSportAndSettingsAskForLogin() throws Exception {
        MatchScreens.freshProcess();
        MainActivity main = MatchScreens.matchTab();
        List<String> football = AppHost.visibleTexts(main);
        // the football tab opens on 热门 (jczq): the stand-in's live match 长沙飞虎 - 厦门白鹭
        assertTrue(football.toString(), football.contains("焦点") && football.contains("长沙飞虎"));
        assertTrue(football.contains("9.9钻解锁任意比赛所有方案"));
        // the stand-in's one score-page ad (page 8) in the banner
        assertEquals(1, ((Banner) main.findViewById(R.id.bannerMatchScoreAd)).getRealCount());

        // the refresh button asks for the shown list again once it has turned
        int asked = scoreRequests();
        UserSteps.tap(main.findViewById(R.id.iv_refreshBtn));
        AppHost.idle(500);
        UserSteps.settle();
        assertEquals(asked + 1, scoreRequests());

        UserSteps.tap(main.findViewById(R.id.rb_2));
        UserSteps.settle();
        List<String> basketball = AppHost.visibleTexts(main);
        assertTrue(basketball.toString(), basketball.contains("重庆山城") && !basketball.contains("焦点"));

        UserSteps.tap(main.findViewById(R.id.rb_3));
        UserSteps.settle();
        List<String> fourteen = AppHost.visibleTexts(main);
        assertTrue(fourteen.toString(), fourteen.contains("24088期") && !fourteen.contains("重庆山城"));

        // push settings need a login: signed out, the icon opens the phone login
        UserSteps.tap(main.findViewById(R.id.iv_setting));
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
