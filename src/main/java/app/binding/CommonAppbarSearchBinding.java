/*
 * Binds the layout_common_appbar_search layout: a ConstraintLayout root holding a tab container,
 * an edit field, two image views and a text view. Both inflate overloads inflate the layout
 * detached, optionally add it to the parent, then call bind. bind checks each id in order and
 * either builds the object or throws with the name of the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind, so each public field refers to a view that was found in the bound tree.
 */
public final class CommonAppbarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearEdit;

  @NonNull
  public final AppCompatTextView tvSearch;

  private CommonAppbarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull AppCompatEditText editSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClearEdit,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivClearEdit = ivClearEdit;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not fitted to any container, and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. The addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_appbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppbarSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups run in this order: constraint_tab, edit_search, iv_back, iv_clear_edit, tv_search.
      // The first one that returns null decides which id is reported below.
      id = R.id.constraint_tab;
      ConstraintLayout constraintTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_edit;
      AppCompatImageView ivClearEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearEdit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of another type therefore
      // fails with ClassCastException rather than the missing-view error.
      return new CommonAppbarSearchBinding((ConstraintLayout) rootView, constraintTab, editSearch,
          ivBack, ivClearEdit, tvSearch);
    }
    // id here is always the one whose lookup just returned null, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
