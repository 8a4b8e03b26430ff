/*
 * Checks the league filter dialog of the football list. The test opens the dialog from the menu
 * icon and first confirms with nothing selected, then deselects one league and confirms. It checks
 * that the list loses that league's rows but keeps others. The same dialog instance is checked
 * before and after, so the rejected confirm must leave it showing.
 */
package app.match.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.match.MatchScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D5: the league filter of the football list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FilterDialogFragmentTest extends WithBackendStandIn {

    @Test
    public void leaveOutALeague() throws Exception {
        MatchScreens.freshProcess();
        MainActivity main = MatchScreens.matchTab();
        // "星超" rows must be present first, so their later absence means the filter worked.
        View list = MatchScreens.shown(main, R.id.recycler_view);
        assertNotNull(MatchScreens.text(list, "星超"));

        UserSteps.tap(MatchScreens.shown(main, R.id.rightMenuIv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View filter = dialog.getWindow().getDecorView();
        // On failure, the message lists every visible text of the main screen.
        assertTrue(AppHost.visibleTexts(main).toString(), MatchScreens.text(filter, "北甲") != null);
        // nothing chosen: the dialog stays and says so
        UserSteps.tapText(filter, "反选");
        UserSteps.tapText(filter, "确定");
        assertEquals("请选择要筛选的赛事", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Selecting all and then tapping "星超" leaves every league except that one.
        UserSteps.tapText(filter, "全选");
        UserSteps.tapText(filter, "星超");
        UserSteps.tapText(filter, "确定");
        UserSteps.settle();
        assertFalse(dialog.isShowing());
        assertNull(MatchScreens.text(list, "星超"));
        // More than one row remains, so the filter dropped only the chosen league.
        assertTrue(((RecyclerView) list).getChildCount() > 1);
    }
}
