/*
 * Opens the activity recharge page by its ARouter path and checks the bonus badge, the rule
 * dialog, the minimum, and a WeChat order that stays unpaid. The single test reads the bonus badge
 * and the activity text, then opens the rules from the title's right item and confirms them. It
 * then ticks the agreement and tries 5 and then 100 as custom amounts. The minimum here is 8
 * diamonds, against 10 on the plain recharge page. The diamond balance stays at 128 because no
 * payment completes.
 */
package com.pririrex.ydl.page.payment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.WithBackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import dialog.RechargeRuleDialog;

/** G2: the activity recharge, started by its route: bonus badges, the rule dialog, the minimum. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RechargeSealActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        UserSteps.signIn("13800138000");
    }

    @Test
    public void showsTheBonusRulesAndChecksTheMinimum() {
        // The page is started by its route path string, so the path must match the one the
        // activity is registered under.
        ARouter.getInstance().build("/app/RechargeSealActivity").navigation();
        RechargeSealActivity page = UserSteps.next(RechargeSealActivity.class);
        UserSteps.settle();
        // the bonus is the amount times the rule's share: 20 % of 100
        assertTrue(AppHost.visibleTexts(page).contains("送20钻"));
        assertEquals("活动期间充值按档位额外赠送钻石", ((TextView) page.findViewById(R.id.tvRecharge)).getText().toString());

        UserSteps.tap(page.findViewById(R.id.tv_title_right));
        // The rule dialog is found among the page's fragments by its type; get() throws if the
        // title tap opened none.
        RechargeRuleDialog rules = (RechargeRuleDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RechargeRuleDialog).findFirst().get();
        // Only the 100-499 tier is checked, with contains rather than equals. It is the tier that
        // gives the 送20钻 badge for 100: 20 % of 100 is 20.
        assertTrue(((TextView) rules.getView().findViewById(R.id.tvRules)).getText().toString().contains("充100-499元 加赠20%"));
        // Confirm is tapped before the page's own controls are used again.
        UserSteps.tap(rules.getView().findViewById(R.id.tvConfirm));

        UserSteps.tap(page.findViewById(R.id.ivNotAggree));
        EditText custom = page.findViewById(R.id.etCustomTopUp);
        custom.requestFocus();
        custom.setText("5");
        UserSteps.tap(page.findViewById(R.id.tvPayInstantly));
        // 5 is under this page's minimum of 8, so pay stops at this toast.
        assertEquals("自定义金额，最少充值8钻石", ShadowToast.getTextOfLatestToast());

        // without a coupon (id 0) the stand-in makes the order, which stays unpaid: WeChat is not installed here
        custom.setText("100");
        UserSteps.tap(page.findViewById(R.id.llWeXin));
        UserSteps.tap(page.findViewById(R.id.tvPayInstantly));
        UserSteps.settle();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("充值成功"));
        // The balance is the same 128 shown on the plain recharge page, since no payment
        // succeeded.
        assertEquals("128", ((TextView) page.findViewById(R.id.tvDiamondNum)).getText().toString());
    }
}
