/*
 * Ties the inflated match-push layout to its one looked-up view, a RecyclerView, so callers reach
 * it through a typed field instead of finding it by id. inflate builds the view tree and hands it
 * to bind, which finds the list or throws; getRoot returns the ConstraintLayout root.
 */
package y5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

/**
 * Binds layout_match_push, with the views the code reads.
 */
public final class MatchPushViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMatchPush;

  private MatchPushViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMatchPush) {
    this.rootView = rootView;
    this.rvMatchPush = rvMatchPush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPushViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_match_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPushViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the error path below, which turns the
    // id into its resource name for the exception message.
    missingId: {
      id = R.id.rv_match_push;
      RecyclerView rvMatchPush = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchPush == null) {
        break missingId;
      }

      return new MatchPushViewBinding((ConstraintLayout) rootView, rvMatchPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
