/*
 * Binds the views of the activity_check_phone layout to typed fields, so callers reach them
 * without repeated lookups. Callers either use an inflate method, which creates the view tree and
 * passes its root to bind, or pass an already inflated root straight to bind. bind resolves each
 * required view in a fixed order and wraps the process and toolbar views in their own binding
 * types. It builds an instance only when every lookup succeeds, and otherwise throws an error
 * naming the first absent id. All fields are final, so the views held never change after
 * construction.
 */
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
import com.pririrex.ydl.page.login.view.vciv.VerificationCodeInputView;

public final class ActivityCheckPhoneBinding implements ViewBinding {
  /**
   * The inflated root, reached only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout whose root is another type fails in that cast with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the process view, so its children are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final ChangePasswordStepsBinding process;

  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCodeAwake;

  @NonNull
  public final AppCompatTextView tvInputCodeTittle;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvReacquireTime;

  @NonNull
  public final AppCompatTextView tvSixCodeAwake;

  @NonNull
  public final VerificationCodeInputView verCode;

  private ActivityCheckPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangePasswordStepsBinding process, @NonNull CommonAppbarBinding toolbar,
      @NonNull AppCompatTextView tvCodeAwake, @NonNull AppCompatTextView tvInputCodeTittle,
      @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvReacquireTime,
      @NonNull AppCompatTextView tvSixCodeAwake, @NonNull VerificationCodeInputView verCode) {
    this.rootView = rootView;
    this.process = process;
    this.toolbar = toolbar;
    this.tvCodeAwake = tvCodeAwake;
    this.tvInputCodeTittle = tvInputCodeTittle;
    this.tvNextStep = tvNextStep;
    this.tvReacquireTime = tvReacquireTime;
    this.tvSixCodeAwake = tvSixCodeAwake;
    this.verCode = verCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is always false, so the inflater can take layout params
    // from it without attaching. Attaching is done by hand below, so bind always gets the layout's
    // own root and not the parent. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id always holds the id being checked. If tvNextStep is absent, the break leaves id at
      // R.id.tvNextStep, and tvReacquireTime, tvSixCodeAwake and verCode are never looked up.
      id = R.id.process;
      View process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }
      // The nested bind resolves the children of process itself. If it throws, the toolbar and
      // text view lookups below never run.
      ChangePasswordStepsBinding binding_process = ChangePasswordStepsBinding.bind(process);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The same R.id.toolbar id is wrapped in CommonAppbarBinding here but in
      // CommonAppbarMatchBinding in fragment_match. The binding type follows the layout.
      CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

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

      id = R.id.tvNextStep;
      AppCompatTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvReacquireTime;
      AppCompatTextView tvReacquireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReacquireTime == null) {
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

      return new ActivityCheckPhoneBinding((ConstraintLayout) rootView, binding_process,
          binding_toolbar, tvCodeAwake, tvInputCodeTittle, tvNextStep, tvReacquireTime,
          tvSixCodeAwake, verCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/tvNextStep rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
