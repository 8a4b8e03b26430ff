/*
 * Holds typed references to the activity_search layout's views: an included search bar, two
 * SearchHistoryView instances, a SearchResultView, two text views and a delete icon. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks the seven IDs in a fixed
 * order and stops at the first one absent, throwing with that ID's resource name. It builds the
 * holder only when all seven are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.search.view.SearchHistoryView;
import com.pririrex.ydl.page.search.view.SearchResultView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHistoryDelete;

  @NonNull
  public final SearchResultView recyclerView;

  @NonNull
  public final CommonAppbarSearchBinding searchBar;

  @NonNull
  public final SearchHistoryView searchHistoryView;

  @NonNull
  public final SearchHistoryView searchHotView;

  @NonNull
  public final AppCompatTextView tvHistorySearch;

  @NonNull
  public final AppCompatTextView tvHotSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHistoryDelete, @NonNull SearchResultView recyclerView,
      @NonNull CommonAppbarSearchBinding searchBar, @NonNull SearchHistoryView searchHistoryView,
      @NonNull SearchHistoryView searchHotView, @NonNull AppCompatTextView tvHistorySearch,
      @NonNull AppCompatTextView tvHotSearch) {
    this.rootView = rootView;
    this.ivHistoryDelete = ivHistoryDelete;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchHistoryView = searchHistoryView;
    this.searchHotView = searchHotView;
    this.tvHistorySearch = tvHistorySearch;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. With attachToParent true the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.iv_history_delete;
      AppCompatImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so the result is cast to the declared type at assignment. A
      // view with this ID but of another class fails with ClassCastException here rather than
      // being reported as missing.
      SearchResultView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar is an included layout, so its root is wrapped in its own binding class
      // rather than stored as a plain view.
      CommonAppbarSearchBinding binding_searchBar = CommonAppbarSearchBinding.bind(searchBar);

      id = R.id.search_history_view;
      SearchHistoryView searchHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.search_hot_view;
      // The hot-search view reuses the SearchHistoryView type and is found under its own ID.
      SearchHistoryView searchHotView = ViewBindings.findChildViewById(rootView, id);
      if (searchHotView == null) {
        break missingId;
      }

      id = R.id.tv_history_search;
      AppCompatTextView tvHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySearch == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      AppCompatTextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found, so a root of
      // another type passes every check and then throws ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, ivHistoryDelete, recyclerView,
          binding_searchBar, searchHistoryView, searchHotView, tvHistorySearch, tvHotSearch);
    }
    // Lookups run in a fixed order, so if several IDs are missing only the first one reached is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
