/*
 * Forwards to Canvas.saveLayerAlpha and returns the save count for a later restoreToCount.
 */
package graphics;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasUtils {

    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

}
