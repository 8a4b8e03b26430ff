package com.pririrex.ydl.page.payment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.AppHost;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lottery.ui.DateSelectAdapter;
import app.route.AccountRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/** G3: the bill from the recharge page's link: balance, month sums, record tabs and the month picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AccountDetailActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        UserSteps.signIn("13800138000");
    }

    @Test
    public void showsTheMonthsRechargesAndChangesMonth() {
        AccountRoutes.navigateToAccountDetail("RECHARGE");
        AccountDetailActivity page = UserSteps.next(AccountDetailActivity.class);
        UserSteps.settle();
        assertTrue(AppHost.visibleTexts(page).containsAll(Arrays.asList("充值", "消费", "其他")));
        assertEquals("128", ((TextView) page.findViewById(R.id.tvAccountNumber)).getText().toString());
        TextView sum = page.findViewById(R.id.tvRecharge);
        assertTrue(sum.getText().toString().startsWith("充值 "));
        RecyclerView rows = page.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            String title = ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTittle)).getText().toString();
            assertTrue(title, title.endsWith("充值"));
        }

        TextView month = page.findViewById(R.id.tvDate);
        UserSteps.tap(month);
        RecyclerView months = page.findViewById(R.id.recycler_date);
        assertEquals(View.VISIBLE, months.getVisibility());
        String previous = ((DateSelectAdapter) months.getAdapter()).getData().get(11).getName();
        UserSteps.tap(months.findViewHolderForAdapterPosition(11).itemView);
        UserSteps.settle();
        assertEquals(View.GONE, months.getVisibility());
        assertEquals(previous.substring(0, 4) + "年" + previous.substring(5, 7) + "月", month.getText().toString());
        assertTrue(sum.getText().toString().startsWith("充值 "));
    }
}
