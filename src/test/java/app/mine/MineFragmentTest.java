/*
 * Checks the Mine tab for a signed-out user, an expert and a user who bought an AI package,
 * including the web page each entry opens. mineTab builds MainActivity, switches to the tab,
 * drains any activities the main screen started by itself, and returns the MineFragment's view.
 * assertWebPage then takes the next started activity and checks its WebViewActivity path suffix.
 * Because intents are taken from a queue, each check must follow its own tap, with nothing started
 * in between.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** B8 the Mine tab, F10 the entries that open web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineFragmentTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a clean process state. Sign-in, when needed, happens in the test
        // before mineTab builds the screen.
        UserSteps.freshProcess();
        // The match tab's alert sound, which a device plays from the app's raw resources.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The main screen with the "我的" tab tapped: the tab's view. */
    private static View mineTab() {
        // settle runs before and after the tab tap, so loading and the tab switch both finish
        // before the fragments are searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        UserSteps.tapText(main.findViewById(R.id.custom_bottom_navigation), main.getString(R.string.mine));
        UserSteps.settle();
        // Empties the started-activity queue. Later getNextStartedActivity calls then see only
        // launches caused by the test's taps.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Screens the main page opened by itself (ads, notices) are not this test's subject.
        }
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) return tab.getView();
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Signed out, the balance shows "0.00" and the no-login block is visible.
     */
    @Test
    public void loggedOutTheTabLeadsToLoginAndToTheHelpPage() {
        View mine = mineTab();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llNoLogin).getVisibility());
        assertEquals("0.00", ((TextView) mine.findViewById(R.id.tvDiamondNum)).getText().toString());

        UserSteps.tapText(mine.findViewById(R.id.gvMyService), "帮助中心");
        assertWebPage("public/help");

        UserSteps.tapText(mine, "登录/注册");
        LoginPhoneActivity login = UserSteps.next(LoginPhoneActivity.class);
        // The login screen is asked to return to the main page after login.
        assertEquals("/app/MainActivity", login.getIntent().getStringExtra("aimPage"));
    }

    @Test
    public void anExpertSeesTheProfileAndPublishes() throws Exception {
        UserSteps.signIn("13900139000");
        View mine = mineTab();

        assertEquals("老马识途", ((TextView) mine.findViewById(R.id.tvName)).getText().toString());
        assertEquals("560", ((TextView) mine.findViewById(R.id.tvDiamondNum)).getText().toString());
        // Only the expert sees the withdraw entry.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvWithdraw).getVisibility());
        // No AI package was bought, so no model-package entry.
        assertEquals(View.GONE, mine.findViewById(R.id.llModelPackage).getVisibility());

        UserSteps.tapText(mine.findViewById(R.id.gvMyService), "发布解读");
        assertWebPage("app/edit/options");
        UserSteps.tap(mine.findViewById(R.id.llMyCommend));
        // Tapping the recommendation entry opens the editor on the expert recommend path.
        assertWebPage("web/edit/options?path=/expert/recommend");
    }

    @Test
    public void aUserWithAnAiPackageOpensItAndMayBecomeAnExpert() throws Exception {
        UserSteps.signIn("13800138000");
        View mine = mineTab();

        assertEquals("球迷老张", ((TextView) mine.findViewById(R.id.tvName)).getText().toString());
        assertEquals("128", ((TextView) mine.findViewById(R.id.tvDiamondNum)).getText().toString());
        // A non-expert gets no withdraw entry, no recommendations row and no publish service.
        assertTrue(mine.findViewById(R.id.tvWithdraw).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.llMyCommend).getVisibility());
        assertNull(UserSteps.findText(mine.findViewById(R.id.gvMyService), "发布解读"));

        // The AI package the user bought opens the model-package entry.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llModelPackage).getVisibility());
        UserSteps.tap(mine.findViewById(R.id.llModelPackage));
        assertWebPage("public/polymerization");
        UserSteps.tapText(mine.findViewById(R.id.gvMyService), "成为专家");
        assertWebPage("public/expert/make");
    }

    /**
     * The check passes on a suffix of "param1", so the host part of the URL does not matter. The
     * message shows the full URL on failure.
     */
    private static void assertWebPage(String path) {
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("param1"), web.getStringExtra("param1").endsWith(path));
    }
}
