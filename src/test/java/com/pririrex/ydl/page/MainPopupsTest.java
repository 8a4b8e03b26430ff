package com.pririrex.ydl.page;

import static com.pririrex.ydl.StartSupport.live;
import static com.pririrex.ydl.StartSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.pririrex.ydl.StartSupport;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** A7: after the start-up checks (version, registration activity), a signed-in user gets his reminders as a banner over the main page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainPopupsTest {

    private Application app;

    @BeforeClass
    public static void startStandIn() {
        String base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopStandIn() {
        standin.BackendStandIn.stop();
    }

    @Before
    public void agreedInstall() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StartSupport.freshInstall(app);
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
    }

    /** The texts in the windows the app added over its activities (the reminder banner is one). */
    private List<String> overlayTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        WindowManager windows = (WindowManager) main.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view != main.getWindow().getDecorView()) collect(view, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void signedInUserSeesHisReminder() throws Exception {
        StartSupport.signIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        live(3000);
        assertTrue(waitFor(() -> overlayTexts(main).contains("关注的专家发布了新方案")));
    }
}
