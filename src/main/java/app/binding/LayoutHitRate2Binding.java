/*
 * Binds the layout_hit_rate2 layout to four typed fields. inflate turns the layout into a view
 * tree, and bind finds lyLayout and three text views by id, returning them along with the
 * ConstraintLayout root. The first absent view ends bind with a NullPointerException naming it.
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

public final class LayoutHitRate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by lookup beneath the root, so it is a different ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout lyLayout;

  @NonNull
  public final AppCompatTextView tvHitRate;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPercentSign;

  private LayoutHitRate2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lyLayout, @NonNull AppCompatTextView tvHitRate,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvPercentSign) {
    this.rootView = rootView;
    this.lyLayout = lyLayout;
    this.tvHitRate = tvHitRate;
    this.tvPercent = tvPercent;
    this.tvPercentSign = tvPercentSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHitRate2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHitRate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, with parent only shaping its layout
    // params; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hit_rate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast in the return, and lookups search only the
   * views beneath it.
   */
  @NonNull
  public static LayoutHitRate2Binding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.ly_layout;
      ConstraintLayout lyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyLayout == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate;
      AppCompatTextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentSign;
      AppCompatTextView tvPercentSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSign == null) {
        break missingId;
      }

      return new LayoutHitRate2Binding((ConstraintLayout) rootView, lyLayout, tvHitRate, tvPercent,
          tvPercentSign);
    }
    // Example: with tvPercentSign absent, id still holds R.id.tvPercentSign when the block is
    // left, so the message names that view's full resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
