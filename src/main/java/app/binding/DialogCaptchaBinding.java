/*
 * Binds the dialog_captcha layout, exposing its CaptchaView and the tvChangePic text view as
 * fields. inflate builds the tree and calls bind. bind looks up both views by id, captCha first,
 * and throws a NullPointerException naming the first missing one rather than returning a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.login.view.captcha.CaptchaView;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptchaView captCha;

  @NonNull
  public final AppCompatTextView tvChangePic;

  private DialogCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull CaptchaView captCha,
      @NonNull AppCompatTextView tvChangePic) {
    this.rootView = rootView;
    this.captCha = captCha;
    this.tvChangePic = tvChangePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. When attachToParent is true
    // the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captCha;
      CaptchaView captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.tvChangePic;
      AppCompatTextView tvChangePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePic == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast requires a ConstraintLayout root.
      return new DialogCaptchaBinding((ConstraintLayout) rootView, captCha, tvChangePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
