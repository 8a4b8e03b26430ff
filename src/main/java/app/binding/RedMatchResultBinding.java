/*
 * Collects the views of the match-result layout into final fields so callers can fill them without
 * their own lookups. Most members form four parallel sets suffixed 1, 2, 3 and Rb, each holding an
 * ImageFilterView, a ConstraintLayout and top, bottom and chosen TextViews. Alongside them sit a
 * result LinearLayout and league and game-time texts. inflate builds the tree and passes its root
 * to bind, which looks up all 24 children in a fixed order. bind constructs the binding only when
 * every child is present; otherwise it throws for the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.view.AppCompatMarqueeTextView;

public final class RedMatchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Members of one set are matched only by suffix; for example set 2 is ivButton2, ly2, tvTop2,
     * tvBottom2 and tvChoosed2, and nothing in this class ties them together beyond the names.
     */
    @NonNull
    public final ImageFilterView ivButton1;

    @NonNull
    public final ImageFilterView ivButton2;

    @NonNull
    public final ImageFilterView ivButton3;

    @NonNull
    public final ImageFilterView ivButtonRb;

    @NonNull
    public final ConstraintLayout ly1;

    @NonNull
    public final ConstraintLayout ly2;

    @NonNull
    public final ConstraintLayout ly3;

    @NonNull
    public final ConstraintLayout lyRb;

    /**
     * The only LinearLayout member; bind requires it like every other child, so a layout without
     * it cannot be bound.
     */
    @NonNull
    public final LinearLayout resultLy;

    @NonNull
    public final TextView tvBottom1;

    @NonNull
    public final TextView tvBottom2;

    @NonNull
    public final TextView tvBottom3;

    @NonNull
    public final TextView tvBottomRb;

    @NonNull
    public final TextView tvChoosed1;

    @NonNull
    public final TextView tvChoosed2;

    @NonNull
    public final TextView tvChoosed3;

    @NonNull
    public final TextView tvChoosedRb;

    @NonNull
    public final AppCompatTextView tvGameTime;

    @NonNull
    public final AppCompatTextView tvLeague;

    /**
     * Declared as AppCompatMarqueeTextView, so the view with this id in the layout must be that
     * class or a subclass of it.
     */
    @NonNull
    public final AppCompatMarqueeTextView tvLeagueName;

    @NonNull
    public final TextView tvTop1;

    @NonNull
    public final TextView tvTop2;

    @NonNull
    public final TextView tvTop3;

    @NonNull
    public final TextView tvTopRb;

    /**
     * Takes the root and 24 children in field order. Twelve parameters are declared TextView and
     * two more are AppCompatTextView, so swapping two arguments still compiles but binds the wrong
     * views. The constructor is private, so bind is its only caller.
     */
    private RedMatchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ivButton1, @NonNull ImageFilterView ivButton2,
            @NonNull ImageFilterView ivButton3, @NonNull ImageFilterView ivButtonRb,
            @NonNull ConstraintLayout ly1, @NonNull ConstraintLayout ly2,
            @NonNull ConstraintLayout ly3, @NonNull ConstraintLayout lyRb,
            @NonNull LinearLayout resultLy, @NonNull TextView tvBottom1, @NonNull TextView tvBottom2,
            @NonNull TextView tvBottom3, @NonNull TextView tvBottomRb, @NonNull TextView tvChoosed1,
            @NonNull TextView tvChoosed2, @NonNull TextView tvChoosed3,
            @NonNull TextView tvChoosedRb, @NonNull AppCompatTextView tvGameTime,
            @NonNull AppCompatTextView tvLeague, @NonNull AppCompatMarqueeTextView tvLeagueName,
            @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull TextView tvTop3,
            @NonNull TextView tvTopRb) {
        this.rootView = rootView;
        this.ivButton1 = ivButton1;
        this.ivButton2 = ivButton2;
        this.ivButton3 = ivButton3;
        this.ivButtonRb = ivButtonRb;
        this.ly1 = ly1;
        this.ly2 = ly2;
        this.ly3 = ly3;
        this.lyRb = lyRb;
        this.resultLy = resultLy;
        this.tvBottom1 = tvBottom1;
        this.tvBottom2 = tvBottom2;
        this.tvBottom3 = tvBottom3;
        this.tvBottomRb = tvBottomRb;
        this.tvChoosed1 = tvChoosed1;
        this.tvChoosed2 = tvChoosed2;
        this.tvChoosed3 = tvChoosed3;
        this.tvChoosedRb = tvChoosedRb;
        this.tvGameTime = tvGameTime;
        this.tvLeague = tvLeague;
        this.tvLeagueName = tvLeagueName;
        this.tvTop1 = tvTop1;
        this.tvTop2 = tvTop2;
        this.tvTop3 = tvTop3;
        this.tvTopRb = tvTopRb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout_ attributes on the layout's root become no layout params,
        // because the inflater has no container to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedMatchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent is used only for layout params, and addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_red_match_against_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedMatchResultBinding bind(@NonNull View rootView) {
        int id;
        // All 24 lookups run in the same order as the fields. id is updated before each one, so a
        // break leaves it on the first absent view: if ly_1 and ly_2 exist but ly_3 does not, the
        // message names ly_3 even when later views are also absent.
        missingId: {
            id = R.id.iv_button_1;
            // findChildViewById searches below rootView and returns its match as the declared
            // type; a view with this id but an unrelated class throws ClassCastException at this
            // assignment rather than taking the missing-view path.
            ImageFilterView ivButton1 = ViewBindings.findChildViewById(rootView, id);
            if (ivButton1 == null) {
                break missingId;
            }

            id = R.id.iv_button_2;
            ImageFilterView ivButton2 = ViewBindings.findChildViewById(rootView, id);
            if (ivButton2 == null) {
                break missingId;
            }

            id = R.id.iv_button_3;
            ImageFilterView ivButton3 = ViewBindings.findChildViewById(rootView, id);
            if (ivButton3 == null) {
                break missingId;
            }

            id = R.id.iv_button_rb;
            ImageFilterView ivButtonRb = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonRb == null) {
                break missingId;
            }

            id = R.id.ly_1;
            ConstraintLayout ly1 = ViewBindings.findChildViewById(rootView, id);
            if (ly1 == null) {
                break missingId;
            }

            id = R.id.ly_2;
            ConstraintLayout ly2 = ViewBindings.findChildViewById(rootView, id);
            if (ly2 == null) {
                break missingId;
            }

            id = R.id.ly_3;
            ConstraintLayout ly3 = ViewBindings.findChildViewById(rootView, id);
            if (ly3 == null) {
                break missingId;
            }

            id = R.id.ly_rb;
            ConstraintLayout lyRb = ViewBindings.findChildViewById(rootView, id);
            if (lyRb == null) {
                break missingId;
            }

            id = R.id.result_ly;
            LinearLayout resultLy = ViewBindings.findChildViewById(rootView, id);
            if (resultLy == null) {
                break missingId;
            }

            id = R.id.tv_bottom_1;
            TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom1 == null) {
                break missingId;
            }

            id = R.id.tv_bottom_2;
            TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom2 == null) {
                break missingId;
            }

            id = R.id.tv_bottom_3;
            TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom3 == null) {
                break missingId;
            }

            id = R.id.tv_bottom_rb;
            TextView tvBottomRb = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomRb == null) {
                break missingId;
            }

            id = R.id.tv_choosed_1;
            TextView tvChoosed1 = ViewBindings.findChildViewById(rootView, id);
            if (tvChoosed1 == null) {
                break missingId;
            }

            id = R.id.tv_choosed_2;
            TextView tvChoosed2 = ViewBindings.findChildViewById(rootView, id);
            if (tvChoosed2 == null) {
                break missingId;
            }

            id = R.id.tv_choosed_3;
            TextView tvChoosed3 = ViewBindings.findChildViewById(rootView, id);
            if (tvChoosed3 == null) {
                break missingId;
            }

            id = R.id.tv_choosed_rb;
            TextView tvChoosedRb = ViewBindings.findChildViewById(rootView, id);
            if (tvChoosedRb == null) {
                break missingId;
            }

            id = R.id.tvGameTime;
            // tvGameTime and tvLeague are typed AppCompatTextView, so a plain TextView under these
            // ids would fail at the assignment.
            AppCompatTextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTime == null) {
                break missingId;
            }

            id = R.id.tvLeague;
            AppCompatTextView tvLeague = ViewBindings.findChildViewById(rootView, id);
            if (tvLeague == null) {
                break missingId;
            }

            id = R.id.tvLeagueName;
            AppCompatMarqueeTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueName == null) {
                break missingId;
            }

            id = R.id.tv_top_1;
            TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop1 == null) {
                break missingId;
            }

            id = R.id.tv_top_2;
            TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop2 == null) {
                break missingId;
            }

            id = R.id.tv_top_3;
            TextView tvTop3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop3 == null) {
                break missingId;
            }

            id = R.id.tv_top_rb;
            TextView tvTopRb = ViewBindings.findChildViewById(rootView, id);
            if (tvTopRb == null) {
                break missingId;
            }

            // Argument order must mirror the constructor's, and the cast requires the layout root
            // itself to be a ConstraintLayout.
            return new RedMatchResultBinding((ConstraintLayout) rootView, ivButton1, ivButton2,
                    ivButton3, ivButtonRb, ly1, ly2, ly3, lyRb, resultLy, tvBottom1, tvBottom2,
                    tvBottom3, tvBottomRb, tvChoosed1, tvChoosed2, tvChoosed3, tvChoosedRb,
                    tvGameTime, tvLeague, tvLeagueName, tvTop1, tvTop2, tvTop3, tvTopRb);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; an id without a resource entry would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller catching it cannot
        // tell it apart from other null dereferences by exception type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
