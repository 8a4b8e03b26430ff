/*
 * Binds the views of the withdraw layout: an included app bar, an amount EditText, an ImageView,
 * several ConstraintLayout and LinearLayout containers, and five texts. inflate builds the tree
 * and hands its root to bind. bind resolves the app bar first, wrapping it in a
 * CommonAppbarBinding, then each remaining child in field order, and throws a NullPointerException
 * naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class WithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a view, so the app bar's own children are reached through
   * it.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final ConstraintLayout clBankNum;

  @NonNull
  public final ConstraintLayout clInputMoneyNum;

  @NonNull
  public final EditText etDrawMoneyNum;

  @NonNull
  public final ImageView ivNoNoDrawMoney;

  @NonNull
  public final LinearLayout llDrawMoneySuccessed;

  /**
   * Declared ConstraintLayout, unlike llDrawMoneySuccessed, which is a LinearLayout; the lookup in
   * bind yields this type, so the layout must use ConstraintLayout under this id.
   */
  @NonNull
  public final ConstraintLayout llNoDrawMoney;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvDrawSure;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvY;

  /**
   * Takes the root, the nested app-bar binding and 11 views in field order. Five parameters are
   * TextView and three are ConstraintLayout, so a swapped pair of same-typed arguments compiles
   * but binds the wrong views.
   */
  private WithdrawBinding(@NonNull LinearLayout rootView, @NonNull CommonAppbarBinding appBarLayout,
      @NonNull ConstraintLayout clBankNum, @NonNull ConstraintLayout clInputMoneyNum,
      @NonNull EditText etDrawMoneyNum, @NonNull ImageView ivNoNoDrawMoney,
      @NonNull LinearLayout llDrawMoneySuccessed, @NonNull ConstraintLayout llNoDrawMoney,
      @NonNull TextView tvAllMoney, @NonNull TextView tvDrawSure, @NonNull TextView tvFinish,
      @NonNull TextView tvTittle, @NonNull TextView tvY) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBankNum = clBankNum;
    this.clInputMoneyNum = clInputMoneyNum;
    this.etDrawMoneyNum = etDrawMoneyNum;
    this.ivNoNoDrawMoney = ivNoNoDrawMoney;
    this.llDrawMoneySuccessed = llDrawMoneySuccessed;
    this.llNoDrawMoney = llNoDrawMoney;
    this.tvAllMoney = tvAllMoney;
    this.tvDrawSure = tvDrawSure;
    this.tvFinish = tvFinish;
    this.tvTittle = tvTittle;
    this.tvY = tvY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the parent must be non-null for
    // addView below, and with the one-argument overload the layout_ attributes on the layout's
    // root go unused because no container is given.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The included app bar is bound as soon as its root is found, before the remaining lookups.
      // Anything missing inside it is handled by CommonAppbarBinding.bind.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      // If this or any later lookup fails, the app-bar binding already built is dropped when the
      // exception is thrown, so no partly bound screen is returned.
      id = R.id.clBankNum;
      ConstraintLayout clBankNum = ViewBindings.findChildViewById(rootView, id);
      if (clBankNum == null) {
        break missingId;
      }

      id = R.id.clInputMoneyNum;
      ConstraintLayout clInputMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (clInputMoneyNum == null) {
        break missingId;
      }

      id = R.id.etDrawMoneyNum;
      // Declared EditText; a view of another class under this id throws ClassCastException at this
      // assignment instead of reaching the missing-view message.
      EditText etDrawMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (etDrawMoneyNum == null) {
        break missingId;
      }

      id = R.id.ivNoNoDrawMoney;
      ImageView ivNoNoDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNoDrawMoney == null) {
        break missingId;
      }

      id = R.id.llDrawMoneySuccessed;
      LinearLayout llDrawMoneySuccessed = ViewBindings.findChildViewById(rootView, id);
      if (llDrawMoneySuccessed == null) {
        break missingId;
      }

      id = R.id.llNoDrawMoney;
      ConstraintLayout llNoDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (llNoDrawMoney == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvDrawSure;
      TextView tvDrawSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawSure == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvY;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast, and the arguments follow the
      // constructor's parameter order.
      return new WithdrawBinding((LinearLayout) rootView, binding_appBarLayout, clBankNum,
          clInputMoneyNum, etDrawMoneyNum, ivNoNoDrawMoney, llDrawMoneySuccessed, llNoDrawMoney,
          tvAllMoney, tvDrawSure, tvFinish, tvTittle, tvY);
    }
    // id still holds the first absent view's id, which getResourceName turns into the full
    // resource name; for example, the name ends in id/tvFinish when only tvFinish, tvTittle and
    // tvY are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
