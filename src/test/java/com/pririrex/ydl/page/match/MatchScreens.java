package com.pririrex.ydl.page.match;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What a person does to reach the score page, for the match tests: the main page (agreement
 * already given, as its dialog stores it), then the 比分 tab.
 */
public final class MatchScreens {

    private MatchScreens() {
    }

    /** A new app process: the route index a device finds in its dex files, the device's media player. */
    public static void freshProcess() throws Exception {
        java.lang.reflect.Field last = com.pririrex.ydl.utils.ClickThrottle.class.getDeclaredField("lastActionTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AppHost.giveRouteIndex(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    public static ActivityController<MainActivity> mainPage() {
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.windowFocusChanged(true);
        settle();
        return main;
    }

    /** The main page with the 比分 tab tapped. */
    public static MainActivity matchTab() {
        MainActivity main = mainPage().get();
        tap(main.findViewById(R.id.radio_match));
        settle();
        return main;
    }

    /** A tap, at least the click throttle's interval after the last one. */
    public static void tap(View view) {
        AppHost.idle(600);
        view.performClick();
        AppHost.idle(100);
    }

    /** Waits for the app's io requests to answer and their results to reach the screen. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            AppHost.idle(100);
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Shown and on the screen (not a pager's page beside the current one). */
    private static boolean seen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The first view with this id that a person sees. */
    public static View shown(View root, int id) {
        if (root.getId() == id && seen(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View shown(Activity activity, int id) {
        View view = shown(activity.getWindow().getDecorView(), id);
        assertNotNull("nothing shown with id " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** Taps what a person taps to hit this text: the clickable view holding it. */
    public static void tapText(View root, String text) {
        View view = text(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.isClickable()) view = (View) view.getParent();
        tap(view);
    }

    /** The shown view with exactly this text. */
    public static View text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && seen(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
