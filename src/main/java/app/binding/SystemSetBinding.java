package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

/**
 * A view binding class for the layout file [R.layout.activity_system_set].
 */
public final class SystemSetBinding implements ViewBinding {
  /**
   * The root element of the layout, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the identifier `appBarLayout` in the layout file. See [R.id.appBarLayout].
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  /**
   * The view with the identifier `rlAboutUs` in the layout file. See [R.id.rlAboutUs].
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  /**
   * The view with the identifier `rlClientShare` in the layout file. See [R.id.rlClientShare].
   */
  @NonNull
  public final RelativeLayout rlClientShare;

  /**
   * The view with the identifier `rlLogOff` in the layout file. See [R.id.rlLogOff].
   */
  @NonNull
  public final RelativeLayout rlLogOff;

  /**
   * The view with the identifier `rlLogOut` in the layout file. See [R.id.rlLogOut].
   */
  @NonNull
  public final RelativeLayout rlLogOut;

  /**
   * The view with the identifier `rlPrivacyPolicy` in the layout file. See [R.id.rlPrivacyPolicy].
   */
  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  /**
   * The view with the identifier `rlRevokeConsent` in the layout file. See [R.id.rlRevokeConsent].
   */
  @NonNull
  public final RelativeLayout rlRevokeConsent;

  /**
   * The view with the identifier `rlVersionUpdate` in the layout file. See [R.id.rlVersionUpdate].
   */
  @NonNull
  public final RelativeLayout rlVersionUpdate;

  /**
   * The view with the identifier `tvNewVersion` in the layout file. See [R.id.tvNewVersion].
   */
  @NonNull
  public final TextView tvNewVersion;

  /**
   * Private, so only bind reaches it, after all lookups have succeeded. Seven of the arguments are
   * RelativeLayout and are matched by position only, so a swap compiles but attaches click targets
   * to the wrong fields.
   */
  private SystemSetBinding(
    @NonNull LinearLayout rootView,
    @NonNull CommonAppbarBinding appBarLayout,
    @NonNull RelativeLayout rlAboutUs,
    @NonNull RelativeLayout rlClientShare,
    @NonNull RelativeLayout rlLogOff,
    @NonNull RelativeLayout rlLogOut,
    @NonNull RelativeLayout rlPrivacyPolicy,
    @NonNull RelativeLayout rlRevokeConsent,
    @NonNull RelativeLayout rlVersionUpdate,
    @NonNull TextView tvNewVersion
  ) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rlAboutUs = rlAboutUs;
    this.rlClientShare = rlClientShare;
    this.rlLogOff = rlLogOff;
    this.rlLogOut = rlLogOut;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRevokeConsent = rlRevokeConsent;
    this.rlVersionUpdate = rlVersionUpdate;
    this.tvNewVersion = tvNewVersion;
  }

  /**
   * Declared as LinearLayout so that callers get the concrete root type.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_system_set]. Use
   * this method when there is no pre-existing view hierarchy to attach to.
   *
   * @param layoutInflater A layout inflater.
   * @return A new binding object for the layout file [R.layout.activity_system_set].
   */
  @NonNull
  public static SystemSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // The parent is null, so the root element's layout_ attributes are not applied and nothing is
    // attached. The caller must add the view itself.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_system_set]. Use
   * this method to inflate the view within an existing view hierarchy or when there is a portion of
   * the view hierarchy in an existing [android.view.ViewGroup].
   *
   * @param layoutInflater A layout inflater.
   * @param root The view parent.
   * @param attachToRoot True to attach the inflated view to the parent.
   * @return A new binding object for the layout file [R.layout.activity_system_set].
   */
  @NonNull
  public static SystemSetBinding inflate(
    @NonNull LayoutInflater layoutInflater,
    @Nullable ViewGroup root,
    boolean attachToRoot
  ) {
    // Always inflates without attaching so that the layout's root is returned. A non-null root
    // supplies layout params.
    View root_binding_ = layoutInflater.inflate(R.layout.activity_system_set, root, false);
    // Manual attach. root must be non-null when attachToRoot is true, or addView throws
    // NullPointerException.
    if (attachToRoot) {
      root.addView(root_binding_);
    }
    return bind(root_binding_);
  }

  /**
   * Create and return a new binding object for the layout file [R.layout.activity_system_set]
   * associated with the provided view hierarchy.
   *
   * @param rootView The root view of an inflated hierarchy that aligns with the layout.
   * @return A new binding object for the layout file [R.layout.activity_system_set].
   */
  @NonNull
  public static SystemSetBinding bind(@NonNull View rootView) {
      // rootView must be a LinearLayout holding all nine ids. The cast runs after the lookups, so
      // a missing view is reported before a wrong root type.
      var binding_view_ = rootView;

      // region appBarLayout
      View appBarLayout = ViewBindings.findChildViewById(binding_view_, R.id.appBarLayout);
      // Each lookup throws on the first missing id, and later ids are not checked. The message
      // names the resource, not just its number.
      if (appBarLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.appBarLayout)));
      }
      // The app bar is bound through CommonAppbarBinding. Any exception there stops this bind
      // before the rows are looked up.
      var appBarLayoutBinding = CommonAppbarBinding.bind(appBarLayout);
      // endregion

      // region rlAboutUs
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(binding_view_, R.id.rlAboutUs);
      // Every row is required, even one that a screen may later hide. Removing a row from the
      // layout breaks this bind.
      if (rlAboutUs == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.rlAboutUs)));
      }
      // endregion

      // region rlClientShare
      RelativeLayout rlClientShare = ViewBindings.findChildViewById(binding_view_, R.id.rlClientShare);
      if (rlClientShare == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.rlClientShare)));
      }
      // endregion

      // region rlLogOff
      RelativeLayout rlLogOff = ViewBindings.findChildViewById(binding_view_, R.id.rlLogOff);
      // rlLogOff and rlLogOut are distinct ids, and each needs its own view.
      if (rlLogOff == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.rlLogOff)));
      }
      // endregion

      // region rlLogOut
      RelativeLayout rlLogOut = ViewBindings.findChildViewById(binding_view_, R.id.rlLogOut);
      if (rlLogOut == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.rlLogOut)));
      }
      // endregion

      // region rlPrivacyPolicy
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(binding_view_, R.id.rlPrivacyPolicy);
      if (rlPrivacyPolicy == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.rlPrivacyPolicy)));
      }
      // endregion

      // region rlRevokeConsent
      RelativeLayout rlRevokeConsent = ViewBindings.findChildViewById(binding_view_, R.id.rlRevokeConsent);
      if (rlRevokeConsent == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.rlRevokeConsent)));
      }
      // endregion

      // region rlVersionUpdate
      RelativeLayout rlVersionUpdate = ViewBindings.findChildViewById(binding_view_, R.id.rlVersionUpdate);
      if (rlVersionUpdate == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.rlVersionUpdate)));
      }
      // endregion

      // region tvNewVersion
      TextView tvNewVersion = ViewBindings.findChildViewById(binding_view_, R.id.tvNewVersion);
      // findChildViewById skips the root itself and searches its descendants. With duplicate ids,
      // the first match in child order is used.
      if (tvNewVersion == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(binding_view_.getResources().getResourceName(R.id.tvNewVersion)));
      }
      // endregion

      return new SystemSetBinding(
        (LinearLayout) binding_view_,
        appBarLayoutBinding,
        rlAboutUs,
        rlClientShare,
        rlLogOff,
        rlLogOut,
        rlPrivacyPolicy,
        rlRevokeConsent,
        rlVersionUpdate,
        tvNewVersion);
  }
}
