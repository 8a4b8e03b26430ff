package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.network.UserApiService;
import com.pririrex.ydl.page.mine.view.activity.MyFansActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.route.UserCenterRoutes;
import com.pririrex.ydl.WithBackendStandIn;
import standin.BackendStandIn;

/** L10: every request to the backend carries the app's common headers (HeaderInterceptor -> RequestHeaders). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RequestHeadersTest extends WithBackendStandIn {

    @Test
    public void fansPageRequestCarriesTokenChannelAndDeviceHeaders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.giveRouteIndex(app);
        // agreed as the agreement dialog stores it; signed in as the expert, stored as LoginViewModel.handleLoginSuccess does
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        UserApiService users = ApiClient.getInstance().getUserApi();
        Map<String, Object> sms = new HashMap<>();
        sms.put("smsType", 1);
        sms.put("phone", "13900139000");
        assertTrue(users.getSmsCode(sms).blockingFirst().isSuccess());
        Map<String, Object> login = new HashMap<>();
        login.put("data", null);
        BaseResponse<UserInfo> signedIn = users.login(login).blockingFirst();
        // Both values are stored before the page opens, so its request sends them as the member id
        // and auth-token headers.
        MMUtils.appUserInfo().put("user_id", signedIn.getData().getUser().getId());
        MMUtils.appUserInfo().put("token", signedIn.getData().getToken());

        UserCenterRoutes.navigateToMyFans();
        Intent next = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(MyFansActivity.class, next).setup();
        BackendStandIn.Request fans = null;
        // Polls up to 100 rounds. Each round scans every recorded request and keeps the last one
        // whose path contains "fans".
        for (int i = 0; i < 100 && fans == null; i++) {
            AppHost.idle(50);
            Thread.sleep(20);
            for (BackendStandIn.Request r : BackendStandIn.requests()) {
                if (r.path.contains("fans")) fans = r;
            }
        }

        assertNotNull(fans);
        // The header values must equal the login response's token and user id.
        assertEquals(signedIn.getData().getToken(), fans.headers.get("auth-token"));
        assertEquals(signedIn.getData().getUser().getId(), fans.headers.get("memberid"));
        // Channel and version are compared with fixed expected strings.
        assertEquals("YDL-OFFICIAL", fans.headers.get("channel"));
        assertEquals("4.1.0", fans.headers.get("version"));
        // after consent: no OAID on this device, so the device id stands in; the hidden entries (key "") are not sent
        assertEquals(DeviceId.getDeviceId(app), fans.headers.get("device-id"));
        // No header with an empty name is sent, and no "s-device-ad" header is sent either.
        assertFalse(fans.headers.containsKey(""));
        assertFalse(fans.headers.containsKey("s-device-ad"));
    }
}
