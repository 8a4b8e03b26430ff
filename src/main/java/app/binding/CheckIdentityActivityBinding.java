/*
 * Binds the check-identity layout to typed fields. inflate builds the view tree from
 * R.layout.activity_check_identity and hands its root to bind. bind looks up each required child
 * by id, binds the two included layouts through their own binding classes, and returns an instance
 * holding them all. Every field is final and set once in the private constructor, so instances
 * come only from inflate or bind. The first lookup that finds nothing ends bind with a
 * NullPointerException naming that resource, so a returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class CheckIdentityActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final View line;

  /**
   * Holds a nested binding built from the view under R.id.process, so that layout's children are
   * reached through this field rather than as a View.
   */
  @NonNull
  public final ChangePasswordStepsBinding process;

  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAdd86;

  @NonNull
  public final AppCompatTextView tvCheckTittle;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvOnlineCustomer;

  private CheckIdentityActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull View line, @NonNull ChangePasswordStepsBinding process,
      @NonNull CommonAppbarBinding toolbar, @NonNull AppCompatTextView tvAdd86,
      @NonNull AppCompatTextView tvCheckTittle, @NonNull AppCompatTextView tvNextStep,
      @NonNull AppCompatTextView tvOnlineCustomer) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.line = line;
    this.process = process;
    this.toolbar = toolbar;
    this.tvAdd86 = tvAdd86;
    this.tvCheckTittle = tvCheckTittle;
    this.tvNextStep = tvNextStep;
    this.tvOnlineCustomer = tvOnlineCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckIdentityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: with a null parent the inflater has no group to build layout
    // params from, so the root's own width and height attributes are dropped until the view is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckIdentityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. Here parent is used only for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_check_identity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so the two must
    // be passed together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckIdentityActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // process is fetched as a plain View because only its presence is checked here; its inner
      // views are checked by ChangePasswordStepsBinding.bind.
      id = R.id.process;
      View process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }
      // Runs before toolbar and later ids are looked up. A view missing inside process throws from
      // ChangePasswordStepsBinding.bind and hides any missing id further down.
      ChangePasswordStepsBinding binding_process = ChangePasswordStepsBinding.bind(process);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right away, like process, so a view missing inside the app bar throws from
      // CommonAppbarBinding.bind before tvAdd86 is looked up.
      CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

      id = R.id.tvAdd86;
      AppCompatTextView tvAdd86 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd86 == null) {
        break missingId;
      }

      id = R.id.tvCheckTittle;
      AppCompatTextView tvCheckTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTittle == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      AppCompatTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvOnlineCustomer;
      AppCompatTextView tvOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCustomer == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other class throws
      // ClassCastException only after every child lookup has passed.
      return new CheckIdentityActivityBinding((ConstraintLayout) rootView, etPhoneNumber, line,
          binding_process, binding_toolbar, tvAdd86, tvCheckTittle, tvNextStep, tvOnlineCustomer);
    }
    // id holds the last id tried. If tvNextStep is absent, id was set to R.id.tvNextStep and the
    // message names that entry in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
