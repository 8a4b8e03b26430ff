/*
 * Gives typed access to the views of the activity_expert_follow layout, a LinearLayoutCompat
 * holding a tab-style toolbar and a ViewPager2. inflate builds the tree and passes it to bind,
 * which resolves the toolbar, builds its nested binding, then resolves the pager, and throws on
 * the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExpertFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutCommonAppbarExpertFollowTabBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityExpertFollowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutCommonAppbarExpertFollowTabBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_expert_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertFollowBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception after the block can name whichever id
    // caused the break.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before viewPager is looked up, so anything
      // LayoutCommonAppbarExpertFollowTabBinding.bind throws comes before the viewPager check.
      LayoutCommonAppbarExpertFollowTabBinding binding_toolbar = LayoutCommonAppbarExpertFollowTabBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityExpertFollowBinding((LinearLayoutCompat) rootView, binding_toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
