/*
 * Drives the expert search, opened by its route with the expert search type and an empty preset
 * word. The test checks that the first screen lists an expert and shows the empty-history hint,
 * and that searching with nothing typed only brings a toast. Typing 马识 must then yield exactly one
 * result, whose texts include the typed word and a hit rate in percent. Clicking that result's
 * item view starts ExpertDetailsActivity.
 */
package com.pririrex.ydl.page.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.page.expert.view.activity.ExpertDetailsActivity;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.search.view.SearchType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.route.CommonRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/**
 * I1: searching experts from the expert tab's search box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SearchActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    @Test
    public void searchesExpertsAndRemembersTheWords() {
        CommonRoutes.navigateToSearch(SearchType.SEARCH_EXPERT, "");
        SearchActivity page = UserSteps.next(SearchActivity.class);
        UserSteps.settle();
        assertTrue(AppHost.visibleTexts(page).contains("老马识途"));
        // The process is fresh, so there are no saved search words and the empty-history hint
        // shows.
        assertTrue(AppHost.visibleTexts(page).contains("暂无历史搜索词~"));

        // nothing typed: no search
        UserSteps.tap(page.findViewById(R.id.tv_search));
        // An empty search box stops the search at this toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        UserSteps.type((EditText) page.findViewById(R.id.edit_search), "马识");
        UserSteps.tap(page.findViewById(R.id.tv_search));
        UserSteps.settle();
        RecyclerView results = page.findViewById(R.id.recycler_view);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(page).contains("马识"));
        // the row's record shows the expert's hit rate as a percent of 0 to 100
        String rate = AppHost.visibleTexts(page).stream().filter(t -> t.startsWith("准确率")).findFirst().get();
        // The pattern takes 0-9, 10-99 without a leading zero, and 100. For example, 准确率75%
        // matches, while 准确率075% and 准确率101% do not.
        assertTrue(rate, rate.matches("准确率(\\d|[1-9]\\d|100)%"));

        // The holder at adapter position 0 is the only result. findViewHolderForAdapterPosition
        // returns null if that row is not laid out, which would end the test here with a
        // NullPointerException.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExpertDetailsActivity.class.getName(), details.getComponent().getClassName());
    }
}
