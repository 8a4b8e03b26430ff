package app.home.bind;

import app.binding.ExpertSchemeTitleBinding;
import app.binding.HomeSchemeTitleBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.hnzhiqianli.ydl.R;

/**
 * Styles the custom views of the scheme tabs (home tag tabs, expert-tab periods) for the selected
 * or unselected state. A tab without a custom view gets a new, detached one, which the caller
 * attaches with setCustomView.
 */
public final class TabStyler {

    private TabStyler() {
    }

    /**
     * Period tabs of the expert tab's recommended block.
     */
    public static Pair<View, AppCompatTextView> styleTab(Context context, boolean selected, TabLayout.Tab tab) {
        View root = tab.getCustomView() != null ? tab.getCustomView()
                : ExpertSchemeTitleBinding.inflate(LayoutInflater.from(context), null, false).getRoot();
        AppCompatTextView name = root.findViewById(R.id.tv_tab_name);
        styleName(context, selected, name);
        return Pair.create(root, name);
    }

    /**
     * Tag tabs of the home page: the title gets the tag's name and the indicator shows under the
     * selected one.
     */
    public static Pair<View, AppCompatTextView> styleTab(Context context, boolean selected, TabLayout.Tab tab, String displayName, int position) {
        View root = tab.getCustomView() != null ? tab.getCustomView()
                : HomeSchemeTitleBinding.inflate(LayoutInflater.from(context), null, false).getRoot();
        AppCompatTextView name = root.findViewById(R.id.tv_tab_name);
        name.setText(displayName);
        styleName(context, selected, name);
        View indicator = root.findViewById(R.id.v_indicator);
        if (indicator != null) {
            indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        return Pair.create(root, name);
    }

    private static void styleName(Context context, boolean selected, AppCompatTextView name) {
        name.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_FF3D3D3D : R.color.color_9F9F9F));
        name.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
