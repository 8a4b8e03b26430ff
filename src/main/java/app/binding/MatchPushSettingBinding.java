/*
 * Gives typed access to a settings layout under a ConstraintLayout root: a nested app bar, two
 * image views, four text views, two Switches, a RecyclerView, a Space and four ConstraintLayout
 * groups. bind resolves fifteen ids in a fixed order and wraps the app bar view in its own binding
 * first. It constructs the object only when every lookup succeeds. Any absent id ends the search
 * at once and is reported by resource name, so nothing is partly built or returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchPushSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a raw view, so the app bar's own children are reached
   * through it; it is built from the view found under appBarLayout.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ConstraintLayout lyDialogNotice;

  @NonNull
  public final ConstraintLayout lyFocusNotice;

  @NonNull
  public final RecyclerView lyFocusRv;

  @NonNull
  public final ConstraintLayout lyNotice;

  @NonNull
  public final ConstraintLayout lyNotificationNotice;

  @NonNull
  public final Space space;

  @NonNull
  public final Switch swFocusNotice;

  @NonNull
  public final Switch swNotice;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvFocusNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNotification;

  /**
   * Private; bind is the only caller and passes the fifteen children in field order after their
   * null checks.
   */
  private MatchPushSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull ImageView ivDialog,
      @NonNull ImageView ivNotification, @NonNull ConstraintLayout lyDialogNotice,
      @NonNull ConstraintLayout lyFocusNotice, @NonNull RecyclerView lyFocusRv,
      @NonNull ConstraintLayout lyNotice, @NonNull ConstraintLayout lyNotificationNotice,
      @NonNull Space space, @NonNull Switch swFocusNotice, @NonNull Switch swNotice,
      @NonNull TextView tvDialog, @NonNull TextView tvFocusNotice, @NonNull TextView tvNotice,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivDialog = ivDialog;
    this.ivNotification = ivNotification;
    this.lyDialogNotice = lyDialogNotice;
    this.lyFocusNotice = lyFocusNotice;
    this.lyFocusRv = lyFocusRv;
    this.lyNotice = lyNotice;
    this.lyNotificationNotice = lyNotificationNotice;
    this.space = space;
    this.swFocusNotice = swFocusNotice;
    this.swNotice = swNotice;
    this.tvDialog = tvDialog;
    this.tvFocusNotice = tvFocusNotice;
    this.tvNotice = tvNotice;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root itself; the app bar view wrapped by appBarLayout was found beneath it.
    return rootView;
  }

  @NonNull
  public static MatchPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout params come from the parent;
    // attachToParent true demands a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_match_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPushSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Kept as a plain View because it is handed straight to the nested binding rather than
      // stored.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // CommonAppbarBinding.bind runs before any later id is checked. An exception it throws
      // therefore leaves this method first, ahead of a missing iv_dialog or any other later view.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ly_dialog_notice;
      ConstraintLayout lyDialogNotice = ViewBindings.findChildViewById(rootView, id);
      if (lyDialogNotice == null) {
        break missingId;
      }

      id = R.id.ly_focus_notice;
      ConstraintLayout lyFocusNotice = ViewBindings.findChildViewById(rootView, id);
      if (lyFocusNotice == null) {
        break missingId;
      }

      id = R.id.ly_focus_rv;
      // The declared type is RecyclerView, and the generic lookup casts at this assignment. A view
      // of another class under this id would throw ClassCastException rather than the missing-view
      // error.
      RecyclerView lyFocusRv = ViewBindings.findChildViewById(rootView, id);
      if (lyFocusRv == null) {
        break missingId;
      }

      id = R.id.ly_notice;
      ConstraintLayout lyNotice = ViewBindings.findChildViewById(rootView, id);
      if (lyNotice == null) {
        break missingId;
      }

      id = R.id.ly_notification_notice;
      ConstraintLayout lyNotificationNotice = ViewBindings.findChildViewById(rootView, id);
      if (lyNotificationNotice == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sw_focus_notice;
      Switch swFocusNotice = ViewBindings.findChildViewById(rootView, id);
      if (swFocusNotice == null) {
        break missingId;
      }

      id = R.id.sw_notice;
      Switch swNotice = ViewBindings.findChildViewById(rootView, id);
      if (swNotice == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_focus_notice;
      TextView tvFocusNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only when every child was found.
      return new MatchPushSettingBinding((ConstraintLayout) rootView, binding_appBarLayout,
          ivDialog, ivNotification, lyDialogNotice, lyFocusNotice, lyFocusRv, lyNotice,
          lyNotificationNotice, space, swFocusNotice, swNotice, tvDialog, tvFocusNotice, tvNotice,
          tvNotification);
    }
    // id still holds the failed lookup, e.g. sw_notice when every earlier view exists, and this
    // builds the message from its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
