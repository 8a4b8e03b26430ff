/*
 * Checks the withdraw page for a signed-in account, and its link to the withdraw records. setUp
 * signs in with a different number from the payment tests. The test expects the no-money block to
 * be hidden and the amount input and confirm button to be shown. Tapping the title's right text,
 * 提现记录, opens AccountDetailActivity with fromClass set to WITHDRAW, and its selected tab must read
 * 提现.
 */
package com.pririrex.ydl.page.payment.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.route.AccountRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/** G4: the native withdraw page offers the balance for withdrawing and links to the withdraw records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WithdrawActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        UserSteps.signIn("13900139000");
    }

    @Test
    public void offersTheBalanceAndOpensTheRecords() {
        AccountRoutes.navigateToDrawMoney();
        WithdrawActivity page = UserSteps.next(WithdrawActivity.class);
        UserSteps.settle();
        // The no-money block is hidden while the input and confirm are shown: this account's data
        // brings up the page's withdraw form.
        assertEquals(View.GONE, page.findViewById(R.id.llNoDrawMoney).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.clInputMoneyNum).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvDrawSure).getVisibility());

        TextView records = page.findViewById(R.id.tv_title_right);
        assertEquals("提现记录", records.getText().toString());
        UserSteps.tap(records);
        AccountDetailActivity bill = UserSteps.next(AccountDetailActivity.class);
        UserSteps.settle();
        // AccountDetailActivity is told where it was opened from through this extra.
        assertEquals("WITHDRAW", bill.getIntent().getStringExtra("fromClass"));
        TabLayout tabs = bill.findViewById(R.id.tabLay);
        // The tab's text is read from its custom view, so that view must be a TextView or the cast
        // fails.
        assertEquals("提现", ((TextView) tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView()).getText().toString());
    }
}
