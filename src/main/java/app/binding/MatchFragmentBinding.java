/*
 * Binds the fragment_match layout. The inflate methods create the view tree, and bind resolves the
 * banner, the container, the two icon views and the toolbar into typed fields. The toolbar is
 * wrapped in its own nested binding, and each other view is stored directly. The first absent view
 * in lookup order stops bind with an exception naming its id, and no binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.youth.banner.Banner;

public final class MatchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerMatchScoreAd;

  /**
   * Typed as FrameLayout, so callers can add child views or fragments to it directly.
   */
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Declared as TextView, so bind assigns the lookup result to a TextView. A view with this id of
   * an unrelated type would fail with ClassCastException there instead of the missing-view error.
   */
  @NonNull
  public final TextView ivNewPersonView;

  @NonNull
  public final ImageView ivRefreshBtn;

  /**
   * Nested binding for the toolbar view; its children are reached through it.
   */
  @NonNull
  public final CommonAppbarMatchBinding toolbar;

  private MatchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerMatchScoreAd, @NonNull FrameLayout containerLayout,
      @NonNull TextView ivNewPersonView, @NonNull ImageView ivRefreshBtn,
      @NonNull CommonAppbarMatchBinding toolbar) {
    this.rootView = rootView;
    this.bannerMatchScoreAd = bannerMatchScoreAd;
    this.containerLayout = containerLayout;
    this.ivNewPersonView = ivNewPersonView;
    this.ivRefreshBtn = ivRefreshBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout params are only set once the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order is banner, container, new-person view, refresh button, toolbar. The first
      // miss ends the block with id still set to that view's id.
      id = R.id.bannerMatchScoreAd;
      Banner bannerMatchScoreAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerMatchScoreAd == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_new_person_view;
      TextView ivNewPersonView = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPersonView == null) {
        break missingId;
      }

      id = R.id.iv_refreshBtn;
      ImageView ivRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // toolbar here is wrapped in CommonAppbarMatchBinding. The binding type follows this layout, not
      // the shared R.id.toolbar id.
      CommonAppbarMatchBinding binding_toolbar = CommonAppbarMatchBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order. Reordering them would bind views to
      // the wrong fields where the types happen to match.
      return new MatchFragmentBinding((ConstraintLayout) rootView, bannerMatchScoreAd, containerLayout, ivNewPersonView, ivRefreshBtn, binding_toolbar);
    }
    // Turns the failed id into its resource name, so the message ends in id/ plus that view's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
