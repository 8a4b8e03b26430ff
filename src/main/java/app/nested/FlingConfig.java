/*
 * Precomputes fling physics constants: a deceleration rate from two logarithms, the platform
 * scroll friction, and a physical coefficient based on screen density.
 */
package app.nested;

import android.content.Context;
import android.view.ViewConfiguration;

public final class FlingConfig {

  public FlingConfig(Context context) {
    this(context, 0.6f);
  }

  public FlingConfig(Context context, float coeff) {
    // 386.0878f is gravity in inches per second squared
    physicalCoeff =
        context.getResources().getDisplayMetrics().density
            * 160.0f
            * 386.0878f
            * 0.84f;
  }

  private static final float decelerationRate =
      (float) (Math.log(0.78D) / Math.log(0.9D));
  private static final float scrollFriction = ViewConfiguration.getScrollFriction();
  private static float physicalCoeff;
}
