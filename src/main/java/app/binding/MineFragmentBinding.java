/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView, to one public final field per
 * named descendant, plus a nested binding for the view at R.id.layout_ai. Both inflate overloads
 * end in bind, and bind can also wrap a hierarchy inflated elsewhere. bind looks up each view in a
 * fixed order and wraps the layout_ai view in LayoutActivityModelBinding as soon as it is found.
 * It either throws NullPointerException naming the first missing id or builds the binding from all
 * the views, so every field of a returned instance is non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert.view.view.ExpertGradeView;
import com.pririrex.ydl.page.payment.view.widgets.MyGridView;
import com.youth.banner.Banner;

public final class MineFragmentBinding implements ViewBinding {
    /**
     * Private top view, typed NestedScrollView; bind casts the given root to that class, so this
     * binding fits only a hierarchy whose top view is one.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A Banner from the com.youth.banner library; the view at R.id.bannerAd must be that class or
     * a subclass, because the lookup's cast is unchecked and only the assignment in bind would
     * throw.
     */
    @NonNull
    public final Banner bannerAd;

    @NonNull
    public final CardView cardViewHead;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clDiamonds;

    @NonNull
    public final ConstraintLayout clLogined;

    @NonNull
    public final ConstraintLayout clMyRecord;

    /**
     * Declared as LinearLayout; the field type, not the name, must match the view class at
     * R.id.clMyService, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout clMyService;

    @NonNull
    public final ConstraintLayout constraintTab;

    /**
     * MyGridView here and ExpertGradeView below are project classes; bind checks only that views
     * with these ids exist and have these types, not their state or content.
     */
    @NonNull
    public final MyGridView gvMyService;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final AppCompatImageView ivHeadBg;

    @NonNull
    public final AppCompatImageView ivHeadPic;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Holds a binding, not a view: bind passes the view found at R.id.layout_ai to
     * LayoutActivityModelBinding.bind, and callers reach that layout's children through this
     * object.
     */
    @NonNull
    public final LayoutActivityModelBinding layoutAi;

    @NonNull
    public final ExpertGradeView liGrade;

    @NonNull
    public final LinearLayoutCompat liOneDollarView;

    @NonNull
    public final LinearLayout llModelPackage;

    @NonNull
    public final LinearLayout llMyCommend;

    /**
     * A ConstraintLayout, while most other ll-prefixed fields are LinearLayout; as with every
     * field, the declared class is what the layout must supply at R.id.llMyDiamond.
     */
    @NonNull
    public final ConstraintLayout llMyDiamond;

    @NonNull
    public final LinearLayout llNoLogin;

    @NonNull
    public final LinearLayout llPurchasedPlans;

    @NonNull
    public final LinearLayout llRecharge;

    @NonNull
    public final LinearLayout llShopMine;

    @NonNull
    public final AppCompatTextView tvAttentionNum;

    @NonNull
    public final TextView tvDiamondNum;

    @NonNull
    public final AppCompatTextView tvFansNum;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginAwake;

    @NonNull
    public final AppCompatTextView tvMsgNum;

    @NonNull
    public final TextView tvMyRecord;

