/*
 * View binding for layout_match_push_type2, a card with a "vs" label, an icon, a description, a
 * time and ball images. inflate builds the tree and hands it to bind, which finds each of the
 * seven required children by id in a fixed order and throws on the first one that is missing. Only
 * a fully found set reaches the private constructor.
 */
package y5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

/**
 * Binds layout_match_push_type2, with the views the code reads.
 */
public final class MatchPushType2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivBallBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A ConstraintLayout child with the id "layout", separate from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVs;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private MatchPushType2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBall, @NonNull ImageView ivBallBg, @NonNull ImageView ivIcon, @NonNull ConstraintLayout layout, @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.ivBall = ivBall;
    this.ivBallBg = ivBallBg;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPushType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here; the add is done below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_match_push_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPushType2Binding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, which the error message below reports.
    int id;
    // Any missing view breaks out to the error after the block; reaching the return means all
    // seven views were found.
    missingId: {
      id = R.id.iv_ball;
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_ball_bg;
      ImageView ivBallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBallBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new MatchPushType2Binding((ConstraintLayout) rootView, ivBall, ivBallBg, ivIcon, layout, tvDesc, tvTime, tvVs);
    }
    // Resolves the int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks one of these ids fails on first use instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
