// Stand-in for the sticky-headers library (not served): builds the copy of a header row that is drawn stuck to
// the list's edge, with the list's own adapter (one holder per view type, bound again for each header).
package stickyhelper;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRenderer {

    private final RecyclerView recyclerView;
    private final SparseArray<RecyclerView.ViewHolder> holders = new SparseArray<>();

    public StickyRenderer(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The header view for that adapter position, bound and laid out to the list's width; null without one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View getHeaderView(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return null;
        }
        int viewType = adapter.getItemViewType(position);
        RecyclerView.ViewHolder holder = holders.get(viewType);
        if (holder == null) {
            holder = adapter.createViewHolder(recyclerView, viewType);
            holders.put(viewType, holder);
        }
        adapter.onBindViewHolder(holder, position);
        View view = holder.itemView;
        int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