    @NonNull
    public final TextView tvMyService;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvPublishNum;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * vLine1, vLine2 and vLine3 are typed only as View, so any view class at those ids passes
     * bind.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    /**
     * Parameter order matches the field order and must match the argument order in bind exactly;
     * many parameters share a type, so two swapped arguments would still compile but bind the
     * wrong views to those fields.
     */
    private MineFragmentBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannerAd,
            @NonNull CardView cardViewHead, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clDiamonds, @NonNull ConstraintLayout clLogined,
            @NonNull ConstraintLayout clMyRecord, @NonNull LinearLayout clMyService,
            @NonNull ConstraintLayout constraintTab, @NonNull MyGridView gvMyService,
            @NonNull ImageView ivDiamond, @NonNull AppCompatImageView ivHeadBg,
            @NonNull AppCompatImageView ivHeadPic, @NonNull ImageView ivSetting,
            @NonNull LayoutActivityModelBinding layoutAi, @NonNull ExpertGradeView liGrade,
            @NonNull LinearLayoutCompat liOneDollarView, @NonNull LinearLayout llModelPackage,
            @NonNull LinearLayout llMyCommend, @NonNull ConstraintLayout llMyDiamond,
            @NonNull LinearLayout llNoLogin, @NonNull LinearLayout llPurchasedPlans,
            @NonNull LinearLayout llRecharge, @NonNull LinearLayout llShopMine,
            @NonNull AppCompatTextView tvAttentionNum, @NonNull TextView tvDiamondNum,
            @NonNull AppCompatTextView tvFansNum, @NonNull TextView tvLogin,
            @NonNull TextView tvLoginAwake, @NonNull AppCompatTextView tvMsgNum,
            @NonNull TextView tvMyRecord, @NonNull TextView tvMyService, @NonNull TextView tvName,
            @NonNull AppCompatTextView tvPublishNum, @NonNull TextView tvRecharge,
            @NonNull TextView tvWithdraw, @NonNull View vLine1, @NonNull View vLine2,
            @NonNull View vLine3) {
        // Each field is assigned once here and is final, so a binding always refers to the same
        // view objects for its whole life.
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.cardViewHead = cardViewHead;
        this.clBottom = clBottom;
        this.clDiamonds = clDiamonds;
        this.clLogined = clLogined;
        this.clMyRecord = clMyRecord;
        this.clMyService = clMyService;
        this.constraintTab = constraintTab;
        this.gvMyService = gvMyService;
        this.ivDiamond = ivDiamond;
        this.ivHeadBg = ivHeadBg;
        this.ivHeadPic = ivHeadPic;
        this.ivSetting = ivSetting;
        this.layoutAi = layoutAi;
        this.liGrade = liGrade;
        this.liOneDollarView = liOneDollarView;
        this.llModelPackage = llModelPackage;
        this.llMyCommend = llMyCommend;
        this.llMyDiamond = llMyDiamond;
        this.llNoLogin = llNoLogin;
        this.llPurchasedPlans = llPurchasedPlans;
        this.llRecharge = llRecharge;
        this.llShopMine = llShopMine;
        this.tvAttentionNum = tvAttentionNum;
        this.tvDiamondNum = tvDiamondNum;
        this.tvFansNum = tvFansNum;
        this.tvLogin = tvLogin;
        this.tvLoginAwake = tvLoginAwake;
        this.tvMsgNum = tvMsgNum;
        this.tvMyRecord = tvMyRecord;
        this.tvMyService = tvMyService;
        this.tvName = tvName;
        this.tvPublishNum = tvPublishNum;
        this.tvRecharge = tvRecharge;
        this.tvWithdraw = tvWithdraw;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers can use the scroll
     * view's own methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the layout's root gets no layout params from a
        // container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the NestedScrollView root rather than
        // the parent; parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching and only searches below root, so the result is the same
        // whether or not the root was added to parent.
        return bind(root);
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the resource name can be reported.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several views are
            // missing, since the first failure ends the search.
            id = R.id.bannerAd;
            Banner bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = R.id.card_view_head;
            CardView cardViewHead = ViewBindings.findChildViewById(rootView, id);
            if (cardViewHead == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clDiamonds;
            ConstraintLayout clDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (clDiamonds == null) {
                break missingId;
            }

            id = R.id.clLogined;
            ConstraintLayout clLogined = ViewBindings.findChildViewById(rootView, id);
            if (clLogined == null) {
                break missingId;
            }

            id = R.id.clMyRecord;
            ConstraintLayout clMyRecord = ViewBindings.findChildViewById(rootView, id);
            if (clMyRecord == null) {
                break missingId;
            }

            id = R.id.clMyService;
            LinearLayout clMyService = ViewBindings.findChildViewById(rootView, id);
            if (clMyService == null) {
                break missingId;
            }

            id = R.id.constraint_tab;
            ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
            if (constraintTab == null) {
                break missingId;
            }

            id = R.id.gvMyService;
            MyGridView gvMyService = ViewBindings.findChildViewById(rootView, id);
            if (gvMyService == null) {
                break missingId;
            }

            id = R.id.ivDiamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.iv_head_bg;
            AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.ivHeadPic;
            AppCompatImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPic == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            // The included view is found by id like the others but is held as a plain View until
            // it is wrapped just below.
            id = R.id.layout_ai;
            View layoutAi = ViewBindings.findChildViewById(rootView, id);
            if (layoutAi == null) {
                break missingId;
            }
            // Wrapped right away, before the remaining lookups; an exception thrown by
            // LayoutActivityModelBinding.bind passes straight out of this method, since the
            // labeled block only handles null results, and the raw view is not kept.
            LayoutActivityModelBinding binding_layoutAi = LayoutActivityModelBinding.bind(layoutAi);

            id = R.id.liGrade;
            // ExpertGradeView is a project class; a view of another class at R.id.liGrade fails
            // with ClassCastException here rather than with the missing-view message.
            ExpertGradeView liGrade = ViewBindings.findChildViewById(rootView, id);
            if (liGrade == null) {
                break missingId;
            }

            id = R.id.liOneDollarView;
            LinearLayoutCompat liOneDollarView = ViewBindings.findChildViewById(rootView, id);
            if (liOneDollarView == null) {
                break missingId;
            }

            id = R.id.llModelPackage;
            LinearLayout llModelPackage = ViewBindings.findChildViewById(rootView, id);
            if (llModelPackage == null) {
                break missingId;
            }

            id = R.id.llMyCommend;
            LinearLayout llMyCommend = ViewBindings.findChildViewById(rootView, id);
            if (llMyCommend == null) {
                break missingId;
            }

            id = R.id.llMyDiamond;
            ConstraintLayout llMyDiamond = ViewBindings.findChildViewById(rootView, id);
            if (llMyDiamond == null) {
                break missingId;
            }

            id = R.id.llNoLogin;
            LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
            if (llNoLogin == null) {
                break missingId;
            }

            id = R.id.llPurchasedPlans;
            LinearLayout llPurchasedPlans = ViewBindings.findChildViewById(rootView, id);
            if (llPurchasedPlans == null) {
                break missingId;
            }

            id = R.id.llRecharge;
            LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }

            id = R.id.llShopMine;
            LinearLayout llShopMine = ViewBindings.findChildViewById(rootView, id);
            if (llShopMine == null) {
                break missingId;
            }

            id = R.id.tvAttentionNum;
            AppCompatTextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionNum == null) {
                break missingId;
            }

            id = R.id.tvDiamondNum;
            TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondNum == null) {
                break missingId;
            }

            id = R.id.tvFansNum;
            AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvLoginAwake;
            TextView tvLoginAwake = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAwake == null) {
                break missingId;
            }

            id = R.id.tvMsgNum;
            AppCompatTextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgNum == null) {
                break missingId;
            }

            id = R.id.tvMyRecord;
            TextView tvMyRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvMyRecord == null) {
                break missingId;
            }

            id = R.id.tvMyService;
            TextView tvMyService = ViewBindings.findChildViewById(rootView, id);
            if (tvMyService == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPublishNum;
            AppCompatTextView tvPublishNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishNum == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tvWithdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.vLine1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.vLine3;
            View vLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vLine3 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the cast throws
            // ClassCastException if the given root is not a NestedScrollView.
            return new MineFragmentBinding((NestedScrollView) rootView, bannerAd, cardViewHead,
                    clBottom, clDiamonds, clLogined, clMyRecord, clMyService, constraintTab,
                    gvMyService, ivDiamond, ivHeadBg, ivHeadPic, ivSetting, binding_layoutAi,
                    liGrade, liOneDollarView, llModelPackage, llMyCommend, llMyDiamond, llNoLogin,
                    llPurchasedPlans, llRecharge, llShopMine, tvAttentionNum, tvDiamondNum,
                    tvFansNum, tvLogin, tvLoginAwake, tvMsgNum, tvMyRecord, tvMyService, tvName,
                    tvPublishNum, tvRecharge, tvWithdraw, vLine1, vLine2, vLine3);
        }
        // id still holds the value set before the failed lookup, e.g. if everything up to
        // R.id.tvName is present and tvName is not, the message carries tvName's resource name and
        // the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull return contract; it is an
        // unchecked exception, so callers are not required to catch or declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
