/*
 * Three independent requests each feed their own LiveData, and two shared helpers turn every reply
 * into the same shapes: a success holding the data, an error with the server's message and code,
 * or, for a thrown failure, an error with the message only. Only loadFourteenGames first marks its
 * LiveData as loading. Calls can come in any order because no state is shared between them.
 */
package app.match;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.network.ApiClient;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.match.data.FourteenGameData;
import com.pririrex.ydl.page.match.data.IssueData;
import com.pririrex.ydl.page.match.data.RefreshMatchData;

import java.util.List;

/**
 * The fourteen-match (胜负彩, "sfc") page: the issue list, the games of one issue and the live
 * refresh of their scores, which are football matches.
 */
public class FourteenMatchViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<List<IssueData>>> issueData = new MutableLiveData<>();

    public final MutableLiveData<BaseResponse<FourteenGameData>> fourteenGameData = new MutableLiveData<>();

    public final MutableLiveData<BaseResponse<List<RefreshMatchData>>> refreshMatchData = new MutableLiveData<>();

    /**
     * Rewraps the server reply so observers get a success holding only the data, or an error that
     * keeps the server's message and code.
     */
    private static <T> void post(MutableLiveData<BaseResponse<T>> liveData, BaseResponse<T> response) {
        if (response.isSuccess()) {
            liveData.postValue(BaseResponse.success(response.getData()));
            return;
        }
        liveData.postValue(BaseResponse.<T>error(response.getMessage(), response.getCode()));
    }

    private static <T> void postError(MutableLiveData<BaseResponse<T>> liveData, Throwable throwable) {
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null on.
        liveData.postValue(BaseResponse.<T>error(String.valueOf(throwable.getMessage())));
    }

    /**
     * The latest issues; the server flags the current one.
     */
    public void loadIssueList() {
        subscribe(ApiClient.getInstance().getMatchApi().getIssueList("20", "sfc"),
                response -> post(issueData, response), throwable -> postError(issueData, throwable));
    }

    /**
     * The fourteen games of one issue.
     */
    public void loadFourteenGames(String issue) {
        // setValue delivers loading at once and must run on the main thread, unlike the posted
        // results that follow it.
        fourteenGameData.setValue(BaseResponse.<FourteenGameData>loading());
        subscribe(ApiClient.getInstance().getMatchApi().getFourteenMatchList("1", "14", "zq", "sfc", issue),
                response -> post(fourteenGameData, response), throwable -> postError(fourteenGameData, throwable));
    }

    public void refreshMatchScores() {
        subscribe(ApiClient.getInstance().getMatchRefreshApi().getRefreshFootballData(),
                response -> post(refreshMatchData, response), throwable -> postError(refreshMatchData, throwable));
    }
}
