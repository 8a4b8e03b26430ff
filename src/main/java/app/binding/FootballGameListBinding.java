/*
 * Binds the fragment_football_game_list layout: a LinearLayout root holding a TabLayout (tabLay)
 * and a ViewPager2 (viewPager). inflate creates the tree and hands its root to bind. bind finds
 * both views below the root in that order and throws NullPointerException naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FootballGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ViewPager2 viewPager;

  private FootballGameListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLay,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLay = tabLay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always returns the layout root because attachToRoot is false. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_football_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tabLay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FootballGameListBinding((LinearLayout) rootView, tabLay, viewPager);
    }
    // Example: with tabLay present and viewPager missing, id holds R.id.viewPager and
    // getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
