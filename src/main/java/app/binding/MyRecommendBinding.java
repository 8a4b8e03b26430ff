/*
 * Binds the activity_my_recommand layout. Its ConstraintLayout root has descendants that include a
 * CoordinatorLayout, an AppBarLayout, a TabLayout, a ViewPager2, several text views and two
 * included layouts. inflate creates the layout, and bind looks up each required child in a fixed
 * order, converting the select_state_view and toolbar includes into LotteryStateSelectViewBinding
 * and CommonAppbarBinding as soon as each is found. The root view is stored twice, as the private
 * rootView and the public containerLayout. bind either fills every field or throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the Material AppBarLayout view itself, not an include binding; the app bar include is
   * held in the toolbar field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintHead;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding of the included select_state_view layout; tvSelectStateView is a separate text view
   * looked up by its own id.
   */
  @NonNull
  public final LotteryStateSelectViewBinding selectStateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvSelectStateView;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * A plain View with id view. bind applies no cast to it, so a view of any class is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager2;

  private MyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintHead,
      @NonNull ConstraintLayout containerLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LotteryStateSelectViewBinding selectStateView, @NonNull TabLayout tabLayout,
      @NonNull CommonAppbarBinding toolbar, @NonNull AppCompatTextView tvFrequency,
      @NonNull AppCompatTextView tvPeople, @NonNull AppCompatTextView tvSelectStateView,
      @NonNull AppCompatTextView tvTips, @NonNull View view, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintHead = constraintHead;
    this.containerLayout = containerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.selectStateView = selectStateView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvFrequency = tvFrequency;
    this.tvPeople = tvPeople;
    this.tvSelectStateView = tvSelectStateView;
    this.tvTips = tvTips;
    this.view = view;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The other bindings use R.id.appBarLayout for a CommonAppbarBinding include. Here the view
      // under that id must be a Material AppBarLayout, or the cast throws ClassCastException.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraint_head;
      ConstraintLayout constraintHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintHead == null) {
        break missingId;
      }

      // The root is reused instead of searched for. If it is not a ConstraintLayout, this cast
      // fails before coordinatorLayout is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.select_state_view;
      View selectStateView = ViewBindings.findChildViewById(rootView, id);
      if (selectStateView == null) {
        break missingId;
      }
      // Bound right away, so a view missing inside the include throws from
      // LotteryStateSelectViewBinding.bind before tabLayout is looked up.
      LotteryStateSelectViewBinding binding_selectStateView = LotteryStateSelectViewBinding.bind(selectStateView);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up untyped because only its binding is kept. CommonAppbarBinding.bind decides which child
      // views it requires.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

      id = R.id.tv_frequency;
      AppCompatTextView tvFrequency = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_people;
      AppCompatTextView tvPeople = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_select_state_view;
      AppCompatTextView tvSelectStateView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStateView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new MyRecommendBinding((ConstraintLayout) rootView, appBarLayout, constraintHead,
          containerLayout, coordinatorLayout, binding_selectStateView, tabLayout, binding_toolbar,
          tvFrequency, tvPeople, tvSelectStateView, tvTips, view, viewPager2);
    }
    // Example: if tv_people is absent, id was last set to R.id.tv_people, so the message ends with
    // id/tv_people and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
