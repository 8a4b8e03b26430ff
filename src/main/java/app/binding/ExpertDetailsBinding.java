/*
 * Wraps fragment_expert_details, whose root is itself a NestedChildRecyclerView. No child lookup
 * takes place, and the same view serves as both the root and recyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hnzhiqianli.ydl.R;
import com.tory.nestedceiling.widget.NestedChildRecyclerView;

public final class ExpertDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedChildRecyclerView rootView;

  /**
   * This is the same object as rootView, because bind fills both from a single cast.
   */
  @NonNull
  public final NestedChildRecyclerView recyclerView;

  private ExpertDetailsBinding(@NonNull NestedChildRecyclerView rootView,
      @NonNull NestedChildRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailsBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is caught here explicitly
    // and reported as a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the recycler view.
    NestedChildRecyclerView recyclerView = (NestedChildRecyclerView) rootView;

    // The cast throws a ClassCastException if the root is any other type of view.
    return new ExpertDetailsBinding((NestedChildRecyclerView) rootView, recyclerView);
  }
}
