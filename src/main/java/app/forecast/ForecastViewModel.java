package app.forecast;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.expert_new.bean.ExpertNewEntity;
import com.pririrex.ydl.page.home.data.ExpertFollowData;
import com.pririrex.ydl.page.home.data.ExpertFollowForecastData;
import com.pririrex.ydl.page.home.data.ExpertRecommendForecastData;
import com.pririrex.ydl.page.home.data.ExpertStatsData;

import app.network.ApiClient;

import app.base.BaseViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the expert tab: the blocks of its list (expertLiveData) and the recommended forecasts of
 * one period (forecastLiveData).
 */
public class ForecastViewModel extends BaseViewModel {

    // 专家页列表：图表卡片、关注专家、关注方案、推荐专家
    public final MutableLiveData<BaseResponse<List<ExpertNewEntity>>> expertLiveData = new MutableLiveData<>();

    // 推荐专家方案（按周期）
    public final MutableLiveData<BaseResponse<List<ExpertRecommendForecastData>>> forecastLiveData = new MutableLiveData<>();

    /**
     * Loads the top card, the followed experts and the hot-seller forecasts together and posts the
     * four blocks. period is the recommended block's first period; its pages load their own
     * forecasts through loadForecasts.
     */
    public void loadExperts(String period) {
        expertLiveData.postValue(BaseResponse.loading());
        subscribe(Observable.zip(ApiClient.getInstance().getExpertApi().getExpertTopCard(),
                        ApiClient.getInstance().getExpertApi().getExpertFollowList(),
                        ApiClient.getInstance().getExpertApi().getExpertFollowScheme("1"),
                        this::buildExpertBlocks),
                expertLiveData::postValue,
                throwable -> expertLiveData.postValue(BaseResponse.error(throwable.getMessage())));
    }

    /**
     * Any part that failed turns the whole result into an error carrying that part's message and
     * code. The hot-seller forecasts are asked with isSsc "1", so fourteen-match forecasts are
     * included (their rows open the winner-lottery tab).
     */
    private BaseResponse<List<ExpertNewEntity>> buildExpertBlocks(BaseResponse<ExpertStatsData> top,
                                                                  BaseResponse<List<ExpertFollowData>> follow,
                                                                  BaseResponse<List<ExpertFollowForecastData>> forecast) {
        for (BaseResponse<?> response : new BaseResponse<?>[]{top, follow, forecast}) {
            if (!response.isSuccess()) {
                return BaseResponse.error(response.getMessage(), response.getCode());
            }
        }
        List<ExpertNewEntity> list = new ArrayList<>();
        list.add(new ExpertNewEntity(ExpertNewEntity.TYPE_CHART, top.getData()));
        list.add(new ExpertNewEntity(ExpertNewEntity.TYPE_FOLLOW, null, follow.getData()));
        list.add(new ExpertNewEntity(ExpertNewEntity.TYPE_FOLLOW_SCHEME, null, null, forecast.getData()));
        list.add(new ExpertNewEntity(ExpertNewEntity.TYPE_RECOMMEND_SCHEME));
        return BaseResponse.success(list);
    }

    public void loadForecasts(String period) {
        subscribe(ApiClient.getInstance().getExpertApi().getExpertRecommendScheme(period),
                this::onForecastsLoaded, this::onForecastsError);
    }

    private void onForecastsLoaded(BaseResponse<List<ExpertRecommendForecastData>> response) throws Exception {
        if (response.isSuccess()) {
            forecastLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            forecastLiveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onForecastsError(Throwable throwable) throws Exception {
        forecastLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }
}
