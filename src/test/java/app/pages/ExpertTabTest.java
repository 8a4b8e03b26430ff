package app.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.expert.view.activity.ExpertDetailsActivity;
import com.pririrex.ydl.page.expert.view.activity.ExpertFollowActivity;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.search.activity.SearchActivity;
import com.pririrex.ydl.utils.MMUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BackendStandIn;

/** B5: the expert tab, tapped on the main page: chart card, followed experts after login, hot sellers, period tabs, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ExpertTabTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        MMUtils.clearUserInfoMMkv();
        MMUtils.appCommon().put("is_agree", true);
    }

    /** The main page with its expert tab tapped. */
    private static MainActivity openExpertTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        UserSteps.tap(main.findViewById(R.id.radio_expert));
        UserSteps.settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main page opened by itself (ads, notices)
        }
        return main;
    }

    @Test
    public void expertTabShowsItsBlocksFollowsAfterLoginAndSearches() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity main = openExpertTab();
        RecyclerView list = main.findViewById(R.id.rv_expert);
        List<String> texts = AppHost.visibleTexts(main);
        // top card: the best of the stand-in's 7-day return ranking; the hot sellers' header
        assertTrue(texts.toString(), texts.contains("篮下风云"));
        assertTrue(texts.toString(), texts.contains("北岸观潮"));
        // its 7-day figures agree: of the 7 days' 3 schemes one is decided, a hit that returned 2.45 times
        assertTrue(texts.toString(), texts.contains("超高回报 近7日2.45倍回报率"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("近7日推荐3场，命中1场，命中率33%\n\n近1场回报率245%，盈利145钻")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("关注专家最新方案(")));

        // logged out, the followed block offers the login; after it the tab reloads with the follows
        UserSteps.tap(main.findViewById(R.id.iv_UnLogin));
        UserSteps.smsLogin(UserSteps.next(LoginPhoneActivity.class), "13800138000");
        UserSteps.settle();
        list.scrollToPosition(1);
        AppHost.idle(300);
        assertEquals(View.GONE, main.findViewById(R.id.iv_UnLogin).getVisibility());
        texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("老马识途", "篮下风云", "更多")));
        UserSteps.tapText(main.getWindow().getDecorView(), "更多");
        UserSteps.started(ExpertFollowActivity.class);

        // scrolled down, the recommended block's period tabs; the 30-day tab asks for its period and a row opens the expert
        list.scrollToPosition(3);
        AppHost.idle(300);
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("7日", "30日", "90日")));
        UserSteps.tap(((TabLayout) main.findViewById(R.id.tabLayoutPeriod)).getTabAt(1).view);
        UserSteps.settle();
        assertTrue(BackendStandIn.requests().stream().anyMatch(r ->
                r.path.equals("/api/v1/public/expert/model/recommend") && "period=30".equals(r.query)));
        RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.view_pager_period)).getChildAt(0);
        RecyclerView rows = UserSteps.find(pages.findViewHolderForAdapterPosition(1).itemView, RecyclerView.class);
        UserSteps.tap(rows.getChildAt(0));
        assertTrue(UserSteps.started(ExpertDetailsActivity.class).hasExtra("expertId"));
        // the search box sends the trimmed text
        UserSteps.type(main.findViewById(R.id.et_content), "  老马 ");
        UserSteps.tap(main.findViewById(R.id.iv_search));
        assertEquals("老马", UserSteps.started(SearchActivity.class).getStringExtra("param1"));
    }

    @Test
    public void aPullReloadsTheTabWithAnExpertFollowedOnHisPage() throws Exception {
        UserSteps.signIn("13700137019");
        MainActivity main = openExpertTab();
        RecyclerView list = main.findViewById(R.id.rv_expert);
        list.scrollToPosition(3);
        UserSteps.settle();
        RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.view_pager_period)).getChildAt(0);
        UserSteps.tap(UserSteps.find(pages.findViewHolderForAdapterPosition(0).itemView, RecyclerView.class).getChildAt(0));
        ExpertDetailsActivity details = UserSteps.next(ExpertDetailsActivity.class);
        UserSteps.settle();
        String name = ((TextView) details.findViewById(R.id.tv_name)).getText().toString();
        UserSteps.tap(details.findViewById(R.id.tv_follow));
        UserSteps.settle();
        assertTrue(details.findViewById(R.id.tv_follow).isSelected());
        details.onBackPressed();

        // back on the tab, the followed block is as it was until a pull at the top reloads it
        list.scrollToPosition(0);
        AppHost.idle(300);
        assertNull(UserSteps.findText(main.findViewById(R.id.rv_follow_experts), name));
        assertTrue(((SmartRefreshLayout) list.getParent()).autoRefresh());
        UserSteps.settle();
        assertNotNull(UserSteps.findText(main.findViewById(R.id.rv_follow_experts), name));
    }
}
