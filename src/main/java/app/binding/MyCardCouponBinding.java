/*
 * Gives typed access to a screen layout: a ConstraintLayout root, a nested tab bar bound through
 * CommonAppbarTabBinding, and a ViewPager2. bind casts the root first, then resolves toolbar and
 * vp in order. It returns only when both exist and otherwise throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hnzhiqianli.ydl.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyCardCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final CommonAppbarTabBinding toolbar;

  @NonNull
  public final ViewPager2 vp;

  private MyCardCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull CommonAppbarTabBinding toolbar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_card_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardCouponBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container; the first missing view breaks out with its id.
    ConstraintLayout llContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Failures inside the nested bind, such as a missing tab bar child, propagate from here
      // before vp is looked up.
      CommonAppbarTabBinding binding_toolbar = CommonAppbarTabBinding.bind(toolbar);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same object.
      return new MyCardCouponBinding((ConstraintLayout) rootView, llContainer, binding_toolbar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
