package app.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.match.MatchScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D3: the basketball list by category; its 关注 page needs a login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BasketballMatchFragmentTest extends WithBackendStandIn {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(View root, String team) {
        View row = MatchScreens.text(root, team);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    @Test
    public void basketballPagesAndTheFollowedOneAsksForLogin() throws Exception {
        // The seed's finished match kicked off five hours ago; at midday local time that is today, as the list expects
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            listAndFollowedPage();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void listAndFollowedPage() throws Exception {
        MatchScreens.freshProcess();
        MainActivity main = MatchScreens.matchTab();
        UserSteps.tap(main.findViewById(R.id.rb_2));
        UserSteps.settle();
        View root = main.getWindow().getDecorView();
        // 热门 (jclq) opens at today's first match still to finish; above it the 东篮 match
        // 郑州中原 - 兰州黄河 is over at 106:93, the visitors on the left
        View row = row(root, "郑州中原");
        assertEquals("兰州黄河 93 - 106 郑州中原 完场", text(row, R.id.tv_name1) + " " + text(row, R.id.tv_score1) + " - "
                + text(row, R.id.tv_score2) + " " + text(row, R.id.tv_name2) + " " + text(row, R.id.tv_match_status));
        // below it the live ones: 洛阳牡丹 - 兰州黄河 in the first quarter, 重庆山城 - 北京雄鹰 at half time; the period reads once
        assertTrue(text(row(root, "洛阳牡丹"), R.id.tv_match_status).matches("第1节 \\d+'"));
        assertEquals("中场", text(row(root, "北京雄鹰"), R.id.tv_match_status).trim());

        MatchScreens.tapShown(root, "关注");
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
