package com.pririrex.ydl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import java.io.FileOutputStream;
import java.util.List;

/**
 * The program's start, as a device does it: `mvn -q test -Dtest=StartApp`. Robolectric creates ProjectApplication
 * from the manifest; this launches the launcher activity with the backend stand-in running, follows the activities
 * the app starts by itself, and where a screen waits for the user it taps as a person would: the guide's "下一步"
 * up to "立即体验", and "同意" in the agreement dialog on the main page. It prints each screen's (and dialog's)
 * visible texts and writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    private static final int MAX_SCREENS = 8;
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
        AppHost.giveRouteIndex(app);
        // the device plays the app's sounds (the match page's alert tone)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            settle(1000);
            shoot(activity.getWindow().getDecorView(), cls.getSimpleName());
            next = startedBy(activity, app);
            if (next == null) next = actAsUser(activity, app);
        }
    }

    /** What a person does on a screen that waits for them; returns the activity that opens then, if any. */
    private Intent actAsUser(Activity activity, Application app) throws Exception {
        View guideNext = activity.findViewById(com.hnzhiqianli.ydl.R.id.btn_next);
        if (activity.getClass().getSimpleName().equals("GuideActivity") && guideNext != null) {
            // Through the guide pages: "下一步" until the last page says "立即体验", then that.
            for (int page = 2; page <= 10 && guideNext.isShown() && !"立即体验".contentEquals(((TextView) guideNext).getText()); page++) {
                tap(guideNext);
                settle(1000);
                shoot(activity.getWindow().getDecorView(), "GuideActivity-page" + page);
            }
            tap(guideNext);
            settle(500);
            return startedBy(activity, app);
        }
        Dialog dialog = showingDialog(activity);
        if (dialog != null) {
            View root = dialog.getWindow().getDecorView();
            shoot(root, "dialog-" + dialogName(activity));
            View agree = findText(root, "同意");
            if (agree == null) return null;
            tap(agree);
            settle(3000);
            shoot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-after-agree");
            return startedBy(activity, app);
        }
        return null;
    }

    private static Intent startedBy(Activity activity, Application app) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    /** Lets the io threads answer and the main looper run, then the given time pass on the device's clock. */
    private static void settle(long millis) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppHost.idle(millis);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog showingDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    private static String dialogName(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return f.getClass().getSimpleName();
        }
        return "dialog";
    }

    /** The clickable view showing exactly this text, or null. */
    private static View findText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void shoot(View root, String name) throws Exception {
        File file = new File("target/screens/" + (++shots) + "-" + name + ".png");
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen " + shots + ": " + name + " -> " + file);
        for (String text : texts(root)) System.out.println("   " + text);
    }

    private static List<String> texts(View root) {
        List<String> texts = new java.util.ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
