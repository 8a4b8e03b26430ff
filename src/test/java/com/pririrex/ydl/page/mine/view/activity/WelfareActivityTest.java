/*
 * Robolectric tests that open the task centre through RouteNavigator's path, the way ads, push and
 * H5 pages reach it. They find the task list inside its view pager and tap task buttons by their
 * label.
 */
package com.pririrex.ydl.page.mine.view.activity;

import com.pririrex.ydl.UserSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.login.view.widgets.RouteNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** F9: the task centre, opened through the app's route (ads, push, H5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WelfareActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    /**
     * Waits until the WeChat-binding task is listed, so the tests only tap once the list has
     * loaded.
     */
    private static RecyclerView openQuests() {
        RouteNavigator.navigate("/app/WelfareActivity");
        WelfareActivity welfare = UserSteps.next(WelfareActivity.class);
        UserSteps.settle();
        RecyclerView list = UserSteps.find(welfare.findViewById(R.id.viewPager), RecyclerView.class);
        assertNotNull(UserSteps.findText(list, "绑定微信"));
        return list;
    }

    @Test
    public void claimsACompletedTasksAward() throws Exception {
        UserSteps.signIn("13800138000");
        RecyclerView list = openQuests();

        UserSteps.tapText(list, "领取奖励");
        UserSteps.settle();
        // A claimed award shows a success toast.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // the claim refreshes the list on the screen: the task shows done
        assertNotNull(UserSteps.findText(list, "已完成"));
    }

    @Test
    public void anOpenTaskLeadsToItsBinding() throws Exception {
        UserSteps.signIn("13700137005");
        UserSteps.tapText(openQuests(), "去完成");
        // The open task leads into WeChat binding, which ends at the same not-installed toast as
        // the personal-info page.
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
