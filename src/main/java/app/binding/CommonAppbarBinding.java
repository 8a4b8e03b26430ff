/*
 * Binds the shared app bar layout to typed fields: a tab container, two icons and two title texts.
 * inflate builds the layout and passes its root to bind. Other bindings also call bind on the root
 * of an included app bar, as GuideActivityBinding does. Lookups run in a fixed order and stop at
 * the first missing view, which is reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class CommonAppbarBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts it to ConstraintLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintTab;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleRight;

    private CommonAppbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTab, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTitleRight) {
        this.rootView = rootView;
        this.constraintTab = constraintTab;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself, so the addView call
        // below is the only attachment, and a null parent with attachToParent true fails on that
        // call.
        View root = inflater.inflate(R.layout.layout_common_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonAppbarBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so the code after the labeled block can name the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.constraint_tab;
            ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
            if (constraintTab == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_right;
            AppCompatTextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRight == null) {
                break missingId;
            }

            // The root is cast only here, after all five children were found, so a missing child
            // is reported before a wrong root type would be.
            return new CommonAppbarBinding((ConstraintLayout) rootView, constraintTab, ivBack,
                    ivRight, tvTitle, tvTitleRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
