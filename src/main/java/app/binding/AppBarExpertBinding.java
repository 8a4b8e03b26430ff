/*
 * Binds the expert-details app bar layout, exposing its tab container, back icon and title as
 * typed fields. Both inflate overloads funnel into bind, which finds each child under the root,
 * stops at the first one missing, and only then builds the instance. Callers show the bar through
 * getRoot and reach its parts through the public final fields, which are set once in the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppBarExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always receives the inflated root; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_common_appbar_expert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarExpertBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only the root's children and their subtrees, so
    // constraint_tab must be a descendant and cannot be the root itself.
    missingId: {
      id = R.id.constraint_tab;
      ConstraintLayout constraintTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The cast requires the found view to be an AppCompatImageView or a subclass; a plain
      // ImageView with this id throws ClassCastException here.
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new AppBarExpertBinding((ConstraintLayout) rootView, constraintTab, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
