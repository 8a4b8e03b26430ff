/*
 * Opens the familiar-leagues page through the router, once for a known expert id and once for an
 * unknown one. For the known id it checks the league texts on the screen and the good_at request
 * recorded by BackendStandIn. For the unknown id it checks the toast the page shows.
 */
package com.pririrex.ydl.page.expert.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import router.CoreInit;
import standin.BackendStandIn;

/** C3: an expert's familiar leagues, opened by their route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FamiliarMatchActivityTest extends WithBackendStandIn {

    /**
     * Each test starts from UserSteps.freshProcess, so a page or toast from another test is not
     * read here.
     */
    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    /**
     * The route carries the given expertId and a fixed gameType of zq. The helper takes the
     * activity that navigation started, then settles so queued work has run before the caller
     * reads the page's texts.
     */
    private static FamiliarMatchActivity open(String expertId) {
        CoreInit.getInstance().build("/app/FamiliarMatchActivity")
                .withString("expertId", expertId).withString("gameType", "zq").navigation();
        FamiliarMatchActivity page = UserSteps.next(FamiliarMatchActivity.class);
        UserSteps.settle();
        return page;
    }

    @Test
    public void showsTheLeaguesOfTheExpertsSettledSchemes() {
        // The first text in the list is the section heading; the rest are league names and one
        // hit-rate figure of the known expert.
        List<String> texts = AppHost.visibleTexts(open("10003"));
        // per league: schemes, hit rate, best and current streak (环湖联赛: 3 schemes, 1 hit)
        assertTrue(texts.toString(), texts.containsAll(List.of("擅长联赛", "环湖联赛", "33%", "南洋冠军杯")));
        // The request is matched on its path and on a substring of its query, so other query
        // parameters do not affect the match.
        assertTrue(BackendStandIn.requests().stream().anyMatch(r ->
                r.path.equals("/api/v1/public/expert/good_at") && r.query.contains("expertId=10003")));

        // an expert the server does not know: the page says so
        open("99999");
        // The toast is read right after the second open, so it belongs to the 99999 page rather
        // than the first one.
        assertEquals("专家不存在", ShadowToast.getTextOfLatestToast());
    }
}
