/*
 * Holds typed references to the fragment_purchased layout's views: a tab layout, a text view and a
 * ViewPager2. The root ConstraintLayout itself is also exposed as clLayout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by ID, then builds the
 * holder or throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hnzhiqianli.ydl.R;

public final class FragmentPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTypeFliter;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvTypeFliter, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tabLayout = tabLayout;
    this.tvTypeFliter = tvTypeFliter;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true the root is added below, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as clLayout.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any ID is checked.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it naming the view that was not found.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTypeFliter;
      AppCompatTextView tvTypeFliter = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFliter == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView and clLayout are the same object, so getRoot() and clLayout return one view.
      return new FragmentPurchasedBinding((ConstraintLayout) rootView, clLayout, tabLayout,
          tvTypeFliter, viewPager2);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
