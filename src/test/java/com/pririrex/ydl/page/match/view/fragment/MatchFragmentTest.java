package com.pririrex.ydl.page.match.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.match.MatchScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** D1: the score page's football, basketball and 14-match tabs, its new-user entry and the push settings gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MatchFragmentTest {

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

    @Test
    public void tabsShowEachSportAndSettingsAskForLogin() throws Exception {
        MatchScreens.freshProcess();
        MainActivity main = MatchScreens.matchTab();
        List<String> football = AppHost.visibleTexts(main);
        // the football tab opens on 热门 (jczq): the stand-in's live match 长沙飞虎 - 厦门白鹭
        assertTrue(football.toString(), football.contains("焦点") && football.contains("长沙飞虎"));
        assertTrue(football.contains("9.9钻解锁任意比赛所有方案"));

        MatchScreens.tap(main.findViewById(R.id.rb_2));
        MatchScreens.settle();
        List<String> basketball = AppHost.visibleTexts(main);
        assertTrue(basketball.toString(), basketball.contains("重庆山城") && !basketball.contains("焦点"));

        MatchScreens.tap(main.findViewById(R.id.rb_3));
        MatchScreens.settle();
        List<String> fourteen = AppHost.visibleTexts(main);
        assertTrue(fourteen.toString(), fourteen.contains("24088期") && !fourteen.contains("重庆山城"));

        // push settings need a login: signed out, the icon opens the phone login
        MatchScreens.tap(main.findViewById(R.id.iv_setting));
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
