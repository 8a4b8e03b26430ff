/*
 * Holds typed references to the views of the activity_account_detail layout so callers need no
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the included app bar in its own
 * CommonAppbarBinding, and hands everything to the private constructor. The instance only stores
 * these references, and getRoot returns the top ConstraintLayout that a caller places on screen.
 * If a required view is absent, bind throws before any instance exists, so every public field of a
 * returned object is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public layout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: this is the binding of the included app bar, and its own fields reach that
   * layout's children.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final ConstraintLayout clAccountInfo;

  /**
   * Refers to the root itself, because bind assigns it from rootView rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final View vGone;

  @NonNull
  public final ViewPager2 vp;

  private AccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull ConstraintLayout clAccountInfo,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerDate,
      @NonNull TabLayout tabLay, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvConsume, @NonNull TextView tvDate,
      @NonNull TextView tvReceive, @NonNull TextView tvRecharge, @NonNull View vGone,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAccountInfo = clAccountInfo;
    this.layout = layout;
    this.recyclerDate = recyclerDate;
    this.tabLay = tabLay;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvConsume = tvConsume;
    this.tvDate = tvDate;
    this.tvReceive = tvReceive;
    this.tvRecharge = tvRecharge;
    this.vGone = vGone;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, so the view returned here is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still names the
    // view that was missing.
    int id;
    // Each break leaves this block and skips the constructor; control reaches the return only when
    // every view was found.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // CommonAppbarBinding.bind can still throw for a view missing inside the include, even though the
      // include's own view was found. The message then names an id from that layout.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.clAccountInfo;
      // Each cast assumes the layout declares that class for the id. A view of another class fails
      // with ClassCastException, not with the missing-view message.
      ConstraintLayout clAccountInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfo == null) {
        break missingId;
      }

      // No lookup is done, because the layout's root carries this id and findChildViewById
      // searches only below rootView. This cast throws if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recycler_date;
      RecyclerView recyclerDate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.tabLay;
      TabLayout tabLay = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvConsume;
      TextView tvConsume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.vGone;
      View vGone = ViewBindings.findChildViewById(rootView, id);
      if (vGone == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new AccountDetailBinding((ConstraintLayout) rootView, binding_appBarLayout,
          clAccountInfo, layout, recyclerDate, tabLay, tvAccountBalance, tvAccountNumber, tvConsume,
          tvDate, tvReceive, tvRecharge, vGone, vp);
    }
    // Example: if tvDate is absent, id equals R.id.tvDate here and the message ends with
    // id/tvDate. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
