package easy;

import static com.pririrex.ydl.UserSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B2: simple mode: two tabs, matches and the short mine page, whose "我的比赛" brings the match tab forward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EasyMineFragmentTest extends WithBackendStandIn {

    private Application app;

    @Before
    public void simpleModeInstall() throws Exception {
        UserSteps.freshProcess();
        app = RuntimeEnvironment.getApplication();
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        // The flag is stored before MainActivity is built, so the page sees simple mode when it is
        // created.
        MMUtils.appCommon().put("is_simple", Boolean.TRUE);
    }

    @Test
    public void twoTabsAndTheShortMinePage() throws Exception {
        UserSteps.signIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        ViewPager2 pager = main.findViewById(R.id.view_pager_2);
        assertEquals(2, pager.getAdapter().getItemCount());
        UserSteps.tap(main.findViewById(R.id.radio_mine));
        assertEquals(1, pager.getCurrentItem());
        View root = main.getWindow().getDecorView();
        // Settle lets the mine page load the user's profile before its texts are looked for.
        UserSteps.settle();
        assertNotNull(UserSteps.findText(root, "球迷老张"));
        assertNotNull(UserSteps.findText(root, "个人资料"));
        assertNotNull(UserSteps.findText(root, "在线客服"));
        tapText(root, "我的比赛");
        assertEquals(0, pager.getCurrentItem());
    }
}
