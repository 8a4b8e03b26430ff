package app.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.match.MatchScreens;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.BackendStandIn;

/** D2: the football list: follow a match (login first), unfollow it under 关注; jump to a date; live refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MatchListFragmentTest extends WithBackendStandIn {

    /** The list row a person sees showing this team. */
    private static View row(View root, String team) {
        View row = MatchScreens.text(root, team);
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static boolean sent(String request) {
        return BackendStandIn.requests().stream().anyMatch(r -> request.equals(r.method + " " + r.path));
    }

    @Test
    public void followAMatchThenJumpToADate() throws Exception {
        MatchScreens.freshProcess();
        MMUtils.clearUserInfoMMkv();
        MainActivity main = MatchScreens.matchTab();
        View root = main.getWindow().getDecorView();

        // signed out, the star of the live match asks for the login first
        UserSteps.tap(row(root, "长沙飞虎").findViewById(R.id.iv_collect));
        UserSteps.started(LoginPhoneActivity.class);

        UserSteps.signIn("13800138000");
        UserSteps.tap(row(root, "长沙飞虎").findViewById(R.id.iv_collect));
        UserSteps.settle();
        assertTrue(sent("POST /api/v1/user/collection/football/70042"));
        assertTrue(row(root, "长沙飞虎").findViewById(R.id.iv_collected).isShown());

        // under 关注 it is the one match; unfollowed there, it leaves the list
        MatchScreens.tapShown(root, "关注");
        UserSteps.settle();
        UserSteps.tap(row(root, "长沙飞虎").findViewById(R.id.iv_collected));
        UserSteps.settle();
        assertTrue(sent("DELETE /api/v1/user/collection/football/70042"));
        assertNull(row(root, "长沙飞虎"));

        // on 热门, the date button lists the list's days; the last one scrolls its matches up
        MatchScreens.tapShown(root, "热门");
        UserSteps.tap(MatchScreens.shown(main, R.id.clDate));
        RecyclerView dates = (RecyclerView) MatchScreens.shown(main, R.id.recyclerDate);
        View lastDay = dates.getChildAt(dates.getChildCount() - 1);
        String day = ((TextView) lastDay.findViewById(R.id.tvText)).getText().toString().substring(0, 5);
        UserSteps.tap(lastDay);
        assertEquals(View.GONE, dates.getVisibility());
        assertEquals(day.replace('-', '/'), ((TextView) MatchScreens.shown(main, R.id.tvDate)).getText().toString());
    }

    private static long polls() {
        return BackendStandIn.requests().stream().filter(r -> "/forward/i/live/football/status".equals(r.path)).count();
    }

    @Test
    public void liveScoresRefreshWhileShownButNotWhileAppIsAway() throws Exception {
        MatchScreens.freshProcess();
        ActivityController<MainActivity> app = MatchScreens.mainPage();
        UserSteps.tap(app.get().findViewById(R.id.radio_match));
        UserSteps.settle();

        // the shown list asks for live scores again once its 7 s interval has passed on the device clock
        long before = polls();
        AppHost.idle(7000);
        assertTrue(UserSteps.waitFor(() -> polls() > before));
        UserSteps.settle();

        // the app sent to the background (its page paused): no more asking, however long it stays away
        app.pause();
        long paused = polls();
        AppHost.idle(20000);
        UserSteps.settle();
        assertEquals(paused, polls());
    }
}
