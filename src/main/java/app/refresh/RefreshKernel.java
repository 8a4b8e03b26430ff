/*
 * Control surface for moving or animating the spinner, changing refresh state, starting refresh
 * and setting the header; most calls return the kernel so they can be chained.
 */
package app.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {
    RefreshKernel setRefreshHeader(@NonNull RefreshInternal refreshInternal, int height);

    RefreshKernel startRefreshing();

    ValueAnimator animateSpinner(int target);

    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshKernel moveSpinner(int offset, boolean dragging);

    RefreshKernel setState(@NonNull RefreshState refreshState);
}
