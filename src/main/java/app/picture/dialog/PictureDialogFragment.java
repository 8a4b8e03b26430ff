/*
 * Shows one picture in a frameless dialog fragment, loading it with a placeholder from pictureUrl,
 * and dismisses when the llDia area is tapped. pictureUrl is a static field that getPictureDialog
 * sets and onCreateView reads. Every instance therefore loads whichever URL was set last, or the
 * empty string if none was set.
 */
package app.picture.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.pririrex.ydl.view.picture_view.PictureView;

public class PictureDialogFragment extends DialogFragment {

    /**
     * Static, so the value is shared by all instances of this class and survives between dialogs.
     */
    private static String pictureUrl="";

    /**
     * Each call builds a new Dialog from its own context, so no finished screen is kept.
     * pictureUrl is also set per call.
     */
    public static Dialog getPictureDialog(Context context,String url){
        pictureUrl=url;
        return new Dialog(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if it runs before the dialog is created, which is why it is
        // in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_pic_check, container, false);
        PictureView phPic=v.findViewById(R.id.phPic);
        LinearLayout llDia=v.findViewById(R.id.llDia);
        // The URL is read when the view is inflated, not when the fragment was requested.
        GlideImageLoader.loadPlaceholderImage(phPic.getContext(), pictureUrl, phPic);

        llDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing closes the whole fragment, not just the view.
                dismiss();
            }
        });
        return v;

    }
}
