/*
 * showCouponDialog only stores the list and callback in static fields and shows nothing, so the
 * caller must still show an instance. The stored values stay for every later instance until the
 * next call. onCreateView builds the list from those fields, and onStart sets the window to full
 * width at the bottom of the screen.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.payment.data.UseCouponData;

import java.util.List;

import app.callback.ResultCallback;
import app.ui.adapter.UseCouponAdapter;

/**
 * Bottom list of the coupons usable for a recharge. Tapping one hands its index back with code 0
 * and closes the dialog; the caller decides whether that selects or deselects it.
 */
public class CouponSelectDialog extends DialogFragment {

    /**
     * Static, like PictureDialogFragment: showCouponDialog sets what the next instance shows.
     */
    private static List<UseCouponData> couponList;
    private static ResultCallback resultCallback;

    public static void showCouponDialog(Context context, List<UseCouponData> list, ResultCallback callback) {
        couponList = list;
        resultCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets no frame and the dialog theme; the window's size and gravity are set later in
        // onStart, once the dialog exists.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_coupon_select, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        UseCouponAdapter adapter = new UseCouponAdapter();
        adapter.setListener(position -> {
            if (resultCallback != null) {
                // The tap reports code 0 and the position the adapter passes; dismiss runs even
                // when no callback is set.
                resultCallback.onResult(0, position);
            }
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        // With no list stored, the adapter is given no list.
        if (couponList != null) {
            adapter.setList(couponList);
        }
        v.findViewById(R.id.ivClose).setOnClickListener(view -> dismiss());
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, for example when the fragment is not shown as a dialog, so the
        // window is looked up with a null check.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
