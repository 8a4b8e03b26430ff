/*
 * Binds the guide screen layout to typed fields: a banner, next and skip controls, an indicator
 * list and an included app bar. bind resolves each child under the root in a fixed order. It then
 * wraps the app bar's root view in its own CommonAppbarBinding, so the toolbar field exposes the
 * app bar's views rather than a plain view. Any missing view, in this layout or inside the
 * included app bar, ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.youth.banner.Banner;

public final class GuideActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final RecyclerView rvIndicator;

    /**
     * Nested binding for the included app bar, whose views are reached as toolbar.tvTitle,
     * toolbar.ivBack and so on.
     */
    @NonNull
    public final CommonAppbarBinding toolbar;

    private GuideActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull Button btnNext, @NonNull TextView btnSkip,
            @NonNull RecyclerView rvIndicator, @NonNull CommonAppbarBinding toolbar) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.rvIndicator = rvIndicator;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.rv_indicator;
            RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rvIndicator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up as a plain View because only its root is needed here; the
            // nested bind call resolves and type-checks the children.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This call can throw for a view missing inside the app bar layout, and the message
            // then names that inner ID, not R.id.toolbar.
            CommonAppbarBinding binding_toolbar = CommonAppbarBinding.bind(toolbar);

            return new GuideActivityBinding((ConstraintLayout) rootView, banner, btnNext, btnSkip,
                    rvIndicator, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
