/*
 * Contract for a component that receives touch events and offset changes for its view, can switch
 * dragging on and off, and builds an animator listener for a given offset; onInitialize hands it a
 * RefreshKernel with header and footer views.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.helper.NewPersonHelper;

public interface RefreshComponent {
    void setDragEnabled(boolean dragEnabled);

    boolean isDragEnabled();

    void onTouchEvent(MotionEvent motionEvent);

    void setRefreshListener(NewPersonHelper newPersonHelper);

    void onStateMove(int offset, int headerOffset, int footerOffset);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int offset);

    boolean isDragging();

    @NonNull
    View getView();

    void onInitialize(RefreshKernel refreshKernel, View headerView, View footerView);

    @NonNull
    View getSpinnerView();
}
