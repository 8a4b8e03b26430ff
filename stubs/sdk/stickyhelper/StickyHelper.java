// Stand-in for the sticky-headers library (not served): keeps the header of the section at the top of the list
// drawn over the list's leading edge. The next header pushes it out as it arrives; at the very start of the list,
// or while the section's own header row is fully in place, none is drawn. The listener hears each header shown
// and hidden.
package stickyhelper;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririrex.ydl.page.match.view.widgets.stickyheaders.StickyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StickyHelper {

    private final RecyclerView recyclerView;
    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            drawHeader(canvas);
        }
    };
    private List<Integer> headerPositions = new ArrayList<>();
    private int orientation = LinearLayoutManager.VERTICAL;
    private int initialStickyPosition = RecyclerView.NO_POSITION;
    private StickyLinearLayoutManager.StickyHeaderListener listener;
    private View headerView;
    private int headerPosition = RecyclerView.NO_POSITION;
    private float headerOffset;

    public StickyHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(decoration);
    }

    public void setHeaderPositions(List<Integer> positions) {
        headerPositions = new ArrayList<>(positions);
        if (headerPosition != RecyclerView.NO_POSITION && !headerPositions.contains(headerPosition)) {
            clearHeader();
        }
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /** Headers before this adapter position never stick; NO_POSITION lets every header stick. */
    public void setInitialStickyPosition(int position) {
        initialStickyPosition = position;
    }

    public void setHeaderListener(StickyLinearLayoutManager.StickyHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * Picks the header for the first visible position (the last header at or before it). visibleHeaders are
     * the header rows on screen by position, in layout order; atStart says the list shows its very first item
     * in full.
     */
    public void updateHeaderForPosition(int firstVisiblePosition, Map<Integer, View> visibleHeaders,
                                        StickyRenderer renderer, boolean atStart) {
        int position = RecyclerView.NO_POSITION;
        for (int p : headerPositions) {
            if (p <= firstVisiblePosition && p >= initialStickyPosition) {
                position = p;
            }
        }
        View ownRow = visibleHeaders.get(position);
        if (atStart || position == RecyclerView.NO_POSITION || (ownRow != null && leadingEdge(ownRow) >= startEdge())) {
            clearHeader();
            return;
        }
        if (position != headerPosition || headerView == null) {
            View view = renderer.getHeaderView(position);
            if (view == null) {
                clearHeader();
                return;
            }
            clearHeader();
            headerView = view;
            headerPosition = position;
            if (listener != null) {
                listener.onHeaderShow(headerView, headerPosition);
            }
        }
        // The next header row on screen pushes this one out as it reaches the header's far edge.
        headerOffset = 0;
        for (Map.Entry<Integer, View> entry : visibleHeaders.entrySet()) {
            if (entry.getKey() > headerPosition) {
                float size = orientation == LinearLayoutManager.VERTICAL ? headerView.getHeight() : headerView.getWidth();
                headerOffset = Math.min(0, leadingEdge(entry.getValue()) - startEdge() - size);
                break;
            }
        }
        recyclerView.invalidate();
    }

    private float leadingEdge(View view) {
        return orientation == LinearLayoutManager.VERTICAL ? view.getY() : view.getX();
    }

    private int startEdge() {
        return orientation == LinearLayoutManager.VERTICAL ? recyclerView.getPaddingTop() : recyclerView.getPaddingLeft();
    }

    private void drawHeader(Canvas canvas) {
        if (headerView == null) {
            return;
        }
        int saveId = canvas.save();
        if (orientation == LinearLayoutManager.VERTICAL) {
            canvas.translate(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop() + headerOffset);
        } else {
            canvas.translate(recyclerView.getPaddingLeft() + headerOffset, recyclerView.getPaddingTop());
        }
        headerView.draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /** Stops drawing the header, telling the listener. */
    public void clearHeader() {
        if (headerView != null) {
            View view = headerView;
            int position = headerPosition;
            headerView = null;
            headerPosition = RecyclerView.NO_POSITION;
            if (listener != null) {
                listener.onHeaderHide(view, position);
            }
            recyclerView.invalidate();
        }
    }

    /** Clears the header and leaves the list (the layout manager builds a new helper on its next attach). */
    public void reset() {
        clearHeader();
        recyclerView.removeItemDecoration(decoration);
    }
}
