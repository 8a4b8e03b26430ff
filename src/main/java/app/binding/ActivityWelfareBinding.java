/*
 * Binds the activity_welfare layout, whose ConstraintLayout root is exposed both through getRoot
 * and as llContainer, alongside a tab toolbar binding and a ViewPager2. bind casts the root,
 * resolves the toolbar and wraps it, then resolves the pager; a missing child ends in a
 * NullPointerException naming its id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either reference affect the one
   * layout.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final CommonAppbarTabBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull CommonAppbarTabBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before viewPager is looked up, so anything thrown by CommonAppbarTabBinding.bind
      // comes first.
      CommonAppbarTabBinding binding_toolbar = CommonAppbarTabBinding.bind(toolbar);

      // Reached only after the toolbar binding succeeded. If viewPager is absent, the message
      // names viewPager, not toolbar.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWelfareBinding((ConstraintLayout) rootView, llContainer, binding_toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
