/*
 * The expert details screen and a scheme's web page are tested against the backend started by the
 * base class. Pages are opened through ExpertRoutes and picked up with UserSteps.next, and
 * UserSteps.settle runs between each step and its check. Follow toggles are checked twice: on the
 * views, through the selected state and the fan count, and in the POST and DELETE requests the
 * backend recorded. Two more tests cover Java serialization of parsed ExpertDetailsData and an
 * ExpertDetailsEvent that replaces the schemes shown.
 */
package com.pririrex.ydl.page.expert.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.ExpertDetailsEvent;
import com.pririrex.ydl.page.expert.data.ExpertDetailsData;
import com.pririrex.ydl.page.expert.data.ExpertDetailsNewData;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.web.WebViewActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import app.network.ApiClient;
import app.route.ExpertRoutes;
import app.web.WebJsBridge;
import com.pririrex.ydl.WithBackendStandIn;
import standin.BackendStandIn;

/** C1 and C4: an expert's page (profile, record chart, schemes, follow) and a scheme's web page with its follow icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ExpertDetailsTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
        // User info is cleared on top of freshProcess so each test starts without a signed-in
        // user; the first follow taps below expect a login prompt.
        MMUtils.clearUserInfoMMkv();
        MMUtils.appCommon().put("is_agree", true);
    }

    /**
     * The page is opened by route instead of being built directly, and the activity that route
     * started is returned after settle has run.
     */
    private static ExpertDetailsActivity openExpert(String id) {
        ExpertRoutes.navigateToExpertDetails(id, GameType.TYPE_ZQ, "专家页");
        ExpertDetailsActivity page = UserSteps.next(ExpertDetailsActivity.class);
        UserSteps.settle();
        return page;
    }

    @Test
    public void showsTheExpertAndFollowsAfterLogin() throws Exception {
        ExpertDetailsActivity page = openExpert("10003");
        // Each assertion message is the full text list, so a failure shows what was on screen.
        List<String> texts = AppHost.visibleTexts(page);
        // profile, a tab per play type, the record and the schemes on sale
        assertTrue(texts.toString(), texts.containsAll(List.of("绿茵诸葛", "十年看球经验，专注星海超级联赛，擅长主胜与让球判断。",
                "足球", "篮球", "近期战绩", "专家在售解读", "星超焦点战，数据支持主队")));
        // the rank tags name the ranking the stand-in ranks by: the return
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("回报榜 TOP")));
        // the return tab draws the record chart
        UserSteps.tap(page.findViewById(R.id.rg_huibao));
        // The chart is checked only after rg_huibao, the return tab, has been tapped.
        LineChart chart = page.findViewById(R.id.line_chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertTrue(chart.getData().getEntryCount() > 0);

        // logged out, following asks for the login; signed in, it follows and unfollows
        View follow = page.findViewById(R.id.tv_follow);
        TextView fans = page.findViewById(R.id.tv_fans);
        // The fan count is read first so the later checks are relative; for example 120 becomes
        // 121 after following and 120 again after unfollowing.
        int before = Integer.parseInt(fans.getText().toString());
        // This first tap happens while logged out and opens the login page; after smsLogin the
        // same view is tapped again to follow.
        UserSteps.tap(follow);
        UserSteps.smsLogin(UserSteps.next(LoginPhoneActivity.class), "13900139000");
        UserSteps.tap(follow);
        UserSteps.settle();
        assertTrue(follow.isSelected());
        assertEquals(String.valueOf(before + 1), fans.getText().toString());
        UserSteps.tap(follow);
        UserSteps.settle();
        assertFalse(follow.isSelected());
        assertEquals(String.valueOf(before), fans.getText().toString());
        // Requests are matched by method and exact path: following is a POST and unfollowing a
        // DELETE on the same path.
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/v1/user/follow/10003")));
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.equals("/api/v1/user/follow/10003")));
    }

    @Test
    public void aSchemeOpensItsWebPageWhoseFollowIconNeedsLogin() throws Exception {
        ExpertDetailsActivity expert = openExpert("10003");
        UserSteps.tapText(expert.getWindow().getDecorView(), "星超焦点战，数据支持主队");
        WebViewActivity page = UserSteps.next(WebViewActivity.class);
        // The scheme id is the text after the last app/detail/ in the page URL, so
        // .../app/detail/777 gives 777; the request checks below use it.
        String id = page.webUrl.substring(page.webUrl.lastIndexOf("app/detail/") + "app/detail/".length());
        UserSteps.settle();
        // the page asks whether the scheme is history (it picks the page's ads)
        assertTrue(BackendStandIn.requests().stream().anyMatch(r ->
                r.path.equals("/api/v1/public/recommend/detail") && ("recommendId=" + id).equals(r.query)));

        // the page shows the follow icon; logged out a tap asks for the login
        WebJsBridge android = (WebJsBridge) shadowOf(page.webView).getJavascriptInterface("android");
        // The bridge is registered as the page's "android" JavaScript interface. Calling it
        // directly with isFollow 0 stands in for the page's script and shows the follow icon
        // unselected.
        android.getFollowScheme("{\"id\":" + id + ",\"isFollow\":0}", true);
        AppHost.idle(100);
        UserSteps.tap(page.rightIcon);
        // This only checks that the login page was requested. The login page is not driven here;
        // signIn provides the signed-in user before the icon is tapped again.
        UserSteps.started(LoginPhoneActivity.class);
        UserSteps.signIn("13800138000");
        UserSteps.tap(page.rightIcon);
        UserSteps.settle();
        assertTrue(page.rightIcon.isSelected());
        UserSteps.tap(page.rightIcon);
        UserSteps.settle();
        assertFalse(page.rightIcon.isSelected());
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/v1/user/follow/recommend/" + id)));
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.equals("/api/v1/user/follow/recommend/" + id)));
    }

    @Test
    public void parsedExpertDetailsWithHeaderAndRanksCanBeWrittenToAStream() throws Exception {
        // The JSON carries an empty expertTag array and one rank entry, which fills both fields
        // the round trip compares.
        ExpertDetailsData details = new Gson().fromJson("{\"expertInfo\":{\"userId\":\"10003\",\"nickname\":\"绿茵诸葛\","
                + "\"introduction\":\"\",\"headshot\":\"\",\"expertTag\":[]},\"rankData\":[{\"rank\":3,\"rankType\":1}]}",
                ExpertDetailsData.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing through an ObjectOutputStream throws NotSerializableException if any object
        // reachable from the parsed details is not Serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(details);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            ExpertDetailsData read = (ExpertDetailsData) in.readObject();
            // The read copies are new objects, so these checks rely on the nested types' equals
            // methods.
            assertEquals(details.getExpertInfo(), read.getExpertInfo());
            assertEquals(details.getRankData(), read.getRankData());
        }
    }

    @Test
    public void anExpertDetailsEventShowsTheSchemesItCarries() throws Exception {
        ExpertDetailsActivity page = openExpert("10003");
        // the expert's details as the server now sends them, with his schemes on sale renamed
        Gson gson = new Gson();
        // The details are fetched synchronously with blockingFirst and turned into a JSON tree so
        // the titles can be edited before parsing them as ExpertDetailsNewData.
        JsonObject data = gson.toJsonTree(ApiClient.getInstance().getExpertApi()
                .getExpertDetailsData("10003", true).blockingFirst().getData()).getAsJsonObject();
        // Every scheme in each core entry's saleing array gets the new title, so the old title can
        // remain on screen only if the page ignores the event.
        for (JsonElement core : data.getAsJsonArray("core")) {
            for (JsonElement scheme : core.getAsJsonObject().getAsJsonArray("saleing")) {
                scheme.getAsJsonObject().addProperty("title", "星超焦点战，客队不败");
            }
        }
        // Posting the event to the open page must replace its schemes: the new title has to appear
        // and the old one has to be gone.
        EventBusHelperKt.postEvent(new ExpertDetailsEvent(gson.fromJson(data, ExpertDetailsNewData.class)));
        UserSteps.settle();
        List<String> texts = AppHost.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("星超焦点战，客队不败"));
        assertFalse(texts.toString(), texts.contains("星超焦点战，数据支持主队"));
    }
}
