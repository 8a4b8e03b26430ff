package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.home.data.HomePageData;
import com.pririrex.ydl.utils.MMUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** B3: the home tab (tab 0 of the main page) shows logo, banner, tools, recommended matches and tag tabs; a tool opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeFragmentTest extends WithBackendStandIn {

    /**
     * Local user data is cleared first, so the tab loads as a signed-out user.
     */
    @Test
    public void homeShowsItsBlocksAndAToolOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.giveRouteIndex(app);
        MMUtils.clearUserInfoMMkv();
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment tab = new HomeFragment();
        // commitNow attaches HomeFragment synchronously. Its child tabs still need the main looper
        // to run, which homeTab does first.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        HomeTabFragment home = homeTab(tab);
        // The adapter is created asynchronously, so this polls until it exists and holds exactly
        // five sections.
        assertTrue(UserSteps.waitFor(() -> home.adapter3 != null && home.adapter3.getData().size() == 5));

        List<Integer> types = new ArrayList<>();
        for (HomePageData item : home.adapter3.getData()) types.add(item.getItemType());
        // The five section types must appear once each, in ascending order.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), types);
        View list = home.getView();
        // the stand-in's three home ads, its five tools, six recommended matches and five tag tabs
        assertEquals(3, ((Banner) list.findViewById(R.id.banner)).getRealCount());
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        // All five tool names must be among the visible texts.
        assertTrue(texts.containsAll(Arrays.asList("冷门预警", "数据情报", "套餐商城", "福利中心", "我的卡券")));
        // All five tag-tab names must be among the visible texts.
        assertTrue(texts.containsAll(Arrays.asList("全部", "足球", "篮球", "十四场", "临场")));
        assertTrue(texts.stream().anyMatch(t -> t.endsWith("位专家解读")));

        // a web tool opens its page in the web view
        itemOf(find(list, "冷门预警")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so the next call sees only
        // later launches.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pririrex.ydl.page.web.WebViewActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("param1").endsWith("public/unpopular/list"));

        // a hot match (济南泉城 - 太原晋龙, 70041, in its second half) opens its football live page
        itemOf(find(list, "济南泉城")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("param1").endsWith("app/match/zq/70041/lives"));

        // the banner's first ad (the stand-in's last home ad, an expert's page) opens that page
        Banner banner = list.findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0. The shown page is that
        // view's holder at the current item position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent expert = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pririrex.ydl.page.expert.view.activity.ExpertDetailsActivity", expert.getComponent().getClassName());
        assertEquals("10001", expert.getStringExtra("expertId"));
    }

    /**
     * Idles the main looper so child fragments are attached, then returns the first
     * HomeTabFragment child. It throws if there is none, so a missing list fails fast rather than
     * with a null.
     */
    private static HomeTabFragment homeTab(HomeFragment tab) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment child : tab.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeTabFragment) return (HomeTabFragment) child;
        }
        throw new AssertionError("no home list");
    }

    /**
     * Walks up the parents until the direct child of a RecyclerView is reached. The view must be
     * inside one; a null view throws.
     */
    private static View itemOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * or null. contentEquals compares styled text by its characters.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree, so hidden
        // texts never count.
        if (view.getVisibility() != View.VISIBLE) return;
        // Texts are trimmed, so exact-match checks ignore padding spaces.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
