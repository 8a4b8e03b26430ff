/*
 * Lists day choices in a BaseQuickAdapter. Each item's name is turned into a label with a weekday
 * through DateHelper, then shortened. The selected item gets a light red background and the others
 * white.
 */
package app.lottery.ui;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.match.data.SelectData;
import com.pririrex.ydl.utils.DateHelper;

import java.text.ParseException;

/**
 * 日期选择列表
 */
public class TimeSelectAdapter extends BaseQuickAdapter<SelectData, BaseViewHolder> {


    public TimeSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectData selectData) {
        String name=null;
        try {
            // A fixed time of day is appended so that the date-only name fits the date-time input
            // the formatter parses.
            name=DateHelper.formatDateWithWeekday(selectData.getName()+" 12:12:12");
        } catch (ParseException e) {
            // A name that cannot be parsed is rethrown unchecked, so binding that row fails
            // instead of showing a blank label.
            throw new RuntimeException(e);
        }
         name=DateHelper.shortenWeekday(name);
        baseViewHolder.setText(R.id.tvText,name);
        if (selectData.isSelected()) {//选中
            baseViewHolder.setBackgroundResource(R.id.tvText,R.color.color_10E62E34);

        } else {//未选中
            baseViewHolder.setBackgroundResource(R.id.tvText,R.color.white);

        }
    }
}
