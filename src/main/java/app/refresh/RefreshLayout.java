/*
 * Layout contract exposing its ViewGroup plus toggles for refresh, load-more, auto load-more,
 * nested scroll, over-scroll drag, pure scroll mode and scrolling content after loading; each
 * setter returns the layout for chaining.
 */
package app.refresh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshLayout {
    @NonNull
    ViewGroup getLayout();

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    RefreshLayout setEnableOverScrollDrag(boolean overScrollDrag);

    RefreshLayout setEnablePureScrollMode(boolean enablePureScrollMode);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);
}
