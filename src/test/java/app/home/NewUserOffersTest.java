package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.home.data.HomeTagsBean;
import com.pririrex.ydl.page.login.view.widgets.RouteNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** G11: the new-user offers of the home screens follow the server's flags. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class NewUserOffersTest extends WithBackendStandIn {

    private Application app;

    /**
     * Runs before each test so that sign-ins and stored flags do not leak between the two cases.
     */
    @Before
    public void signedOut() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserSteps.freshProcess();
    }

    @Test
    public void firstOrderPriceIsNotShownToAUserWhoHasBought() throws Exception {
        UserSteps.signIn("13800138000");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                HomeSchemeFragment.newInstance(new HomeTagsBean(24, "composite", "全部", "zlq"), "首页")).commitNow();
        assertTrue(UserSteps.waitFor(() -> AppHost.visibleTexts(host).contains("北岸观潮")));
        // Gives later responses about a second to land before checking. This stops the absence
        // check below from passing just because the label has not loaded yet.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(AppHost.visibleTexts(host).contains("不中退新人"));
    }

    @Test
    public void registrationGiftOnceForANewUserAndNeverForAnOldOne() throws Exception {
        UserSteps.signIn("13600136001");
        // The activity is started by name through the route navigator. The first claim shows the
        // success toast and opens the web page.
        RouteNavigator.navigate("新人注册活动");
        assertTrue(UserSteps.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pririrex.ydl.page.web.WebViewActivity", page.getComponent().getClassName());
        assertTrue(page.getStringExtra("param1").endsWith("app/daily/indulgence"));

        // The same user claiming again gets the "already joined" toast.
        RouteNavigator.navigate("新人注册活动");
        assertTrue(UserSteps.waitFor(() -> "你已参与过此活动，不可重复参与哦~".equals(ShadowToast.getTextOfLatestToast())));

        UserSteps.signIn("13800138000");
        RouteNavigator.navigate("新人注册活动");
        assertTrue(UserSteps.waitFor(() -> "你已是老用户啦，无法参加此活动~".equals(ShadowToast.getTextOfLatestToast())));
    }
}
