package com.pririrex.ydl.page.match;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What a person does to reach the score page, for the match tests: the main page (agreement
 * already given, as its dialog stores it), then the 比分 tab.
 */
public final class MatchScreens {

    private MatchScreens() {
    }

    /** A new app process (UserSteps), with the device's media player for the goal alert sound. */
    public static void freshProcess() throws Exception {
        UserSteps.freshProcess();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    public static ActivityController<MainActivity> mainPage() {
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.windowFocusChanged(true);
        UserSteps.settle();
        return main;
    }

    /** The main page with the 比分 tab tapped. */
    public static MainActivity matchTab() {
        MainActivity main = mainPage().get();
        UserSteps.tap(main.findViewById(R.id.radio_match));
        UserSteps.settle();
        return main;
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

    /**
     * Taps the clickable view holding this text on the screen, where UserSteps.tapText would also
     * find the same text on the pager pages beside it and a tab view (clickable, without listener).
     */
    public static void tapShown(View root, String text) {
        View view = text(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.isClickable()) view = (View) view.getParent();
        UserSteps.tap(view);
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
