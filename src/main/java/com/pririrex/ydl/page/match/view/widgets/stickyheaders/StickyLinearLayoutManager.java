/*
 * Extends LinearLayoutManager so that, after every layout pass and every scroll that actually
 * moves content, it rescans the data source's list for StickyHeaderItem entries. It then collects
 * the attached child views at those positions and passes them, with the first visible position, to
 * a StickyHelper that draws through a StickyRenderer. The helper and renderer exist only from
 * onAttachedToWindow on, so each call into them outside that method is guarded by a null check.
 * Header positions computed earlier are handed over on attach, detaching resets the helper, and
 * recycling all views clears the shown header.
 */
package com.pririrex.ydl.page.match.view.widgets.stickyheaders;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stickydata.ListProvider;
import stickydata.StickyHeaderItem;
import stickyhelper.StickyHelper;
import stickyhelper.StickyRenderer;

/**
 * Implementation of a {@link LinearLayoutManager} that
 * displays sticky headers at the top when necessary.
 * 这里把粘性部分单独提出来
 */
public class StickyLinearLayoutManager extends LinearLayoutManager {


  /**
   * Supplies the item list, and each index in that list is treated as the adapter position of the
   * same item.
   */
  private ListProvider dataSource;

  /**
   * Ascending indices of StickyHeaderItem entries, rebuilt by updateStickyPositions on each layout
   * and given to the helper as its header positions.
   */
  private List<Integer> stickyPositions = new ArrayList<>();
  private StickyHelper stickyHelper;
  private StickyRenderer stickyRenderer;
  /**
   * No shown code assigns it, so the helper is always given NO_POSITION on attach.
   */
  private int initialStickyPosition = RecyclerView.NO_POSITION;

  /**
   * Held here so that a listener set before attach still reaches the helper created in
   * onAttachedToWindow.
   */
  @Nullable
  private StickyHeaderListener stickyListener;

  public StickyLinearLayoutManager(Context context, ListProvider linearBoundaryProvider) {
    this(context, VERTICAL, false, linearBoundaryProvider);
  }

  public StickyLinearLayoutManager(Context context, int orientation, boolean reverseLayout, ListProvider dataSource) {
    super(context, orientation, reverseLayout);
    this.dataSource = dataSource;
  }

  /**
   * 检查可以被贴上去的头部
   */
  private void updateStickyPositions() {
    // Cleared first so that a header which has left the list is not kept over from an earlier
    // scan.
    stickyPositions.clear();

    List<?> items = dataSource.getList();
    // With no list, the helper still receives the now empty positions rather than keeping the old
    // ones.
    if (items == null) {
      if (stickyHelper != null) {
        stickyHelper.setHeaderPositions(stickyPositions);
      }
      return;
    }
    // Example: a list of [header, row, row, header] yields positions [0, 3].
    for (int i = 0; i < items.size(); i++) {
      Object item = items.get(i);
      if (item instanceof StickyHeaderItem) {
        stickyPositions.add(i);
      }
    }

    if (stickyHelper != null) {
      stickyHelper.setHeaderPositions(stickyPositions);
    }
  }

  /**
   * @return 当前可见的、可被贴在头部的 item view，按位置索引
   */
  private Map<Integer, View> collectStickyViews() {
    // Entries are inserted in child index order, and contains scans the whole position list once
    // for each child.
    Map<Integer, View> stickyViews = new LinkedHashMap<>();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int position = getPosition(child);
      // Example: with positions [0, 3] and attached children at positions 2 to 5, the map holds
      // only position 3.
      if (stickyPositions.contains(position)) {
        stickyViews.put(position, child);
      }
    }
    return stickyViews;
  }

  /**
   * 更新贴上去的头部
   */
  private void refreshStickyHeaders() {
    // Orientation is copied on every refresh because setOrientation can change it after attach.
    stickyHelper.setOrientation(getOrientation());
    // Needs a non-null stickyHelper, which each caller checks first. The last argument is true
    // only while item 0 is fully visible, which means the list sits at its very start.
    stickyHelper.updateHeaderForPosition(findFirstVisibleItemPosition(), collectStickyViews(), stickyRenderer, findFirstCompletelyVisibleItemPosition() == 0);
  }

  /**
   * 设置粘性头部显示/隐藏的监听
   */
  public void setStickyListener(@Nullable StickyHeaderListener listener) {
    this.stickyListener = listener;

    // Before attach there is no helper yet, and the stored field is applied in onAttachedToWindow.
    if (stickyHelper != null) {
      stickyHelper.setHeaderListener(listener);
    }
  }

  @Override
  public void onAttachedToWindow(RecyclerView view) {
    // A fresh renderer and helper are built for each attach and bound to that RecyclerView.
    stickyRenderer = new StickyRenderer(view);

    stickyHelper = new StickyHelper(view);

    stickyHelper.setInitialStickyPosition(initialStickyPosition);
    stickyHelper.setHeaderListener(stickyListener);

    // incase restoring activity, content already set
    if (stickyPositions.size() > 0) {
      stickyHelper.setHeaderPositions(stickyPositions);
      refreshStickyHeaders();
    }

    super.onAttachedToWindow(view);
  }

  @Override
  public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
    if (stickyHelper != null) {
      // The next attach builds a new helper, so this one is only reset.
      stickyHelper.reset();
    }
    super.onDetachedFromWindow(view, recycler);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // The super call runs first so the children collected afterwards already reflect the new
    // layout.
    super.onLayoutChildren(recycler, state);
    //when layout changed, for example add or remove a header, we need to update the content of
    //the sticky header
    updateStickyPositions();
    // Before attach the positions are still rebuilt here, ready for onAttachedToWindow to use.
    if (stickyHelper != null) {
      refreshStickyHeaders();
    }
  }

  @Override
  public void removeAndRecycleAllViews(RecyclerView.Recycler recycler) {
    super.removeAndRecycleAllViews(recycler);
    if (stickyHelper != null) {
      // The helper is told through clearHeader once every child view has been removed.
      stickyHelper.clearHeader();
    }
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    int scroll = super.scrollHorizontallyBy(dx, recycler, state);
    // A scroll of 0, as at an edge, skips the header update.
    if (Math.abs(scroll) > 0) {
      if (stickyHelper != null) {
        stickyHelper.updateHeaderForPosition(findFirstVisibleItemPosition(), collectStickyViews(), stickyRenderer, findFirstCompletelyVisibleItemPosition() == 0);
      }
    }
    return scroll;
  }

  @Override
  public void scrollToPosition(int position) {
    // Goes through scrollToPositionWithOffset with offset 0 so the target item is placed at the
    // start edge, instead of the base method's minimal scroll that only brings it into view.
    super.scrollToPositionWithOffset(position, 0);
  }

  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    int scroll = super.scrollVerticallyBy(dy, recycler, state);
    // Same rule as horizontal scrolling: the helper is updated only when the content actually
    // moved.
    if (Math.abs(scroll) > 0) {
      if (stickyHelper != null) {
        stickyHelper.updateHeaderForPosition(findFirstVisibleItemPosition(), collectStickyViews(), stickyRenderer, findFirstCompletelyVisibleItemPosition() == 0);
      }
    }
    return scroll;
  }

  /**
   * Implement this interface for any listener that might need to be aware of any sticky header
   * changes.
   */
  public interface StickyHeaderListener {

    /**
     * Handed to the helper through setHeaderListener, and the helper decides when each callback
     * fires.
     */
    void onHeaderShow(View header, int position);

    void onHeaderHide(View header, int position);
  }
}
