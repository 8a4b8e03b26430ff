/*
 * Binds the views of the bottom ad dialog layout to typed fields, so callers can reach the ad
 * image and its two close controls without repeated lookups. Either inflate overload builds the
 * layout and passes its root to bind; bind can also be called on a view that is already inflated.
 * bind finds each required child by ID and builds the instance only when every child is present,
 * so no partly bound instance can exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class AdBottomDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView ivCloseToday;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so all fields
     * are non-null once an instance exists.
     */
    private AdBottomDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivAd,
            @NonNull ImageView ivClose, @NonNull TextView ivCloseToday) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.ivAd = ivAd;
        this.ivClose = ivClose;
        this.ivCloseToday = ivCloseToday;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and the
        // addView below does the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ad_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdBottomDialogBinding bind(@NonNull View rootView) {
        // The root view itself serves as the container layout
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

        // id is reassigned before each lookup, so after a break it still names the first missing
        // view in lookup order, for example R.id.iv_close when the ad image was found but the
        // close icon was not.
        int id;
        missingId: {
            id = R.id.iv_ad;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_close_today;
            TextView ivCloseToday = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseToday == null) {
                break missingId;
            }

            return new AdBottomDialogBinding((ConstraintLayout) rootView, containerLayout, ivAd,
                    ivClose, ivCloseToday);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
