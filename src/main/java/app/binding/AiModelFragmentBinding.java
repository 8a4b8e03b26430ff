/*
 * Inflates or wraps the fragment_ai_model layout and resolves its 26 child views into final
 * fields, so callers reach each view without their own findViewById calls. One of those views, the
 * toolbar, is wrapped in a nested binding. Both inflate overloads lead into bind. bind looks each
 * id up in a fixed order, then either builds the object through the private constructor or throws,
 * naming the first id it could not find. The root view must be a ConstraintLayout, because bind
 * casts it just before construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.ai.view.MyConstraintLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_ai_model, including the toolbar as a nested CommonAppbarBinding rather
 * than a raw view.
 */
public final class AiModelFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * The ImageFilterView, MyConstraintLayout, RecyclerView and TextView fields come in sets of
   * four. Each set has one member for each of the suffixes Jx2c1, Lmyj, Mlsh and Sjqb, matching
   * the layout ids with the same suffix.
   */
  @NonNull
  public final ImageFilterView ivJx2c1;

  @NonNull
  public final ImageFilterView ivLmyj;

  @NonNull
  public final ImageFilterView ivMlsh;

  @NonNull
  public final ImageFilterView ivSjqb;

  @NonNull
  public final MyConstraintLayout lyJx2c1;

  @NonNull
  public final MyConstraintLayout lyLmyj;

  @NonNull
  public final MyConstraintLayout lyMlsh;

  @NonNull
  public final MyConstraintLayout lySjqb;

  @NonNull
  public final RecyclerView rvJx2c1;

  @NonNull
  public final RecyclerView rvLmyj;

  @NonNull
  public final RecyclerView rvMlsh;

  @NonNull
  public final RecyclerView rvSjqb;

  /**
   * Holds the nested binding built from the view under R.id.toolbar, not that view itself. Views
   * inside the toolbar are reached through this object's fields.
   */
  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final TextView tvCheckJx2c1;

  @NonNull
  public final TextView tvCheckLmyj;

  @NonNull
  public final TextView tvCheckMlsh;

  @NonNull
  public final TextView tvCheckSjqb;

  @NonNull
  public final TextView tvJx2c1;

  @NonNull
  public final TextView tvJx2c1HitRate;

  @NonNull
  public final TextView tvLmyj;

  @NonNull
  public final TextView tvLmyjHitRate;

  @NonNull
  public final TextView tvMlsh;

  @NonNull
  public final TextView tvMlshHitRate;

  @NonNull
  public final TextView tvSjqb;

  @NonNull
  public final TextView tvSjqbHitRate;

  private AiModelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageFilterView ivJx2c1, @NonNull ImageFilterView ivLmyj,
      @NonNull ImageFilterView ivMlsh, @NonNull ImageFilterView ivSjqb,
      @NonNull MyConstraintLayout lyJx2c1, @NonNull MyConstraintLayout lyLmyj,
      @NonNull MyConstraintLayout lyMlsh, @NonNull MyConstraintLayout lySjqb,
      @NonNull RecyclerView rvJx2c1, @NonNull RecyclerView rvLmyj, @NonNull RecyclerView rvMlsh,
      @NonNull RecyclerView rvSjqb, @NonNull CommonAppbarBinding toolbar,
      @NonNull TextView tvCheckJx2c1, @NonNull TextView tvCheckLmyj, @NonNull TextView tvCheckMlsh,
      @NonNull TextView tvCheckSjqb, @NonNull TextView tvJx2c1, @NonNull TextView tvJx2c1HitRate,
      @NonNull TextView tvLmyj, @NonNull TextView tvLmyjHitRate, @NonNull TextView tvMlsh,
      @NonNull TextView tvMlshHitRate, @NonNull TextView tvSjqb, @NonNull TextView tvSjqbHitRate) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivJx2c1 = ivJx2c1;
    this.ivLmyj = ivLmyj;
    this.ivMlsh = ivMlsh;
    this.ivSjqb = ivSjqb;
    this.lyJx2c1 = lyJx2c1;
    this.lyLmyj = lyLmyj;
    this.lyMlsh = lyMlsh;
    this.lySjqb = lySjqb;
    this.rvJx2c1 = rvJx2c1;
    this.rvLmyj = rvLmyj;
    this.rvMlsh = rvMlsh;
    this.rvSjqb = rvSjqb;
    this.toolbar = toolbar;
    this.tvCheckJx2c1 = tvCheckJx2c1;
    this.tvCheckLmyj = tvCheckLmyj;
    this.tvCheckMlsh = tvCheckMlsh;
    this.tvCheckSjqb = tvCheckSjqb;
    this.tvJx2c1 = tvJx2c1;
    this.tvJx2c1HitRate = tvJx2c1HitRate;
    this.tvLmyj = tvLmyj;
    this.tvLmyjHitRate = tvLmyjHitRate;
    this.tvMlsh = tvMlsh;
    this.tvMlshHitRate = tvMlshHitRate;
    this.tvSjqb = tvSjqb;
    this.tvSjqbHitRate = tvSjqbHitRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static AiModelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiModelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. With true, inflate would return the parent instead of
    // the layout root, and bind needs the layout root. The parent is still passed so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_ai_model, parent, false);
    if (attachToParent) {
      // The attach is done by hand instead. When attachToParent is true, parent must be non-null,
      // since addView is called on it.
      parent.addView(root);
    }
    // Inflating and binding an existing view share this one lookup path.
    return bind(root);
  }

  @NonNull
  public static AiModelFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Example: if banner is found but iv_jx2c1 is not, id still holds R.id.iv_jx2c1 when the break
    // runs, so the message names that id. No lookup after the first failure runs.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_jx2c1;
      ImageFilterView ivJx2c1 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivJx2c1 == null) {
        break missingId;
      }

      id = R.id.iv_lmyj;
      ImageFilterView ivLmyj = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivLmyj == null) {
        break missingId;
      }

      id = R.id.iv_mlsh;
      ImageFilterView ivMlsh = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivMlsh == null) {
        break missingId;
      }

      id = R.id.iv_sjqb;
      ImageFilterView ivSjqb = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivSjqb == null) {
        break missingId;
      }

      id = R.id.ly_jx2c1;
      MyConstraintLayout lyJx2c1 = (MyConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyJx2c1 == null) {
        break missingId;
      }

      id = R.id.ly_lmyj;
      MyConstraintLayout lyLmyj = (MyConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLmyj == null) {
        break missingId;
      }

      id = R.id.ly_mlsh;
      MyConstraintLayout lyMlsh = (MyConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyMlsh == null) {
        break missingId;
      }

      id = R.id.ly_sjqb;
      MyConstraintLayout lySjqb = (MyConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySjqb == null) {
        break missingId;
      }

      id = R.id.rv_jx2c1;
      RecyclerView rvJx2c1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJx2c1 == null) {
        break missingId;
      }

      id = R.id.rv_lmyj;
      RecyclerView rvLmyj = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLmyj == null) {
        break missingId;
      }

      id = R.id.rv_mlsh;
      RecyclerView rvMlsh = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMlsh == null) {
        break missingId;
      }

      id = R.id.rv_sjqb;
      RecyclerView rvSjqb = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSjqb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar view is left uncast because it is only handed to CommonAppbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs here, before the text-view lookups. At this point only the lookups
      // above it are known to have succeeded.
      CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

      id = R.id.tv_check_jx2c1;
      TextView tvCheckJx2c1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckJx2c1 == null) {
        break missingId;
      }

      id = R.id.tv_check_lmyj;
      TextView tvCheckLmyj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLmyj == null) {
        break missingId;
      }

      id = R.id.tv_check_mlsh;
      TextView tvCheckMlsh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMlsh == null) {
        break missingId;
      }

      id = R.id.tv_check_sjqb;
      TextView tvCheckSjqb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSjqb == null) {
        break missingId;
      }

      id = R.id.tv_jx2c1;
      TextView tvJx2c1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJx2c1 == null) {
        break missingId;
      }

      id = R.id.tv_jx2c1_hit_rate;
      TextView tvJx2c1HitRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJx2c1HitRate == null) {
        break missingId;
      }

      id = R.id.tv_lmyj;
      TextView tvLmyj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLmyj == null) {
        break missingId;
      }

      id = R.id.tv_lmyj_hit_rate;
      TextView tvLmyjHitRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLmyjHitRate == null) {
        break missingId;
      }

      id = R.id.tv_mlsh;
      TextView tvMlsh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMlsh == null) {
        break missingId;
      }

      id = R.id.tv_mlsh_hit_rate;
      TextView tvMlshHitRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMlshHitRate == null) {
        break missingId;
      }

      id = R.id.tv_sjqb;
      TextView tvSjqb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSjqb == null) {
        break missingId;
      }

      id = R.id.tv_sjqb_hit_rate;
      TextView tvSjqbHitRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSjqbHitRate == null) {
        break missingId;
      }

      // None of the lookups above checks the root's own type. A root that is not a
      // ConstraintLayout raises ClassCastException here, even after every child was found.
      return new AiModelFragmentBinding((ConstraintLayout) rootView, banner, ivJx2c1, ivLmyj,
          ivMlsh, ivSjqb, lyJx2c1, lyLmyj, lyMlsh, lySjqb, rvJx2c1, rvLmyj, rvMlsh, rvSjqb,
          binding_toolbar, tvCheckJx2c1, tvCheckLmyj, tvCheckMlsh, tvCheckSjqb, tvJx2c1,
          tvJx2c1HitRate, tvLmyj, tvLmyjHitRate, tvMlsh, tvMlshHitRate, tvSjqb, tvSjqbHitRate);
    }
    // Reached only through a break, so id is always the one whose lookup just returned null.
    // getResourceName turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
