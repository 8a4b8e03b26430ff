/*
 * Binds the layout_refresh_service_footer_view layout, whose root is itself a
 * RefreshLayoutServiceFooterView, exposing its refresh image and status text. inflate creates the
 * tree and passes it to bind. bind looks up iv_refresh, then tv_status, and throws a
 * NullPointerException naming the first missing one; otherwise it returns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.view.refresh_layout.RefreshLayoutServiceFooterView;

public final class LayoutRefreshServiceFooterViewBinding implements ViewBinding {
  /**
   * Typed as the custom footer view, so getRoot hands callers that view directly without a cast.
   */
  @NonNull
  private final RefreshLayoutServiceFooterView rootView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatTextView tvStatus;

  private LayoutRefreshServiceFooterViewBinding(@NonNull RefreshLayoutServiceFooterView rootView,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RefreshLayoutServiceFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshServiceFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshServiceFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the footer root rather than the parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_service_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshServiceFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast succeeds only when the view given to bind is a RefreshLayoutServiceFooterView;
      // binding a view with a different root throws a ClassCastException.
      return new LayoutRefreshServiceFooterViewBinding((RefreshLayoutServiceFooterView) rootView,
          ivRefresh, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
