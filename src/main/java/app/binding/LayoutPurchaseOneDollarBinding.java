/*
 * Holds typed references to the layout_purchase_one_dollar layout's views. Its root is a
 * PurchaseOneDollarView, also exposed as constraintShopCard. Its children are a horizontal scroll
 * view, a nested scrollable host, an image, a LinearLayoutCompat, a progress bar and two text
 * views. Both inflate overloads inflate the layout and pass the root to bind, which checks seven
 * IDs in a fixed order and throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.activity.registration.view.PurchaseOneDollarHorizontalScrollView;
import com.pririrex.ydl.page.activity.registration.view.PurchaseOneDollarView;
import com.pririrex.ydl.view.NestedScrollableHost;

public final class LayoutPurchaseOneDollarBinding implements ViewBinding {
  @NonNull
  private final PurchaseOneDollarView rootView;

  @NonNull
  public final PurchaseOneDollarView constraintShopCard;

  @NonNull
  public final PurchaseOneDollarHorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat liDiscounts;

  @NonNull
  public final NestedScrollableHost nestedScrollAbleHost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvToBuy;

  private LayoutPurchaseOneDollarBinding(@NonNull PurchaseOneDollarView rootView,
      @NonNull PurchaseOneDollarView constraintShopCard,
      @NonNull PurchaseOneDollarHorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayoutCompat liDiscounts,
      @NonNull NestedScrollableHost nestedScrollAbleHost, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvToBuy) {
    this.rootView = rootView;
    this.constraintShopCard = constraintShopCard;
    this.horizontalScrollView = horizontalScrollView;
    this.ivTitle = ivTitle;
    this.liDiscounts = liDiscounts;
    this.nestedScrollAbleHost = nestedScrollAbleHost;
    this.progressBar = progressBar;
    this.tvRemark = tvRemark;
    this.tvToBuy = tvToBuy;
  }

  @Override
  @NonNull
  public PurchaseOneDollarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseOneDollarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseOneDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. With attachToParent true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_purchase_one_dollar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseOneDollarBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as constraintShopCard.
    PurchaseOneDollarView constraintShopCard = (PurchaseOneDollarView) rootView;

    // The cast above runs before any lookup, so a root that is not a PurchaseOneDollarView fails
    // with ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.horizontal_scroll_view;
      // findChildViewById returns a generic type, so the assignment casts to the custom scroll
      // view class. A different view class under this ID throws ClassCastException rather than
      // breaking out.
      PurchaseOneDollarHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.li_discounts;
      LinearLayoutCompat liDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (liDiscounts == null) {
        break missingId;
      }

      id = R.id.nested_scroll_able_host;
      // Lookups run in this fixed order, so when several IDs are missing only the first one
      // reached is reported.
      NestedScrollableHost nestedScrollAbleHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollAbleHost == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A failure here leaves id as R.id.progress_bar, so the exception message names that
      // resource.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      AppCompatTextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      // rootView and constraintShopCard are the same object, so getRoot() and constraintShopCard
      // return one view.
      return new LayoutPurchaseOneDollarBinding((PurchaseOneDollarView) rootView,
          constraintShopCard, horizontalScrollView, ivTitle, liDiscounts, nestedScrollAbleHost,
          progressBar, tvRemark, tvToBuy);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
