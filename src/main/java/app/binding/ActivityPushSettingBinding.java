/*
 * Binds the activity_push_setting layout to typed fields: inflate builds the tree from the layout
 * resource and passes its root to bind, which finds the app bar and four image views by id. The
 * app bar is wrapped in a CommonAppbarBinding, so its inner views are reached through that nested
 * object. A missing view stops bind with a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the app bar's own root is reachable through its getRoot.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final ImageView ivPushClose;

  @NonNull
  public final ImageView ivPushClose1;

  @NonNull
  public final ImageView ivPushOpen;

  @NonNull
  public final ImageView ivPushOpen1;

  private ActivityPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull ImageView ivPushClose,
      @NonNull ImageView ivPushClose1, @NonNull ImageView ivPushOpen,
      @NonNull ImageView ivPushOpen1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivPushClose = ivPushClose;
    this.ivPushClose1 = ivPushClose1;
    this.ivPushOpen = ivPushOpen;
    this.ivPushOpen1 = ivPushOpen1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The return casts rootView to LinearLayout, so a root of another type ends in a
   * ClassCastException, and only after all five lookups have passed.
   */
  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Binding the app bar right after finding it means a view missing inside it is reported by
      // CommonAppbarBinding before ivPushClose is even checked.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.ivPushClose;
      ImageView ivPushClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPushClose == null) {
        break missingId;
      }

      id = R.id.ivPushClose1;
      ImageView ivPushClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPushClose1 == null) {
        break missingId;
      }

      id = R.id.ivPushOpen;
      ImageView ivPushOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPushOpen == null) {
        break missingId;
      }

      id = R.id.ivPushOpen1;
      ImageView ivPushOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPushOpen1 == null) {
        break missingId;
      }

      return new ActivityPushSettingBinding((LinearLayout) rootView, binding_appBarLayout,
          ivPushClose, ivPushClose1, ivPushOpen, ivPushOpen1);
    }
    // Example: with ivPushOpen1 absent, id stays R.id.ivPushOpen1 and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
