/*
 * Wraps the dialog_reminder_coupon layout, a ConstraintLayout root with two AppCompatImageViews
 * and one AppCompatTextView, in an object with one final field per view. Both inflate overloads
 * build the tree and call bind. bind finds the three children by id in a fixed order and either
 * throws NullPointerException naming the first absent id or returns the filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class ReminderCouponDialogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; getRoot returns it, and the dialog
   * shows it as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivReminderCoupon;

  @NonNull
  public final AppCompatTextView tvQuantity;

  private ReminderCouponDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivReminderCoupon,
      @NonNull AppCompatTextView tvQuantity) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivReminderCoupon = ivReminderCoupon;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back and parent only supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reminder_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderCouponDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // This is checked first, so if iv_cancel is missing the error names it and the other two ids
      // are never looked up.
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_reminder_coupon;
      AppCompatImageView ivReminderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      // If a view with this id exists but is not an AppCompatTextView, the assignment throws
      // ClassCastException instead of the missing-view error.
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, the type getRoot declares.
      return new ReminderCouponDialogBinding((ConstraintLayout) rootView, ivCancel,
          ivReminderCoupon, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
