/*
 * Binds layout_red_match_against, a ConstraintLayout holding a result image, a plain view, a
 * LinearLayoutCompat and four text views. inflate produces the tree, and bind resolves the seven
 * children one after another, stopping at the first absent one to throw a NullPointerException
 * that names it. On success the references sit in final public fields for callers to read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRedMatchAgainstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivResult;

  @NonNull
  public final View line;

  /**
   * Kept under the name linerLayout, matching the layout's liner_layout id.
   */
  @NonNull
  public final LinearLayoutCompat linerLayout;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryDes;

  /**
   * Declared as TextView rather than AppCompatTextView like the category fields, so the layout may
   * use either class for this id.
   */
  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvResultText;

  private LayoutRedMatchAgainstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivResult, @NonNull View line,
      @NonNull LinearLayoutCompat linerLayout, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCategoryDes, @NonNull TextView tvHitRate,
      @NonNull TextView tvResultText) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.line = line;
    this.linerLayout = linerLayout;
    this.tvCategory = tvCategory;
    this.tvCategoryDes = tvCategoryDes;
    this.tvHitRate = tvHitRate;
    this.tvResultText = tvResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedMatchAgainstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout_ attributes on the root in XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedMatchAgainstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_red_match_against, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedMatchAgainstBinding bind(@NonNull View rootView) {
    int id;
    // The seven checks run in declared order. For example, with line and tv_hit_rate both absent,
    // the break after line leaves id at R.id.line, and tv_hit_rate is never looked up.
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
      LinearLayoutCompat linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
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

      id = R.id.tv_hit_rate;
      // The generic lookup result is cast to TextView at this assignment. A view of an unrelated
      // class with this id fails here with ClassCastException, not with the missing-id error.
      TextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null, which is what the @NonNull field annotations
      // rely on.
      return new LayoutRedMatchAgainstBinding((ConstraintLayout) rootView, ivResult, line,
          linerLayout, tvCategory, tvCategoryDes, tvHitRate, tvResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
