/*
 * Binds the layout_common_appbar_shop_mine layout: a ConstraintLayout root with a tab container,
 * two image views, a title text view and one more image view. inflate creates the tree detached
 * and attaches it only on request, then hands it to bind. bind resolves each id in order and
 * throws with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is set once, by bind through the private constructor, and refers to a view
 * inside the tree under getRoot.
 */
public final class CommonAppbarShopMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bound as a plain ImageView. The cast in bind must match the view type the layout declares for
   * tv_title_right, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTitleRight;

  private CommonAppbarShopMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvTitle,
      @NonNull ImageView tvTitleRight) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppbarShopMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so only the attachToParent false branch below is reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppbarShopMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_appbar_shop_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppbarShopMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Order of lookups: constraint_tab, iv_back, iv_right, tv_title, tv_title_right. Only the id
      // being checked when a null appears is reported.
      id = R.id.constraint_tab;
      ConstraintLayout constraintTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      ImageView tvTitleRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup has succeeded.
      return new CommonAppbarShopMineBinding((ConstraintLayout) rootView, constraintTab, ivBack,
          ivRight, tvTitle, tvTitleRight);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
