package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

/**
 * A view binding class for the layout file [R.layout.layout_purchase_one_dollar_discount].
 */
public final class PurchaseOneDollarDiscountBinding implements ViewBinding {
  /**
   * Same object as constraintLayout. The root is stored once as rootView for getRoot and once
   * under its public name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view of the layout file, also exposed as `constraintLayout`.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The view with the identifier `tv_diamond` in the layout file. See [R.id.tv_diamond].
   */
  @NonNull
  public final AppCompatTextView tvDiamond;

  /**
   * The view with the identifier `tv_diamond_desc` in the layout file. See [R.id.tv_diamond_desc].
   */
  @NonNull
  public final AppCompatTextView tvDiamondDesc;

  /**
   * The view with the identifier `tv_diamond_zuan` in the layout file. See [R.id.tv_diamond_zuan].
   */
  @NonNull
  public final AppCompatTextView tvDiamondZuan;

  /**
   * The first two arguments are always the same root view. The three AppCompatTextView arguments
   * are positional and share a type, so a reordered call still compiles but wires text views to
   * the wrong fields.
   */
  private PurchaseOneDollarDiscountBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout constraintLayout,
    @NonNull AppCompatTextView tvDiamond,
    @NonNull AppCompatTextView tvDiamondDesc,
    @NonNull AppCompatTextView tvDiamondZuan
  ) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvDiamond = tvDiamond;
    this.tvDiamondDesc = tvDiamondDesc;
    this.tvDiamondZuan = tvDiamondZuan;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Create and return a new binding object for the layout file
   * [R.layout.layout_purchase_one_dollar_discount]. Use this method when there is no pre-existing
   * view hierarchy to attach to.
   *
   * @param layoutInflater A layout inflater.
   * @return A new binding object for the layout file [R.layout.layout_purchase_one_dollar_discount].
   */
  @NonNull
  public static PurchaseOneDollarDiscountBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Create and return a new binding object for the layout file
   * [R.layout.layout_purchase_one_dollar_discount]. Use this method to inflate the view within an
   * existing view hierarchy or when there is a portion of the view hierarchy in an existing
   * [android.view.ViewGroup].
   *
   * @param layoutInflater A layout inflater.
   * @param root The view parent.
   * @param attachToRoot True to attach the inflated view to the parent.
   * @return A new binding object for the layout file [R.layout.layout_purchase_one_dollar_discount].
   */
  @NonNull
  public static PurchaseOneDollarDiscountBinding inflate(
    @NonNull LayoutInflater layoutInflater,
    @Nullable ViewGroup root,
    boolean attachToRoot
  ) {
    // Inflates without attaching so that the layout's root, not the parent, is returned. The
    // parent still supplies layout params when non-null.
    View root_binding_ = layoutInflater.inflate(R.layout.layout_purchase_one_dollar_discount, root, false);
    // attachToRoot true needs a non-null root, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(root_binding_);
    }
    return bind(root_binding_);
  }

  /**
   * Create and return a new binding object for the layout file
   * [R.layout.layout_purchase_one_dollar_discount] associated with the provided view hierarchy.
   *
   * @param rootView The root view of an inflated hierarchy that aligns with the layout.
   * @return A new binding object for the layout file [R.layout.layout_purchase_one_dollar_discount].
   */
  @NonNull
  public static PurchaseOneDollarDiscountBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, the root is cast to ConstraintLayout first. A root of
    // another type fails with ClassCastException before any child lookup.
    var binding_view_ = rootView;

    // region constraintLayout
    ConstraintLayout constraintLayout = (ConstraintLayout) binding_view_;
    // endregion

    // region tvDiamond
    AppCompatTextView tvDiamond = ViewBindings.findChildViewById(binding_view_, R.id.tv_diamond);
    // Lookups search only below the root and skip the root itself. The root is exposed directly
    // rather than looked up by id.
    if (tvDiamond == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tv_diamond)));
    }
    // endregion

    // region tvDiamondDesc
    AppCompatTextView tvDiamondDesc = ViewBindings.findChildViewById(binding_view_, R.id.tv_diamond_desc);
    if (tvDiamondDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tv_diamond_desc)));
    }
    // endregion

    // region tvDiamondZuan
    AppCompatTextView tvDiamondZuan = ViewBindings.findChildViewById(binding_view_, R.id.tv_diamond_zuan);
    if (tvDiamondZuan == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tv_diamond_zuan)));
    }
    // endregion

    return new PurchaseOneDollarDiscountBinding(
        (ConstraintLayout) binding_view_,
        constraintLayout,
        tvDiamond,
        tvDiamondDesc,
        tvDiamondZuan);
  }
}
