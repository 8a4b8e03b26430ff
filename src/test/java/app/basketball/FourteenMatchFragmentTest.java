/*
 * Robolectric tests of the 14-match page under the main page's match tab, each starting from a
 * fresh process with the third tab button tapped. They check that the current issue shows first
 * with its fourteen games, that the arrows step between issues and stop at the oldest, that
 * picking an issue from the dropdown closes both the list and the shade over the games, and that
 * the games adapter can shrink its list.
 */
package app.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.ui.FourteenGameAdapter;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.match.MatchScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** D4: the 14-match issues: the current one first, the arrows step through the others. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FourteenMatchFragmentTest extends WithBackendStandIn {

    /**
     * The issue label, such as 24088期, is how each test tells which issue is on screen.
     */
    private static String stage(MainActivity main) {
        return ((TextView) MatchScreens.shown(main, R.id.tvStage)).getText().toString();
    }

    private static MainActivity fourteenMatchTab() throws Exception {
        MatchScreens.freshProcess();
        MainActivity main = MatchScreens.matchTab();
        UserSteps.tap(main.findViewById(R.id.rb_3));
        UserSteps.settle();
        return main;
    }

    @Test
    public void issuesStepWithTheArrows() throws Exception {
        MainActivity main = fourteenMatchTab();
        // 24087 is over, so 24088 is current
        assertEquals("24088期", stage(main));
        // A 14-match issue lists fourteen games.
        assertEquals(14, ((RecyclerView) MatchScreens.shown(main, R.id.recyclerView)).getAdapter().getItemCount());

        UserSteps.tap(MatchScreens.shown(main, R.id.ivSlideLeft));
        UserSteps.settle();
        assertEquals("24087期", stage(main));
        // its first game, 武汉江城 - 成都熊猫, ended 0:1
        View row = MatchScreens.text(main.getWindow().getDecorView(), "武汉江城");
        assertNotNull(row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals("0-1", ((TextView) row.findViewById(R.id.tv_score1)).getText() + "-"
                + ((TextView) row.findViewById(R.id.tv_score2)).getText());

        // the oldest issue has nothing older
        UserSteps.tap(MatchScreens.shown(main, R.id.ivSlideLeft));
        UserSteps.settle();
        // Tapping left on 24087 leaves the label unchanged; one right tap then brings back 24088.
        assertEquals("24087期", stage(main));
        UserSteps.tap(MatchScreens.shown(main, R.id.ivSlideRight));
        UserSteps.settle();
        assertEquals("24088期", stage(main));
    }

    @Test
    public void pickingAnIssueFromTheListClosesItsShade() throws Exception {
        MainActivity main = fourteenMatchTab();
        UserSteps.tap(MatchScreens.shown(main, R.id.tvStage));
        // Opening the issue list also shows the vTouch shade over the games.
        assertNotNull(MatchScreens.shown(main.getWindow().getDecorView(), R.id.vTouch));
        MatchScreens.tapShown(main.getWindow().getDecorView(), "24087");
        UserSteps.settle();
        assertEquals("24087期", stage(main));
        // the list closes and so does the shade over the games
        assertNull(MatchScreens.shown(main.getWindow().getDecorView(), R.id.recyclerDate));
        assertNull(MatchScreens.shown(main.getWindow().getDecorView(), R.id.vTouch));
    }

    @Test
    public void theGamesListCanBeGivenFewerGames() throws Exception {
        MainActivity main = fourteenMatchTab();
        RecyclerView games = (RecyclerView) MatchScreens.shown(main, R.id.recyclerView);
        // RecyclerView's default animator, whose layout goes by the removals and insertions it is told of
        games.setItemAnimator(new DefaultItemAnimator());
        FourteenGameAdapter adapter = (FourteenGameAdapter) games.getAdapter();
        // Keeps the first two of the fourteen games, so twelve rows are dropped.
        adapter.setItems(new ArrayList<Object>(adapter.getList().subList(0, 2)));
        UserSteps.settle();
        assertEquals(2, games.getChildCount());
    }
}
