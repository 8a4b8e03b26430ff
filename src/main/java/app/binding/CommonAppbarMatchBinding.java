/*
 * Gives typed access to the views of the layout_common_appbar_match layout, whose root is a
 * LinearLayout holding a ConstraintLayout, two image views, three RadioButtons, a RadioGroup and a
 * text view. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order. If any child is absent it throws and names that id;
 * otherwise it creates the only instance through the private constructor, so every public field is
 * non-null and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class CommonAppbarMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgs;

  @NonNull
  public final AppCompatTextView tvDataBase;

  private CommonAppbarMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull AppCompatImageView ivSet,
      @NonNull ImageView ivSetting, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rgs, @NonNull AppCompatTextView tvDataBase) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.ivSet = ivSet;
    this.ivSetting = ivSetting;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgs = rgs;
    this.tvDataBase = tvDataBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppbarMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is attached nowhere, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppbarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. A non-null parent is then used only to build the root's layout params, and the
    // attach happens below.
    View root = inflater.inflate(R.layout.layout_common_appbar_match, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppbarMatchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Because the lookups run in this order, the error names the first absent view. For example,
    // if both rb_2 and tv_data_base are missing, id still holds R.id.rb_2 when the block is left.
    missingId: {
      id = R.id.constraint_tab;
      // findChildViewById searches only the children of rootView, so a match on rootView's own id
      // does not count.
      ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.ivSet;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rgs;
      RadioGroup rgs = ViewBindings.findChildViewById(rootView, id);
      if (rgs == null) {
        break missingId;
      }

      id = R.id.tv_data_base;
      AppCompatTextView tvDataBase = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBase == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root containing these ids
      // throws ClassCastException here.
      return new CommonAppbarMatchBinding((LinearLayout) rootView, constraintTab, ivSet, ivSetting,
          rb1, rb2, rb3, rgs, tvDataBase);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
