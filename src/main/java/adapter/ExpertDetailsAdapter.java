package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert.data.ExpertDetailsActivityPageItem;
import com.pririrex.ydl.page.expert.view.activity.ExpertDetailsActivity;

import java.util.ArrayList;

/**
 * The expert details page's list: type 1 the header (base data), type 2 the play-type tabs with
 * their pager (tab ids). Binding is done by the activity.
 */
public class ExpertDetailsAdapter extends BaseMultiItemQuickAdapter<ExpertDetailsActivityPageItem, BaseViewHolder> {

    private final ExpertDetailsActivity renderer;

    public ExpertDetailsAdapter(ExpertDetailsActivity activity) {
        super(new ArrayList<>());
        this.renderer = activity;
        addItemType(1, R.layout.item_expert_details);
        addItemType(2, R.layout.item_expert_details_tab_pager);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExpertDetailsActivityPageItem item) {
        if (item.getItemType() == 1) {
            renderer.bindExpertHeader(holder, item.getBaseData());
        } else if (item.getItemType() == 2) {
            renderer.bindCoreTabs(holder, item.getIds());
        }
    }
}
