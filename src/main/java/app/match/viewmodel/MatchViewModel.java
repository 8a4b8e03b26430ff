package app.match.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.callback.ResultCallback;
import app.network.ApiClient;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.match.data.MatchData;
import com.pririrex.ydl.page.match.data.RefreshMatchData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.HttpException;

/**
 * Match list of one score tab, football ("zq", the default) or basketball ("lq"): the list by
 * category, the followed matches, follow/unfollow and the live score refresh.
 */
public class MatchViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<MatchData>> matchListLiveData = new MutableLiveData<>();

    public final MutableLiveData<BaseResponse<List<RefreshMatchData>>> refreshLiveData = new MutableLiveData<>();

    /**
     * "zq" or "lq"; decides the followed list, the follow calls and the refresh interface.
     */
    private String gameType = "zq";

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     * The collection paths name the sport in full.
     */
    private String matchType() {
        return "lq".equals(gameType) ? "basketball" : "football";
    }

    private void loadList(Observable<BaseResponse<MatchData>> observable) {
        matchListLiveData.setValue(BaseResponse.<MatchData>loading());
        subscribe(observable, response -> {
            if (response.isSuccess()) {
                matchListLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                matchListLiveData.postValue(BaseResponse.<MatchData>error(response.getMessage(), response.getCode()));
            }
        }, throwable -> matchListLiveData.postValue(BaseResponse.<MatchData>error(String.valueOf(throwable.getMessage()))));
    }

    /**
     * Matches of every status; categoryType "" is all, otherwise jczq, bd or jclq.
     */
    public void loadMatchListByType(String page, String limit, String gameType, String categoryType) {
        loadList(ApiClient.getInstance().getMatchApi().getMatchList(page, limit, gameType, categoryType, "", false));
    }

    /**
     * The matches the user follows (login needed).
     */
    public void loadMatchList(String page, String limit) {
        loadList(ApiClient.getInstance().getMatchApi().getAttentionMatchList(matchType(), page, limit));
    }

    public void addFavorite(String id, ResultCallback callback) {
        changeFavorite(ApiClient.getInstance().getMatchApi().attentMatch(matchType(), id), callback);
    }

    public void removeFavorite(String id, ResultCallback callback) {
        changeFavorite(ApiClient.getInstance().getMatchApi().cancelAttentMatch(matchType(), id), callback);
    }

    /**
     * Answers 0 with the data on success, otherwise -1 with the server's code (or the HTTP status,
     * -1 when there is none).
     */
    private void changeFavorite(Observable<BaseResponse<Object>> observable, ResultCallback callback) {
        request(observable, response -> {
            if (response.isSuccess()) {
                callback.onResult(0, response.getData());
            } else {
                callback.onResult(-1, response.getCode());
            }
        }, throwable -> callback.onResult(-1, throwable instanceof HttpException ? ((HttpException) throwable).code() : -1));
    }

    public void refreshMatchScores() {
        Observable<BaseResponse<List<RefreshMatchData>>> observable = "lq".equals(gameType)
                ? ApiClient.getInstance().getMatchRefreshApi().getRefreshBasketballData()
                : ApiClient.getInstance().getMatchRefreshApi().getRefreshFootballData();
        subscribe(observable, response -> {
            if (response.isSuccess()) {
                refreshLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                refreshLiveData.postValue(BaseResponse.<List<RefreshMatchData>>error(response.getMessage(), response.getCode()));
            }
        }, throwable -> refreshLiveData.postValue(BaseResponse.<List<RefreshMatchData>>error(String.valueOf(throwable.getMessage()))));
    }
}
