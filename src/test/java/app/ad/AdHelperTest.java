package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.expert.view.activity.ExpertDetailsActivity;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.splash.SplashActivityNew;
import com.pririrex.ydl.page.web.WebViewActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.route.ExpertRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/**
 * L4: the placements fetched at start decide the ads of each page: an expert's page shows its floating ad on the
 * first visit of the day (its page restriction), tapping it opens the ad's target; the second visit shows none.
 * The home page's centre ad shows on the first start of the day only (its start restriction) and routes its tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AdHelperTest extends WithBackendStandIn {

    @Before
    public void newProcess() throws Exception {
        UserSteps.freshProcess();
    }

    private static ActivityController<ExpertDetailsActivity> openExpert() {
        ExpertRoutes.navigateToExpertDetails("10001", GameType.TYPE_ZQ, "首页");
        ActivityController<ExpertDetailsActivity> expert = Robolectric.buildActivity(ExpertDetailsActivity.class,
                UserSteps.started(ExpertDetailsActivity.class)).setup();
        UserSteps.settle();
        return expert;
    }

    /** The user goes back from the expert's page, which closes it. */
    private static void leave(ActivityController<ExpertDetailsActivity> expert) {
        expert.get().onBackPressed();
        expert.pause().stop().destroy();
    }

    @Test
    public void expertPageFloatingAdOpensItsTargetOnTheFirstVisitOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // agreed earlier (as the agreement dialog stores it): the start fetches the ad placements
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        Robolectric.buildActivity(SplashActivityNew.class).setup();
        UserSteps.settle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the splash's own next screen is not followed here
        }

        ActivityController<ExpertDetailsActivity> expert = openExpert();
        View floating = expert.get().findViewById(android.R.id.content).findViewWithTag("AdFloatingView");
        assertNotNull(floating);
        UserSteps.tap(floating.findViewById(R.id.iv_ad));
        Intent opened = UserSteps.started(WebViewActivity.class);
        assertEquals(base + "public/shop/detail/v2/801", opened.getStringExtra("param1"));
        assertNull(floating.getParent());
        leave(expert);

        ActivityController<ExpertDetailsActivity> again = openExpert();
        assertNull(again.get().findViewById(android.R.id.content).findViewWithTag("AdFloatingView"));
        leave(again);
    }

    @Test
    public void homeCentreAdShowsOnTheFirstStartOnlyAndItsCouponAsksForLogin() throws Exception {
        // first start: the user agrees on the home page; the placements come and the centre ad shows a second later
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        UserSteps.tapText(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AgreementDialog"))
                .requireDialog().getWindow().getDecorView(), "同意");
        UserSteps.settle();
        AppHost.idle(1100);
        AdCenterDialog ad = (AdCenterDialog) main.getSupportFragmentManager().findFragmentByTag("AdCenterDialog");
        assertNotNull(ad);
        View window = ad.requireDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, window.findViewById(R.id.iv_close_today).getVisibility());
        // its coupon target is behind login
        UserSteps.tap(window.findViewById(R.id.iv_ad));
        UserSteps.started(LoginPhoneActivity.class);
        assertFalse(ad.isAdded());

        // the next start of the day: its start restriction (first start only) keeps it away
        Robolectric.buildActivity(SplashActivityNew.class).setup();
        UserSteps.settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the splash's own next screen is not followed here
        }
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        AppHost.idle(1100);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("AdCenterDialog"));
    }
}
