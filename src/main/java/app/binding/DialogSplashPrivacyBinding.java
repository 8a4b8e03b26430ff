/*
 * Gives typed field access to the views of the dialog_splash_privacy layout by the same
 * inflate-then-bind path. inflate builds the view tree, and bind finds each required child by id,
 * then builds the instance or throws naming the first missing id. One field, containerLayout, is
 * never looked up: it is the layout root itself, so it and the private rootView hold the same
 * object. The other fields are descendants of that root, one of them of the custom
 * EdgeTransparentView type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.view.EdgeTransparentView;

public final class DialogSplashPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  /**
   * Same object as rootView, but public, where rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final EdgeTransparentView edgeTransparentView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat liAgree;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View spacer;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNotAgree;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle01;

  @NonNull
  public final AppCompatTextView tvTitle02;

  @NonNull
  public final AppCompatTextView tvTitle03;

  private DialogSplashPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkAgree, @NonNull ConstraintLayout containerLayout,
      @NonNull EdgeTransparentView edgeTransparentView, @NonNull ConstraintLayout layout,
      @NonNull LinearLayoutCompat liAgree, @NonNull NestedScrollView nestedScrollView,
      @NonNull View spacer, @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNotAgree, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle01, @NonNull AppCompatTextView tvTitle02,
      @NonNull AppCompatTextView tvTitle03) {
    this.rootView = rootView;
    this.checkAgree = checkAgree;
    this.containerLayout = containerLayout;
    this.edgeTransparentView = edgeTransparentView;
    this.layout = layout;
    this.liAgree = liAgree;
    this.nestedScrollView = nestedScrollView;
    this.spacer = spacer;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTitle03 = tvTitle03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches below instead, so parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_splash_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashPrivacyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Setting id before every lookup keeps the failing view's id available after the break; only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.checkAgree;
      AppCompatCheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      // The container is not searched for, because findChildViewById looks only below the root.
      // Casting the root directly means this step never reaches the missing-id error, though a
      // root of another type throws ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.edge_transparent_view;
      // The found view is cast to EdgeTransparentView on assignment, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      EdgeTransparentView edgeTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (edgeTransparentView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.li_Agree;
      LinearLayoutCompat liAgree = ViewBindings.findChildViewById(rootView, id);
      if (liAgree == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      AppCompatTextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_01;
      AppCompatTextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      AppCompatTextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_title_03;
      AppCompatTextView tvTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle03 == null) {
        break missingId;
      }

      // rootView and containerLayout are passed the same reference, which is why the two fields
      // always match.
      return new DialogSplashPrivacyBinding((ConstraintLayout) rootView, checkAgree,
          containerLayout, edgeTransparentView, layout, liAgree, nestedScrollView, spacer,
          tvAgree, tvContent, tvNotAgree, tvTitle, tvTitle01, tvTitle02, tvTitle03);
    }
    // The message carries the resource name, not the number: with tv_title_02 absent, it ends in
    // id/tv_title_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
