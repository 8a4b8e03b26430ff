/*
 * Holds typed references to the views of layout_red_match_against_result2, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind, which looks up each
 * required child by id and passes all of them to the private constructor. Callers then read the
 * public final fields instead of calling findViewById. The views come in parallel sets with the
 * suffixes 1, 2, 3 and Rb (a container, an image button, and top, bottom and choosed labels), plus
 * three league labels, a score label, line and resultLy. If the layout lacks any of these ids,
 * bind throws instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.view.AppCompatMarqueeTextView;

public final class RedMatchResult2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four image buttons, the four containers and the four label groups below share the suffixes
   * 1, 2, 3 and Rb. Code that handles one suffix usually has to be repeated for the other three.
   */
  @NonNull
  public final ImageFilterView ivButton1;

  @NonNull
  public final ImageFilterView ivButton2;

  @NonNull
  public final ImageFilterView ivButton3;

  @NonNull
  public final ImageFilterView ivButtonRb;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout ly1;

  @NonNull
  public final ConstraintLayout ly2;

  @NonNull
  public final ConstraintLayout ly3;

  @NonNull
  public final ConstraintLayout lyRb;

  /**
   * Unlike the four containers, this one is a LinearLayout. bind's lookup and cast must match the
   * type in the XML.
   */
  @NonNull
  public final LinearLayout resultLy;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvBottomRb;

  @NonNull
  public final TextView tvChoosed1;

  @NonNull
  public final TextView tvChoosed2;

  @NonNull
  public final TextView tvChoosed3;

  @NonNull
  public final TextView tvChoosedRb;

  @NonNull
  public final AppCompatTextView tvLeague2c1;

  /**
   * The left and right league names use the app's marquee text view, so their type differs from
   * the plain TextView labels.
   */
  @NonNull
  public final AppCompatMarqueeTextView tvLeagueLeft;

  @NonNull
  public final AppCompatMarqueeTextView tvLeagueRight;

  @NonNull
  public final TextView tvLeagueScore;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvTopRb;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   * Every field is therefore guaranteed to be set.
   */
  private RedMatchResult2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivButton1, @NonNull ImageFilterView ivButton2,
      @NonNull ImageFilterView ivButton3, @NonNull ImageFilterView ivButtonRb, @NonNull View line,
      @NonNull ConstraintLayout ly1, @NonNull ConstraintLayout ly2, @NonNull ConstraintLayout ly3,
      @NonNull ConstraintLayout lyRb, @NonNull LinearLayout resultLy, @NonNull TextView tvBottom1,
      @NonNull TextView tvBottom2, @NonNull TextView tvBottom3, @NonNull TextView tvBottomRb,
      @NonNull TextView tvChoosed1, @NonNull TextView tvChoosed2, @NonNull TextView tvChoosed3,
      @NonNull TextView tvChoosedRb, @NonNull AppCompatTextView tvLeague2c1,
      @NonNull AppCompatMarqueeTextView tvLeagueLeft,
      @NonNull AppCompatMarqueeTextView tvLeagueRight, @NonNull TextView tvLeagueScore,
      @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull TextView tvTop3,
      @NonNull TextView tvTopRb) {
    this.rootView = rootView;
    this.ivButton1 = ivButton1;
    this.ivButton2 = ivButton2;
    this.ivButton3 = ivButton3;
    this.ivButtonRb = ivButtonRb;
    this.line = line;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.lyRb = lyRb;
    this.resultLy = resultLy;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvBottomRb = tvBottomRb;
    this.tvChoosed1 = tvChoosed1;
    this.tvChoosed2 = tvChoosed2;
    this.tvChoosed3 = tvChoosed3;
    this.tvChoosedRb = tvChoosedRb;
    this.tvLeague2c1 = tvLeague2c1;
    this.tvLeagueLeft = tvLeagueLeft;
    this.tvLeagueRight = tvLeagueRight;
    this.tvLeagueScore = tvLeagueScore;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvTopRb = tvTopRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's layout_ attributes have no parent to
   * resolve against until the caller adds the view somewhere.
   */
  @NonNull
  public static RedMatchResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   * With false, a null parent is fine.
   */
  @NonNull
  public static RedMatchResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and then added by hand. This way inflate returns the
    // layout's own root rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.layout_red_match_against_result2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedMatchResult2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, the code below uses it to name the
    // view that was missing.
    int id;
    // Each lookup that returns null jumps past the return to the throw below. Reaching the return
    // therefore means all 26 views were found.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the first
      // one. For example, if both iv_button_1 and tv_top_rb are missing, only iv_button_1 is
      // reported.
      id = R.id.iv_button_1;
      ImageFilterView ivButton1 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton1 == null) {
        break missingId;
      }

      id = R.id.iv_button_2;
      ImageFilterView ivButton2 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton2 == null) {
        break missingId;
      }

      id = R.id.iv_button_3;
      ImageFilterView ivButton3 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton3 == null) {
        break missingId;
      }

      id = R.id.iv_button_rb;
      ImageFilterView ivButtonRb = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonRb == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ly_1;
      ConstraintLayout ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly_2;
      ConstraintLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly_3;
      ConstraintLayout ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.ly_rb;
      ConstraintLayout lyRb = ViewBindings.findChildViewById(rootView, id);
      if (lyRb == null) {
        break missingId;
      }

      id = R.id.result_ly;
      LinearLayout resultLy = ViewBindings.findChildViewById(rootView, id);
      if (resultLy == null) {
        break missingId;
      }

      id = R.id.tv_bottom_1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_3;
      TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_rb;
      TextView tvBottomRb = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRb == null) {
        break missingId;
      }

      id = R.id.tv_choosed_1;
      TextView tvChoosed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosed1 == null) {
        break missingId;
      }

      id = R.id.tv_choosed_2;
      TextView tvChoosed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosed2 == null) {
        break missingId;
      }

      id = R.id.tv_choosed_3;
      TextView tvChoosed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosed3 == null) {
        break missingId;
      }

      id = R.id.tv_choosed_rb;
      TextView tvChoosedRb = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedRb == null) {
        break missingId;
      }

      // This label is looked up as an AppCompatTextView, so the XML element must be that type or a
      // subclass of it.
      id = R.id.tvLeague_2c1;
      AppCompatTextView tvLeague2c1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague2c1 == null) {
        break missingId;
      }

      id = R.id.tvLeagueLeft;
      AppCompatMarqueeTextView tvLeagueLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueLeft == null) {
        break missingId;
      }

      id = R.id.tvLeagueRight;
      AppCompatMarqueeTextView tvLeagueRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRight == null) {
        break missingId;
      }

      id = R.id.tvLeagueScore;
      TextView tvLeagueScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueScore == null) {
        break missingId;
      }

      id = R.id.tv_top_1;
      TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top_2;
      TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_top_3;
      TextView tvTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3 == null) {
        break missingId;
      }

      id = R.id.tv_top_rb;
      TextView tvTopRb = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRb == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding a view of any other type throws
      // ClassCastException here rather than a missing-id error.
      return new RedMatchResult2Binding((ConstraintLayout) rootView, ivButton1, ivButton2, ivButton3,
          ivButtonRb, line, ly1, ly2, ly3, lyRb, resultLy, tvBottom1, tvBottom2, tvBottom3,
          tvBottomRb, tvChoosed1, tvChoosed2, tvChoosed3, tvChoosedRb, tvLeague2c1, tvLeagueLeft,
          tvLeagueRight, tvLeagueScore, tvTop1, tvTop2, tvTop3, tvTopRb);
    }
    // getResourceName returns the full resource name in the package:id/name form, so the message
    // identifies the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
