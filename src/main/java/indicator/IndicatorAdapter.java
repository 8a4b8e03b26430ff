/*
 * Page indicator dots: one plain View per SplashAdData item, sized and given a background in
 * convert depending on whether its position equals selectedPosition. The caller sets the position
 * and then refreshes the list; the rebind shrinks the old dot and stretches the new one.
 */
package indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.entities.SplashAdData;
import com.pririrex.ydl.utils.DensityUtils;

/**
 * 引导页指示点：每页一个点，选中页的点拉长为红色圆角条。
 */
public class IndicatorAdapter extends BaseQuickAdapter<SplashAdData, BaseViewHolder> {

    private int selectedPosition;

    public IndicatorAdapter() {
        // Layout id 0 is never used, because onCreateDefViewHolder creates the view.
        super(0);
    }

    /**
     * Takes effect on the next bind; the caller refreshes the list after changing it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The dot is a plain view, so the adapter needs no item layout.
        return createBaseViewHolder(new View(parent.getContext()));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SplashAdData item) {
        // Compares the holder's adapter position, not the item, so two equal items still get only
        // one selected dot.
        boolean isSelected = holder.getBindingAdapterPosition() == selectedPosition;
        View dot = holder.itemView;
        // A selected dot is 15dp by 6dp and the others are 3dp by 3dp; dpToPx converts these sizes
        // to pixels for the screen density.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                DensityUtils.dpToPx(dot.getContext(), isSelected ? 15 : 3),
                DensityUtils.dpToPx(dot.getContext(), isSelected ? 6 : 3));
        // 1.5dp on each side leaves 3dp between neighbouring dots.
        layoutParams.leftMargin = DensityUtils.dpToPx(dot.getContext(), 1.5f);
        layoutParams.rightMargin = DensityUtils.dpToPx(dot.getContext(), 1.5f);
        dot.setLayoutParams(layoutParams);
        dot.setBackgroundResource(isSelected ? R.drawable.shape_indicator_dot_selected : R.drawable.shape_indicator_dot_normal);
    }
}
