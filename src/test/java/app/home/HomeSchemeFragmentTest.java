package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.home.data.HomeExpertBeanNew;
import com.pririrex.ydl.page.home.data.HomeTagsBean;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B4: the scheme list of the home tag "全部" shows the experts on sale with the first-order price label, loads the
 * next page when dragged to its end, and a card opens the expert's page; the tag "十四场" shows its issue rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeSchemeFragmentTest extends WithBackendStandIn {

    @Test
    public void schemesShowPageOnAndOpenTheExpert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.giveRouteIndex(app);
        MMUtils.clearUserInfoMMkv();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as the home tag tabs create their pages
        HomeSchemeFragment page = HomeSchemeFragment.newInstance(new HomeTagsBean(24, "composite", "全部", "zlq"), "首页");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // the stand-in's best expert of the tag first; signed out, the new-user price applies
        assertTrue(UserSteps.waitFor(() -> AppHost.visibleTexts(host).contains("北岸观潮")));
        assertTrue(UserSteps.waitFor(() -> AppHost.visibleTexts(host).contains("不中退新人")));

        // the stand-in has 16 experts on sale under the tag, 15 a page: dragging to the end loads the 16th
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        assertTrue(UserSteps.waitFor(() -> {
            drag(list);
            return names(list).contains("红单收割机");
        }));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pririrex.ydl.page.expert.view.activity.ExpertDetailsActivity", details.getComponent().getClassName());
        assertEquals("10002", details.getStringExtra("expertId"));
    }

    @Test
    public void fourteenMatchRowsShowNoNull() throws Exception {
        AppHost.giveRouteIndex(RuntimeEnvironment.getApplication());
        MMUtils.clearUserInfoMMkv();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                HomeSchemeFragment.newInstance(new HomeTagsBean(13, "passway", "十四场", "sfc14"), "首页")).commitNow();

        // signed out, the picks of a scheme on sale are hidden: its row shows the issue only
        assertTrue(UserSteps.waitFor(() -> AppHost.visibleTexts(host).contains("第24088期")));
        assertFalse(AppHost.visibleTexts(host).toString(), AppHost.visibleTexts(host).contains("null"));
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.append(((HomeExpertBeanNew) item).getNickname()).append(',');
        }
        return names.toString();
    }

    /** A finger drawn up the list, as a person scrolls down. */
    private static void drag(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 0.8f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * list.getHeight() * 0.06f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - list.getHeight() * 0.6f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
