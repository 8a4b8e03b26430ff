package com.pririrex.ydl.page.match.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.match.MatchScreens;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BackendStandIn;

/** D7: the score push settings, opened signed in from the score page's settings icon; changes stick, a refused one rolls back the tapped switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MatchPushSettingActivityTest extends WithBackendStandIn {

    @Test
    public void aSwitchIsSentAndAFailedOneRollsBack() throws Exception {
        MatchScreens.freshProcess();
        UserSteps.signIn("13800138000");
        MainActivity main = MatchScreens.matchTab();
        UserSteps.tap(main.findViewById(R.id.iv_setting));
        MatchPushSettingActivity settings = UserSteps.next(MatchPushSettingActivity.class);
        UserSteps.settle();
        List<String> texts = AppHost.visibleTexts(settings);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("比分推送设置", "比赛通知", "关注的比赛", "比赛开始", "进球", "红牌", "比赛结束")));

        // 红牌 is off in the seed: switched on, the change goes to the server
        Switch redSwitch = row(settings, "红牌");
        assertFalse(redSwitch.isChecked());
        UserSteps.tap(redSwitch);
        UserSteps.settle();
        assertTrue(BackendStandIn.requests().stream().anyMatch(
                r -> ("POST /api/v1/user/app/config/23 value=on").equals(r.method + " " + r.path + " " + r.query)));
        assertTrue(redSwitch.isChecked());

        // 比赛通知 off and on again in one visit: still on after reopening
        Switch notice = settings.findViewById(R.id.sw_notice);
        UserSteps.tap(notice);
        UserSteps.settle();
        UserSteps.tap(notice);
        UserSteps.settle();
        settings.finish();
        UserSteps.tap(main.findViewById(R.id.iv_setting));
        settings = UserSteps.next(MatchPushSettingActivity.class);
        UserSteps.settle();
        notice = settings.findViewById(R.id.sw_notice);
        assertTrue(notice.isChecked());

        // signed out meanwhile, the server refuses: the notification switch turns back on
        MMUtils.clearUserInfoMMkv();
        UserSteps.tap(notice);
        UserSteps.settle();
        assertTrue(notice.isChecked());
        // and a refused sub-switch restores the tapped row, leaving the others alone
        UserSteps.tap(row(settings, "进球"));
        UserSteps.settle();
        assertTrue(row(settings, "进球").isChecked());
        assertTrue(row(settings, "比赛结束").isChecked());
    }

    private static Switch row(MatchPushSettingActivity settings, String name) {
        return ((View) UserSteps.findText(settings.getWindow().getDecorView(), name).getParent()).findViewById(R.id.sw_notice);
    }
}
