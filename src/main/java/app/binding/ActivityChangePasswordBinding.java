/*
 * Builds a binding for the activity_change_password layout: inflate creates the view tree, bind
 * resolves thirteen child views by id, and the resulting object exposes them as final fields, with
 * the ConstraintLayout root available through getRoot. Two of the fields, process and toolbar, are
 * not views but bindings of included layouts. They are built by handing the found child view to
 * ChangePasswordStepsBinding.bind and CommonAppbarBinding.bind. A missing required view ends bind
 * with a NullPointerException naming that view's resource, so a binding is returned only when
 * every lookup found its view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members are reachable on it without a cast.
   */
  @NonNull
  public final View editLine1;

  @NonNull
  public final View editLine2;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPasswordAgain;

  @NonNull
  public final AppCompatImageView ivCloseEyes;

  @NonNull
  public final AppCompatImageView ivCloseEyesAgain;

  @NonNull
  public final AppCompatImageView ivLock1;

  @NonNull
  public final AppCompatImageView ivLock2;

  /**
   * Wraps the included steps layout; its inner views are reached through this nested binding's
   * fields rather than through fields of this class.
   */
  @NonNull
  public final ChangePasswordStepsBinding process;

  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvResetPasswordAwake;

  @NonNull
  public final AppCompatTextView tvResetPasswordTittle;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View editLine1, @NonNull View editLine2, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPasswordAgain, @NonNull AppCompatImageView ivCloseEyes,
      @NonNull AppCompatImageView ivCloseEyesAgain, @NonNull AppCompatImageView ivLock1,
      @NonNull AppCompatImageView ivLock2, @NonNull ChangePasswordStepsBinding process,
      @NonNull CommonAppbarBinding toolbar, @NonNull AppCompatTextView tvFinish,
      @NonNull AppCompatTextView tvResetPasswordAwake,
      @NonNull AppCompatTextView tvResetPasswordTittle) {
    this.rootView = rootView;
    this.editLine1 = editLine1;
    this.editLine2 = editLine2;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivCloseEyes = ivCloseEyes;
    this.ivCloseEyesAgain = ivCloseEyesAgain;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.process = process;
    this.toolbar = toolbar;
    this.tvFinish = tvFinish;
    this.tvResetPasswordAwake = tvResetPasswordAwake;
    this.tvResetPasswordTittle = tvResetPasswordTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself, with parent
    // only supplying layout params; the manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast in the return to succeed, and every lookup
   * searches the views beneath rootView rather than rootView itself.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.editLine1;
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

      id = R.id.etPasswordAgain;
      AppCompatEditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.ivCloseEyes;
      AppCompatImageView ivCloseEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEyes == null) {
        break missingId;
      }

      id = R.id.ivCloseEyesAgain;
      AppCompatImageView ivCloseEyesAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEyesAgain == null) {
        break missingId;
      }

      id = R.id.ivLock1;
      AppCompatImageView ivLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.ivLock2;
      AppCompatImageView ivLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock2 == null) {
        break missingId;
      }

      id = R.id.process;
      // The included layout's root is fetched as a plain View because it is handed to the nested
      // bind, which checks that layout's own children.
      View process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so if the steps layout lacks a child
      // and tvFinish is also absent, the exception thrown names the view inside the included
      // layout.
      ChangePasswordStepsBinding binding_process = ChangePasswordStepsBinding.bind(process);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as process: a view missing inside the app bar layout is reported by
      // CommonAppbarBinding before tvFinish is checked.
      CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

      id = R.id.tvFinish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordAwake;
      AppCompatTextView tvResetPasswordAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordAwake == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordTittle;
      AppCompatTextView tvResetPasswordTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordTittle == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, editLine1, editLine2,
          etPassword, etPasswordAgain, ivCloseEyes, ivCloseEyesAgain, ivLock1, ivLock2,
          binding_process, binding_toolbar, tvFinish, tvResetPasswordAwake, tvResetPasswordTittle);
    }
    // Example: with ivLock2 absent, the break leaves id as R.id.ivLock2, so the exception reads
    // "Missing required view with ID: " followed by a name in the form package:id/ivLock2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
