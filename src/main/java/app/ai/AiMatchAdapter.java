/*
 * Renders one match row per item of a match list. The base adapter calls convert for each row it
 * binds, and convert runs in three steps. It looks up the row's views, toggles two center images
 * by the item's list position, and then fills the row. The team fields and the two-line
 * coefficient text come from separate parts of the item, each checked for null on its own, so one
 * can be filled while the other is skipped.
 */
package app.ai;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.ai.bean.AIModelBean;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.GlideImageLoader;

import org.jetbrains.annotations.NotNull;

public class AiMatchAdapter extends BaseQuickAdapter<AIModelBean._$4Bean.MatchsDataBeanX, BaseViewHolder> {

    /**
     * The layout passed to the base adapter is inflated for every row, so each id looked up in
     * convert must exist in it.
     */
    public AiMatchAdapter() {
        super(R.layout.item_ai_model_lmyj);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AIModelBean._$4Bean.MatchsDataBeanX data) {
        ImageFilterView iv_icon1 = helper.getView(R.id.iv_icon1);
        ImageFilterView iv_icon2 = helper.getView(R.id.iv_icon2);
        TextView tv_name1 = helper.getView(R.id.tv_name1);
        TextView tv_name2 = helper.getView(R.id.tv_name2);
        TextView tv_score1 = helper.getView(R.id.tv_score1);
        TextView tv_score2 = helper.getView(R.id.tv_score2);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_date = helper.getView(R.id.tv_date);

        ImageView v_center_left = helper.getView(R.id.v_center_left);
        ImageView v_center_right = helper.getView(R.id.v_center_right);

        // Only the item at position 1 shows the left center image; every other position removes it
        // from layout.
        v_center_left.setVisibility(getItemPosition(data) == 1 ? View.VISIBLE : View.GONE);
        // Position 0 keeps the right image's space without drawing it; every other position
        // removes it, so it is never visible.
        v_center_right.setVisibility(getItemPosition(data) == 0 ? View.INVISIBLE : View.GONE);
        if (data != null) {
            if (data.getMatchIfo() != null) {
                GlideImageLoader.loadImage(getContext(), data.getMatchIfo().getHomeLogo(), iv_icon1);
                GlideImageLoader.loadImage(getContext(), data.getMatchIfo().getAwayLogo(), iv_icon2);

                tv_name1.setText(data.getMatchIfo().getHomeName());
                tv_name2.setText(data.getMatchIfo().getAwayName());

                tv_score1.setText(String.valueOf(data.getMatchIfo().getHomeScore()));
                tv_score2.setText(String.valueOf(data.getMatchIfo().getAwayScore()));

                // League name and time are joined without a separator; the pattern gives month-day
                // and 24-hour time.
                tv_date.setText(data.getMatchIfo().getLeagueName() + DateHelper.formatDateTime(data.getMatchIfo().getMatchTime(),"MM-dd HH:mm"));
            }

            if (data.getAiData() != null) {
                // The point value is divided by 100, and the caption goes on a second line after
                // the newline.
                String value = data.getAiData().getAllPoint() / 100 + "\n爆冷系数";

                SpannableString spannableString = new SpannableString(value);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9E9E9E"));
                // The caption is four characters long, so the span runs from length minus 4 to the
                // end and leaves the number and the newline unstyled. For "2.5", a newline and the
                // caption, the length is 8 and the span is 4 to 8.
                spannableString.setSpan(span, value.length() - 4, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(getContext(), 10.0F));
                spannableString.setSpan(absoluteSizeSpan, value.length() - 4, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_number.setText(spannableString);
            }

        }
    }
}
