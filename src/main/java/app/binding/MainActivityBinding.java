/*
 * Binds the activity_main layout: a ConstraintLayout root holding a custom bottom navigation view,
 * a divider view and a ViewPager2. inflate attaches only when asked and always ends in bind. bind
 * looks up three child ids in order and throws with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.main.CustomBottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBottomNavigationView customBottomNavigation;

  /**
   * Typed as plain View, so bind skips any cast for it.
   */
  @NonNull
  public final View line;

  /**
   * Holds the same object as rootView, so root and getRoot() return one view. It gets no lookup,
   * because it is the bind argument itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 viewPager2;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBottomNavigationView customBottomNavigation, @NonNull View line,
      @NonNull ConstraintLayout root, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.customBottomNavigation = customBottomNavigation;
    this.line = line;
    this.root = root;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result. When attachToParent is true, the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.custom_bottom_navigation;
      CustomBottomNavigationView customBottomNavigation =
          (CustomBottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (customBottomNavigation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is taken directly from the argument, not looked up by id. If the next lookup
      // fails, the id reported is view_pager_2.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts fail with ClassCastException together if
      // it is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, customBottomNavigation, line, root,
          viewPager2);
    }
    // Reports the first id whose lookup returned null, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
