/*
 * The static init entry point takes an Android Context and currently performs no work.
 */
package app.init;

import android.content.Context;

public class AppInitializer {

    public static void init(Context context) {
    }
}
