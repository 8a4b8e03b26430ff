/*
 * Binds the personal settings screen: a LinearLayout root holding a nested app bar binding, a head
 * picture card, ten ConstraintLayout rows, seven arrow icons and the text views inside those rows.
 * Both inflate overloads pass the inflated root to bind. bind looks up 31 required children in a
 * fixed order and throws on the first one that is missing. It hands them, with the root, to the
 * private constructor, so a returned instance never holds a null field. Callers use getRoot for
 * the view tree and the public final fields to fill in or click the rows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndividualSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view; the app bar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final CardView cardViewHead;

  @NonNull
  public final ConstraintLayout clBankCard;

  @NonNull
  public final ConstraintLayout clBiography;

  @NonNull
  public final ConstraintLayout clHeadPic;

  @NonNull
  public final ConstraintLayout clLoginPassword;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhoneNum;

  @NonNull
  public final ConstraintLayout clRealName;

  @NonNull
  public final ConstraintLayout clRealNameAuth;

  @NonNull
  public final ConstraintLayout clWexin;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivArrows1;

  @NonNull
  public final ImageView ivArrows2;

  @NonNull
  public final ImageView ivArrows3;

  @NonNull
  public final ImageView ivArrows5;

  @NonNull
  public final ImageView ivArrows6;

  @NonNull
  public final ImageView ivArrows8;

  @NonNull
  public final AppCompatImageView ivHeadPic;

  /**
   * Typed as plain View, so any widget with the id line satisfies bind, and no cast can fail for
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llExpertInfo;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBecomeExpert;

  @NonNull
  public final TextView tvBioTittle;

  @NonNull
  public final TextView tvBiography;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvWexin;

  /**
   * Like line, this is a plain View, and bind only checks that it exists.
   */
  @NonNull
  public final View vReduce;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what backs
   * each NonNull annotation.
   */
  private IndividualSetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull CardView cardViewHead,
      @NonNull ConstraintLayout clBankCard, @NonNull ConstraintLayout clBiography,
      @NonNull ConstraintLayout clHeadPic, @NonNull ConstraintLayout clLoginPassword,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPhoneNum,
      @NonNull ConstraintLayout clRealName, @NonNull ConstraintLayout clRealNameAuth,
      @NonNull ConstraintLayout clWexin, @NonNull ImageView ivArrows, @NonNull ImageView ivArrows1,
      @NonNull ImageView ivArrows2, @NonNull ImageView ivArrows3, @NonNull ImageView ivArrows5,
      @NonNull ImageView ivArrows6, @NonNull ImageView ivArrows8,
      @NonNull AppCompatImageView ivHeadPic, @NonNull View line, @NonNull LinearLayout llExpertInfo,
      @NonNull TextView tvBankCard, @NonNull TextView tvBecomeExpert, @NonNull TextView tvBioTittle,
      @NonNull TextView tvBiography, @NonNull TextView tvName, @NonNull TextView tvPassword,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvRealName, @NonNull TextView tvWexin,
      @NonNull View vReduce) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardViewHead = cardViewHead;
    this.clBankCard = clBankCard;
    this.clBiography = clBiography;
    this.clHeadPic = clHeadPic;
    this.clLoginPassword = clLoginPassword;
    this.clName = clName;
    this.clPhoneNum = clPhoneNum;
    this.clRealName = clRealName;
    this.clRealNameAuth = clRealNameAuth;
    this.clWexin = clWexin;
    this.ivArrows = ivArrows;
    this.ivArrows1 = ivArrows1;
    this.ivArrows2 = ivArrows2;
    this.ivArrows3 = ivArrows3;
    this.ivArrows5 = ivArrows5;
    this.ivArrows6 = ivArrows6;
    this.ivArrows8 = ivArrows8;
    this.ivHeadPic = ivHeadPic;
    this.line = line;
    this.llExpertInfo = llExpertInfo;
    this.tvBankCard = tvBankCard;
    this.tvBecomeExpert = tvBecomeExpert;
    this.tvBioTittle = tvBioTittle;
    this.tvBiography = tvBiography;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRealName = tvRealName;
    this.tvWexin = tvWexin;
    this.vReduce = vReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the result is detached, and its root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; attaching afterwards through addView
    // gives the same tree. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_individual_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualSetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. There, id
    // still holds the value assigned just before that lookup, which names the missing view.
    missingId: {
      id = R.id.appBarLayout;
      // Found without a cast because the included layout's root type is checked by
      // CommonAppbarBinding.bind, not here.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an exception thrown inside it propagates
      // before later ids are checked.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.card_view_head;
      // Each cast demands the declared class or a subclass; a view of another type with the right
      // id throws ClassCastException, not the missing-id error.
      CardView cardViewHead = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewHead == null) {
        break missingId;
      }

      id = R.id.clBankCard;
      ConstraintLayout clBankCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBankCard == null) {
        break missingId;
      }

      id = R.id.clBiography;
      ConstraintLayout clBiography = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBiography == null) {
        break missingId;
      }

      id = R.id.clHeadPic;
      ConstraintLayout clHeadPic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeadPic == null) {
        break missingId;
      }

      id = R.id.clLoginPassword;
      ConstraintLayout clLoginPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLoginPassword == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clPhoneNum;
      ConstraintLayout clPhoneNum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNum == null) {
        break missingId;
      }

      id = R.id.clRealName;
      ConstraintLayout clRealName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRealName == null) {
        break missingId;
      }

      id = R.id.clRealNameAuth;
      ConstraintLayout clRealNameAuth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRealNameAuth == null) {
        break missingId;
      }

      id = R.id.clWexin;
      ConstraintLayout clWexin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWexin == null) {
        break missingId;
      }

      // The arrow icons are checked in the order ivArrows, 1, 2, 3, 5, 6, 8; a layout lacking
      // several of them reports only the first in this order.
      id = R.id.ivArrows;
      ImageView ivArrows = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ivArrows1;
      ImageView ivArrows1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrows1 == null) {
        break missingId;
      }

      id = R.id.ivArrows2;
      ImageView ivArrows2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrows2 == null) {
        break missingId;
      }

      id = R.id.ivArrows3;
      ImageView ivArrows3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrows3 == null) {
        break missingId;
      }

      id = R.id.ivArrows5;
      ImageView ivArrows5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrows5 == null) {
        break missingId;
      }

      id = R.id.ivArrows6;
      ImageView ivArrows6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrows6 == null) {
        break missingId;
      }

      id = R.id.ivArrows8;
      ImageView ivArrows8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrows8 == null) {
        break missingId;
      }

      id = R.id.ivHeadPic;
      // Unlike the arrows, this lookup needs an AppCompatImageView or a subclass, not just any
      // ImageView.
      AppCompatImageView ivHeadPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llExpertInfo;
      LinearLayout llExpertInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpertInfo == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvBecomeExpert;
      TextView tvBecomeExpert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeExpert == null) {
        break missingId;
      }

      id = R.id.tvBioTittle;
      TextView tvBioTittle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBioTittle == null) {
        break missingId;
      }

      id = R.id.tvBiography;
      TextView tvBiography = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvWexin;
      TextView tvWexin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWexin == null) {
        break missingId;
      }

      id = R.id.vReduce;
      View vReduce = ViewBindings.findChildViewById(rootView, id);
      if (vReduce == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another type fails last and with ClassCastException.
      return new IndividualSetBinding((LinearLayout) rootView, binding_appBarLayout, cardViewHead,
          clBankCard, clBiography, clHeadPic, clLoginPassword, clName, clPhoneNum, clRealName,
          clRealNameAuth, clWexin, ivArrows, ivArrows1, ivArrows2, ivArrows3, ivArrows5, ivArrows6,
          ivArrows8, ivHeadPic, line, llExpertInfo, tvBankCard, tvBecomeExpert, tvBioTittle,
          tvBiography, tvName, tvPassword, tvPhoneNum, tvRealName, tvWexin, vReduce);
    }
    // getResourceName returns the package:type/entry form. For example, if clName is absent, the
    // checks through clLoginPassword pass, id equals R.id.clName at the break, and the message
    // ends with id/clName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
