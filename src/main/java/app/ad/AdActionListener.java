package app.ad;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Callbacks of an ad (centre, bottom or floating): its close button, and a tap on the ad itself.
 */
public interface AdActionListener {
    void onClose();

    /**
     * @param view 被点击的 View
     */
    void onAction(@NonNull View view);
}
