package com.pririrex.ydl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start, as a device does it: `mvn -q test -Dtest=StartApp`. Robolectric creates ProjectApplication
 * from the manifest; this launches the launcher activity with the backend stand-in running, follows the activities
 * the app starts by itself, prints each screen's visible texts and writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        String base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
        System.out.println("backend stand-in: " + base);
        Application app = RuntimeEnvironment.getApplication();
        AppHost.giveRouteIndex(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            AppHost.idle(4000);
            File png = AppHost.screenshot(activity, new File("target/screens/" + n + "-" + cls.getSimpleName() + ".png"));
            System.out.println("== screen " + n + ": " + cls.getName() + " -> " + png);
            for (String text : AppHost.visibleTexts(activity)) System.out.println("   " + text);
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
        }
    }
}
