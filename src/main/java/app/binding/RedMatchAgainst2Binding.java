/*
 * Binds layout_red_match_against2, a ConstraintLayout row with a result image, a plain view, a
 * RecyclerView and eight text views. inflate creates the tree and hands it to bind, which resolves
 * the eleven children one by one and stores them in final fields for callers to fill. The first
 * child it cannot find stops the chain and is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedMatchAgainst2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivResult;

  @NonNull
  public final View line;

  /**
   * Named linerLayout like the LinearLayoutCompat field in LayoutRedMatchAgainstBinding but typed
   * as RecyclerView, so code written against that field's type will not compile against this one.
   */
  @NonNull
  public final RecyclerView linerLayout;

  @NonNull
  public final AppCompatTextView tvAwardTime;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryDes;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvGameTime;

  /**
   * Only tvHitRate and tvResultText are plain TextView; the other six text fields are
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final TextView tvResultText;

  /**
   * The constructor is private, so instances come only from bind, where every argument has already
   * been checked non-null.
   */
  private RedMatchAgainst2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivResult, @NonNull View line, @NonNull RecyclerView linerLayout,
      @NonNull AppCompatTextView tvAwardTime, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCategoryDes, @NonNull AppCompatTextView tvCheck,
      @NonNull AppCompatTextView tvGameTime, @NonNull TextView tvHitRate,
      @NonNull AppCompatTextView tvLeague, @NonNull TextView tvResultText) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.line = line;
    this.linerLayout = linerLayout;
    this.tvAwardTime = tvAwardTime;
    this.tvCategory = tvCategory;
    this.tvCategoryDes = tvCategoryDes;
    this.tvCheck = tvCheck;
    this.tvGameTime = tvGameTime;
    this.tvHitRate = tvHitRate;
    this.tvLeague = tvLeague;
    this.tvResultText = tvResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedMatchAgainst2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedMatchAgainst2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name differs from the class name, so renaming the layout file means editing
    // this reference.
    View root = inflater.inflate(R.layout.layout_red_match_against2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedMatchAgainst2Binding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in a fixed order. For example, if tv_check is the only missing view,
    // the first six succeed, id is R.id.tv_check at the break, and the last four are skipped.
    missingId: {
      id = R.id.iv_result;
      ImageFilterView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.liner_layout;
      RecyclerView linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.tv_award_time;
      AppCompatTextView tvAwardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTime == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_des;
      AppCompatTextView tvCategoryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDes == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // This id is camelCase, unlike most ids around it, and tvLeague below is the same; both must
      // match the layout's names exactly.
      id = R.id.tvGameTime;
      AppCompatTextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate;
      TextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      // The binding is built only after all eleven lookups succeeded, so no field is ever null.
      return new RedMatchAgainst2Binding((ConstraintLayout) rootView, ivResult, line, linerLayout,
          tvAwardTime, tvCategory, tvCategoryDes, tvCheck, tvGameTime, tvHitRate, tvLeague,
          tvResultText);
    }
    // The recorded id is resolved to its full resource name through rootView's resources, and this
    // happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
