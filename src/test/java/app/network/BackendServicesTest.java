package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.network.ExpertApiService;
import com.pririrex.ydl.network.UserApiService;
import com.pririrex.ydl.page.expert.data.ExpertDetailsNewData;
import com.pririrex.ydl.page.home.data.ExpertFollowPageData;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The app's own Retrofit services (ApiClient, its headers and converters) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest extends WithBackendStandIn {

    private static final String PHONE = "13700137000";

    @Test
    public void loginThenFollowChangesTheLaterAnswers() {
        ExpertApiService experts = ApiClient.getInstance().getExpertApi();
        UserApiService users = ApiClient.getInstance().getUserApi();

        // following needs a sign-in: the stand-in answers the code ApiErrorHandler turns into logout
        assertEquals(-3, experts.followExpert("10001").blockingFirst().getCode());

        Map<String, Object> sms = new HashMap<>();
        sms.put("smsType", 1);
        sms.put("phone", PHONE);
        assertTrue(users.getSmsCode(sms).blockingFirst().isSuccess());
        Map<String, Object> login = new HashMap<>();
        login.put("data", null);
        BaseResponse<UserInfo> signedIn = users.login(login).blockingFirst();
        assertTrue(signedIn.isSuccess());
        // stored as LoginViewModel.handleLoginSuccess does; HeaderInterceptor sends it as auth-token
        MMUtils.appUserInfo().put("token", signedIn.getData().getToken());

        // The "before" snapshots are taken after login, so the only change before the "after"
        // snapshots is the follow call.
        ExpertDetailsNewData before = experts.getExpertDetailsData("10001", true).blockingFirst().getData();
        assertFalse(Boolean.TRUE.equals(before.getBase().isFollow()));
        ExpertFollowPageData none = experts.getFollowExpertList(1, 10, 0).blockingFirst().getData();

        assertTrue(experts.followExpert("10001").blockingFirst().isSuccess());

        ExpertDetailsNewData after = experts.getExpertDetailsData("10001", true).blockingFirst().getData();
        assertTrue(after.getBase().isFollow());
        // Following adds exactly one fan; the boxed count is unboxed for the comparison.
        assertEquals(before.getBase().getFansCount() + 1, (int) after.getBase().getFansCount());
        ExpertFollowPageData followed = experts.getFollowExpertList(1, 10, 0).blockingFirst().getData();
        // Only a change in list size is checked, not which experts the list holds.
        assertNotEquals(none.getData().getList().size(), followed.getData().getList().size());
    }
}
