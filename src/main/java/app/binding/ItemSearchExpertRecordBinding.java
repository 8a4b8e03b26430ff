/*
 * Holds the views of one item_search_expert_record row: an icon, three text views and a plain view
 * under a ConstraintLayout root. inflate creates the row, and bind looks up the five children in
 * order and keeps them in final fields, so callers can fill them without further searches. Any
 * missing child makes bind throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchExpertRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAim;

  @NonNull
  public final AppCompatTextView tvHitRate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view;

  private ItemSearchExpertRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvAim,
      @NonNull AppCompatTextView tvHitRate, @NonNull AppCompatTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAim = tvAim;
    this.tvHitRate = tvHitRate;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchExpertRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the row layout params from parent while leaving
   * it detached, which is what a container that adds its own children needs.
   */
  @NonNull
  public static ItemSearchExpertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_expert_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchExpertRecordBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order. For example, if tv_aim and tv_title were both absent,
    // id would hold R.id.tv_aim at the break and only that name would be reported.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_aim;
      AppCompatTextView tvAim = ViewBindings.findChildViewById(rootView, id);
      if (tvAim == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate;
      AppCompatTextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById searches below rootView, not rootView itself, so a view carrying this id
      // on the root would not be found. If rootView is not a ViewGroup, every lookup returns null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemSearchExpertRecordBinding((ConstraintLayout) rootView, ivIcon, tvAim,
          tvHitRate, tvTitle, view);
    }
    // The message carries the resource name of the id recorded at the break, which is easier to
    // read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
