/*
 * Checks that Robolectric starts the app's application from its manifest, by reading the running
 * application's package name.
 */
package com.pririrex.ydl;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        // The expected name differs from this class's Java package, so it can only come from the
        // manifest.
        assertEquals("com.hnzhiqianli.ydl", app.getPackageName());
    }
}
