/*
 * With the agreement flag set before MainActivity starts, a connectivity broadcast makes the app
 * write the device's IP into sp_ip in appCommon, and a later broadcast leaves a stored value
 * alone. AppHost.idle runs before each read so the app can handle the broadcast first.
 */
package com.pririrex.ydl.broadcast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** L3: once the user has agreed, Main listens for network changes and keeps the device's first IP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class NetworkStateReceiverTest extends WithBackendStandIn {

    @Before
    public void newProcess() throws Exception {
        UserSteps.freshProcess();
    }

    @Test
    public void networkChangeStoresTheIpOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is written before the activity is built because the receiver is expected only
        // after the user has agreed.
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("", MMUtils.appCommon().getString("sp_ip"));

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idle(100);
        // The true argument asks for an IPv4 address, and the expected value is looked up the same
        // way.
        String ip = NetworkUtils.getIPAddress(true);
        assertEquals(ip, MMUtils.appCommon().getString("sp_ip"));

        // a stored IP is kept on later changes
        MMUtils.appCommon().put("sp_ip", "10.0.0.9");
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idle(100);
        assertEquals("10.0.0.9", MMUtils.appCommon().getString("sp_ip"));
    }
}
