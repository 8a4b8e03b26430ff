/*
 * Binds the recharge layout to typed fields: an included app bar, a Banner, two ConstraintLayouts,
 * an EditText, a MyGridView, two ImageViews, two LinearLayouts, a RelativeLayout and fifteen
 * TextViews. inflate builds the tree from R.layout.activity_recharge and passes the root to bind.
 * bind first finds the included app bar and binds it through CommonAppbarBinding, then looks up
 * the other 25 children in a fixed order. The first child missing ends the lookups, and bind
 * throws a NullPointerException naming it. Otherwise every field is set once in the private
 * constructor.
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
import com.youth.banner.Banner;

public final class RechargeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included app bar, not a View; its inner views are reached through
   * this field, and its own checks run inside bind.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  /**
   * Typed as the Banner widget class; the view under R.id.bannerRechargeAd must be that class or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner bannerRechargeAd;

  @NonNull
  public final ConstraintLayout clDiamonds;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final EditText etCustomTopUp;

  /**
   * Typed as MyGridView, so the layout must use that class under R.id.gvNum. A plain GridView
   * there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyGridView gvNum;

  /**
   * ivAggree and ivNotAggree are both required: a layout keeping only one of them makes bind
   * throw. A view set to gone still counts, since lookup goes by id and ignores visibility.
   */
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
  public final TextView tvHasCoupon;

  @NonNull
  public final TextView tvMyDiamond;

  @NonNull
  public final TextView tvNoCoupon;

  @NonNull
  public final TextView tvPayInstantly;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvReadAgree;

  @NonNull
  public final TextView tvRechargeExplain;

  /**
   * Each numbered explanation text has its own id and field. Adding another needs a field, a
   * constructor parameter, an assignment, a lookup and a constructor argument, all in matching
   * order.
   */
  @NonNull
  public final TextView tvRechargeExplain1;

  @NonNull
  public final TextView tvRechargeExplain2;

  @NonNull
  public final TextView tvRechargeExplain3;

  @NonNull
  public final TextView tvSelectRecharge;

  /**
   * Fifteen parameters share the type TextView, so the call in bind must pass them in exactly this
   * order. A swapped pair would still compile and store views in the wrong fields.
   */
  private RechargeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull Banner bannerRechargeAd,
      @NonNull ConstraintLayout clDiamonds, @NonNull ConstraintLayout clPay,
      @NonNull EditText etCustomTopUp, @NonNull MyGridView gvNum, @NonNull ImageView ivAggree,
      @NonNull ImageView ivNotAggree, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWeXin,
      @NonNull RelativeLayout rlCoupon, @NonNull TextView tvCustomer, @NonNull TextView tvDetail,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvDiamondYuan,
      @NonNull TextView tvHasCoupon, @NonNull TextView tvMyDiamond, @NonNull TextView tvNoCoupon,
      @NonNull TextView tvPayInstantly, @NonNull TextView tvPayWay, @NonNull TextView tvReadAgree,
      @NonNull TextView tvRechargeExplain, @NonNull TextView tvRechargeExplain1,
      @NonNull TextView tvRechargeExplain2, @NonNull TextView tvRechargeExplain3,
      @NonNull TextView tvSelectRecharge) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerRechargeAd = bannerRechargeAd;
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
    this.tvHasCoupon = tvHasCoupon;
    this.tvMyDiamond = tvMyDiamond;
    this.tvNoCoupon = tvNoCoupon;
    this.tvPayInstantly = tvPayInstantly;
    this.tvPayWay = tvPayWay;
    this.tvReadAgree = tvReadAgree;
    this.tvRechargeExplain = tvRechargeExplain;
    this.tvRechargeExplain1 = tvRechargeExplain1;
    this.tvRechargeExplain2 = tvRechargeExplain2;
    this.tvRechargeExplain3 = tvRechargeExplain3;
    this.tvSelectRecharge = tvSelectRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's own layout width and height until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent. parent only supplies
    // layout params, and a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Unlike the other lookups, this one uses a positive check and nests the rest inside it.
      // When appBarLayout is missing, control falls out of the labeled block with id still
      // R.id.appBarLayout, which gives the same exception a break would.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout != null) {
        // The included layout is bound at once. A view missing inside it fails from
        // CommonAppbarBinding.bind before any later id here is checked.
        CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);
        id = R.id.bannerRechargeAd;
        Banner bannerRechargeAd = ViewBindings.findChildViewById(rootView, id);
        if (bannerRechargeAd == null) {
          break missingId;
        }

        id = R.id.clDiamonds;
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
        EditText etCustomTopUp = ViewBindings.findChildViewById(rootView, id);
        if (etCustomTopUp == null) {
          break missingId;
        }

        id = R.id.gvNum;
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

        id = R.id.tvHasCoupon;
        TextView tvHasCoupon = ViewBindings.findChildViewById(rootView, id);
        if (tvHasCoupon == null) {
          break missingId;
        }

        id = R.id.tvMyDiamond;
        TextView tvMyDiamond = ViewBindings.findChildViewById(rootView, id);
        if (tvMyDiamond == null) {
          break missingId;
        }

        // Like tvHasCoupon, this is required whatever its visibility, since findChildViewById
        // matches by id alone.
        id = R.id.tvNoCoupon;
        TextView tvNoCoupon = ViewBindings.findChildViewById(rootView, id);
        if (tvNoCoupon == null) {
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

        id = R.id.tvRechargeExplain;
        TextView tvRechargeExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeExplain == null) {
          break missingId;
        }

        id = R.id.tvRechargeExplain1;
        TextView tvRechargeExplain1 = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeExplain1 == null) {
          break missingId;
        }

        id = R.id.tvRechargeExplain2;
        TextView tvRechargeExplain2 = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeExplain2 == null) {
          break missingId;
        }

        id = R.id.tvRechargeExplain3;
        TextView tvRechargeExplain3 = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeExplain3 == null) {
          break missingId;
        }

        // Last lookup; getting past it means all 26 children were found.
        id = R.id.tvSelectRecharge;
        TextView tvSelectRecharge = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectRecharge == null) {
          break missingId;
        }

        // The root cast needs activity_recharge's top view to be a ConstraintLayout; a
        // ClassCastException here comes only after every child lookup has passed.
        return new RechargeActivityBinding((ConstraintLayout) rootView, binding_appBarLayout,
            bannerRechargeAd, clDiamonds, clPay, etCustomTopUp, gvNum, ivAggree, ivNotAggree,
            llAlipay, llWeXin, rlCoupon, tvCustomer, tvDetail, tvDiamondNum, tvDiamondYuan,
            tvHasCoupon, tvMyDiamond, tvNoCoupon, tvPayInstantly, tvPayWay, tvReadAgree,
            tvRechargeExplain, tvRechargeExplain1, tvRechargeExplain2, tvRechargeExplain3,
            tvSelectRecharge);
      }
    }
    // Reached both by a break and by the failed appBarLayout check. If tvPayWay is absent, id was
    // last set to R.id.tvPayWay and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
