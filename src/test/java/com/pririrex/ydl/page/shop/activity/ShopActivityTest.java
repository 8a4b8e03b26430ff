/*
 * Checks the package shop from its route, first logged out and then signed in. The first test
 * reads the tab and product names and taps the first product in the fragment tagged f0. It logs in
 * by SMS on the login page that opens, then taps again to reach the product's web page ending in
 * /public/shop/detail/v2/801. The second test signs in first, opens 我的套餐 from the shop, taps the
 * first card's button, and checks the card's name, count and uses, plus two more bought items.
 */
package com.pririrex.ydl.page.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.route.ShopRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/** G7: the package shop's tabs and lists; a product asks for login, then opens its shop page. G8: my packages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShopActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    @Test
    public void aProductNeedsLoginThenOpensItsPage() throws Exception {
        ShopRoutes.navigateToShop();
        ShopActivity shop = UserSteps.next(ShopActivity.class);
        UserSteps.settle();
        List<String> texts = AppHost.visibleTexts(shop);
        // containsAll takes no account of order; the message is the full text list, so a failure
        // shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("方案套餐", "AI模型", "组合优惠", "方案畅享5次卡", "方案畅享12次卡", "十四场专享卡")));
        assertTrue(texts.toString(), !texts.contains("AI全模型月卡"));

        // The first tab's fragment is found by its tag, f0, and its recycler_view holds that tab's
        // products.
        RecyclerView list = shop.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view);
        UserSteps.tap(list.getChildAt(0));
        // Logged out, the tap on a product opens the login page, and smsLogin signs in there.
        UserSteps.smsLogin(UserSteps.next(LoginPhoneActivity.class), "13800138000");

        // The same row is tapped again after login, and this time it starts the product's web
        // page.
        UserSteps.tap(list.getChildAt(0));
        Intent page = UserSteps.started(WebViewActivity.class);
        assertTrue(page.getStringExtra("param1").endsWith("/public/shop/detail/v2/801"));
    }

    @Test
    public void myPackagesShowTheBoughtCards() {
        UserSteps.signIn("13800138000");
        ShopRoutes.navigateToShop();
        ShopActivity shop = UserSteps.next(ShopActivity.class);
        UserSteps.tapText(shop.getWindow().getDecorView(), "我的套餐");
        ShopMineActivity mine = UserSteps.next(ShopMineActivity.class);
        UserSteps.settle();
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        UserSteps.tap(list.getChildAt(0).findViewById(R.id.tv_btn));
        List<String> texts = AppHost.visibleTexts(mine);
        // Index 0 is skipped. Items 1 to 3 must be the card's name, 3, and 可使用: 5次, read after
        // tapping the first card's button.
        assertEquals(List.of("方案畅享5次卡", "3", "可使用: 5次"), texts.subList(1, 4));
        assertTrue(texts.toString(), texts.contains("方案抵扣券") && texts.contains("AI冷门预警月卡"));
    }
}
