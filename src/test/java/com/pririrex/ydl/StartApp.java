package com.pririrex.ydl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hnzhiqianli.ydl.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/**
 * The program's start, as a device does it: `mvn -q test -Dtest=StartApp`. Robolectric creates ProjectApplication
 * from the manifest; this creates the declared provider the app relies on (as a device does), launches the launcher
 * activity with the backend stand-in running and follows the activities the app starts by itself. Where a screen waits
 * for the user it taps as a person would: "跳过" on the guide, "同意" in the agreement dialog on the main page, then
 * each tab of the main page's bottom bar. It prints each screen's (and dialog's) visible texts and writes a PNG of
 * each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    private static final int MAX_SCREENS = 8;
    private static final int[] TABS = {R.id.radio_home, R.id.radio_expert, R.id.radio_ai_model, R.id.radio_match,
            R.id.radio_mine};
    private int shots;

    @AfterClass
    public static void stopStandIn() {
        standin.BackendStandIn.stop();
    }

    @Test
    public void start() throws Exception {
        String base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
        System.out.println("backend stand-in: " + base);
        Application app = RuntimeEnvironment.getApplication();
        AppHost.createProviders(app);
        AppHost.giveRouteIndex(app);
        // the device plays the app's sounds (the match page's alert tone)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            UserSteps.settle();
            shoot(activity.getWindow().getDecorView(), cls.getSimpleName());
            next = startedBy(activity, app);
            if (next == null) next = actAsUser(activity, app);
        }
    }

    /** What a person does on a screen that waits for them; returns the activity that opens then, if any. */
    private Intent actAsUser(Activity activity, Application app) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (UserSteps.findText(root, "跳过") != null) {
            UserSteps.tapText(root, "跳过");
            return startedBy(activity, app);
        }
        DialogFragment dialog = showingDialog(activity);
        if (dialog != null && UserSteps.findText(dialog.getDialog().getWindow().getDecorView(), "同意") != null) {
            View window = dialog.getDialog().getWindow().getDecorView();
            shoot(window, dialog.getClass().getSimpleName());
            UserSteps.tapText(window, "同意");
            UserSteps.settle();
        }
        ViewPager2 pager = activity.findViewById(R.id.view_pager_2);
        for (int id : TABS) {
            View tab = activity.findViewById(id);
            if (pager == null || tab == null || !tab.isShown()) continue;
            UserSteps.tap(tab);
            UserSteps.settle();
            // the tab's page, not the pages the pager keeps beside it
            View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
            shoot(root, activity.getClass().getSimpleName() + "-" + ((TextView) tab).getText(), page);
        }
        return startedBy(activity, app);
    }

    private static Intent startedBy(Activity activity, Application app) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    private static DialogFragment showingDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private void shoot(View root, String name) throws Exception {
        shoot(root, name, root);
    }

    private void shoot(View root, String name, View shown) throws Exception {
        File png = AppHost.screenshot(root, new File("target/screens/" + (++shots) + "-" + name + ".png"));
        System.out.println("== screen " + shots + ": " + name + " -> " + png);
        for (String text : AppHost.visibleTexts(shown)) System.out.println("   " + text);
    }
}
