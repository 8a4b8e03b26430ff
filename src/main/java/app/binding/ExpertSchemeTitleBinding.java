package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

/**
 * A view binding class for the layout file [R.layout.item_expert_scheme_title].
 */
public final class ExpertSchemeTitleBinding implements ViewBinding {
  /**
   * The root element of this item layout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with the identifier `tv_tab_name` in the layout file. See [R.id.tv_tab_name].
   */
  @NonNull
  public final AppCompatTextView tvTabName;

  /**
   * Private. bind calls it only once tvTabName has been found, so the field is never null.
   */
  private ExpertSchemeTitleBinding(
    @NonNull LinearLayoutCompat rootView,
    @NonNull AppCompatTextView tvTabName
  ) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.item_expert_scheme_title].
   * Use this method when there is no pre-existing view hierarchy to attach to.
   *
   * @param layoutInflater A layout inflater.
   * @return A new binding object for the layout file [R.layout.item_expert_scheme_title].
   */
  @NonNull
  public static ExpertSchemeTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.item_expert_scheme_title].
   * Use this method to inflate the view within an existing view hierarchy or when there is a
   * portion of the view hierarchy in an existing [android.view.ViewGroup].
   *
   * @param layoutInflater A layout inflater.
   * @param root The view parent.
   * @param attachToRoot True to attach the inflated view to the parent.
   * @return A new binding object for the layout file [R.layout.item_expert_scheme_title].
   */
  @NonNull
  public static ExpertSchemeTitleBinding inflate(
    @NonNull LayoutInflater layoutInflater,
    @Nullable ViewGroup root,
    boolean attachToRoot
  ) {
    // Inflates with attachToRoot false so that the item's own root is returned. A non-null root is
    // used only for layout params.
    View root_binding_ = layoutInflater.inflate(R.layout.item_expert_scheme_title, root, false);
    // With attachToRoot true, root must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToRoot) {
      root.addView(root_binding_);
    }
    return bind(root_binding_);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.item_expert_scheme_title]
   * associated with the provided view hierarchy.
   *
   * @param rootView The root view of an inflated hierarchy that aligns with the layout.
   * @return A new binding object for the layout file [R.layout.item_expert_scheme_title].
   */
  @NonNull
  public static ExpertSchemeTitleBinding bind(@NonNull View rootView) {
      // rootView must be a LinearLayoutCompat. The cast happens after the tv_tab_name lookup, so a
      // missing view is reported first.
      var binding_view_ = rootView;

      // region tvTabName
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(binding_view_, R.id.tv_tab_name);
      // The message carries the resource name of the missing id, not just its numeric value.
      if (tvTabName == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tv_tab_name)));
      }
      // endregion

      return new ExpertSchemeTitleBinding(
        (LinearLayoutCompat) binding_view_,
        tvTabName);
  }
}
