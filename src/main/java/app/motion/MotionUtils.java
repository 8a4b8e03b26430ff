/*
 * Holds shared interpolator instances and linear interpolation helpers for float and int animation
 * values.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RestrictTo;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MotionUtils {
  public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
  public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR =
          new LinearOutSlowInInterpolator();
  public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR =
          new FastOutLinearInInterpolator();
  public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

  /**
   * fraction is not clamped, so lerp(10, 20, 0.25) gives 12.5 and lerp(10, 20, 1.5) extrapolates
   * to 25.
   */
  public static float lerp(float startValue, float endValue, float fraction) {
    return startValue + fraction * (endValue - startValue);
  }

  // Maps fraction from [startFraction, endFraction] onto [startValue, endValue], clamped at both ends.
  public static float lerpWithinRange(
          float startValue, float endValue, float startFraction, float endFraction, float fraction) {
    // Both bounds are checked before the division, so a zero-width range where startFraction
    // equals endFraction never divides by zero. Example: 0 to 100 over 0.2 to 0.6 at fraction 0.4
    // gives (0.4 - 0.2) / 0.4 = 0.5, so the result is 50.
    if (fraction <= startFraction) return startValue;
    if (fraction >= endFraction) return endValue;
    return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
  }

  public static int lerpInt(int startValue, int endValue, float fraction) {
    // Math.round rounds halves upward, so lerpInt(0, 10, 0.25) gives round(2.5) = 3, and
    // lerpInt(10, 0, 0.25) gives 10 + round(-2.5) = 10 - 2 = 8.
    return startValue + Math.round(fraction * (endValue - startValue));
  }
}
