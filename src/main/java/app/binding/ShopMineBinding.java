package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file [R.layout.activity_shop_mine].
 */
public final class ShopMineBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the root element of this layout. getRoot returns this exact
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the identifier `appBarLayout` in the layout file. See [R.id.appBarLayout].
   */
  @NonNull
  public final CommonAppbarShopMineBinding appBarLayout;

  /**
   * The view with the identifier `recycler_view` in the layout file. See [R.id.recycler_view].
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with the identifier `refresh_layout` in the layout file. See [R.id.refresh_layout].
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind reaches this, after every lookup has passed, so none of the public fields can be
   * null.
   */
  private ShopMineBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull CommonAppbarShopMineBinding appBarLayout,
    @NonNull RecyclerView recyclerView,
    @NonNull SmartRefreshLayout refreshLayout
  ) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_shop_mine]. Use
   * this method when there is no pre-existing view hierarchy to attach to.
   *
   * @param layoutInflater A layout inflater.
   * @return A new binding object for the layout file [R.layout.activity_shop_mine].
   */
  @NonNull
  public static ShopMineBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_shop_mine]. Use
   * this method to inflate the view within an existing view hierarchy or when there is a portion of
   * the view hierarchy in an existing [android.view.ViewGroup].
   *
   * @param layoutInflater A layout inflater.
   * @param root The view parent.
   * @param attachToRoot True to attach the inflated view to the parent.
   * @return A new binding object for the layout file [R.layout.activity_shop_mine].
   */
  @NonNull
  public static ShopMineBinding inflate(
    @NonNull LayoutInflater layoutInflater,
    @Nullable ViewGroup root,
    boolean attachToRoot
  ) {
    // Inflates without attaching so that the inflated root is returned. The parent, when given,
    // still provides layout params for the root's layout_ attributes.
    View root_binding_ = layoutInflater.inflate(R.layout.activity_shop_mine, root, false);
    // Manual attach step. attachToRoot true with a null root ends in NullPointerException from
    // addView.
    if (attachToRoot) {
      root.addView(root_binding_);
    }
    return bind(root_binding_);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_shop_mine]
   * associated with the provided view hierarchy.
   *
   * @param rootView The root view of an inflated hierarchy that aligns with the layout.
   * @return A new binding object for the layout file [R.layout.activity_shop_mine].
   */
  @NonNull
  public static ShopMineBinding bind(@NonNull View rootView) {
      // rootView must be a ConstraintLayout that contains appBarLayout, recycler_view and
      // refresh_layout. The cast to ConstraintLayout comes after all lookups.
      var binding_view_ = rootView;

      // region appBarLayout
      View appBarLayout = ViewBindings.findChildViewById(binding_view_, R.id.appBarLayout);
      if (appBarLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.appBarLayout)));
      }
      // Bound with CommonAppbarShopMineBinding, not the CommonAppbarBinding used elsewhere. A
      // failure there stops this bind before the list and refresh views are looked up.
      var appBarLayoutBinding = CommonAppbarShopMineBinding.bind(appBarLayout);
      // endregion

      // region recyclerView
      RecyclerView recyclerView = ViewBindings.findChildViewById(binding_view_, R.id.recycler_view);
      // If an id occurs more than once below the root, the first match found in child order is
      // used.
      if (recyclerView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.recycler_view)));
      }
      // endregion

      // region refreshLayout
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(binding_view_, R.id.refresh_layout);
      if (refreshLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.refresh_layout)));
      }
      // endregion

      return new ShopMineBinding(
        (ConstraintLayout) binding_view_,
        appBarLayoutBinding,
        recyclerView,
        refreshLayout);
  }
}
