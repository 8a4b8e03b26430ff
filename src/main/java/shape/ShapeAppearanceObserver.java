package shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Implementers receive the new ShapeAppearanceModel through this single method.
 */
public interface ShapeAppearanceObserver {
     void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
