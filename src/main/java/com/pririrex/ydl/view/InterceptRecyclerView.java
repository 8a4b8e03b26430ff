/*
 * On each down it asks its parent chain not to intercept. Once the finger has moved past the touch
 * slop from the down point, it keeps that request only while the drag runs along the layout
 * manager's scroll axis. The decision is remade on every move past the slop, and up or cancel
 * releases the parents. Every event still goes on to the normal list handling.
 */
package com.pririrex.ydl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list inside a swiping parent (tab pager, refresh layout): it keeps the drags along
 * its own axis for itself and hands the sideways ones back to the parents.
 */
public class InterceptRecyclerView extends RecyclerView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public InterceptRecyclerView(Context context) {
        this(context, null);
    }

    public InterceptRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dx > touchSlop || dy > touchSlop) {
                    LayoutManager layoutManager = getLayoutManager();
                    // With no layout manager the list counts as vertical, and a tie counts as
                    // along, so a 45° drag stays with the list. Example: in a vertical list, dx 30
                    // and dy 10 give along false, which lets a pager take the drag.
                    boolean vertical = layoutManager == null || layoutManager.canScrollVertically();
                    boolean along = vertical ? dy >= dx : dx >= dy;
                    getParent().requestDisallowInterceptTouchEvent(along);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
