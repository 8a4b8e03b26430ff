/*
 * Robolectric tests that exercise the shared base classes through real screens, each on a fresh
 * process from setUp. Hosting the AI model fragment shows the loading dialog while its request is
 * out and removes it once the answer is drawn. Destroying the host before the answer leaves the
 * view model's data in its loading state. A signed-in user whose token is no longer accepted is
 * signed out and sent to login on saving an introduction. The splash screen's agreement dialog
 * keeps the push client unstarted until the user agrees.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.hnzhiqianli.ydl.R;
import com.igexin.sdk.PushManager;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.mine.view.activity.EditIntroduceActivity;
import com.pririrex.ydl.page.splash.SplashActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.aimodel.AiModelFragment;
import app.route.UserCenterRoutes;
import app.viewmodel.AiModelViewModel;
import com.pririrex.ydl.WithBackendStandIn;

/**
 * The shared base classes at work through the app's own screens: BaseViewModel's requests, the loading
 * dialog around them, the ARouter facade and the start-up initializers behind the user's consent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BaseClassesTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    /**
     * Returns null once the loading dialog has been removed, which the tests assert directly.
     */
    private static DialogFragment loadingDialog(AppCompatActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog");
    }

    @Test
    public void theLoadingDialogShowsUntilTheAnswerReachesTheScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AiModelFragment()).commitNow();
        // Runs pending fragment transactions so any dialog the fragment added while starting is in
        // the manager before the check.
        host.getSupportFragmentManager().executePendingTransactions();
        assertTrue(loadingDialog(host).getDialog().isShowing());

        UserSteps.settle();
        assertTrue(AppHost.visibleTexts(host).contains("今日推荐"));
        assertNull(loadingDialog(host));
    }

    @Test
    public void leavingTheScreenDropsItsRequest() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AiModelFragment fragment = new AiModelFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Takes the view model scoped to the fragment before the activity is torn down, keeping a
        // reference to read afterwards.
        AiModelViewModel viewModel = new ViewModelProvider(fragment).get(AiModelViewModel.class);
        controller.pause().stop().destroy();

        UserSteps.settle();
        // Still LOADING after settling: nothing replaced the value once the screen was destroyed.
        assertEquals(BaseResponseStatus.LOADING, viewModel.aiDataLiveData.getValue().getStatus());
    }

    @Test
    public void anEndedSessionTakesTheErrorPathToTheLogin() {
        UserSteps.signIn("13900139000");
        UserCenterRoutes.navigateToEditIntroduce("只看亚盘。");
        EditIntroduceActivity edit = UserSteps.next(EditIntroduceActivity.class);
        assertEquals("只看亚盘。", ((EditText) edit.findViewById(R.id.etIntroduce)).getText().toString());
        // the server has forgotten the session
        MMUtils.appUserInfo().put("token", "tk-ended");
        UserSteps.type(edit.findViewById(R.id.etIntroduce), "只看大小球。");

        UserSteps.tap(edit.findViewById(R.id.tvSave));
        UserSteps.settle();

        assertEquals("未获取到token", ShadowToast.getTextOfLatestToast());
        assertFalse(IMainKt.isLogined());
        UserSteps.started(LoginPhoneActivity.class);
        assertNull(loadingDialog(edit));
        // The edit screen stays open underneath; the error path starts the login screen without
        // finishing it.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theSdksStartOnlyAfterConsent() throws Exception {
        // a new process has no push client yet
        java.lang.reflect.Field clientId = PushManager.class.getDeclaredField("clientId");
        clientId.setAccessible(true);
        clientId.set(PushManager.getInstance(), null);

        SplashActivity declined = Robolectric.buildActivity(SplashActivity.class).setup().get();
        UserSteps.settle();
        UserSteps.tap(agreementView(declined).findViewById(R.id.tv_not_agree));
        assertTrue(declined.isFinishing());
        assertNull(PushManager.getInstance().getClientid(declined));

        // A second splash in the same process shows the dialog again, since declining stored no
        // consent.
        SplashActivity agreed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        UserSteps.settle();
        UserSteps.tap(agreementView(agreed).findViewById(R.id.tv_agree));
        assertTrue(IMainKt.isAgree());
        assertNotNull(PushManager.getInstance().getClientid(agreed));
    }

    /** The agreement dialog's content view. */
    private static android.view.View agreementView(SplashActivity splash) {
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        assertTrue(agreement.getDialog().isShowing());
        // requireView returns the fragment's own content view, which holds the agree and decline
        // buttons.
        return agreement.requireView();
    }
}
