/*
 * Binds the layout_reminder_message layout, which holds a cancel image and three text views for a
 * reminder title, message and count under a ConstraintLayout root. The inflate overloads build the
 * tree and pass it to bind. bind looks up the four children by id and either constructs the
 * binding or throws a NullPointerException naming the first missing view.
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

public final class LayoutReminderMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView tvReminderCount;

  @NonNull
  public final AppCompatTextView tvReminderMessage;

  @NonNull
  public final AppCompatTextView tvReminderTitle;

  /**
   * Private, so instances come only from bind, after all four views were found.
   */
  private LayoutReminderMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatTextView tvReminderCount,
      @NonNull AppCompatTextView tvReminderMessage, @NonNull AppCompatTextView tvReminderTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvReminderCount = tvReminderCount;
    this.tvReminderMessage = tvReminderMessage;
    this.tvReminderTitle = tvReminderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is built without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not the parent. When asked,
    // addView then attaches it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reminder_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_cancel, tv_reminder_count, tv_reminder_message, tv_reminder_title, and each
    // break leaves id on the one that failed.
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_reminder_count;
      AppCompatTextView tvReminderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderCount == null) {
        break missingId;
      }

      id = R.id.tv_reminder_message;
      AppCompatTextView tvReminderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMessage == null) {
        break missingId;
      }

      id = R.id.tv_reminder_title;
      AppCompatTextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTitle == null) {
        break missingId;
      }

      return new LayoutReminderMessageBinding((ConstraintLayout) rootView, ivCancel,
          tvReminderCount, tvReminderMessage, tvReminderTitle);
    }
    // For a layout missing tv_reminder_title, the text becomes "Missing required view with ID: "
    // plus the name getResourceName returns, ending in id/tv_reminder_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
