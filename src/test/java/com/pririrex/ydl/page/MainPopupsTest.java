package com.pririrex.ydl.page;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.mine.view.activity.MyCardCouponActivity;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A7: after the start-up checks (version, registration activity) a guest gets no popups; once signed in, the next main
 * page (the first one closed, the process kept) brings his reminders as a banner. K5: the home pop-up on coming back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainPopupsTest extends WithBackendStandIn {

    private Application app;

    @Before
    public void agreedInstall() throws Exception {
        UserSteps.freshProcess();
        app = RuntimeEnvironment.getApplication();
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
    }

    /** The texts in the windows the app added over its activities (the reminder banner is one). */
    private List<String> overlayTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        WindowManager windows = (WindowManager) main.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view != main.getWindow().getDecorView()) texts.addAll(AppHost.visibleTexts(view));
        }
        return texts;
    }

    @Test
    public void guestGetsNoneSignedInGetsHisReminderOnTheNextMainPage() throws Exception {
        // a guest gets no reminders
        ActivityController<MainActivity> guest = Robolectric.buildActivity(MainActivity.class).setup();
        UserSteps.settle();
        AppHost.idle(1000);
        UserSteps.settle();
        assertTrue(overlayTexts(guest.get()).isEmpty());
        guest.pause().stop().destroy();

        UserSteps.signIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        AppHost.idle(1000);
        UserSteps.settle();
        assertTrue(overlayTexts(main).contains("关注的专家发布了新方案"));
    }

    /** K5: back on the main page after signing in from it, the home pop-up opens as the server allows (count 0). */
    @Test
    public void backOnTheMainPageAfterSigningInOpensTheHomePopup() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        UserSteps.settle();
        UserSteps.tapText(main.get().getWindow().getDecorView(), "我的卡券");
        main.pause();
        LoginPhoneActivity login = UserSteps.next(LoginPhoneActivity.class);
        main.stop();
        UserSteps.smsLogin(login, "13600136005");

        // the page asked for opens; back from it, the main page is in front again
        UserSteps.next(MyCardCouponActivity.class).finish();
        main.restart().resume();
        UserSteps.settle();
        assertTrue(UserSteps.started(WebViewActivity.class).getStringExtra("param1").contains("app/home/pop?count=0"));
    }
}
