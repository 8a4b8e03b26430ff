/*
 * Binds the activity_sales_record layout. inflate creates the view tree and hands its root to
 * bind, which resolves the app bar, the list and the refresh view and returns them as typed
 * fields. The app bar is wrapped in its own binding, while llContainer is not looked up at all but
 * is the root itself. An absent view stops bind with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySalesRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAppbarBinding appBarLayout;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySalesRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull ConstraintLayout llContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind gets the inflated root and not the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sales_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind resolves the app bar's own children. If it throws, the list and refresh
      // lookups never run.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      // The root stands in for llContainer without a lookup, so no id is set here and a
      // missing-view error can never name it. A root of another type fails in this cast.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      // The lookup searches the views below rootView, not rootView itself, so the list and the
      // refresh view must be descendants. The first one absent ends the block with id set to it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivitySalesRecordBinding((ConstraintLayout) rootView, binding_appBarLayout,
          llContainer, recyclerView, refreshLayout);
    }
    // id holds the failing lookup's id. A missing refresh_layout, for example, gives a name ending
    // in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
