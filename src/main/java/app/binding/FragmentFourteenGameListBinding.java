/*
 * Binds the fragment_fourteen_game_list layout. inflate produces the view tree, and bind gathers
 * the seven views under the root by id. The binding also exposes the root itself a second time as
 * clTrttlayout. Lookups run in a fixed order, and the first one that returns null ends bind with a
 * NullPointerException carrying that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class FragmentFourteenGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final ConstraintLayout clTrttlayout;

  @NonNull
  public final ImageView ivSlideLeft;

  @NonNull
  public final ImageView ivSlideRight;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rvAllEmptyView;

  @NonNull
  public final TextView tvStage;

  /**
   * Plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View vTouch;

  private FragmentFourteenGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTrttlayout, @NonNull ImageView ivSlideLeft,
      @NonNull ImageView ivSlideRight, @NonNull RecyclerView recyclerDate,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rvAllEmptyView,
      @NonNull TextView tvStage, @NonNull View vTouch) {
    this.rootView = rootView;
    this.clTrttlayout = clTrttlayout;
    this.ivSlideLeft = ivSlideLeft;
    this.ivSlideRight = ivSlideRight;
    this.recyclerDate = recyclerDate;
    this.recyclerView = recyclerView;
    this.rvAllEmptyView = rvAllEmptyView;
    this.tvStage = tvStage;
    this.vTouch = vTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourteenGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourteenGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, with parent only shaping its layout
    // params; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fourteen_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourteenGameListBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup and its id is reported.
    int id;
    // The root is taken by cast rather than by lookup because findChildViewById only searches the
    // views beneath rootView; a root that is not a ConstraintLayout throws ClassCastException
    // here, before any lookup runs.
    missingId: {
      // The root view itself is the clTrttlayout layout.
      ConstraintLayout clTrttlayout = (ConstraintLayout) rootView;

      id = R.id.ivSlideLeft;
      ImageView ivSlideLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideLeft == null) {
        break missingId;
      }

      id = R.id.ivSlideRight;
      ImageView ivSlideRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideRight == null) {
        break missingId;
      }

      id = R.id.recyclerDate;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvAllEmptyView;
      RelativeLayout rvAllEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rvAllEmptyView == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.vTouch;
      View vTouch = ViewBindings.findChildViewById(rootView, id);
      if (vTouch == null) {
        break missingId;
      }

      // The first two arguments are the same root object, so getRoot and clTrttlayout return one
      // instance.
      return new FragmentFourteenGameListBinding((ConstraintLayout) rootView, clTrttlayout,
          ivSlideLeft, ivSlideRight, recyclerDate, recyclerView, rvAllEmptyView, tvStage, vTouch);
    }
    // Example: with tvStage absent, the break leaves id as R.id.tvStage, so the message ends with
    // a name in the form package:id/tvStage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
