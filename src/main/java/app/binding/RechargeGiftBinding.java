/*
 * Binds the activity_recharge_gift layout. inflate creates the view tree and passes its root to
 * bind, which looks up twenty-three required views and wraps the app bar in its own binding. Views
 * found so far stay in locals until every lookup succeeds, and only then does one constructor call
 * build the instance. Any absent view stops bind with a NullPointerException naming its id, so the
 * caller either gets a full binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.payment.view.widgets.MyGridView;

public final class RechargeGiftBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the passed view to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the app bar; its own children are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final ConstraintLayout clDiamonds;

  @NonNull
  public final ConstraintLayout clPay;

  /**
   * Typed as EditText, so text input and listener methods are available without casting.
   */
  @NonNull
  public final EditText etCustomTopUp;

  /**
   * Typed as MyGridView, so its own methods are reachable without casting the looked-up view.
   */
  @NonNull
  public final MyGridView gvNum;

  @NonNull
  public final ImageView ivAggree;

  @NonNull
  public final ImageView ivNotAggree;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWeXin;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvDiamondYuan;

  @NonNull
  public final TextView tvGiveDiamondNum;

  @NonNull
  public final TextView tvMyDiamond;

  @NonNull
  public final TextView tvPayInstantly;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvReadAgree;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeExplain;

  @NonNull
  public final TextView tvRechargeExplain1;

  @NonNull
  public final TextView tvSelectRecharge;

  /**
   * Takes the root plus twenty-three views in the same order as the field declarations. Many
   * neighbouring parameters share the TextView type, so swapping two of them in the call from bind
   * would still compile but bind the wrong views.
   */
  private RechargeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull ConstraintLayout clDiamonds,
      @NonNull ConstraintLayout clPay, @NonNull EditText etCustomTopUp,
      @NonNull MyGridView gvNum, @NonNull ImageView ivAggree, @NonNull ImageView ivNotAggree,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWeXin,
      @NonNull RelativeLayout rlCoupon, @NonNull TextView tvCustomer, @NonNull TextView tvDetail,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvDiamondYuan,
      @NonNull TextView tvGiveDiamondNum, @NonNull TextView tvMyDiamond,
      @NonNull TextView tvPayInstantly, @NonNull TextView tvPayWay, @NonNull TextView tvReadAgree,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeExplain,
      @NonNull TextView tvRechargeExplain1, @NonNull TextView tvSelectRecharge) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clDiamonds = clDiamonds;
    this.clPay = clPay;
    this.etCustomTopUp = etCustomTopUp;
    this.gvNum = gvNum;
    this.ivAggree = ivAggree;
    this.ivNotAggree = ivNotAggree;
    this.llAlipay = llAlipay;
    this.llWeXin = llWeXin;
    this.rlCoupon = rlCoupon;
    this.tvCustomer = tvCustomer;
    this.tvDetail = tvDetail;
    this.tvDiamondNum = tvDiamondNum;
    this.tvDiamondYuan = tvDiamondYuan;
    this.tvGiveDiamondNum = tvGiveDiamondNum;
    this.tvMyDiamond = tvMyDiamond;
    this.tvPayInstantly = tvPayInstantly;
    this.tvPayWay = tvPayWay;
    this.tvReadAgree = tvReadAgree;
    this.tvRecharge = tvRecharge;
    this.tvRechargeExplain = tvRechargeExplain;
    this.tvRechargeExplain1 = tvRechargeExplain1;
    this.tvSelectRecharge = tvSelectRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root has no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns this layout's root and not the parent.
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_recharge_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static RechargeGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in alphabetical order of field name, from appBarLayout to
      // tvSelectRecharge. The first miss ends the block with id set to its id, and nothing after
      // it is checked.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind resolves the app bar's own children before any other view here is checked.
      // If it throws, none of the later lookups run.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.clDiamonds;
      // Found views are held only in locals until the constructor call, so no partly filled
      // binding escapes when a later lookup fails.
      ConstraintLayout clDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (clDiamonds == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.etCustomTopUp;
      // The result is assigned to EditText, so a view with this id of another type fails with
      // ClassCastException here rather than with the missing-view error.
      EditText etCustomTopUp = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTopUp == null) {
        break missingId;
      }

      id = R.id.gvNum;
      // Assigned to MyGridView, so the view under this id must be that class or a subclass.
      MyGridView gvNum = ViewBindings.findChildViewById(rootView, id);
      if (gvNum == null) {
        break missingId;
      }

      id = R.id.ivAggree;
      ImageView ivAggree = ViewBindings.findChildViewById(rootView, id);
      if (ivAggree == null) {
        break missingId;
      }

      id = R.id.ivNotAggree;
      ImageView ivNotAggree = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAggree == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      // Required like every other view here. A view that exists but is hidden still binds; only an
      // absent one stops bind.
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llWeXin;
      LinearLayout llWeXin = ViewBindings.findChildViewById(rootView, id);
      if (llWeXin == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvDiamondYuan;
      TextView tvDiamondYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondYuan == null) {
        break missingId;
      }

      id = R.id.tvGiveDiamondNum;
      TextView tvGiveDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvMyDiamond;
      TextView tvMyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDiamond == null) {
        break missingId;
      }

      id = R.id.tvPayInstantly;
      TextView tvPayInstantly = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInstantly == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvReadAgree;
      TextView tvReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgree == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeExplain;
      TextView tvRechargeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeExplain == null) {
        break missingId;
      }

      // Looked up right after tvRechargeExplain and under its own id, so the two are distinct
      // views and each must exist.
      id = R.id.tvRechargeExplain1;
      TextView tvRechargeExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeExplain1 == null) {
        break missingId;
      }

      id = R.id.tvSelectRecharge;
      // Last lookup; getting past it means all twenty-three were found.
      TextView tvSelectRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRecharge == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order, which matches the field
      // order. The root is cast again here, which succeeds for the same view that reached this
      // point.
      return new RechargeGiftBinding((ConstraintLayout) rootView, binding_appBarLayout, clDiamonds,
          clPay, etCustomTopUp, gvNum, ivAggree, ivNotAggree, llAlipay, llWeXin, rlCoupon,
          tvCustomer, tvDetail, tvDiamondNum, tvDiamondYuan, tvGiveDiamondNum, tvMyDiamond,
          tvPayInstantly, tvPayWay, tvReadAgree, tvRecharge, tvRechargeExplain, tvRechargeExplain1,
          tvSelectRecharge);
    }
    // id still holds the failing lookup's id. If tvPayWay is absent, for example, the name ends in
    // id/tvPayWay, and tvReadAgree and later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
