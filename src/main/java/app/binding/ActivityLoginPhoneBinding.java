/*
 * Gives typed field access to the views of the activity_login_phone layout, so callers do not look
 * up ids themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id in a fixed order, then either calls the private constructor or
 * throws, naming the first id it could not find. All fields are final and set once, so a built
 * instance never holds a view that was missing at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it receives to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintWechat;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final LinearLayoutCompat liVXLogin;

  @NonNull
  public final View line;

  /**
   * Unlike the other fields this is a nested binding, not a view: CommonAppbarBinding.bind builds
   * it from the view found under R.id.toolbar.
   */
  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAdd86;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLoginDeclare;

  @NonNull
  public final AppCompatTextView tvLoginTittle;

  @NonNull
  public final AppCompatTextView tvOneStepLogin;

  @NonNull
  public final AppCompatTextView tvOnlineCustomer;

  @NonNull
  public final AppCompatTextView tvOtherLoginTittle;

  @NonNull
  public final AppCompatTextView tvVXLogin;

  @NonNull
  public final TextView tvVXLoginTip;

  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintWechat, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull LinearLayoutCompat liVXLogin, @NonNull View line, @NonNull CommonAppbarBinding toolbar,
      @NonNull AppCompatTextView tvAdd86, @NonNull AppCompatTextView tvGetCode,
      @NonNull AppCompatTextView tvLoginDeclare, @NonNull AppCompatTextView tvLoginTittle,
      @NonNull AppCompatTextView tvOneStepLogin, @NonNull AppCompatTextView tvOnlineCustomer,
      @NonNull AppCompatTextView tvOtherLoginTittle, @NonNull AppCompatTextView tvVXLogin,
      @NonNull TextView tvVXLoginTip) {
    this.rootView = rootView;
    this.constraintWechat = constraintWechat;
    this.etPhoneNumber = etPhoneNumber;
    this.liVXLogin = liVXLogin;
    this.line = line;
    this.toolbar = toolbar;
    this.tvAdd86 = tvAdd86;
    this.tvGetCode = tvGetCode;
    this.tvLoginDeclare = tvLoginDeclare;
    this.tvLoginTittle = tvLoginTittle;
    this.tvOneStepLogin = tvOneStepLogin;
    this.tvOnlineCustomer = tvOnlineCustomer;
    this.tvOtherLoginTittle = tvOtherLoginTittle;
    this.tvVXLogin = tvVXLogin;
    this.tvVXLoginTip = tvVXLoginTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching is done below instead, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id; lookups run in field order, and if several views are absent only
    // the first is named.
    missingId: {
      id = R.id.constraint_wechat;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so a view with the right id but another class throws
      // ClassCastException here.
      ConstraintLayout constraintWechat = ViewBindings.findChildViewById(rootView, id);
      if (constraintWechat == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.liVXLogin;
      LinearLayoutCompat liVXLogin = ViewBindings.findChildViewById(rootView, id);
      if (liVXLogin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed non-null; any exception from binding its
      // contents comes from this call, not from this block's error path.
      CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

      id = R.id.tvAdd86;
      AppCompatTextView tvAdd86 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd86 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLoginDeclare;
      AppCompatTextView tvLoginDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDeclare == null) {
        break missingId;
      }

      id = R.id.tvLoginTittle;
      AppCompatTextView tvLoginTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTittle == null) {
        break missingId;
      }

      id = R.id.tvOneStepLogin;
      AppCompatTextView tvOneStepLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneStepLogin == null) {
        break missingId;
      }

      id = R.id.tvOnlineCustomer;
      AppCompatTextView tvOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCustomer == null) {
        break missingId;
      }

      id = R.id.tvOtherLoginTittle;
      AppCompatTextView tvOtherLoginTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginTittle == null) {
        break missingId;
      }

      id = R.id.tvVXLogin;
      AppCompatTextView tvVXLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVXLogin == null) {
        break missingId;
      }

      id = R.id.tvVXLoginTip;
      TextView tvVXLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVXLoginTip == null) {
        break missingId;
      }

      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, constraintWechat,
          etPhoneNumber, liVXLogin, line, binding_toolbar, tvAdd86, tvGetCode, tvLoginDeclare,
          tvLoginTittle, tvOneStepLogin, tvOnlineCustomer, tvOtherLoginTittle, tvVXLogin,
          tvVXLoginTip);
    }
    // getResourceName turns the numeric id into its full resource name, so if tvGetCode were the
    // first to fail the message would end in id/tvGetCode rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
