/*
 * MainActivity is built with agreement already given, and its five-page ViewPager2 is checked
 * against the bottom RadioButtons. Taps and MainTabSelectEvent posts both move the pager and the
 * checked button. Back from a non-home page returns to page 0 without finishing. A tapped button's
 * scale settles back to 1. The mine button's top drawable is a LayerDrawable only for a signed-in
 * user. The assertions fix the index order: expert is 1, match is 3 and mine is 4.
 */
package com.pririrex.ydl.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.LayerDrawable;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.WithBackendStandIn;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B1: the main page's five tabs, switched by the bottom bar and by events; back returns home; the unread dot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainActivityTest extends WithBackendStandIn {

    private Application app;

    @Before
    public void agreedInstall() throws Exception {
        UserSteps.freshProcess();
        app = RuntimeEnvironment.getApplication();
        // Every test in the class starts as an install whose user has already agreed.
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
    }

    @Test
    public void tabsSwitchByTapAndEventAndBackGoesHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        ViewPager2 pager = main.findViewById(R.id.view_pager_2);
        assertEquals(5, pager.getAdapter().getItemCount());
        RadioButton expert = main.findViewById(R.id.radio_expert);
        UserSteps.tap(expert);
        assertEquals(1, pager.getCurrentItem());
        // the tapped tab stays checked, with its icon and the checked colour
        assertTrue(expert.isChecked());
        // Index 1 of getCompoundDrawables is the top drawable, which is where the tab icon sits.
        assertNotNull(expert.getCompoundDrawables()[1]);
        assertEquals(0xFFE62E34, expert.getCurrentTextColor());
        UserSteps.tap(main.findViewById(R.id.radio_mine));
        assertEquals(4, pager.getCurrentItem());
        EventBusHelperKt.postEvent(new MainTabSelectEvent(3));
        // The pager is read only after idle(100), which gives the posted event time to reach
        // MainActivity.
        AppHost.idle(100);
        assertEquals(3, pager.getCurrentItem());
        // Page 3 maps to radio_match, so the event updates the bottom bar as well as the pager.
        assertTrue(((RadioButton) main.findViewById(R.id.radio_match)).isChecked());
        // back from another tab returns to the home tab and keeps the app open
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());
    }

    /** The tapped tab's bounce ends with its icon at its normal size. */
    @Test
    public void aTappedTabReturnsToItsSize() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        RadioButton expert = main.findViewById(R.id.radio_expert);
        UserSteps.tap(expert);
        // 1000 ms of idle must outlast the bounce, and the 0.001 tolerance absorbs float rounding
        // at its end.
        AppHost.idle(1000);
        assertEquals(1f, expert.getScaleX(), 0.001f);
        assertEquals(1f, expert.getScaleY(), 0.001f);
    }

    @Test
    public void unreadMessagesShowTheDotOnMine() throws Exception {
        RadioButton guestMine = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.radio_mine);
        UserSteps.settle();
        // A guest's icon is a plain drawable; the unread dot is expected as an extra layer, hence
        // the LayerDrawable check.
        assertFalse(guestMine.getCompoundDrawables()[1] instanceof LayerDrawable);

        UserSteps.signIn("13800138000");
        // A second MainActivity is built after signIn because the dot is checked on a page created
        // while signed in.
        RadioButton mine = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.radio_mine);
        UserSteps.settle();
        assertTrue(mine.getCompoundDrawables()[1] instanceof LayerDrawable);
    }
}
