/*
 * Binds the fragment_expert_new layout, whose LinearLayoutCompat root holds a SmartRefreshLayout,
 * a NestedParentRecyclerView and two included layouts. inflate creates the view tree, and bind
 * resolves the children in the order loading, refresh_layout, rv_expert, toolbar. Each include is
 * turned into its own binding, DialogLoadingBinding or LayoutCommonAppbarExpertTab2Binding, right
 * after it is found. The returned object only stores these references, and any missing view ends
 * bind with an exception instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tory.nestedceiling.widget.NestedParentRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpertFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the included loading layout, not the include's root view.
   */
  @NonNull
  public final DialogLoadingBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedParentRecyclerView rvExpert;

  /**
   * Also an include binding; the toolbar's own children are reached through its fields.
   */
  @NonNull
  public final LayoutCommonAppbarExpertTab2Binding toolbar;

  private ExpertFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DialogLoadingBinding loading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedParentRecyclerView rvExpert, @NonNull LayoutCommonAppbarExpertTab2Binding toolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.rvExpert = rvExpert;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_expert_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // DialogLoadingBinding.bind can throw on its own if a view inside the include is missing. In that
      // case the message names an id from that layout.
      DialogLoadingBinding binding_loading = DialogLoadingBinding.bind(loading);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_expert;
      NestedParentRecyclerView rvExpert = (NestedParentRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonAppbarExpertTab2Binding binding_toolbar = LayoutCommonAppbarExpertTab2Binding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ExpertFragmentBinding((LinearLayoutCompat) rootView, binding_loading, refreshLayout,
          rvExpert, binding_toolbar);
    }
    // Example: without refresh_layout, id is R.id.refresh_layout here and the message ends with
    // id/refresh_layout. In that case rv_expert and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
