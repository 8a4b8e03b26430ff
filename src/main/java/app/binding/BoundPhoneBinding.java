/*
 * Gives typed, final references to the views of the activity_bound_phone layout, so screen code
 * needs no findViewById calls. An inflate method builds the view tree and passes its root to bind;
 * callers that already hold an inflated root call bind directly. bind looks up six required
 * children in a fixed order and wraps the included toolbar in a CommonAppbarBinding. If any child
 * is absent it throws NullPointerException naming that view, so a returned binding never holds a
 * null view.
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

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoundPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final View line;

  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAdd86;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLoginTittle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * null-checked.
   */
  private BoundPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull View line,
      @NonNull CommonAppbarBinding toolbar, @NonNull AppCompatTextView tvAdd86,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvLoginTittle) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.line = line;
    this.toolbar = toolbar;
    this.tvAdd86 = tvAdd86;
    this.tvGetCode = tvGetCode;
    this.tvLoginTittle = tvLoginTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bound_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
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

      // The toolbar comes from an included layout, so it is fetched as a plain View and then
      // handed to CommonAppbarBinding.bind, which checks the views inside the include.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      CommonAppbarBinding toolbar_;
      if (toolbar == null) {
        break missingId;
      }
      toolbar_ = CommonAppbarBinding.bind(toolbar);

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

      id = R.id.tvLoginTittle;
      AppCompatTextView tvLoginTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTittle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new BoundPhoneBinding((ConstraintLayout) rootView, etPhoneNumber, line, toolbar_,
          tvAdd86, tvGetCode, tvLoginTittle);
    }
    // Example: if both line and tvGetCode are absent, the block exits at the line check, so id
    // still holds R.id.line and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
