/*
 * Gives typed field access to the views of the layout_common_appbar_mine layout: a tab container,
 * two images, a layout and four text views. The inflate overloads build the tree and delegate to
 * bind. bind finds each view by id in a fixed order, then either calls the private constructor or
 * throws NullPointerException naming the first id it could not find. Fields are final, so a built
 * binding keeps the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class LayoutCommonAppbarMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llNoLogin;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginAwake;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCommonAppbarMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayoutCompat llNoLogin,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvLoginAwake,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.llNoLogin = llNoLogin;
    this.tvLogin = tvLogin;
    this.tvLoginAwake = tvLoginAwake;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonAppbarMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonAppbarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows parent for layout params; attaching is done below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_appbar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonAppbarMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id, so on a null result the break leaves that id for the error
    // message; views after the first missing one are never looked up.
    missingId: {
      id = R.id.constraint_tab;
      // findChildViewById searches below the root, and its result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llNoLogin;
      LinearLayoutCompat llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginAwake;
      AppCompatTextView tvLoginAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAwake == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is done only here, after all eight lookups succeed, so a missing child is
      // reported before a wrong root type is.
      return new LayoutCommonAppbarMineBinding((ConstraintLayout) rootView, constraintTab, ivHead,
          ivRight, llNoLogin, tvLogin, tvLoginAwake, tvName, tvTitle);
    }
    // For example, if tvLoginAwake were absent, the thrown message would end in id/tvLoginAwake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
