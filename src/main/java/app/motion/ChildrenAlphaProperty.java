/*
 * Exposes the alpha of a view group's children as an animatable float Property, reached only
 * through the shared CHILDREN_ALPHA instance because the constructor is private. The value
 * round-trips through a view tag, so get reports what set last wrote.
 */
package app.motion;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
	public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

	private ChildrenAlphaProperty(String name) {
		super(Float.class, name);
	}

	// The current alpha is kept in a view tag; untagged groups count as fully opaque.
	@Override
	@NonNull
	public Float get(@NonNull ViewGroup viewGroup) {
		Float flt = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
		if (flt != null)
			return flt;
		return 1F;
	}

	/**
	 * Only the children present at this moment are updated; a child added later keeps its own
	 * alpha until the next set.
	 */
	@Override
	public void set(@NonNull ViewGroup viewGroup, @NonNull Float alpha) {
		viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
		float f = alpha;
		for (int i = 0; i < viewGroup.getChildCount(); i++)
			viewGroup.getChildAt(i).setAlpha(f);
	}
}
