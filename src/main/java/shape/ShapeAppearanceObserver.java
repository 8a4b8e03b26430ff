package shape;

import androidx.annotation.NonNull;

/**
 * Implementers receive the new MapTypeAdapter through this single method.
 */
public interface ShapeAppearanceObserver {
     void setShapeAppearanceModel(@NonNull MapTypeAdapter shapeAppearanceModel);
}
