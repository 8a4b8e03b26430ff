/*
 * Binds account-detail rows: each item's title, time and value text go into three TextViews, part
 * of a title containing "赠送" is restyled, and the value is tinted by the item's sign flag.
 */
package app.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.payment.data.AccountDetailData;

public class AccountDetailAdapter extends BaseQuickAdapter<AccountDetailData.DataBean.ListBean, BaseViewHolder> {
    public AccountDetailAdapter() {
        // Every row inflates item_account_detail; items are supplied later through the base
        // adapter's data methods.
        super(R.layout.item_account_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccountDetailData.DataBean.ListBean item) {
        TextView tvTittle = helper.findView(R.id.tvTittle);
        TextView tvDate = helper.findView(R.id.tvDate);
        TextView tvNum = helper.findView(R.id.tvNum);

        // The grey, 12dp span starts one character before "赠送" (or at the title start) and runs to the end of the title.
        // For example, with "赠送" at index 5 in a 9-character title, characters 4 to 8 are styled.
        if(item.getTitle().contains("赠送")) {
            SpannableString str = new SpannableString(item.getTitle());
            str.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_501F1F1F)), Math.max(0, item.getTitle().indexOf("赠送") - 1), item.getTitle().length(), Spanned.SPAN_INTERMEDIATE);
            str.setSpan(new AbsoluteSizeSpan(12,true), Math.max(0, item.getTitle().indexOf("赠送") - 1), item.getTitle().length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTittle.setText(str);
        } else {
            // Plain text replaces any spanned title left by a recycled holder.
            tvTittle.setText(item.getTitle());
        }
        tvDate.setText(item.getTime());
        tvNum.setText(item.getValueText());

        // Both branches set a colour: true gives color_FA5757, false gives color_10C98A, so a
        // reused holder never shows a stale tint.
        if(item.isPlusOrMinus()){
            tvNum.setTextColor(getContext().getResources().getColor(R.color.color_FA5757));
        } else{
            tvNum.setTextColor(getContext().getResources().getColor(R.color.color_10C98A));
        }
    }
}
