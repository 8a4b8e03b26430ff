package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

/**
 * A view binding class for the layout file [R.layout.activity_edit_password].
 */
public final class EditPasswordBinding implements ViewBinding {
  /**
   * The root element of the layout, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the identifier `appBarLayout` in the layout file. See [R.id.appBarLayout].
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  /**
   * The view with the identifier `etNewPassword` in the layout file. See [R.id.etNewPassword].
   */
  @NonNull
  public final EditText etNewPassword;

  /**
   * The view with the identifier `etNewPassword1` in the layout file. See [R.id.etNewPassword1].
   */
  @NonNull
  public final EditText etNewPassword1;

  /**
   * The view with the identifier `etOldPassword` in the layout file. See [R.id.etOldPassword].
   */
  @NonNull
  public final EditText etOldPassword;

  /**
   * The view with the identifier `ivCloseEyes` in the layout file. See [R.id.ivCloseEyes].
   */
  @NonNull
  public final ImageView ivCloseEyes;

  /**
   * The view with the identifier `ivCloseEyes1` in the layout file. See [R.id.ivCloseEyes1].
   */
  @NonNull
  public final ImageView ivCloseEyes1;

  /**
   * The view with the identifier `ivLock` in the layout file. See [R.id.ivLock].
   */
  @NonNull
  public final ImageView ivLock;

  /**
   * The view with the identifier `ivLock1` in the layout file. See [R.id.ivLock1].
   */
  @NonNull
  public final ImageView ivLock1;

  /**
   * The view with the identifier `ivLock2` in the layout file. See [R.id.ivLock2].
   */
  @NonNull
  public final ImageView ivLock2;

  /**
   * The view with the identifier `ivOpenEyes` in the layout file. See [R.id.ivOpenEyes].
   */
  @NonNull
  public final ImageView ivOpenEyes;

  /**
   * The view with the identifier `ivOpenEyes1` in the layout file. See [R.id.ivOpenEyes1].
   */
  @NonNull
  public final ImageView ivOpenEyes1;

  /**
   * The view with the identifier `tvEdit` in the layout file. See [R.id.tvEdit].
   */
  @NonNull
  public final TextView tvEdit;

  /**
   * The view with the identifier `tvNewPasswordAwake` in the layout file. See
   * [R.id.tvNewPasswordAwake].
   */
  @NonNull
  public final TextView tvNewPasswordAwake;

  /**
   * The view with the identifier `tvNewPasswordAwake1` in the layout file. See
   * [R.id.tvNewPasswordAwake1].
   */
  @NonNull
  public final TextView tvNewPasswordAwake1;

  /**
   * The view with the identifier `tvOldPasswordAwake` in the layout file. See
   * [R.id.tvOldPasswordAwake].
   */
  @NonNull
  public final TextView tvOldPasswordAwake;

