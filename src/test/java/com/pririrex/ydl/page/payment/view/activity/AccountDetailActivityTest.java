/*
 * Robolectric tests for the bill page, reached through the route the recharge page uses. Before
 * the class runs, the backend is started from a copy of the seed that gives the first account 100
 * extra "other" rows, so that list spans more than one page. Each test then signs in and opens the
 * page on its recharge tab. The tests check the balance, the month sums, the tab filtering, the
 * month picker and paging in the fragments tagged f0 and f2.
 */
package com.pririrex.ydl.page.payment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lottery.ui.DateSelectAdapter;
import app.route.AccountRoutes;
import com.pririrex.ydl.WithBackendStandIn;
import standin.BackendStandIn;

/** G3: the bill from the recharge page's link: balance, month sums, record tabs, the month picker and paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AccountDetailActivityTest extends WithBackendStandIn {

    /** A bill longer than a page (100 rows): the seed's first account gets 100 more "other" rows this month. */
    @BeforeClass
    public static void longerBill() throws Exception {
        // The path is relative to the working directory. The edit goes to the capital rows of the
        // first entry under "accounts".
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        JsonArray rows = seed.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("capital");
        for (int i = 0; i < 100; i++) {
            rows.add(JsonParser.parseString("{\"type\":\"OTHER\",\"title\":\"任务奖励\",\"value\":1,\"t\":0}"));
        }
        // The edited seed goes to a temporary file that is deleted right after start, so start
        // must have read it by the time it returns.
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        BackendStandIn.start(file);
        Files.delete(file);
    }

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
        // The balance shown for the signed-in account is 128.
        assertEquals("128", ((TextView) page.findViewById(R.id.tvAccountNumber)).getText().toString());
        TextView sum = page.findViewById(R.id.tvRecharge);
        assertTrue(sum.getText().toString().startsWith("充值 "));
        RecyclerView rows = page.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // loop assumes every recharge row is bound. Each title must end with the recharge label.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            String title = ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTittle)).getText().toString();
            assertTrue(title, title.endsWith("充值"));
        }

        TextView month = page.findViewById(R.id.tvDate);
        UserSteps.tap(month);
        RecyclerView months = page.findViewById(R.id.recycler_date);
        assertEquals(View.VISIBLE, months.getVisibility());
        // Picks the month at index 11. Its name is read as four year characters, a separator, and
        // two month characters. tvDate then reads the year plus 年, followed by the month plus 月.
        String previous = ((DateSelectAdapter) months.getAdapter()).getData().get(11).getName();
        UserSteps.tap(months.findViewHolderForAdapterPosition(11).itemView);
        UserSteps.settle();
        // Choosing a month hides the picker and keeps the recharge sum label.
        assertEquals(View.GONE, months.getVisibility());
        assertEquals(previous.substring(0, 4) + "年" + previous.substring(5, 7) + "月", month.getText().toString());
        assertTrue(sum.getText().toString().startsWith("充值 "));
    }

    @Test
    public void pullingUpAtTheEndOfALongBillLoadsItsNextPage() {
        AccountRoutes.navigateToAccountDetail("RECHARGE");
        AccountDetailActivity page = UserSteps.next(AccountDetailActivity.class);
        UserSteps.settle();
        // the "其他" tab: 100 rows, the first page
        UserSteps.tap(((TabLayout) page.findViewById(R.id.tabLay)).getTabAt(2).view);
        UserSteps.settle();
        View list = page.getSupportFragmentManager().findFragmentByTag("f2").getView();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(100, rows.getAdapter().getItemCount());
        // pulled up at its end, the list loads the second page
        UserSteps.pullUpAtEnd(rows);
        // One hundred rows form a full first page. The pull appends the 2 rows that remain.
        assertEquals(102, rows.getAdapter().getItemCount());
    }
}
