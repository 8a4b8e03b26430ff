/*
 * Binds layout_activity_model, whose root is the custom LayoutActivityModelView, to typed fields
 * for two image views. bind looks up iv_ai_model and then iv_shop_card, casts the root, and
 * exposes it both through getRoot and as lyAiModel. If either image is missing, it throws
 * NullPointerException with that id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.view.LayoutActivityModelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutActivityModelBinding implements ViewBinding {
  @NonNull
  private final LayoutActivityModelView rootView;

  @NonNull
  public final AppCompatImageView ivAiModel;

  @NonNull
  public final AppCompatImageView ivShopCard;

  /**
   * This is always the same instance as rootView; no separate child with this role is searched
   * for.
   */
  @NonNull
  public final LayoutActivityModelView lyAiModel;

  private LayoutActivityModelBinding(@NonNull LayoutActivityModelView rootView,
      @NonNull AppCompatImageView ivAiModel, @NonNull AppCompatImageView ivShopCard,
      @NonNull LayoutActivityModelView lyAiModel) {
    this.rootView = rootView;
    this.ivAiModel = ivAiModel;
    this.ivShopCard = ivShopCard;
    this.lyAiModel = lyAiModel;
  }

  @Override
  @NonNull
  public LayoutActivityModelView getRoot() {
    // The narrowed return type lets callers use the custom view's own methods without casting.
    return rootView;
  }

  @NonNull
  public static LayoutActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater creates the custom root view from the layout, which needs its (Context,
    // AttributeSet) constructor.
    View root = inflater.inflate(R.layout.layout_activity_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ai_model;
      AppCompatImageView ivAiModel = ViewBindings.findChildViewById(rootView, id);
      if (ivAiModel == null) {
        break missingId;
      }

      id = R.id.iv_shop_card;
      AppCompatImageView ivShopCard = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCard == null) {
        break missingId;
      }

      // The root view itself is the model view
      LayoutActivityModelView lyAiModel = (LayoutActivityModelView) rootView;

      // Both casts assume the root is a LayoutActivityModelView. They run only after both image
      // lookups succeed, so a missing image is reported before a wrong root type.
      return new LayoutActivityModelBinding((LayoutActivityModelView) rootView, ivAiModel,
          ivShopCard, lyAiModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
