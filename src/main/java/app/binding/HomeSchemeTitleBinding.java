package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

/**
 * A view binding class for the layout file [R.layout.item_home_scheme_title].
 */
public final class HomeSchemeTitleBinding implements ViewBinding {
  /**
   * The root element of this item layout, returned by getRoot as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the identifier `iv_anim_basketball` in the layout file. See
   * [R.id.iv_anim_basketball].
   */
  @NonNull
  public final ImageView ivAnimBasketball;

  /**
   * The view with the identifier `iv_anim_football` in the layout file. See [R.id.iv_anim_football].
   */
  @NonNull
  public final ImageView ivAnimFootball;

  /**
   * The view with the identifier `tv_tab_name` in the layout file. See [R.id.tv_tab_name].
   */
  @NonNull
  public final AppCompatTextView tvTabName;

  /**
   * The view with the identifier `v_indicator` in the layout file. See [R.id.v_indicator].
   */
  @NonNull
  public final View vIndicator;

  /**
   * ivAnimBasketball and ivAnimFootball share the ImageView type and are passed by position.
   * Swapping them compiles but exchanges the two fields.
   */
  private HomeSchemeTitleBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ImageView ivAnimBasketball,
    @NonNull ImageView ivAnimFootball,
    @NonNull AppCompatTextView tvTabName,
    @NonNull View vIndicator
  ) {
    this.rootView = rootView;
    this.ivAnimBasketball = ivAnimBasketball;
    this.ivAnimFootball = ivAnimFootball;
    this.tvTabName = tvTabName;
    this.vIndicator = vIndicator;
  }

  /**
   * Returns ConstraintLayout so that callers can use the root without a cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.item_home_scheme_title].
   * Use this method when there is no pre-existing view hierarchy to attach to.
   *
   * @param layoutInflater A layout inflater.
   * @return A new binding object for the layout file [R.layout.item_home_scheme_title].
   */
  @NonNull
  public static HomeSchemeTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // The parent is null, so the root's layout_ attributes are not applied and the view stays
    // detached until the caller adds it.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.item_home_scheme_title].
   * Use this method to inflate the view within an existing view hierarchy or when there is a
   * portion of the view hierarchy in an existing [android.view.ViewGroup].
   *
   * @param layoutInflater A layout inflater.
   * @param root The view parent.
   * @param attachToRoot True to attach the inflated view to the parent.
   * @return A new binding object for the layout file [R.layout.item_home_scheme_title].
   */
  @NonNull
  public static HomeSchemeTitleBinding inflate(
    @NonNull LayoutInflater layoutInflater,
    @Nullable ViewGroup root,
    boolean attachToRoot
  ) {
    // Inflates with attachToRoot false so that this item's root is returned. A non-null root is
    // used for layout params only.
    View root_binding_ = layoutInflater.inflate(R.layout.item_home_scheme_title, root, false);
    // Attaching is manual here. A true attachToRoot with a null root throws NullPointerException
    // in addView.
    if (attachToRoot) {
      root.addView(root_binding_);
    }
    return bind(root_binding_);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.item_home_scheme_title]
   * associated with the provided view hierarchy.
   *
   * @param rootView The root view of an inflated hierarchy that aligns with the layout.
   * @return A new binding object for the layout file [R.layout.item_home_scheme_title].
   */
  @NonNull
  public static HomeSchemeTitleBinding bind(@NonNull View rootView) {
      // rootView must be a ConstraintLayout containing all four ids. The cast is applied only
      // after every lookup has succeeded.
      var binding_view_ = rootView;

      // region ivAnimBasketball
      ImageView ivAnimBasketball = ViewBindings.findChildViewById(binding_view_, R.id.iv_anim_basketball);
      // Lookups run in declaration order and the first missing id ends the bind. The message
      // includes the resource name.
      if (ivAnimBasketball == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.iv_anim_basketball)));
      }
      // endregion

      // region ivAnimFootball
      ImageView ivAnimFootball = ViewBindings.findChildViewById(binding_view_, R.id.iv_anim_football);
      if (ivAnimFootball == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.iv_anim_football)));
      }
      // endregion

      // region tvTabName
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(binding_view_, R.id.tv_tab_name);
      // The search covers all descendants of the root but skips the root itself. A duplicate id
      // resolves to the first match in child order.
      if (tvTabName == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tv_tab_name)));
      }
      // endregion

      // region vIndicator
      View vIndicator = ViewBindings.findChildViewById(binding_view_, R.id.v_indicator);
      // v_indicator is held as a plain View, so the layout may declare any view type for it
      // without failing this lookup.
      if (vIndicator == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.v_indicator)));
      }
      // endregion

      return new HomeSchemeTitleBinding(
        (ConstraintLayout) binding_view_,
        ivAnimBasketball,
        ivAnimFootball,
        tvTabName,
        vIndicator);
  }
}
