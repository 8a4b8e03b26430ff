/*
 * Binds year-month choices into a BaseQuickAdapter list. Each row shows the item's name
 * reformatted with 年 and 月, with a light red background when the item is selected and white
 * otherwise.
 */
package app.lottery.ui;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.match.data.SelectData;

/**
 * 年月选择列表
 */
public class DateSelectAdapter extends BaseQuickAdapter<SelectData, BaseViewHolder> {


    public DateSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectData selectData) {
        String name=selectData.getName();
        // Takes characters 0 to 3 as the year and everything from index 5 on as the month,
        // skipping the separator at index 4; for example, "abcd-ef" shows "abcd年ef月". A name
        // shorter than five characters makes substring throw.
        baseViewHolder.setText(R.id.tvText,name.substring(0,4)+"年"+name.substring(5)+"月");
        if (selectData.isSelected()) {//选中
            baseViewHolder.setBackgroundResource(R.id.tvText,R.color.color_10E62E34);

        } else {//未选中
            baseViewHolder.setBackgroundResource(R.id.tvText,R.color.white);

        }
    }
}
