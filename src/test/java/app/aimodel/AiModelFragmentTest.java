package app.aimodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.utils.MMUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B6: the AI model tab shows the four tools with today's lists and its ads; a tool opens its web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AiModelFragmentTest extends WithBackendStandIn {

    @Test
    public void toolsShowTheirListsAndOpenTheirPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.giveRouteIndex(app);
        MMUtils.clearUserInfoMMkv();
        // A plain AppCompatActivity is enough as host, so the fragment runs without the app's main
        // page around it; commitNow adds it synchronously before any view is read.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AiModelFragment()).commitNow();
        View root = host.getWindow().getDecorView();

        // Waits for the heading before reading the figures; the percentages follow from 29/42 ≈
        // 69.0% and 488/640 = 76.25%, shown as 69% and 76%.
        assertTrue(UserSteps.waitFor(() -> AppHost.visibleTexts(host).contains("今日推荐")));
        // the stand-in's figures: 7 cold hits, 29 of 42 recent, 488 of 640 in all
        assertTrue(AppHost.visibleTexts(host).containsAll(java.util.Arrays.asList("近7日抓冷成功7次", "近七日准确率69%", "历史准确率76%")));
        assertEquals(6, ((RecyclerView) root.findViewById(R.id.rv_lmyj)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.rv_jx2c1)).getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(host).contains("A组\n2串1"));
        // the two page-6 ads of the stand-in fill the banner
        assertTrue(UserSteps.waitFor(() -> root.findViewById(R.id.banner).getVisibility() == View.VISIBLE
                && ((Banner) root.findViewById(R.id.banner)).getRealCount() == 2));

        root.findViewById(R.id.ly_lmyj).performClick();
        // Drains the main looper so the start of the web page caused by the click has been
        // recorded before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pririrex.ydl.page.web.WebViewActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("param1").endsWith("public/unpopular/list"));
    }
}
