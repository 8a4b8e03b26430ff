/*
 * Binds view_floating_ad, a FrameLayout root that holds an ad container and two images. inflate
 * produces the tree, and bind looks up ad_container, iv_ad and iv_close in that order, while the
 * root itself also serves as floatingRoot. If any child is missing, bind throws with that child's
 * resource name instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatingAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  /**
   * Same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final FrameLayout floatingRoot;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  private FloatingAdBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull FrameLayout floatingRoot,
      @NonNull ImageView ivAd, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.floatingRoot = floatingRoot;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_floating_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      ConstraintLayout adContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout floatingRoot2 = (FrameLayout) rootView;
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

      // rootView is cast again here, so the first and third constructor arguments are the same
      // FrameLayout.
      return new FloatingAdBinding((FrameLayout) rootView, adContainer, floatingRoot2, ivAd,
          ivClose);
    }
    // If ad_container is absent, id still equals R.id.ad_container, so the message ends with
    // id/ad_container and neither image lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
