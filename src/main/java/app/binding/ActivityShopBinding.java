/*
 * Holds typed references to the activity_shop layout's views: an included toolbar, a ViewPager2
 * and a ViewStub. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * each child by ID in order, then either builds the holder or throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hnzhiqianli.ydl.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopAppbarTabBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewStub viewStub;

  private ActivityShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopAppbarTabBinding toolbar, @NonNull ViewPager2 viewPager2,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding class rather than stored as a plain
      // view.
      ShopAppbarTabBinding binding_toolbar = ShopAppbarTabBinding.bind(toolbar);

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // The stub is looked up as a child, so bind must run while it is still in the tree. An
      // inflated ViewStub removes itself from its parent, so binding after that would fail on this
      // ID.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeeded.
      return new ActivityShopBinding((ConstraintLayout) rootView, binding_toolbar, viewPager2,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
