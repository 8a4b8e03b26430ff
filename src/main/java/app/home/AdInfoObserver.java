/*
 * Receives the ad-info response for home data that has already been fetched. It adds the
 * response's page banners to that data, tags the banner adapter with a user status, and hands the
 * assembled entity list to the owning fragment. Success and error end the same way: the fragment
 * gets its list and a FirstShowTransparentWebView event is posted carrying the fragment's
 * loadingMore flag. Other statuses do nothing.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.pririrex.ydl.dialog.ad.AdData;
import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.dialog.ad.FactData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.FirstShowTransparentWebView;
import com.pririrex.ydl.page.home.data.HomePageData;

import java.util.ArrayList;
import java.util.List;

class AdInfoObserver implements Observer<BaseResponse<AdInfoData>> {

    final HomePageData homePageData;
    final HomeTabFragment homeTabFragment;

    AdInfoObserver(HomeTabFragment homeTabFragment, HomePageData homePageData) {
        this.homeTabFragment = homeTabFragment;
        this.homePageData = homePageData;
    }

    @Override
    public void onChanged(BaseResponse<AdInfoData> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                //首页banner
                List<AdData> ads = response.getData().getAd();
                List<AdData> pageAds = new ArrayList<>();
                int size1 = ads.size();
                // Walks the ads from last to first, so pageAds holds the kept ads in reverse
                // order: with ads A, B, C all on page 1, the banners become C, B, A. Only ads
                // whose page value is 1 are kept.
                for (int i = size1 - 1; i >= 0; i--) {
                    AdData adData = ads.get(i);
                    if (adData.getPPage() == 1) {
                        pageAds.add(adData);
                    }
                }
                homePageData.setNewHomeBanners(pageAds);

                FactData fact = response.getData().getFact();
                // The status keeps the unknown label when no fact data arrives. Otherwise a null
                // user id picks the not-logged-in label, and a positive pay count picks the paid
                // label over the unpaid one.
                String userStatus = "未知用户类型";
                if (fact != null) {
                    if (fact.getUserId() == null) {
                        userStatus = "未登录";
                    } else {
                        if (fact.getPayCount() > 0) {
                            userStatus = "登录已消费";
                        } else {
                            userStatus = "登录未消费";
                        }
                    }
                }
                homeTabFragment.adapter3.setBannerTag(userStatus);

                homeTabFragment.onDataLoaded(homePageData.toEntityList());

                EventBusHelperKt.postEvent(new FirstShowTransparentWebView(homeTabFragment.loadingMore, 1, "MainActivity"));
                break;
            case ERROR:
                // On error the banners are cleared with null, so the page still renders from the
                // home data alone.
                homePageData.setNewHomeBanners(null);

                homeTabFragment.onDataLoaded(homePageData.toEntityList());

                EventBusHelperKt.postEvent(new FirstShowTransparentWebView(homeTabFragment.loadingMore, 1, "MainActivity"));
                break;
        }
    }
}
