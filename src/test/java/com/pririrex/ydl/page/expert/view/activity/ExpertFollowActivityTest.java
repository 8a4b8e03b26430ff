/*
 * The followed-experts page is opened by route while logged out, and the user signs in on the
 * login page that appears. The list requests are then checked by exact query: page=1&limit=15 with
 * tagId 1 for football and 2 for basketball. asked scans every request the backend recorded for
 * the list path with a given query. A separate test draws ExpertFollowGraphChartView on a 300 by
 * 150 bitmap, before and after setData, with an empty label list.
 */
package com.pririrex.ydl.page.expert.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.expert.view.view.ExpertFollowGraphChartView;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.expert.ExpertTabFragment;
import app.route.ExpertRoutes;
import com.pririrex.ydl.WithBackendStandIn;
import standin.BackendStandIn;

/** C2: the followed experts, behind the app's login, paged 15 at a time, a list per play type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ExpertFollowActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        // Starting logged out makes the route below send the user to the login page first.
        MMUtils.clearUserInfoMMkv();
        MMUtils.appCommon().put("is_agree", true);
    }

    @Test
    public void followedExpertsArePagedBehindLogin() throws Exception {
        ExpertRoutes.navigateToExpertFollow();
        // The login page is the first page started; after smsLogin the follow page is taken from
        // the next started activity.
        UserSteps.smsLogin(UserSteps.next(LoginPhoneActivity.class), "13800138000");
        ExpertFollowActivity page = UserSteps.next(ExpertFollowActivity.class);
        UserSteps.settle();
        // the football page: the 12 followed experts with football schemes fit the first page of 15, so no more pages
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // 12 rows is fewer than the limit of 15, so the list shows its end-of-list footer text
        // instead of loading page 2.
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(page).containsAll(List.of("足球", "篮球", "十四场", "老马识途", "哇塞，一不小心被你看完啦！")));
        assertTrue(asked("page=1&limit=15&tagId=1"));

        // the basketball tab asks for its own list; a row opens the expert
        View tabPage = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExpertTabFragment).findFirst().get().requireView();
        UserSteps.tap(((TabLayout) tabPage.findViewById(R.id.tabLayout)).getTabAt(1).view);
        UserSteps.settle();
        assertTrue(asked("page=1&limit=15&tagId=2"));
        UserSteps.tapText(page.getWindow().getDecorView(), "篮下风云");
        // The expertId extra of the started details page identifies the expert in the tapped row.
        assertEquals("10004", UserSteps.started(ExpertDetailsActivity.class).getStringExtra("expertId"));
    }

    @Test
    public void theFollowChartDrawsBeforeItsDataAndWithNoColumnsGiven() {
        ExpertFollowGraphChartView chart = new ExpertFollowGraphChartView(RuntimeEnvironment.getApplication());
        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 300, 150);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888));
        // This first draw happens before any setData call.
        chart.draw(canvas);
        // the column labels are reserved for later, so callers give none
        chart.setData(new float[]{0f, 0.5f, 1f}, new ArrayList<>(), new ArrayList<>(List.of(0.2f, 0.8f, 0.5f)));
        chart.draw(canvas);
    }

    private static boolean asked(String query) {
        // The query has to match exactly, so a reordered or extra parameter is not counted.
        return BackendStandIn.requests().stream().anyMatch(r -> r.path.equals("/api/v2/user/follow/expert/list") && query.equals(r.query));
    }
}
