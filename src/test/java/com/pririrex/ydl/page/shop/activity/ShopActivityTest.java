package com.pririrex.ydl.page.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.route.ShopRoutes;

/** G7: the package shop's tabs and lists; a product asks for login, then opens its shop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShopActivityTest {

    @BeforeClass
    public static void startBackend() {
        String base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopBackend() {
        standin.BackendStandIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    @Test
    public void aProductNeedsLoginThenOpensItsPage() {
        ShopRoutes.navigateToShop();
        ShopActivity shop = UserSteps.next(ShopActivity.class);
        UserSteps.settle();
        System.out.println("TEXTS " + AppHost.visibleTexts(shop));
        RecyclerView list = shop.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view);
        UserSteps.tap(list.getChildAt(0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + next.getExtras());

        UserSteps.signIn("13800138000");
        UserSteps.tap(list.getChildAt(0));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + next.getExtras());
    }
}
