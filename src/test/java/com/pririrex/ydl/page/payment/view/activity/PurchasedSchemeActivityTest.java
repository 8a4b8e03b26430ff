/*
 * Checks the purchased-schemes page, reached through its route by a signed-in user, for what it
 * lists and where a row leads. setUp resets the process and signs in before each test, so the page
 * opens with that account's purchases. The test reads the visible texts once the page has settled.
 * It then walks down three nested RecyclerViews to the first scheme row, taps it, and expects a
 * WebViewActivity whose param1 ends in that scheme's detail path.
 */
package com.pririrex.ydl.page.payment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.route.UserCenterRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/** G5: the schemes the user bought, newest first; a scheme opens its detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PurchasedSchemeActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        UserSteps.signIn("13800138000");
    }

    @Test
    public void aBoughtSchemeOpensItsDetail() {
        UserCenterRoutes.navigateToPurchasedScheme();
        PurchasedSchemeActivity page = UserSteps.next(PurchasedSchemeActivity.class);
        UserSteps.settle();
        List<String> texts = AppHost.visibleTexts(page);
        // The first four visible texts must be the title followed by the three tabs in this order;
        // subList(0, 4) throws if fewer than four texts are visible.
        assertEquals(List.of("已购方案", "足球", "篮球", "十四场"), texts.subList(0, 4));
        // The order is judged by the index where each name first appears. The message is the whole
        // text list, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.indexOf("数据狂人阿杰") < texts.indexOf("铁血中场") && texts.indexOf("铁血中场") < texts.indexOf("老马识途"));

        // The pager's page, then the football list's first row and its scheme.
        RecyclerView pages = UserSteps.find(page.getWindow().getDecorView(), RecyclerView.class);
        RecyclerView schemes = pages.getChildAt(0).findViewById(R.id.recycler_view);
        // Inside the football page, the first child row holds its own recycler_view, and that
        // list's first child is the scheme to tap.
        RecyclerView first = schemes.getChildAt(0).findViewById(R.id.recycler_view);
        UserSteps.tap(first.getChildAt(0));
        Intent detail = UserSteps.started(WebViewActivity.class);
        // Only the end of the URL is compared, so the check holds whatever base address precedes
        // the detail path.
        assertTrue(detail.getStringExtra("param1").endsWith("/app/detail/50054"));
    }
}
