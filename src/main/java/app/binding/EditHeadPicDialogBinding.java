/*
 * Binds the child views of the activity_edit_head_pic_dialog layout to typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads create the hierarchy and hand it to
 * bind, and bind can also wrap a hierarchy inflated elsewhere. bind looks up the seven child views
 * in a fixed order, throws NullPointerException naming the first id it cannot find, and builds an
 * instance only when every lookup succeeded, so each field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class EditHeadPicDialogBinding implements ViewBinding {
    /**
     * Top view of the bound hierarchy, kept private and exposed through getRoot; bind casts the
     * given view to ConstraintLayout, so only a hierarchy with that root fits.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTes;

    @NonNull
    public final ConstraintLayout lyTop;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final TextView tvSelectAlbum;

    @NonNull
    public final TextView tvTakePhoto;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, after every argument has already been checked for
     * null.
     */
    private EditHeadPicDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTes,
            @NonNull ConstraintLayout lyTop, @NonNull TextView tvCancle,
            @NonNull AppCompatTextView tvContent, @NonNull TextView tvSelectAlbum,
            @NonNull TextView tvTakePhoto, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivTes = ivTes;
        this.lyTop = lyTop;
        this.tvCancle = tvCancle;
        this.tvContent = tvContent;
        this.tvSelectAlbum = tvSelectAlbum;
        this.tvTakePhoto = tvTakePhoto;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditHeadPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root gets no layout params from a container, and the
        // caller must add getRoot to one itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditHeadPicDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the layout's own root rather than the
        // parent, while parent still supplies layout params; attaching is done by hand below, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_head_pic_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditHeadPicDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the resource name can be reported.
        int id;
        missingId: {
            id = R.id.ivTes;
            ImageView ivTes = ViewBindings.findChildViewById(rootView, id);
            if (ivTes == null) {
                break missingId;
            }

            id = R.id.ly_top;
            ConstraintLayout lyTop = ViewBindings.findChildViewById(rootView, id);
            if (lyTop == null) {
                break missingId;
            }

            id = R.id.tvCancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSelectAlbum;
            TextView tvSelectAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAlbum == null) {
                break missingId;
            }

            id = R.id.tvTakePhoto;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new EditHeadPicDialogBinding((ConstraintLayout) rootView, ivTes, lyTop, tvCancle,
                    tvContent, tvSelectAlbum, tvTakePhoto, tvTitle);
        }
        // Only the first missing view is named, e.g. with R.id.tvCancle absent the lookups stop
        // there and the message carries that id's resource name even if later views are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
