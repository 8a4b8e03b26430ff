/*
 * Checks that tapping a match row on the match tab opens WebViewActivity, with the live path for a
 * match in play and the forecast path for one not yet started. openedUrl finds a row by team name
 * and taps its clickable layout. It returns the URL from the launched intent, failing if another
 * activity was started.
 */
package app.lottery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.match.MatchScreens;
import com.pririrex.ydl.page.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D6: a match row opens the match's web page: live while it plays, the forecast before. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MatchListAdapterTest extends WithBackendStandIn {

    /**
     * Climbs from the team's text view to the RecyclerView row and taps its cl_layout1 child. It
     * then takes the next started activity from the queue, so each call sees only its own launch.
     */
    private static String openedUrl(View root, String team) {
        View row = MatchScreens.text(root, team);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        UserSteps.tap(row.findViewById(com.hnzhiqianli.ydl.R.id.cl_layout1));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("param1");
    }

    @Test
    public void rowsOpenTheMatchPage() throws Exception {
        // Process state is reset before the main screen is built on the match tab.
        MatchScreens.freshProcess();
        MainActivity main = MatchScreens.matchTab();
        View root = main.getWindow().getDecorView();
        // 长沙飞虎 - 厦门白鹭 (70042) kicked off half an hour ago; 宜昌三峡 - 南昌赣江 (70043) starts in an hour
        String live = openedUrl(root, "长沙飞虎");
        assertTrue(live, live.endsWith("app/match/zq/70042/lives"));
        String later = openedUrl(root, "宜昌三峡");
        assertTrue(later, later.endsWith("app/match/zq/70043/forecast"));
    }
}
