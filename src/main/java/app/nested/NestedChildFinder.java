/*
 * Finds the visible NestedChildRecyclerView under a view by a depth-first search, returning null
 * when there is none.
 */
package app.nested;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tory.nestedceiling.widget.NestedChildRecyclerView;

public final class NestedChildFinder {

  private static final int[] tmpLocation = new int[2];

  @Nullable
  public static NestedChildRecyclerView findNestedChild(@Nullable View root) {
    // A view that is not VISIBLE, including GONE, ends the search on its branch.
    if (root == null || root.getVisibility() != View.VISIBLE) {
      return null;
    } else if (root instanceof NestedChildRecyclerView) {
      return (NestedChildRecyclerView) root;
    } else if (!(root instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) root;
    // Search from the topmost child, only among children centered in the visible horizontal range
    for (int i = group.getChildCount() - 1; i >= 0; i--) {
      View child = group.getChildAt(i);
      // With scrollX 1080 and width 1080, a child spanning 1080–2160 (center 1620) is searched,
      // while one at 0–1080 (center 540) is skipped. The first match found is returned.
      int centerX = (child.getLeft() + child.getRight()) / 2;
      if (centerX > group.getScrollX() && centerX < group.getScrollX() + group.getWidth()) {
        NestedChildRecyclerView recyclerView = findNestedChild(group.getChildAt(i));
        if (recyclerView != null) {
          return recyclerView;
        }
      }
    }
    return null;
  }
}
