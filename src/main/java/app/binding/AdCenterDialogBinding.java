/*
 * Wraps the ad dialog layout and exposes its ad image, close icon, close-today text and container
 * as typed fields. Both inflate overloads load the layout and pass the root to bind. bind can also
 * take a view inflated elsewhere; it checks every required child before building the only instance
 * through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdCenterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivCloseToday;

  private AdCenterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose, @NonNull TextView ivCloseToday) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.ivCloseToday = ivCloseToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still shapes its layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_ad_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCenterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first
    // missing view, and only that one is reported below.
    missingId: {
      // The root view itself is the container layout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_today;
      TextView ivCloseToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseToday == null) {
        break missingId;
      }

      return new AdCenterDialogBinding((ConstraintLayout) rootView, containerLayout, ivAd, ivClose,
          ivCloseToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
