/*
 * Binds the activity_bound_idcard layout, whose LinearLayout root holds an included app bar and a
 * TextView. inflate builds the layout and delegates to bind. bind finds both children, wraps the
 * app bar in CommonAppbarBinding and stores the results; if either is missing, it throws instead
 * of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoundIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final TextView tvBound;

  private BoundIdcardBinding(@NonNull LinearLayout rootView, @NonNull CommonAppbarBinding appBarLayout,
      @NonNull TextView tvBound) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tvBound = tvBound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoundIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only to shape layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bound_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundIdcardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message below can name the one that failed.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Bound at once, so a view missing inside the app bar stops bind before tvBound is checked.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.tvBound;
      TextView tvBound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBound == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BoundIdcardBinding((LinearLayout) rootView, binding_appBarLayout, tvBound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
