package app.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.function.Supplier;

import standin.BackendStandIn;

/** B5: the expert tab of the main screen against the backend stand-in, logged out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ExpertTabTest {

    @BeforeClass
    public static void startBackend() {
        String base = BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    static void waitFor(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.get(); i++) {
            Thread.sleep(50);
            AppHost.idle(100);
        }
    }

    @Test
    public void expertTabShowsItsBlocksAndSearches() throws Exception {
        // a device knows its sound files: the match tab prepares its alert sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MMUtils.appCommon().put("is_agree", true);   // as the agreement dialog stores the consent
        AppHost.giveRouteIndex(RuntimeEnvironment.getApplication());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_expert).performClick();
        waitFor(() -> AppHost.visibleTexts(main).contains("90日"));
        List<String> texts = AppHost.visibleTexts(main);
        System.out.println(texts);
        // top card: the best expert of the stand-in's 30-day return ranking; hot sellers; the period tabs
        assertTrue(texts.contains("北岸观潮"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("关注专家最新方案(")));
        assertTrue(texts.containsAll(List.of("7日", "30日", "90日")));

        // logged out, the followed block offers the login
        main.findViewById(R.id.iv_UnLogin).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity", login.getComponent().getClassName());

        // the search box sends the trimmed text
        ((EditText) main.findViewById(R.id.et_content)).setText("  老马 ");
        main.findViewById(R.id.iv_search).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("老马", search.getStringExtra("param1"));
    }
}
