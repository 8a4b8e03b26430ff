/*
 * Binds the hit-rate layout to typed fields. inflate builds the tree from R.layout.layout_hit_rate
 * and passes its root to bind, which finds four required children by id and stores them with the
 * root in a new instance. Lookups run in field order and stop at the first one missing, which is
 * then named in a NullPointerException, so a returned instance has no null views.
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

public final class HitRateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found under R.id.ly_layout; it is distinct from rootView, which only
   * getRoot exposes.
   */
  @NonNull
  public final ConstraintLayout lyLayout;

  @NonNull
  public final AppCompatTextView tvHitRate;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPercentSign;

  private HitRateLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static HitRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HitRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's own root for bind. parent only supplies layout params,
    // and a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_hit_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HitRateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.ly_layout;
      ConstraintLayout lyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyLayout == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate;
      // Field names drop the underscores of snake-case ids, so tvHitRate comes from
      // R.id.tv_hit_rate.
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

      // rootView itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new HitRateLayoutBinding((ConstraintLayout) rootView, lyLayout, tvHitRate, tvPercent,
          tvPercentSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
