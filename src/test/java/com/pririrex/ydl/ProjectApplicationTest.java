package com.pririrex.ydl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.igexin.sdk.PushManager;
import com.pririrex.ydl.utils.MMUtils;
import com.pririrex.ydl.view.refresh_layout.RefreshLayoutFooterView;
import com.pririrex.ydl.view.refresh_layout.RefreshLayoutHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A1: the Application from the manifest sets up its core, starts the SDKs only once consent is stored, and gives every refresh list its header and footer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProjectApplicationTest {

    @Test
    public void coreAlwaysSdksOnlyAfterConsentRefreshDefaults() throws Exception {
        UserSteps.freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, ProjectApplication.instance);
        // core: the key-value store is open
        MMUtils.appCommon().put("probe", "ok");
        assertEquals("ok", MMUtils.appCommon().getString("probe"));
        // no consent yet: the push SDK is still not started after its delay
        AppHost.idle(3000);
        assertNull(PushManager.getInstance().getClientid(app));
        // the next start of the app, with the consent stored: the push SDK starts a second in
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        app.onCreate();
        AppHost.idle(1100);
        assertNotNull(PushManager.getInstance().getClientid(app));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout list = new SmartRefreshLayout(activity);
        activity.setContentView(list);
        AppHost.idle(100);
        assertTrue(list.getRefreshHeader() instanceof RefreshLayoutHeaderView);
        assertTrue(list.getRefreshFooter() instanceof RefreshLayoutFooterView);
    }
}
