/*
 * Binds the four named child views of layout_match_against to non-null fields. Both inflate
 * overloads hand the new hierarchy to bind, and bind checks each id in order, then either throws
 * NullPointerException naming the first missing one or returns a fully populated instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.view.AppCompatMarqueeTextView;

public final class MatchAgainstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvGameTime;

    @NonNull
    public final AppCompatTextView tvLeague;

    /**
     * Declared with a project view class, so the view at R.id.tvLeagueName must be that class or a
     * subclass; findChildViewById casts unchecked, so a mismatch shows up as ClassCastException at
     * the assignment in bind.
     */
    @NonNull
    public final AppCompatMarqueeTextView tvLeagueName;

    /**
     * Typed only as View, so any view class at R.id.view passes bind.
     */
    @NonNull
    public final View view;

    private MatchAgainstBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvGameTime, @NonNull AppCompatTextView tvLeague,
            @NonNull AppCompatMarqueeTextView tvLeagueName, @NonNull View view) {
        this.rootView = rootView;
        this.tvGameTime = tvGameTime;
        this.tvLeague = tvLeague;
        this.tvLeagueName = tvLeagueName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchAgainstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchAgainstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attaching is requested it is done by
        // hand, so bind receives the layout's root and not the parent.
        View root = inflater.inflate(R.layout.layout_match_against, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchAgainstBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the resource name can be reported.
        int id;
        missingId: {
            id = R.id.tvGameTime;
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

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; a different root
            // throws ClassCastException instead of the missing-view exception.
            return new MatchAgainstBinding((ConstraintLayout) rootView, tvGameTime, tvLeague,
                    tvLeagueName, view);
        }
        // id holds the value assigned just before the failed lookup, so with R.id.tvLeague missing
        // the message names tvLeague, and tvLeagueName and view are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
