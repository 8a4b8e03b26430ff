/*
 * Wraps the layout_expert_details_tab layout: a line view and a tab-name text on a
 * ConstraintLayout root. inflate creates the layout and bind resolves both children before
 * building the instance. If either child is absent, bind throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpertDetailsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View because bind applies no cast to it, so a view of any class with this id
   * is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvTabName;

  private ExpertDetailsTabBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvTabName) {
    this.rootView = rootView;
    this.line = line;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller decides where it goes; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_expert_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the code after the block report this id if the lookup returns null.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      AppCompatTextView tvTabName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ExpertDetailsTabBinding((ConstraintLayout) rootView, line, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
