/*
 * Binds an expert-details list made of three row kinds. The constructor maps each item type to a
 * layout, and convert passes the view holder and the matching item fields to the owning fragment,
 * which does the actual view binding. The adapter keeps no binding state of its own.
 */
package expert.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert.data.ExpertDetailsFragmentPageItem;

import java.util.ArrayList;

import app.expert.details.ExpertDetailsFragment;

public class ExpertDetailsAdapter extends BaseMultiItemQuickAdapter<ExpertDetailsFragmentPageItem, BaseViewHolder> {

    /**
     * Fragment that receives the bind calls for all three row kinds, held for the adapter's
     * lifetime.
     */
    private final ExpertDetailsFragment renderer;

    public ExpertDetailsAdapter(ExpertDetailsFragment expertDetailsFragment) {
        // Starts with an empty list, so rows have to be supplied later before anything is shown.
        super(new ArrayList<>());

        this.renderer = expertDetailsFragment;

        addItemType(1, R.layout.item_expert_details_stats);
        addItemType(2, R.layout.item_expert_details_section);
        addItemType(3, R.layout.item_expert_details_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExpertDetailsFragmentPageItem item) {
        // Type values must match the ones registered in the constructor, since convert binds
        // nothing for an item of any other type.
        if (item.getItemType() == 1) {
            this.renderer.bindRecordSection(holder, item.coreData);
        } else if (item.getItemType() == 2) {
            this.renderer.bindSectionHeader(holder, item.amount, item.title, item.checked);
        } else if (item.getItemType() == 3) {
            this.renderer.bindSchemeItem(holder, item.enabled, item.scheme);
        }
    }
}
