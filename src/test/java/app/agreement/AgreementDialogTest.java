/*
 * Robolectric tests that open the main activity on a fresh process and drive its consent dialog.
 * Agreeing, by button or by ticking the checkbox, stores consent and closes the dialog, and the
 * push client starts a second later. Disagreeing leaves consent unset, finishes the activity and
 * never starts the push client.
 */
package app.agreement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.hnzhiqianli.ydl.R;
import com.igexin.sdk.PushManager;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.main.IMainKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A5: the main page asks for consent first; agreeing stores it and starts the SDKs, disagreeing leaves the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AgreementDialogTest extends WithBackendStandIn {

    private Application app;
    private MainActivity main;

    @Before
    public void freshInstall() throws Exception {
        UserSteps.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Checks the dialog fragment is added under its tag, then settles pending main-thread work
     * before asserting it is showing; returns the dialog window's decor view so the tests search
     * the dialog's own views rather than the activity's.
     */
    private View openMainAndItsDialog() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AgreementDialog dialog = (AgreementDialog) main.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        assertNotNull(dialog);
        UserSteps.settle();
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void agreeStoresConsentAndStartsTheSdks() {
        View dialog = openMainAndItsDialog();
        assertNotNull(UserSteps.findText(dialog, "用户协议与隐私政策"));
        // Checked before the tap, so the later non-null client id shows that consent is what
        // started the push SDK.
        assertNull(PushManager.getInstance().getClientid(app));
        UserSteps.tapText(dialog, "同意");
        assertTrue(IMainKt.isAgree());
        assertFalse(dialog.isShown());
        // the push SDK starts a second after consent
        AppHost.idle(1100);
        assertNotNull(PushManager.getInstance().getClientid(app));
    }

    @Test
    public void tickingTheConsentBoxAgrees() {
        View dialog = openMainAndItsDialog();
        UserSteps.tap(dialog.findViewById(R.id.checkAgree));
        assertTrue(IMainKt.isAgree());
        assertFalse(dialog.isShown());
    }

    @Test
    public void disagreeLeavesWithoutConsent() {
        View dialog = openMainAndItsDialog();
        UserSteps.tapText(dialog, "不同意");
        assertFalse(IMainKt.isAgree());
        assertTrue(main.isFinishing());
        // Runs the clock three seconds, well past the one-second delay the agree path waits, so a
        // null client id means the SDK was never started rather than not started yet.
        AppHost.idle(3000);
        assertNull(PushManager.getInstance().getClientid(app));
    }
}
