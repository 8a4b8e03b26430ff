/*
 * Binds activity_my_message, a LinearLayout root holding an app bar and sixteen required children:
 * three ConstraintLayout containers, three image views and the remaining text views. bind looks
 * them up one by one in field order, wraps the app bar in a nested CommonAppbarBinding, and passes
 * everything to the private constructor. The first child it cannot find stops the process with a
 * NullPointerException that names that child's id, so a binding never exists with some views
 * unset.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class MyMessageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot already typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the app bar's inner views are reached through this field rather than as
   * separate fields here.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  /**
   * Lookups search at any depth below the root, so these containers and the views listed after
   * them are each found by id on their own.
   */
  @NonNull
  public final ConstraintLayout clOfficalPrivateMes;

  @NonNull
  public final ConstraintLayout clPerRecommend;

  @NonNull
  public final ConstraintLayout clSystemMessage;

  @NonNull
  public final ImageView ivOfficalPrivateMes;

  @NonNull
  public final ImageView ivSystemMessage;

  @NonNull
  public final ImageView ivTinkle;

  @NonNull
  public final TextView tvOfficalPrivateMes;

  @NonNull
  public final TextView tvOfficalPrivateMesCount;

  @NonNull
  public final TextView tvOfficalPrivateMesTittle;

  @NonNull
  public final TextView tvSysytemMessage;

  @NonNull
  public final TextView tvSysytemMessageCount;

  @NonNull
  public final TextView tvSysytemMessageTittle;

  @NonNull
  public final TextView tvTinkleCount;

  @NonNull
  public final TextView tvTinkleMes;

  @NonNull
  public final TextView tvTinkleTittle;

  /**
   * The constructor takes seventeen arguments, many of them TextViews. A swap in the call in bind
   * would still compile but would put the wrong view in a field, so the argument order there must
   * match this parameter list.
   */
  private MyMessageBinding(@NonNull LinearLayout rootView, @NonNull CommonAppbarBinding appBarLayout,
      @NonNull ConstraintLayout clOfficalPrivateMes, @NonNull ConstraintLayout clPerRecommend,
      @NonNull ConstraintLayout clSystemMessage, @NonNull ImageView ivOfficalPrivateMes,
      @NonNull ImageView ivSystemMessage, @NonNull ImageView ivTinkle,
      @NonNull TextView tvOfficalPrivateMes, @NonNull TextView tvOfficalPrivateMesCount,
      @NonNull TextView tvOfficalPrivateMesTittle, @NonNull TextView tvSysytemMessage,
      @NonNull TextView tvSysytemMessageCount, @NonNull TextView tvSysytemMessageTittle,
      @NonNull TextView tvTinkleCount, @NonNull TextView tvTinkleMes,
      @NonNull TextView tvTinkleTittle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clOfficalPrivateMes = clOfficalPrivateMes;
    this.clPerRecommend = clPerRecommend;
    this.clSystemMessage = clSystemMessage;
    this.ivOfficalPrivateMes = ivOfficalPrivateMes;
    this.ivSystemMessage = ivSystemMessage;
    this.ivTinkle = ivTinkle;
    this.tvOfficalPrivateMes = tvOfficalPrivateMes;
    this.tvOfficalPrivateMesCount = tvOfficalPrivateMesCount;
    this.tvOfficalPrivateMesTittle = tvOfficalPrivateMesTittle;
    this.tvSysytemMessage = tvSysytemMessage;
    this.tvSysytemMessageCount = tvSysytemMessageCount;
    this.tvSysytemMessageTittle = tvSysytemMessageTittle;
    this.tvTinkleCount = tvTinkleCount;
    this.tvTinkleMes = tvTinkleMes;
    this.tvTinkleTittle = tvTinkleTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so the parent only supplies layout
   * parameters. With attachToParent true, addView does the attaching and the parent must not be
   * null.
   */
  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, if tvTinkleCount is missing, every lookup before it has already succeeded, the
    // two after it are skipped, and the exception names tvTinkleCount.
    missingId: {
      id = R.id.appBarLayout;
      // Kept as a plain View because it is only handed on to CommonAppbarBinding.bind, so no cast
      // happens at this point.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining fifteen lookups run.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.clOfficalPrivateMes;
      // The generic result is cast to ConstraintLayout at the assignment. A view with this id but
      // of another class fails here with a ClassCastException instead of reaching the missing-view
      // branch.
      ConstraintLayout clOfficalPrivateMes = ViewBindings.findChildViewById(rootView, id);
      if (clOfficalPrivateMes == null) {
        break missingId;
      }

      id = R.id.clPerRecommend;
      ConstraintLayout clPerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clPerRecommend == null) {
        break missingId;
      }

      id = R.id.clSystemMessage;
      ConstraintLayout clSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (clSystemMessage == null) {
        break missingId;
      }

      id = R.id.ivOfficalPrivateMes;
      ImageView ivOfficalPrivateMes = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficalPrivateMes == null) {
        break missingId;
      }

      id = R.id.ivSystemMessage;
      ImageView ivSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMessage == null) {
        break missingId;
      }

      id = R.id.ivTinkle;
      ImageView ivTinkle = ViewBindings.findChildViewById(rootView, id);
      if (ivTinkle == null) {
        break missingId;
      }

      id = R.id.tvOfficalPrivateMes;
      TextView tvOfficalPrivateMes = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficalPrivateMes == null) {
        break missingId;
      }

      id = R.id.tvOfficalPrivateMesCount;
      TextView tvOfficalPrivateMesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficalPrivateMesCount == null) {
        break missingId;
      }

      id = R.id.tvOfficalPrivateMesTittle;
      TextView tvOfficalPrivateMesTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficalPrivateMesTittle == null) {
        break missingId;
      }

      id = R.id.tvSysytemMessage;
      TextView tvSysytemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSysytemMessage == null) {
        break missingId;
      }

      id = R.id.tvSysytemMessageCount;
      TextView tvSysytemMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSysytemMessageCount == null) {
        break missingId;
      }

      id = R.id.tvSysytemMessageTittle;
      TextView tvSysytemMessageTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvSysytemMessageTittle == null) {
        break missingId;
      }

      id = R.id.tvTinkleCount;
      TextView tvTinkleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTinkleCount == null) {
        break missingId;
      }

      id = R.id.tvTinkleMes;
      TextView tvTinkleMes = ViewBindings.findChildViewById(rootView, id);
      if (tvTinkleMes == null) {
        break missingId;
      }

      // Any new required view needs a field, a constructor parameter and its own lookup step
      // placed before the return below.
      id = R.id.tvTinkleTittle;
      TextView tvTinkleTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTinkleTittle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments follow the constructor's parameter
      // order exactly.
      return new MyMessageBinding((LinearLayout) rootView, binding_appBarLayout,
          clOfficalPrivateMes, clPerRecommend, clSystemMessage, ivOfficalPrivateMes,
          ivSystemMessage, ivTinkle, tvOfficalPrivateMes, tvOfficalPrivateMesCount,
          tvOfficalPrivateMesTittle, tvSysytemMessage, tvSysytemMessageCount,
          tvSysytemMessageTittle, tvTinkleCount, tvTinkleMes, tvTinkleTittle);
    }
    // The id left over from the failed step is turned into its "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
