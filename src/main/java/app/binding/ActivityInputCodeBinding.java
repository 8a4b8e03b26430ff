/*
 * Wraps the activity_input_code layout in an object whose public final fields hold its checkbox,
 * its included app bar, its text views and its VerificationCodeInputView, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * Because the constructor is private, bind is the only place instances are made. It looks up each
 * required view by id in a fixed order and throws as soon as one is missing, so a returned binding
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.login.view.vciv.VerificationCodeInputView;

public final class ActivityInputCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  /**
   * A binding rather than a raw view. bind finds the included layout's root by R.id.toolbar and
   * passes it to CommonAppbarBinding.bind, and that root's children are then reached through this
   * object.
   */
  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBoundPhone;

  @NonNull
  public final AppCompatTextView tvCodeAwake;

  @NonNull
  public final AppCompatTextView tvInputCodeTittle;

  @NonNull
  public final AppCompatTextView tvInputLogin;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvReacquireTime;

  @NonNull
  public final AppCompatTextView tvServiceAgreement;

  @NonNull
  public final AppCompatTextView tvSixCodeAwake;

  @NonNull
  public final VerificationCodeInputView verCode;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked
   * non-null.
   */
  private ActivityInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkAgree, @NonNull CommonAppbarBinding toolbar,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvBoundPhone,
      @NonNull AppCompatTextView tvCodeAwake, @NonNull AppCompatTextView tvInputCodeTittle,
      @NonNull AppCompatTextView tvInputLogin, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvReacquireTime, @NonNull AppCompatTextView tvServiceAgreement,
      @NonNull AppCompatTextView tvSixCodeAwake, @NonNull VerificationCodeInputView verCode) {
    this.rootView = rootView;
    this.checkAgree = checkAgree;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvBoundPhone = tvBoundPhone;
    this.tvCodeAwake = tvCodeAwake;
    this.tvInputCodeTittle = tvInputCodeTittle;
    this.tvInputLogin = tvInputLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReacquireTime = tvReacquireTime;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvSixCodeAwake = tvSixCodeAwake;
    this.verCode = verCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // and the parent only supplies layout params. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by break it still holds the id of the view
    // that was not found.
    int id;
    // A failed lookup breaks out to the error path below, and full success returns from inside.
    // Checks run in field order, so if both checkAgree and verCode are absent, the message names
    // checkAgree.
    missingId: {
      id = R.id.checkAgree;
      AppCompatCheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBoundPhone;
      AppCompatTextView tvBoundPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundPhone == null) {
        break missingId;
      }

      id = R.id.tvCodeAwake;
      AppCompatTextView tvCodeAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeAwake == null) {
        break missingId;
      }

      id = R.id.tvInputCodeTittle;
      AppCompatTextView tvInputCodeTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCodeTittle == null) {
        break missingId;
      }

      id = R.id.tvInputLogin;
      AppCompatTextView tvInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvReacquireTime;
      AppCompatTextView tvReacquireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReacquireTime == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      AppCompatTextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tvSixCodeAwake;
      AppCompatTextView tvSixCodeAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvSixCodeAwake == null) {
        break missingId;
      }

      id = R.id.verCode;
      VerificationCodeInputView verCode = ViewBindings.findChildViewById(rootView, id);
      if (verCode == null) {
        break missingId;
      }

      return new ActivityInputCodeBinding((ConstraintLayout) rootView, checkAgree, binding_toolbar,
          tvAdd, tvBoundPhone, tvCodeAwake, tvInputCodeTittle, tvInputLogin, tvPrivacyPolicy,
          tvReacquireTime, tvServiceAgreement, tvSixCodeAwake, verCode);
    }
    // getResourceName turns the numeric id into its full resource name in package:id/entry form,
    // so if tvAdd is absent the message ends in id/tvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
