/*
 * Holds typed references to the views of the fragment_football_list layout. Callers get a binding
 * either through inflate, which creates the tree and passes its root on, or by calling bind on an
 * existing root. bind performs ten id lookups below the root, in the order they appear in the
 * method, and stops at the first one that is absent, throwing NullPointerException with that
 * view's resource name. clTrttlayout is the root itself, so the binding exposes the same
 * ConstraintLayout both as a field and through getRoot.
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

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.view.InterceptRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FootballListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clTrttlayout;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final InterceptRecyclerView recyclerView;

  @NonNull
  public final TextView rightMenuIv;

  @NonNull
  public final ConstraintLayout rlDate;

  @NonNull
  public final RelativeLayout rvAllEmptyView;

  @NonNull
  public final TextView vT;

  @NonNull
  public final View vTouch;

  /**
   * Takes eleven views plus the root. Only bind calls it, after every lookup has succeeded.
   */
  private FootballListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clTrttlayout, @NonNull ImageView ivCalender,
      @NonNull RecyclerView recyclerDate, @NonNull InterceptRecyclerView recyclerView,
      @NonNull TextView rightMenuIv, @NonNull ConstraintLayout rlDate,
      @NonNull RelativeLayout rvAllEmptyView, @NonNull TextView vT, @NonNull View vTouch) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clFilter = clFilter;
    this.clTrttlayout = clTrttlayout;
    this.ivCalender = ivCalender;
    this.recyclerDate = recyclerDate;
    this.recyclerView = recyclerView;
    this.rightMenuIv = rightMenuIv;
    this.rlDate = rlDate;
    this.rvAllEmptyView = rvAllEmptyView;
    this.vT = vT;
    this.vTouch = vTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout root. When
    // attachToParent is true, a non-null parent is needed for the later addView.
    View root = inflater.inflate(R.layout.fragment_football_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      // clTrttlayout is not looked up: it is rootView cast to ConstraintLayout. id is left at
      // R.id.clFilter here, but no exit follows before it is set again.
      ConstraintLayout clTrttlayout = (ConstraintLayout) rootView;

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.recyclerDate;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      // The resource id is recycler_view, while the field is named recyclerView. The view must be
      // an InterceptRecyclerView, the project's own class, not a plain RecyclerView.
      id = R.id.recycler_view;
      InterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightMenuIv;
      TextView rightMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuIv == null) {
        break missingId;
      }

      id = R.id.rlDate;
      ConstraintLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rvAllEmptyView;
      RelativeLayout rvAllEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rvAllEmptyView == null) {
        break missingId;
      }

      id = R.id.vT;
      TextView vT = ViewBindings.findChildViewById(rootView, id);
      if (vT == null) {
        break missingId;
      }

      id = R.id.vTouch;
      View vTouch = ViewBindings.findChildViewById(rootView, id);
      if (vTouch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time, for the rootView field. Both casts
      // refer to the same object.
      return new FootballListBinding((ConstraintLayout) rootView, clDate, clFilter, clTrttlayout,
          ivCalender, recyclerDate, recyclerView, rightMenuIv, rlDate, rvAllEmptyView, vT, vTouch);
    }
    // Example: if ivCalender and vTouch are both missing, ivCalender is the third lookup and
    // vTouch the last, so the message names ivCalender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