  /**
   * Sixteen positional arguments: three EditText, seven ImageView and four TextView. Arguments of
   * the same type can be swapped without a compile error, so the argument order here and in bind
   * must be kept in step with the field names.
   */
  private EditPasswordBinding(
    @NonNull LinearLayout rootView,
    @NonNull CommonAppbarBinding appBarLayout,
    @NonNull EditText etNewPassword,
    @NonNull EditText etNewPassword1,
    @NonNull EditText etOldPassword,
    @NonNull ImageView ivCloseEyes,
    @NonNull ImageView ivCloseEyes1,
    @NonNull ImageView ivLock,
    @NonNull ImageView ivLock1,
    @NonNull ImageView ivLock2,
    @NonNull ImageView ivOpenEyes,
    @NonNull ImageView ivOpenEyes1,
    @NonNull TextView tvEdit,
    @NonNull TextView tvNewPasswordAwake,
    @NonNull TextView tvNewPasswordAwake1,
    @NonNull TextView tvOldPasswordAwake
  ) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etNewPassword = etNewPassword;
    this.etNewPassword1 = etNewPassword1;
    this.etOldPassword = etOldPassword;
    this.ivCloseEyes = ivCloseEyes;
    this.ivCloseEyes1 = ivCloseEyes1;
    this.ivLock = ivLock;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivOpenEyes = ivOpenEyes;
    this.ivOpenEyes1 = ivOpenEyes1;
    this.tvEdit = tvEdit;
    this.tvNewPasswordAwake = tvNewPasswordAwake;
    this.tvNewPasswordAwake1 = tvNewPasswordAwake1;
    this.tvOldPasswordAwake = tvOldPasswordAwake;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_edit_password].
   * Use this method when there is no pre-existing view hierarchy to attach to.
   *
   * @param layoutInflater A layout inflater.
   * @return A new binding object for the layout file [R.layout.activity_edit_password].
   */
  @NonNull
  public static EditPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // The parent is null, so the root element's layout_ attributes are not applied and the view is
    // not attached. The caller must attach it.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_edit_password].
   * Use this method to inflate the view within an existing view hierarchy or when there is a
   * portion of the view hierarchy in an existing [android.view.ViewGroup].
   *
   * @param layoutInflater A layout inflater.
   * @param root The view parent.
   * @param attachToRoot True to attach the inflated view to the parent.
   * @return A new binding object for the layout file [R.layout.activity_edit_password].
   */
  @NonNull
  public static EditPasswordBinding inflate(
    @NonNull LayoutInflater layoutInflater,
    @Nullable ViewGroup root,
    boolean attachToRoot
  ) {
    // attachToRoot is always false here, so the inflated root is returned instead of the parent.
    // The parent, if given, is used only for layout params.
    View root_binding_ = layoutInflater.inflate(R.layout.activity_edit_password, root, false);
    // Attaching happens by hand. attachToRoot true with a null root throws NullPointerException
    // from addView.
    if (attachToRoot) {
      root.addView(root_binding_);
    }
    return bind(root_binding_);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_edit_password]
   * associated with the provided view hierarchy.
   *
   * @param rootView The root view of an inflated hierarchy that aligns with the layout.
   * @return A new binding object for the layout file [R.layout.activity_edit_password].
   */
  @NonNull
  public static EditPasswordBinding bind(@NonNull View rootView) {
      // rootView must be a LinearLayout that contains every listed id. The LinearLayout cast comes
      // last, after all sixteen views have been found.
      var binding_view_ = rootView;

      // region appBarLayout
      View appBarLayout = ViewBindings.findChildViewById(binding_view_, R.id.appBarLayout);
      // Lookups run in this order and the first missing id aborts the bind, so later ids are not
      // checked.
      if (appBarLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.appBarLayout)));
      }
      // The included app bar gets its own binding. An exception from that bind ends this one
      // before any password field is looked up.
      var appBarLayoutBinding = CommonAppbarBinding.bind(appBarLayout);
      // endregion

      // region etNewPassword
      EditText etNewPassword = ViewBindings.findChildViewById(binding_view_, R.id.etNewPassword);
      // etNewPassword, etNewPassword1 and etOldPassword are separate ids. Each must exist on its
      // own, and a duplicate id below the root resolves to the first match in child order.
      if (etNewPassword == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.etNewPassword)));
      }
      // endregion

      // region etNewPassword1
      EditText etNewPassword1 = ViewBindings.findChildViewById(binding_view_, R.id.etNewPassword1);
      if (etNewPassword1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.etNewPassword1)));
      }
      // endregion

      // region etOldPassword
      EditText etOldPassword = ViewBindings.findChildViewById(binding_view_, R.id.etOldPassword);
      if (etOldPassword == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.etOldPassword)));
      }
      // endregion

      // region ivCloseEyes
      ImageView ivCloseEyes = ViewBindings.findChildViewById(binding_view_, R.id.ivCloseEyes);
      // The two eye-icon pairs, ivCloseEyes/ivCloseEyes1 and ivOpenEyes/ivOpenEyes1, are looked up
      // as four independent views. Nothing here links them to each other or to the text fields.
      if (ivCloseEyes == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.ivCloseEyes)));
      }
      // endregion

      // region ivCloseEyes1
      ImageView ivCloseEyes1 = ViewBindings.findChildViewById(binding_view_, R.id.ivCloseEyes1);
      if (ivCloseEyes1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.ivCloseEyes1)));
      }
      // endregion

      // region ivLock
      ImageView ivLock = ViewBindings.findChildViewById(binding_view_, R.id.ivLock);
      // ivLock, ivLock1 and ivLock2 are all required. A layout that drops one of them fails here
      // with the name of the missing id.
      if (ivLock == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.ivLock)));
      }
      // endregion

      // region ivLock1
      ImageView ivLock1 = ViewBindings.findChildViewById(binding_view_, R.id.ivLock1);
      if (ivLock1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.ivLock1)));
      }
      // endregion

      // region ivLock2
      ImageView ivLock2 = ViewBindings.findChildViewById(binding_view_, R.id.ivLock2);
      if (ivLock2 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.ivLock2)));
      }
      // endregion

      // region ivOpenEyes
      ImageView ivOpenEyes = ViewBindings.findChildViewById(binding_view_, R.id.ivOpenEyes);
      if (ivOpenEyes == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.ivOpenEyes)));
      }
      // endregion

      // region ivOpenEyes1
      ImageView ivOpenEyes1 = ViewBindings.findChildViewById(binding_view_, R.id.ivOpenEyes1);
      if (ivOpenEyes1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.ivOpenEyes1)));
      }
      // endregion

      // region tvEdit
      TextView tvEdit = ViewBindings.findChildViewById(binding_view_, R.id.tvEdit);
      // Views of any depth count, since the search covers all descendants of the root but skips
      // the root itself.
      if (tvEdit == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tvEdit)));
      }
      // endregion

      // region tvNewPasswordAwake
      TextView tvNewPasswordAwake = ViewBindings.findChildViewById(binding_view_, R.id.tvNewPasswordAwake);
      if (tvNewPasswordAwake == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tvNewPasswordAwake)));
      }
      // endregion

      // region tvNewPasswordAwake1
      TextView tvNewPasswordAwake1 = ViewBindings.findChildViewById(binding_view_, R.id.tvNewPasswordAwake1);
      if (tvNewPasswordAwake1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tvNewPasswordAwake1)));
      }
      // endregion

      // region tvOldPasswordAwake
      TextView tvOldPasswordAwake = ViewBindings.findChildViewById(binding_view_, R.id.tvOldPasswordAwake);
      // The last required lookup. After it succeeds, the object is built and cannot hold null
      // fields.
      if (tvOldPasswordAwake == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tvOldPasswordAwake)));
      }
      // endregion

      return new EditPasswordBinding(
        (LinearLayout) binding_view_,
        appBarLayoutBinding,
        etNewPassword,
        etNewPassword1,
        etOldPassword,
        ivCloseEyes,
        ivCloseEyes1,
        ivLock,
        ivLock1,
        ivLock2,
        ivOpenEyes,
        ivOpenEyes1,
        tvEdit,
        tvNewPasswordAwake,
        tvNewPasswordAwake1,
        tvOldPasswordAwake);
  }
}
