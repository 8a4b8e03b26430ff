/*
 * Checks RouteNavigator.navigate route by route. Screen routes must start a named activity class,
 * and web routes must start an activity whose param1 URL ends with a given path. Some routes post
 * EventBus events instead, and the new-user gift route can be claimed once. Started intents come
 * from the Robolectric application shadow. Events are caught by this test instance, which is
 * registered on the bus only around the event routes.
 */
package com.pririrex.ydl.page.login.view.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.ExpertTabSelectEvent;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.event.SkipVideoDetailH5;
import com.pririrex.ydl.event.WebViewReloadEvent;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * K3: each route the in-app router names (home tools, activity blocks, push, a page's toAppPage).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RouteNavigatorTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    /**
     * Events are kept in posting order, and the assertions below index them by that order.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Subscribing to Object receives every event posted while registered, because EventBus by
     * default also delivers to supertypes.
     */
    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call reads the activity
     * started by this route. The route is the failure message if nothing was started.
     */
    private static Intent started(String route) {
        RouteNavigator.navigate(route);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(route, intent);
        return intent;
    }

    @Test
    public void eachRouteOpensItsScreenPageOrTab() throws Exception {
        // Signs in first; the classes expected below are the screens themselves, not a login page.
        UserSteps.signIn("13800138000");
        // Each pair holds a route and a class name under com.pririrex.ydl.page. A route need not
        // match its class: /app/DrawMoneyActivity expects payment.view.activity.WithdrawActivity.
        String[][] screens = {
                {"/app/RechargeActivity", "payment.view.activity.RechargeActivity"},
                {"/app/MyRecommendActivity", "mine.view.activity.MyRecommendActivity"},
                {"/app/MyCardCouponActivity", "mine.view.activity.MyCardCouponActivity"},
                {"/app/DrawMoneyActivity", "payment.view.activity.WithdrawActivity"},
                {"/app/AccountDetailActivity", "payment.view.activity.AccountDetailActivity"},
                {"/app/IndividualSetActivity", "mine.view.activity.IndividualSetActivity"},
                {"/app/ShopActivity", "shop.activity.ShopActivity"},
                {"/app/MyMessageActivity", "mine.view.activity.MyMessageActivity"},
                {"/app/OnlineCustomerActivity", "mine.view.activity.OnlineCustomerActivity"},
                {"/app/WelfareActivity", "mine.view.activity.WelfareActivity"},
                {"/app/PurchasedSchemeActivity", "payment.view.activity.PurchasedSchemeActivity"},
                {"/app/ExpertFollowActivity", "expert.view.activity.ExpertFollowActivity"},
                {"/app/ShopMineActivity", "shop.activity.ShopMineActivity"},
        };
        for (String[] screen : screens) {
            // The route is the message, so a failure names the route whose class differed.
            assertEquals(screen[0], "com.pririrex.ydl.page." + screen[1], started(screen[0]).getComponent().getClassName());
        }
        // Each pair holds a route and the path its param1 URL must end with.
        String[][] pages = {
                {"PurchaseOneDollar", "app/daily/indulgence"},
                {"PublishRecommendation", "app/edit/options"},
                {"/app/RechargeSealActivity", "app/daily/recharge/newuser"},
                {"BecomeExpert", "public/expert/make"},
        };
        for (String[] page : pages) {
            // WebUrls keeps the web host it read when first loaded (an app start)
            assertTrue(page[0], started(page[0]).getStringExtra("param1").endsWith("/" + page[1]));
        }

        // Registered only for this loop, so only events posted by these six routes are collected.
        EventBusHelperKt.registerEventBus(this);
        for (String route : new String[] {"video_detail_h5_from_video", "video_detail_h5_from_home",
                "/app/WebViewActivity", "MyMatchAttention", "expertSchemeTab", "no_such_route"}) {
            RouteNavigator.navigate(route);
        }
        EventBusHelperKt.unregisterEventBus(this);
        // Type 1 comes from the route that opens a video detail page from the video screen, and
        // type 2 from the one that opens it from home.
        assertEquals(1, ((SkipVideoDetailH5) events.get(0)).getType());
        assertEquals(2, ((SkipVideoDetailH5) events.get(1)).getType());
        assertEquals(WebViewReloadEvent.class, events.get(2).getClass());
        // MyMatchAttention asks for main tab 3; the next event asks for main tab 1.
        assertEquals(3, ((MainTabSelectEvent) events.get(3)).getMainTabType());
        assertEquals(1, ((MainTabSelectEvent) events.get(4)).getMainTabType());
        assertEquals(ExpertTabSelectEvent.class, events.get(5).getClass());
        // A size of six proves no event beyond these six was posted, none of them by the unknown
        // route.
        assertEquals(6, events.size());
    }

    @Test
    public void theNewUserGiftIsClaimedOnce() throws Exception {
        // This test signs in with its own number, so the gift is claimed by an account the other
        // test did not use.
        UserSteps.signIn("13700137005");
        RouteNavigator.navigate("新人注册活动");
        UserSteps.settle();
        // The first claim shows the success toast and then opens the daily indulgence web page.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("param1")
                .endsWith("/app/daily/indulgence"));

        RouteNavigator.navigate("新人注册活动");
        UserSteps.settle();
        // The second claim for the same account is refused with this toast.
        assertEquals("你已参与过此活动，不可重复参与哦~", ShadowToast.getTextOfLatestToast());
    }
}
