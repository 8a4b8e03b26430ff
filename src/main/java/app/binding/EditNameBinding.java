package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.view.CleanableEditText;

/**
 * A view binding class for the layout file [R.layout.activity_edit_name].
 */
public final class EditNameBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as this layout's root element type. getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the identifier `appBarLayout` in the layout file. See [R.id.appBarLayout].
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  /**
   * The view with the identifier `etName` in the layout file. See [R.id.etName].
   */
  @NonNull
  public final CleanableEditText etName;

  /**
   * The view with the identifier `tvSave` in the layout file. See [R.id.tvSave].
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only caller. It runs only after every lookup has succeeded, so all
   * public fields are non-null for the life of the object.
   */
  private EditNameBinding(
    @NonNull LinearLayout rootView,
    @NonNull CommonAppbarBinding appBarLayout,
    @NonNull CleanableEditText etName,
    @NonNull TextView tvSave
  ) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etName = etName;
    this.tvSave = tvSave;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_edit_name]. Use
   * this method when there is no pre-existing view hierarchy to attach to.
   *
   * @param layoutInflater A layout inflater.
   * @return A new binding object for the layout file [R.layout.activity_edit_name].
   */
  @NonNull
  public static EditNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_edit_name]. Use
   * this method to inflate the view within an existing view hierarchy or when there is a portion of
   * the view hierarchy in an existing [android.view.ViewGroup].
   *
   * @param layoutInflater A layout inflater.
   * @param root The view parent.
   * @param attachToRoot True to attach the inflated view to the parent.
   * @return A new binding object for the layout file [R.layout.activity_edit_name].
   */
  @NonNull
  public static EditNameBinding inflate(
    @NonNull LayoutInflater layoutInflater,
    @Nullable ViewGroup root,
    boolean attachToRoot
  ) {
    // Always inflates with attachToRoot false, so the layout's own root comes back rather than the
    // parent. A non-null root still supplies layout params, so the root element's layout_
    // attributes take effect.
    View root_binding_ = layoutInflater.inflate(R.layout.activity_edit_name, root, false);
    // Attaching is done here by hand. With attachToRoot true, root must be non-null or addView
    // throws NullPointerException.
    if (attachToRoot) {
      root.addView(root_binding_);
    }
    return bind(root_binding_);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_edit_name]
   * associated with the provided view hierarchy.
   *
   * @param rootView The root view of an inflated hierarchy that aligns with the layout.
   * @return A new binding object for the layout file [R.layout.activity_edit_name].
   */
  @NonNull
  public static EditNameBinding bind(@NonNull View rootView) {
      // rootView must be a LinearLayout that holds all three ids. The cast runs last, so a missing
      // id is reported before a wrong root type.
      var binding_view_ = rootView;

      // region appBarLayout
      View appBarLayout = ViewBindings.findChildViewById(binding_view_, R.id.appBarLayout);
      if (appBarLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.appBarLayout)));
      }
      // The included app bar is wrapped in its own binding. An exception from that bind ends this
      // one before etName and tvSave are checked.
      var appBarLayoutBinding = CommonAppbarBinding.bind(appBarLayout);
      // endregion

      // region etName
      CleanableEditText etName = ViewBindings.findChildViewById(binding_view_, R.id.etName);
      if (etName == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.etName)));
      }
      // endregion

      // region tvSave
      TextView tvSave = ViewBindings.findChildViewById(binding_view_, R.id.tvSave);
      if (tvSave == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tvSave)));
      }
      // endregion

      return new EditNameBinding(
        (LinearLayout) binding_view_,
        appBarLayoutBinding,
        etName,
        tvSave);
  }
}
