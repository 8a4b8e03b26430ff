/*
 * Signs in with the seeded expert number before each test. It then walks the fans list, follows a
 * fan back, and goes from fans to the published schemes and on to the sales record. A follow is
 * judged by counting "已关注" texts in the list's view tree before and after tapping "+关注". One test
 * counts on a reopened page, the other on the same page.
 */
package com.pririrex.ydl.page.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.payment.view.activity.SalesRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.route.UserCenterRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/** F7 my fans (follow back), F8 my published schemes and the sales record, for the seeded expert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ExpertCentreTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        UserSteps.signIn("13900139000");
    }

    /**
     * Opens the fans page by route and settles, so the list is filled before anything is counted.
     */
    private static MyFansActivity openFans() {
        UserCenterRoutes.navigateToMyFans();
        MyFansActivity fans = UserSteps.next(MyFansActivity.class);
        UserSteps.settle();
        return fans;
    }

    @Test
    public void listsTheFansAndFollowsAnExpertBack() {
        MyFansActivity fans = openFans();
        RecyclerView list = fans.findViewById(R.id.recycler_view);
        // Only the prefix of the count label is checked, not the number after it.
        assertTrue(((TextView) fans.findViewById(R.id.tv_fans_count)).getText().toString().startsWith("粉丝人数："));
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The title-right view is visible here because a later test taps it to reach the published
        // schemes.
        assertEquals(View.VISIBLE, fans.findViewById(R.id.tv_title_right).getVisibility());
        // The count walks laid-out views, not the adapter, so only rows currently bound to a view
        // are counted.
        int followed = count(list, "已关注");

        UserSteps.tapText(list, "+关注");
        UserSteps.settle();

        // Opened again, the list shows the follow the server recorded.
        assertEquals(followed + 1, count(openFans().findViewById(R.id.recycler_view), "已关注"));
    }

    @Test
    public void aFanFollowedBackShowsAsFollowedAtOnce() {
        RecyclerView list = openFans().findViewById(R.id.recycler_view);
        int followed = count(list, "已关注");

        UserSteps.tapText(list, "+关注");
        UserSteps.settle();

        // The same list, not reopened, already shows one more followed fan after the tap.
        assertEquals(followed + 1, count(list, "已关注"));
    }

    /**
     * Recursively adds 1 for each TextView whose text equals the given string exactly. For
     * example, two rows each holding "已关注" in nested layouts sum to 2.
     */
    private static int count(View view, String text) {
        int n = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
        return n;
    }

    @Test
    public void showsThePublishedSchemesAndTheSalesRecord() {
        // The expert's link on the fans page.
        UserSteps.tap(openFans().findViewById(R.id.tv_title_right));
        MyRecommendActivity mine = UserSteps.next(MyRecommendActivity.class);
        UserSteps.settle();
        // The frequency label must end with the unit 次.
        assertTrue(((TextView) mine.findViewById(R.id.tv_frequency)).getText().toString().endsWith("次"));

        UserSteps.tap(mine.findViewById(R.id.tv_title_right));
        SalesRecordActivity sales = UserSteps.next(SalesRecordActivity.class);
        UserSteps.settle();
        RecyclerView list = sales.findViewById(R.id.recycler_view);
        // The sales record must have at least one item, and a TextView must exist inside the list.
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertNotNull(UserSteps.find(list, TextView.class));
    }
}
