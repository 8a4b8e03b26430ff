/*
 * Binds the views of the activity_change_blank layout into one object of typed, non-null fields.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up eight
 * required children by id and fails fast on the first one that is absent. getRoot then returns the
 * LinearLayoutCompat at the top of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class ActivityChangeBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editOpening;

  @NonNull
  public final EditText editPhoneNumber;

  /**
   * Found by id beneath the root, so it is a nested layout and not the root view itself.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  private ActivityChangeBlankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnSendCode,
      @NonNull EditText editCardNumber, @NonNull EditText editCode, @NonNull EditText editName,
      @NonNull EditText editOpening, @NonNull EditText editPhoneNumber,
      @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.editCardNumber = editCardNumber;
    this.editCode = editCode;
    this.editName = editName;
    this.editOpening = editOpening;
    this.editPhoneNumber = editPhoneNumber;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is requested, so the inflater returns the layout's
    // own root rather than the parent, and the parent only supplies fitting layout params; the
    // attach is done by hand below, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_change_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat for the cast in the return to succeed, and each lookup
   * searches the views under rootView, not rootView itself.
   */
  @NonNull
  public static ActivityChangeBlankBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      EditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_opening;
      EditText editOpening = ViewBindings.findChildViewById(rootView, id);
      if (editOpening == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every field of the new object is
      // non-null.
      return new ActivityChangeBlankBinding((LinearLayoutCompat) rootView, btnConfirm, btnSendCode,
          editCardNumber, editCode, editName, editOpening, editPhoneNumber, linearLayout);
    }
    // Example: if edit_code is absent, the break leaves id holding R.id.edit_code, and
    // getResourceName yields a name in the form package:id/edit_code, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
