/*
 * Wraps a caller's ad listener for a floating ad attached to an activity: each close or action
 * event goes to that listener, or to AdHelper's default toast listener when it is null.
 */
package app.ad;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pririrex.ydl.dialog.ad.AdFloatingView;

class ActivityFloatingAdListener implements AdActionListener {
    final AdActionListener listener;

    final AdFloatingView view;

    ActivityFloatingAdListener(AdActionListener listener, AdFloatingView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClose() {
        if (listener != null) {
            listener.onClose();
        } else {
            AdHelper.defaultListener.onClose();
        }
        // After either event the view is detached from its parent; if it has no parent, nothing is
        // removed.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    /**
     * @param v 被点击的 View
     */
    @Override
    public void onAction(@NonNull View v) {
        if (listener != null) {
            listener.onAction(v);
        } else {
            AdHelper.defaultListener.onAction(v);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
