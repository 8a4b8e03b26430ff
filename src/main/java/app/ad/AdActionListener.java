package app.ad;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Callbacks of an ad view or dialog: its close button, and a tap on the ad itself.
 */
public interface AdActionListener {
    void onClose();

    void onAction(@NonNull View view);
}
