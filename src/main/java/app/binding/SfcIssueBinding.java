/*
 * Binds a ConstraintLayout-rooted layout to typed fields: an image, a divider view, a RecyclerView
 * and six text views. inflate builds the layout from its resource and passes the root to bind,
 * which resolves the nine children by ID in a fixed order before building the instance. A child
 * that cannot be found stops the lookups and raises a NullPointerException with that child's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class SfcIssueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivResult;

    /**
     * Declared as a plain View, since bind only checks that a view with this ID exists, whatever
     * its type.
     */
    @NonNull
    public final View line;

    /**
     * Because of the generic lookup, a view of another type under this ID fails with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final RecyclerView linerLayout;

    @NonNull
    public final AppCompatTextView tvAwardTime;

    @NonNull
    public final AppCompatTextView tvCategory;

    @NonNull
    public final AppCompatTextView tvCategoryDes;

    @NonNull
    public final AppCompatTextView tvCheck;

    @NonNull
    public final AppCompatTextView tvLeague;

    @NonNull
    public final TextView tvResult;

    private SfcIssueBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ivResult, @NonNull View line,
            @NonNull RecyclerView linerLayout, @NonNull AppCompatTextView tvAwardTime,
            @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvCategoryDes,
            @NonNull AppCompatTextView tvCheck, @NonNull AppCompatTextView tvLeague,
            @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.line = line;
        this.linerLayout = linerLayout;
        this.tvAwardTime = tvAwardTime;
        this.tvCategory = tvCategory;
        this.tvCategoryDes = tvCategoryDes;
        this.tvCheck = tvCheck;
        this.tvLeague = tvLeague;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SfcIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SfcIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching, so parent only
        // supplies layout params and the explicit addView does the attaching; a null parent with
        // attachToParent true fails on that call.
        View root = inflater.inflate(R.layout.layout_red_sfc_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SfcIssueBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. Example: if tv_category is missing, the lookups
        // from iv_result through tv_award_time succeed, id is R.id.tv_category at the break, and
        // the exception names that resource.
        int id;
        missingId: {
            id = R.id.iv_result;
            ImageFilterView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.liner_layout;
            RecyclerView linerLayout = ViewBindings.findChildViewById(rootView, id);
            if (linerLayout == null) {
                break missingId;
            }

            id = R.id.tv_award_time;
            AppCompatTextView tvAwardTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardTime == null) {
                break missingId;
            }

            id = R.id.tv_category;
            AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_category_des;
            AppCompatTextView tvCategoryDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryDes == null) {
                break missingId;
            }

            id = R.id.tv_check;
            AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            // R.id.tvLeague is also used by RedMatchResultBinding. The lookup is limited to this
            // rootView, so each binding finds the view in its own layout.
            id = R.id.tvLeague;
            AppCompatTextView tvLeague = ViewBindings.findChildViewById(rootView, id);
            if (tvLeague == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; the root cast here throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new SfcIssueBinding((ConstraintLayout) rootView, ivResult, line, linerLayout,
                    tvAwardTime, tvCategory, tvCategoryDes, tvCheck, tvLeague, tvResult);
        }
        // getResourceName returns the ID in package:id/name form, so the message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
