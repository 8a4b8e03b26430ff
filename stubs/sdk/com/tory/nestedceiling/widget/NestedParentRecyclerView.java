// Stand-in for nested-ceiling (com.tory.nestedceiling, not served): the outer list whose nested child item (an item
// tagged R.id.nested_child_item_container or a NestedChildItemContainer, holding an inner list) sticks to the top
// ("ceiling"). Upward scrolls from the inner list first move this list until the item reaches the top; what the
// inner list leaves unconsumed moves this list. Listeners hear when the item reaches and leaves the top.
package com.tory.nestedceiling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tory.nestedceiling.R;

import java.util.ArrayList;
import java.util.List;

public class NestedParentRecyclerView extends RecyclerView implements NestedScrollingParent3 {

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final List<OnChildAttachStateListener> attachListeners = new ArrayList<>();
    private boolean childAttachedToTop;

    public NestedParentRecyclerView(Context context) {
        super(context);
        init();
    }

    public NestedParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedParentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateChildAttachState();
            }
        });
    }

    public void addOnChildAttachStateListener(OnChildAttachStateListener listener) {
        attachListeners.add(listener);
    }

    private static boolean isNestedChildItem(View view) {
        return view instanceof NestedChildItemContainer
                || Boolean.TRUE.equals(view.getTag(R.id.nested_child_item_container));
    }

    private View findNestedChildItem() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isNestedChildItem(child)) {
                return child;
            }
        }
        return null;
    }

    /** Space left before the nested child item reaches the top; -1 when it is not laid out. */
    private int distanceToTop() {
        View item = findNestedChildItem();
        return item == null ? -1 : Math.max(0, item.getTop() - getPaddingTop());
    }

    private void updateChildAttachState() {
        boolean attached = distanceToTop() == 0;
        if (attached == childAttachedToTop) {
            return;
        }
        childAttachedToTop = attached;
        for (OnChildAttachStateListener listener : new ArrayList<>(attachListeners)) {
            if (attached) {
                listener.onChildAttachedToTop();
            } else {
                listener.onChildDetachedFromTop();
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy <= 0 || !canScrollVertically(1)) {
            return;
        }
        int distance = distanceToTop();
        int step = distance < 0 ? dy : Math.min(dy, distance);
        if (step > 0) {
            scrollBy(0, step);
            consumed[1] += step;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        if (dyUnconsumed != 0 && canScrollVertically(dyUnconsumed)) {
            scrollBy(0, dyUnconsumed);
            consumed[1] += dyUnconsumed;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }
}
