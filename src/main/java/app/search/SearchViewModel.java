/*
 * Loads search hot words and search results through the inherited request helper, posting loading
 * and then success or error to LiveData. Hot words get a new LiveData on each call, which is
 * returned to the caller and filled by static handlers that receive it explicitly, so lookups for
 * different search types do not overwrite each other. Search results share one field, so a later
 * search replaces an earlier one's value.
 */
package app.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.search.data.SearchResultResponse;
import com.pririrex.ydl.page.search.view.SearchType;

import app.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;

public class SearchViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<List<SearchResultResponse>>> searchResults = new MutableLiveData<>();

    private static void onHotWords(final MutableLiveData liveData, BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            liveData.postValue(BaseResponse.success((ArrayList<String>) response.getData()));
        } else {
            liveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private static void onHotWordsError(final MutableLiveData liveData, Throwable error) throws Exception {
        liveData.postValue(BaseResponse.error(error.getMessage()));
    }

    /**
     * The payload is cast unchecked to a list of SearchResultResponse; wrong element types surface
     * only when observers read the items.
     */
    private void onSearchResults(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            searchResults.postValue(BaseResponse.success((List<SearchResultResponse>) response.getData()));
        } else {
            searchResults.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onSearchResultsError(Throwable error) throws Exception {
        searchResults.postValue(BaseResponse.error(error.getMessage()));
    }

    /**
     * Returns before the request completes; the caller must observe the returned LiveData, which
     * starts with a loading value.
     */
    public LiveData<BaseResponse<ArrayList<String>>> loadHotWords(SearchType searchType) {
        final MutableLiveData liveData = new MutableLiveData();
        liveData.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getSearchApi().getSearchHotWords(searchType.getSearchType()), it -> onHotWords(liveData, it), it -> onHotWordsError(liveData, it));
        return liveData;
    }

    public void search(SearchType type, String keyword) {
        searchResults.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getSearchApi().getSearchResultData(type.getSearchType(), keyword), this::onSearchResults, this::onSearchResultsError);
    }
}
