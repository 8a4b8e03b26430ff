package com.pririrex.ydl.kuaitou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.utils.MMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.network2.DeviceId;
import standin.AdServiceStandIn;
import standin.BackendStandIn;

/**
 * L6 + L7: after the user agrees, Kuaitou attribution runs, then the start event and
 * the backend activation (OAID, else the device id) are sent. Sensors (L5) stays off against a non-release backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class KuaiTouHelperTest extends WithBackendStandIn {

    @BeforeClass
    public static void startAdService() {
        AdServiceStandIn.start();
    }

    @AfterClass
    public static void stopAdService() {
        AdServiceStandIn.stop();
    }

    @Before
    public void newProcess() throws Exception {
        UserSteps.freshProcess();
    }

    @Test
    public void agreeingReportsAttributionStartAndActivation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idle(500);
        UserSteps.tap(main.getSupportFragmentManager().findFragmentByTag("AgreementDialog").requireView()
                .findViewById(R.id.tv_agree));

        List<String> events = new ArrayList<>();
        for (int i = 0; i < 200 && !events.contains("QS_startApp"); i++) {
            AppHost.idle(50);
            Thread.sleep(20); // the reports go out on io threads, in real time
            events.clear();
            for (AdServiceStandIn.Received r : AdServiceStandIn.received()) {
                events.add(r.path.endsWith("eventtrack") ? r.body.get("event_name").getAsString() : r.path);
            }
        }

        AdServiceStandIn.Received attribution = AdServiceStandIn.received().get(0);
        assertEquals("/api/metadata/attribution/androidmp", attribution.path);
        assertNotNull(attribution.sign);
        assertTrue(attribution.query.contains("distinct_id="));
        assertTrue(events.contains("QS_startApp"));
        assertTrue(MMUtils.appCommon().getString("sp_active_user_info").contains("organic"));

        // L7: no OAID on this device, so activation goes out with the device id
        BackendStandIn.Request activate = null;
        for (int i = 0; i < 100 && activate == null; i++) {
            AppHost.idle(50);
            Thread.sleep(20);
            for (BackendStandIn.Request r : BackendStandIn.requests()) {
                if (r.path.endsWith("/track/activate")) activate = r;
            }
        }
        assertNotNull(activate);
        assertEquals("", MMUtils.appCommon().getString("sp_oaid"));
        assertEquals(DeviceId.getDeviceId(app), activate.headers.get("device-id"));

        // L5: the stand-in is not the release backend, so Sensors was not started and tracks nothing
        assertTrue(SensorsDataAPI.sharedInstance().getServerUrl() == null
                || SensorsDataAPI.sharedInstance().getServerUrl().isEmpty());
    }
}
