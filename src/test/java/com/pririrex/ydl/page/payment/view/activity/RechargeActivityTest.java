/*
 * Walks the diamond recharge page, reached through its route by a signed-in user, through each
 * check it makes before paying. The single test first taps pay with the agreement unticked, then
 * with a custom amount below the minimum, and checks the toast each time. With 100 typed, it opens
 * the coupon dialog, picks its only coupon, and checks the coupon label and the price on the pay
 * button. It then picks WeChat and pays, expecting the toast for a missing WeChat app and no
 * success toast.
 */
package com.pririrex.ydl.page.payment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.route.AccountRoutes;
import com.pririrex.ydl.WithBackendStandIn;
import dialog.CouponSelectDialog;

/** G1: a diamond recharge with a coupon, paid through WeChat; the stand-in's order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RechargeActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        UserSteps.signIn("13800138000");
    }

    @Test
    public void aCouponRechargeThroughWeChatIsNotPaid() {
        AccountRoutes.navigateToRecharge();
        RechargeActivity page = UserSteps.next(RechargeActivity.class);
        UserSteps.settle();
        TextView pay = page.findViewById(R.id.tvPayInstantly);
        // The balance shown before any purchase. RechargeSealActivityTest expects the same 128
        // after its own unpaid order.
        assertEquals("128", ((TextView) page.findViewById(R.id.tvDiamondNum)).getText().toString());

        UserSteps.tap(pay);
        // With the agreement unticked, the pay tap stops at this toast.
        assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
        // The agreement tick is tapped here so that the later pay taps get past the agreement
        // check.
        UserSteps.tap(page.findViewById(R.id.ivNotAggree));

        EditText custom = page.findViewById(R.id.etCustomTopUp);
        custom.requestFocus();
        custom.setText("5");
        UserSteps.tap(pay);
        // 5 is below this page's minimum of 10 diamonds, so pay stops at this toast.
        assertEquals("自定义金额，最少充值10钻石", ShadowToast.getTextOfLatestToast());

        custom.setText("100");
        // The page settles after 100 is typed, and only then is the coupon entry checked for
        // visibility.
        UserSteps.settle();
        TextView coupon = page.findViewById(R.id.tvHasCoupon);
        assertEquals(View.VISIBLE, coupon.getVisibility());
        UserSteps.tap(coupon);
        // The coupon dialog is found among the page's fragments by its type; get() throws if the
        // tap opened none.
        CouponSelectDialog dialog = (CouponSelectDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponSelectDialog).findFirst().get();
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        // The backend offers exactly one coupon for this amount, and its row's llLayout is what
        // selects it.
        assertEquals(1, list.getAdapter().getItemCount());
        UserSteps.tap(list.getChildAt(0).findViewById(R.id.llLayout));
        assertEquals("新人充值立减券", coupon.getText().toString());
        // The pay button shows the price after the chosen coupon for the 100 typed.
        assertEquals("立即支付 90.0元", pay.getText().toString());

        UserSteps.tap(page.findViewById(R.id.llWeXin));
        UserSteps.tap(pay);
        UserSteps.settle();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        // showedToast looks through every toast shown, so this fails if a success toast came at
        // any point, even before the WeChat one.
        assertFalse(ShadowToast.showedToast("充值成功"));
    }
}
