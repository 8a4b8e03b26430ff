/*
 * Holds typed references to the step views of the change-password layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child in a fixed
 * order and either constructs the immutable binding or throws for the first child it cannot find;
 * getRoot then returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.view.ChangePasswordProcessView;

public final class ChangePasswordStepsBinding implements ViewBinding {
  @NonNull
  private final ChangePasswordProcessView rootView;

  @NonNull
  public final AppCompatTextView tvOneStep;

  @NonNull
  public final AppCompatTextView tvSecondStep;

  @NonNull
  public final AppCompatTextView tvThirdStep;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ChangePasswordStepsBinding(@NonNull ChangePasswordProcessView rootView,
      @NonNull AppCompatTextView tvOneStep, @NonNull AppCompatTextView tvSecondStep,
      @NonNull AppCompatTextView tvThirdStep, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.tvOneStep = tvOneStep;
    this.tvSecondStep = tvSecondStep;
    this.tvThirdStep = tvThirdStep;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ChangePasswordProcessView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_change_password_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordStepsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view: if
    // tvOneStep and tvSecondStep are found but tvThirdStep is not, the message carries the
    // resource name for tvThirdStep.
    missingId: {
      id = R.id.tvOneStep;
      AppCompatTextView tvOneStep = ViewBindings.findChildViewById(rootView, id);
      if (tvOneStep == null) {
        break missingId;
      }

      id = R.id.tvSecondStep;
      AppCompatTextView tvSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep == null) {
        break missingId;
      }

      id = R.id.tvThirdStep;
      AppCompatTextView tvThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStep == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The layout root must be a ChangePasswordProcessView, or this cast throws
      // ClassCastException instead of the missing-view exception.
      return new ChangePasswordStepsBinding((ChangePasswordProcessView) rootView, tvOneStep,
          tvSecondStep, tvThirdStep, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
