/*
 * Robolectric tests for the coupon page, which the route guards behind login. They look up coupon
 * rows by their description text in the list of the fragment tagged f0, check the scope and
 * discount labels, and follow a recharge coupon to the recharge page. A second tab shows coupons
 * in another state.
 */
package com.pririrex.ydl.page.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.payment.view.activity.RechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.route.UserCenterRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/** G6: my coupons by state, behind the login gate; a recharge coupon leads to the recharge page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MyCardCouponActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    @Test
    public void listsCouponsByStateAndUsesARechargeCoupon() {
        UserCenterRoutes.navigateToMyCardCoupon();
        // While logged out, the route starts the phone login page instead of the coupon page.
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        UserSteps.signIn("13800138000");
        UserCenterRoutes.navigateToMyCardCoupon();
        MyCardCouponActivity page = UserSteps.next(MyCardCouponActivity.class);
        UserSteps.settle();
        // Only rows that are laid out are children of the RecyclerView, so both coupons must fit
        // within the 640dp-high screen to be found.
        RecyclerView toUse = page.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view);
        // A coupon that is not found leaves its variable null, and the later findViewById then
        // throws a NullPointerException.
        View recharge = null, scheme = null;
        for (int i = 0; i < toUse.getChildCount(); i++) {
            View row = toUse.getChildAt(i);
            if ("新人充值立减券".equals(((TextView) row.findViewById(R.id.tvDesc)).getText().toString())) recharge = row;
            if ("方案8折券".equals(((TextView) row.findViewById(R.id.tvDesc)).getText().toString())) scheme = row;
        }
        // the scheme coupon's scope label says what its rule says: football and basketball
        assertEquals("仅限指定指定足球联赛、指定篮球联赛使用", ((TextView) scheme.findViewById(R.id.tvUseDistance)).getText().toString());
        UserSteps.tap(recharge.findViewById(R.id.tvToUse));
        // The recharge coupon's use button starts RechargeActivity.
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // Tab 1 lists coupons in another state, which include a recharge discount coupon.
        UserSteps.tap(tabs.getTabAt(1).view);
        UserSteps.settle();
        assertTrue(AppHost.visibleTexts(page).contains("充值9折券"));
    }

    @Test
    public void aDiscountCouponShowsItsRateAsAWholeNumber() {
        UserSteps.signIn("13800138000");
        UserCenterRoutes.navigateToMyCardCoupon();
        MyCardCouponActivity page = UserSteps.next(MyCardCouponActivity.class);
        UserSteps.settle();
        RecyclerView toUse = page.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view);
        View scheme = null;
        for (int i = 0; i < toUse.getChildCount(); i++) {
            View row = toUse.getChildAt(i);
            if ("方案8折券".equals(((TextView) row.findViewById(R.id.tvDesc)).getText().toString())) scheme = row;
        }
        // a discount of 0.8 reads "8折"
        assertEquals("8", ((TextView) scheme.findViewById(R.id.tvCouponName)).getText().toString());
        assertEquals("折", ((TextView) scheme.findViewById(R.id.tvDiamonds)).getText().toString());
    }
}
