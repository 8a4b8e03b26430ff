/*
 * Holds typed references to the views of the activity_expert_details layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * each required child by id, wraps the toolbar subtree in its own AppBarExpertBinding, and throws
 * if any child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;
import com.tory.nestedceiling.widget.NestedParentRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExpertDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NestedParentRecyclerView recyclerView;

  /**
   * This is a nested binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final AppBarExpertBinding toolbar;

  private ActivityExpertDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull NestedParentRecyclerView recyclerView, @NonNull AppBarExpertBinding toolbar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. The parent, when given, only supplies layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_expert_details, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check, so a break leaves id naming the first required
    // view that was not found, and later views are never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NestedParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Checks on the toolbar's own children happen inside AppBarExpertBinding.bind, not
      // in this method.
      AppBarExpertBinding binding_toolbar = AppBarExpertBinding.bind(toolbar);

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, because bind
      // accepts any View.
      return new ActivityExpertDetailsBinding((ConstraintLayout) rootView, ivBg, recyclerView,
          binding_toolbar);
    }
    // getResourceName turns the recorded integer into the id's full resource name, so a missing
    // recycler_view is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
