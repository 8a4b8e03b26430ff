/*
 * Gives typed access to the views of the activity_log_off layout: a LinearLayout root, an included
 * app bar wrapped in a CommonAppbarBinding, a button and two text views. inflate builds the tree
 * and calls bind. bind finds each child by id in a fixed order and either throws
 * NullPointerException naming the first missing id or returns an instance whose fields are all
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class LogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the CommonAppbarBinding built over the view with id appBarLayout, not that view
   * itself; the app bar's own views are reached through it.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final Button btDispose;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTip;

  private LogOffBinding(@NonNull LinearLayout rootView, @NonNull CommonAppbarBinding appBarLayout,
      @NonNull Button btDispose, @NonNull TextView tvContext, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btDispose = btDispose;
    this.tvContext = tvContext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned and parent only supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOffBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before bt_dispose is looked up,
      // so CommonAppbarBinding.bind runs even if a later lookup fails.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.bt_dispose;
      Button btDispose = ViewBindings.findChildViewById(rootView, id);
      if (btDispose == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new LogOffBinding((LinearLayout) rootView, binding_appBarLayout, btDispose, tvContext,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
