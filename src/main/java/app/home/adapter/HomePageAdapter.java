/*
 * Binds the home feed's multi-type list. Each HomePageData row carries an item type from 1 to 5,
 * and the constructor registers one layout per type. convert hands the row's matching payload to a
 * static HomeViewBinder method. The banner row also gets the stored banner tag and the
 * RecyclerView, and the scheme-tab row gets the stored Fragment. setBannerTag and setFragment
 * therefore need to run before those rows bind, since both fields stay null until then.
 */
package app.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.data.HomePageData;
import com.pririrex.ydl.page.home.data.HomeTagsBean;

import app.home.bind.HomeViewBinder;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageData, BaseViewHolder> {

    private Fragment fragment;
    private String bannerTag;

    public HomePageAdapter(@NonNull List<HomePageData> data) {
        super(data);
        addItemType(1, R.layout.item_home_title);
        addItemType(2, R.layout.item_home_banner);
        addItemType(3, R.layout.item_home_tool_list);
        addItemType(4, R.layout.item_home_match);
        addItemType(5, R.layout.item_home_scheme_tab);
    }

    /**
     * Returns the row's tags in the order of getPostTab. For each id in that list, every tag with
     * that id is appended, so ids without a tag are skipped and a repeated id adds its tag again.
     * For example, postTab [3, 1] with tags of ids 1, 2, 3 yields tag 3 then tag 1.
     */
    @NonNull
    private static List<HomeTagsBean> getTagsByPostTab(HomePageData data) {
        List<HomeTagsBean> homeTagsBeans = new ArrayList<>();
        List<Integer> postTab = data.getPostTab();
        for (int i : postTab) {
            for (HomeTagsBean tag : data.getTags()) {
                if (i == tag.getId()) {
                    homeTagsBeans.add(tag);
                }
            }
        }
        return homeTagsBeans;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomePageData item) {

        switch (item.getItemType()) {
            case 1: // 标题
                HomeViewBinder.bindLogos(holder, item.getLogo());
                break;
            case 2: // 轮播图
                HomeViewBinder.bindBanner(holder, item.getNewHomeBanners(), bannerTag, getRecyclerView());
                break;
            case 3: // 工具列表
                HomeViewBinder.bindToolList(holder, item.getTool());
                break;
            case 4: // 比赛列表
                HomeViewBinder.bindMatchList(holder, item.getHomeRecommendMatchs());
                break;
            case 5: // 方案标签页
                List<HomeTagsBean> tabs = getTagsByPostTab(item);
                // An empty result leaves this row's tab views unbound.
                if (tabs.size() > 0) {
                    HomeViewBinder.bindTabs(holder, tabs, item.getExpert(), getItemPosition(item), fragment);
                }
                break;
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setBannerTag(String bannerTag) {
        this.bannerTag = bannerTag;
    }
}
