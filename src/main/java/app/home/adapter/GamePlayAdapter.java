/*
 * Lists play names as plain strings: each row inflates item_game_play and convert writes the
 * string unchanged into its one text view.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;

/**
 * One row per play name of a scheme (LayoutSchemeGamePlayView).
 */
public class GamePlayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GamePlayAdapter() {
        super(R.layout.item_game_play);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_game_play, item);
    }
}
