/*
 * Lists issue numbers in a BaseQuickAdapter. Each row shows the item's issue text, with a light
 * red background for a flagged item and white for the rest.
 */
package app.lottery.ui;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.match.data.IssueData;

/**
 * 期号选择列表
 */
public class IssueAdapter extends BaseQuickAdapter<IssueData, BaseViewHolder> {


    public IssueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, IssueData selectData) {
       baseViewHolder.setText(R.id.tvText,selectData.getIssue());
        // The item's flag alone decides the highlight, and this adapter never sets it. Callers
        // must update the flags and refresh the list to move the selection.
        if (selectData.isFlag()) {//选中
            baseViewHolder.setBackgroundResource(R.id.tvText,R.color.color_10E62E34);

        } else {//未选中
            baseViewHolder.setBackgroundResource(R.id.tvText,R.color.white);

        }
    }
}
