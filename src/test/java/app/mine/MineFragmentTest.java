package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.login.view.activity.LoginFlow;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.web.WebViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B8 the Mine tab, F10 the entries that open web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineFragmentTest {

    @BeforeClass
    public static void startBackend() {
        String base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopBackend() {
        standin.BackendStandIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        LoginFlow.freshProcess();
    }

    /** The main screen with the "我的" tab tapped. */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginFlow.settle();
        LoginFlow.tapText(main.findViewById(R.id.custom_bottom_navigation), main.getString(R.string.mine));
        LoginFlow.settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Screens the main page opened by itself (ads, notices) are not this test's subject.
        }
        return main;
    }

    @Test
    public void loggedOutTheTabLeadsToLogin() {
        MainActivity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llNoLogin).getVisibility());
        assertEquals("0.00", ((TextView) main.findViewById(R.id.tvDiamondNum)).getText().toString());

        LoginFlow.tap(main.findViewById(R.id.tvLogin));
        LoginPhoneActivity login = LoginFlow.next(LoginPhoneActivity.class);
        assertEquals("/app/MainActivity", login.getIntent().getStringExtra("aimPage"));
    }

    @Test
    public void anExpertSeesTheProfileAndThePublishEntries() throws Exception {
        LoginFlow.signIn("13900139000");
        MainActivity main = mineTab();

        assertEquals("老马识途", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
        assertEquals("1288", ((TextView) main.findViewById(R.id.tvDiamondNum)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvWithdraw).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llMyCommend).getVisibility());
        assertNotNull(LoginFlow.findText(main.findViewById(R.id.gvMyService), "发布解读"));
        // No AI package was bought, so no model-package entry.
        assertEquals(View.GONE, main.findViewById(R.id.llModelPackage).getVisibility());
    }

    @Test
    public void aUserSeesBecomeExpertButNoWithdraw() throws Exception {
        LoginFlow.signIn("13800138000");
        MainActivity main = mineTab();

        assertEquals("球迷老张", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
        assertTrue(main.findViewById(R.id.tvWithdraw).getVisibility() != View.VISIBLE);
        assertNull(LoginFlow.findText(main.findViewById(R.id.gvMyService), "发布解读"));

        LoginFlow.tapText(main.findViewById(R.id.gvMyService), "成为专家");
        assertWebPage("public/expert/make");
    }

    @Test
    public void helpCentreOpensItsWebPage() {
        MainActivity main = mineTab();
        LoginFlow.tapText(main.findViewById(R.id.gvMyService), "帮助中心");
        assertWebPage("public/help");
    }

    private static void assertWebPage(String path) {
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("param1"), web.getStringExtra("param1").endsWith(path));
    }
}
