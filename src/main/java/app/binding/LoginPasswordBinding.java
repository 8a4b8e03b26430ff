/*
 * Binds the activity_login_password layout to one object that holds a final field for each of its
 * sixteen child views under a ConstraintLayout root. These include two AppCompatEditText fields, a
 * check box, two plain View entries and a nested CommonAppbarBinding. Both inflate overloads build
 * the tree and pass its root to bind. bind resolves the ids one by one with
 * ViewBindings.findChildViewById and wraps the toolbar view in its own binding. It throws
 * NullPointerException naming the first id it cannot find, so a returned instance never has a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class LoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  /**
   * editLine1 and editLine2 are typed as plain View, so bind accepts any view class under these
   * ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View editLine1;

  @NonNull
  public final View editLine2;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivCloseEyes;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * This is a CommonAppbarBinding over the view with id toolbar rather than the view itself, so
   * the toolbar's children are reached through its fields.
   */
  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAccountLoginTittle;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAdd86;

  @NonNull
  public final AppCompatTextView tvForgetPass;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvOnlineCustomer;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvServiceAgreement;

  /**
   * Only bind calls this constructor, and it passes every argument non-null in this order. To add
   * a view, the field, this parameter list, the lookup in bind and the call at its end must all
   * change together.
   */
  private LoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkAgree, @NonNull View editLine1, @NonNull View editLine2,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull AppCompatImageView ivCloseEyes, @NonNull AppCompatImageView ivLock,
      @NonNull CommonAppbarBinding toolbar, @NonNull AppCompatTextView tvAccountLoginTittle,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvAdd86,
      @NonNull AppCompatTextView tvForgetPass, @NonNull AppCompatTextView tvLogin,
      @NonNull TextView tvOnlineCustomer, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvServiceAgreement) {
    this.rootView = rootView;
    this.checkAgree = checkAgree;
    this.editLine1 = editLine1;
    this.editLine2 = editLine2;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCloseEyes = ivCloseEyes;
    this.ivLock = ivLock;
    this.toolbar = toolbar;
    this.tvAccountLoginTittle = tvAccountLoginTittle;
    this.tvAdd = tvAdd;
    this.tvAdd86 = tvAdd86;
    this.tvForgetPass = tvForgetPass;
    this.tvLogin = tvLogin;
    this.tvOnlineCustomer = tvOnlineCustomer;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root rather than parent. A
    // non-null parent only provides layout params for that root.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // The order of the lookups decides which id the error names. For example, if both etPassword
    // and tvLogin are absent, the break after etPassword comes first, so the message names
    // etPassword.
    missingId: {
      id = R.id.checkAgree;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails here with ClassCastException rather than a missing-view error.
      AppCompatCheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.editLine1;
      // Since the declared type is View, this lookup fails only when the id is absent, never on
      // class.
      View editLine1 = ViewBindings.findChildViewById(rootView, id);
      if (editLine1 == null) {
        break missingId;
      }

      id = R.id.editLine2;
      View editLine2 = ViewBindings.findChildViewById(rootView, id);
      if (editLine2 == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivCloseEyes;
      AppCompatImageView ivCloseEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEyes == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is given to CommonAppbarBinding.bind as its root. This happens
      // before the later text views are checked, so that bind runs even when one of them turns out
      // to be missing.
      CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

      id = R.id.tvAccountLoginTittle;
      AppCompatTextView tvAccountLoginTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLoginTittle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAdd86;
      AppCompatTextView tvAdd86 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd86 == null) {
        break missingId;
      }

      id = R.id.tvForgetPass;
      AppCompatTextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvOnlineCustomer;
      TextView tvOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCustomer == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      AppCompatTextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order, and the toolbar argument is the nested binding, not the raw
      // view.
      return new LoginPasswordBinding((ConstraintLayout) rootView, checkAgree, editLine1, editLine2,
          etPassword, etPhoneNumber, ivCloseEyes, ivLock, binding_toolbar, tvAccountLoginTittle,
          tvAdd, tvAdd86, tvForgetPass, tvLogin, tvOnlineCustomer, tvPrivacyPolicy,
          tvServiceAgreement);
    }
    // The int id left by the break is turned into its package:type/name form, and the result is
    // thrown as a NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
