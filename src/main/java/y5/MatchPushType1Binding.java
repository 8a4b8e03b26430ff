/*
 * View binding for layout_match_push_type1, a score card with two team names, two scores, a
 * description, a time and ball images. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id and throws as soon as one is missing. The private constructor
 * only stores what bind found, so every instance holds all nine child views plus the root.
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
 * Binds layout_match_push_type1, with the views the code reads.
 */
public final class MatchPushType1Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the given view to ConstraintLayout, so the
   * layout's root has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivBallBg;

  /**
   * A ConstraintLayout child with the id "layout", separate from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MatchPushType1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBall, @NonNull ImageView ivBallBg, @NonNull ConstraintLayout layout, @NonNull TextView tvDesc, @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBall = ivBall;
    this.ivBallBg = ivBallBg;
    this.layout = layout;
    this.tvDesc = tvDesc;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPushType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the add
    // happens below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.layout_match_push_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPushType1Binding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error after it; reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.iv_ball;
      // Searches the root's descendants for this id.
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_ball_bg;
      ImageView ivBallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBallBg == null) {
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

      id = R.id.tv_score1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MatchPushType1Binding((ConstraintLayout) rootView, ivBall, ivBallBg, layout, tvDesc, tvScore1, tvScore2, tvTeam1, tvTeam2, tvTime);
    }
    // Turns the int id into its resource name, so the message names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames one of these ids fails here at bind time, not later as
    // a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
