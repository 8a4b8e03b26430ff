/*
 * Wraps the activity_leave_word layout, a LinearLayout root holding an included app bar, three
 * text inputs and the tvSure text view, in fields that callers read directly. The inflate
 * overloads create the tree and pass it to bind. bind checks each required view in order and
 * either builds the binding or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class ActivityLeaveWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included app bar's binding, made by handing the view found under R.id.appBarLayout
   * to CommonAppbarBinding.bind.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final AppCompatEditText etLeaveWord;

  /**
   * Typed as a plain EditText, like etPhoneNumber, while etLeaveWord is an AppCompatEditText; bind
   * assigns each lookup result to a local of the same type.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSure;

  private ActivityLeaveWordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull AppCompatEditText etLeaveWord,
      @NonNull EditText etName, @NonNull EditText etPhoneNumber, @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etLeaveWord = etLeaveWord;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the returned view is the layout's root.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leave_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveWordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.etLeaveWord;
      AppCompatEditText etLeaveWord = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveWord == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws a
      // ClassCastException.
      return new ActivityLeaveWordBinding((LinearLayout) rootView, binding_appBarLayout, etLeaveWord,
          etName, etPhoneNumber, tvSure);
    }
    // For a layout without tvSure, the message is "Missing required view with ID: " followed by
    // the full name from getResourceName, ending in id/tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
