/*
 * Feeds AdData items to the youth banner carousel: for each page the banner binds, the image from
 * the item's getAvImg is loaded into the holder's image view through GlideImageLoader, which also
 * shows a placeholder.
 */
package com.pririrex.ydl.page.match.view.fragment;

import com.pririrex.ydl.dialog.ad.AdData;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

class AdBannerAdapter extends BannerImageAdapter<AdData> {

    final com.pririrex.ydl.page.match.view.fragment.MatchFragment fragment;
    final com.youth.banner.Banner banner;

    AdBannerAdapter(com.pririrex.ydl.page.match.view.fragment.MatchFragment fragment, List matchScoreAds, com.youth.banner.Banner banner) {
        super(matchScoreAds);
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void onBindView(BannerImageHolder holder, AdData data, int position, int size) {
        // Images load with the banner's own context, so the adapter needs the banner it is
        // attached to.
        GlideImageLoader.loadPlaceholderImage(this.banner.getContext(), data.getAvImg(), holder.imageView);
    }


}
