/*
 * Search screen that reads a SearchType and an optional preset query from the intent, shows hot
 * words and stored history, and runs searches through SearchViewModel. Searches start from the
 * keyboard action, the search button, or a hot or history entry, and each path hides the keyboard
 * and calls viewModel.search. Results arrive through the searchResults LiveData, which fills the
 * result list and refreshes history. onReadArguments relies on searchType and searchHistory set in
 * onPreInit. Clearing the text empties a non-empty result list, and back hides a visible list
 * before it closes the screen.
 */
package com.pririrex.ydl.page.search.activity;

import app.binding.ActivitySearchBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.search.data.SearchResultResponse;
import com.pririrex.ydl.page.search.view.SearchType;

import history.SearchHistoryStore;
import loading.LoadingDialogHelper;
import app.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/SearchActivity")
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    private SearchType searchType;
    private SearchHistoryStore searchHistory;
    private SearchViewModel viewModel;

    @Override
    protected String getPageTitle() {
        return "搜索页";
    }

    //region BaseActivity
    @Override
    protected void onPreInit() {
        super.onPreInit();

        // The caller passes the search type under "param"; the preset query under "param1" is read
        // in onReadArguments.
        searchType = (SearchType) getIntent().getSerializableExtra("param");
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchHistory = new SearchHistoryStore(this);
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);

        // Opens the keyboard on the search field as soon as the screen appears.
        KeyboardUtils.showSoftInput(binding.searchBar.editSearch);

        binding.searchBar.editSearch.setHint(searchType.getSearchTypeName());
        String query = getIntent().getStringExtra("param1");
        if (query != null && !query.trim().isEmpty()) {
            binding.searchBar.editSearch.setText(query);
            // Places the cursor after the preset text so typing continues from its end.
            binding.searchBar.editSearch.setSelection(query.length());
        }

        // Shows the stored history before any search runs.
        binding.searchHistoryView.setHistoryData(searchHistory.getHistory());
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        binding.searchBar.ivBack.setOnClickListener(this::onBackClick);
        binding.searchBar.tvSearch.setOnClickListener(this::onSearchClick);
        binding.searchBar.editSearch.addTextChangedListener(searchTextWatcher);
        binding.ivHistoryDelete.setOnClickListener(this::onHistoryDeleteClick);
        binding.searchHotView.setSearchHistoryOnClickListener(this::searchFromHot);
        binding.searchHistoryView.setSearchHistoryOnClickListener(this::searchFromHistory);
        binding.searchBar.editSearch.setOnEditorActionListener(this::onEditorAction);
        binding.searchBar.ivClearEdit.setOnClickListener(this::onClearClick);
    }

    @Override
    protected void initData() {
        super.initData();

        // Hot words are fetched once per activity; the returned LiveData steps through LOADING and
        // then SUCCESS or ERROR, and handleHotResult handles each.
        viewModel.loadHotWords(searchType).observe(this, this::handleHotResult);

        // One shared LiveData carries results, and every viewModel.search call updates it.
        viewModel.searchResults.observe(this, this::handleListResult);
    }

    @Override
    protected  void onDestroy() {
        super.onDestroy();
        // 移除文本变化监听
        binding.searchBar.editSearch.removeTextChangedListener(searchTextWatcher);
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(this);

        // Back first hides an open result list; INVISIBLE keeps its layout space. The screen
        // finishes only when no list is showing.
        boolean isRecyclerVisible = binding.recyclerView.getVisibility() == View.VISIBLE;
        if (isRecyclerVisible) {
            binding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            finish();
        }
    }
    //endregion

    //region TextWatcher
    /**
     * 编辑控件监听
     */
    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                final String text = s.toString().trim();
                // Because of trim, text of only spaces counts as empty and hides the clear icon.
                binding.searchBar.ivClearEdit.setVisibility(text.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                if (text.isEmpty()) {
                    BaseQuickAdapter baseAdapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
                    // Clears only a list that has data, and assumes the recycler's adapter is a
                    // BaseQuickAdapter.
                    if (baseAdapter != null && !baseAdapter.getData().isEmpty()) {
                        baseAdapter.setNewInstance(new ArrayList<>());
                        binding.recyclerView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    };
    //endregion

    //region Handlers & Submitters
    /**
     * 热门搜索结果
     */
    private void handleHotResult(BaseResponse<ArrayList<String>> result) {
        // Statuses other than the three handled cases are ignored.
        switch (result.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
            // ERROR falls through to the SUCCESS handling, so a failed load still dismisses the
            // dialog and passes whatever data the response carries.
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(SearchActivity.this);
                binding.searchHotView.setHotData(result.getData());
                break;
        }
    }

    /**
     * 搜索结果
     */
    private void handleListResult(BaseResponse<List<SearchResultResponse>> result) {
        switch (result.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
            case ERROR:
                binding.recyclerView.setData(searchType, result.getData());
                // History is re-read here because submitSearch and doSearch add the query before
                // the result arrives.
                binding.searchHistoryView.setHistoryData(searchHistory.getHistory());
                LoadingDialogHelper.getInstance().dismiss(SearchActivity.this);
                break;
        }
    }

    /**
     * 提交搜索
     */
    private boolean submitSearch() {
        final Editable editable = binding.searchBar.editSearch.getText();
        if (editable == null) {
            return false;
        }
        final String str = editable.toString().trim();
        // An empty or spaces-only query shows a toast and returns false without searching.
        if (str.isEmpty()) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        KeyboardUtils.hideSoftInput(this);
        // The query is stored trimmed, before the request is made.
        searchHistory.addHistory(str);
        viewModel.search(searchType, str);
        // The return value goes back through onEditorAction, telling the editor whether the action
        // was consumed.
        return true;
    }

    /**
     * 执行搜索
     */
    private void doSearch(boolean history, String query) {
        KeyboardUtils.hideSoftInput(this);

        // Unlike submitSearch, the query is not trimmed or checked for empty. Setting it also
        // fires searchTextWatcher, which shows the clear icon.
        binding.searchBar.editSearch.setText(query);
        binding.searchBar.editSearch.setSelection(query.length());

        // Only history clicks add to history, so hot-word searches never enter it.
        if (history) {
            searchHistory.addHistory(query);
        }

        viewModel.search(searchType, query);
    }

    /**
     * 搜索关键字清除按钮
     */
    @SensorsDataInstrumented
    private void onClearClick(View source) {
        KeyboardUtils.hideSoftInput(this);
        // setText(null) makes the watcher see empty text, which clears and hides a non-empty
        // result list.
        binding.searchBar.editSearch.setText(null);
        SensorsDataAutoTrackHelper.trackViewOnClick(source);
    }

    /**
     * 搜索关键字输入框EditorActionListener
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter key arrives as IME_NULL twice, once for key down and once for key up.
        // The non-down event is consumed without searching, so one press submits once.
        if (actionId == EditorInfo.IME_NULL && event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            return submitSearch();
        }
        // Other actions return false so the editor applies its default handling.
        return false;
    }

    /**
     * 热门搜索点击
     */
    private void searchFromHot(String query) {
        doSearch(false, query);
    }

    /**
     * 历史搜索点击
     */
    private void searchFromHistory(String query) {
        doSearch(true, query);
    }
    //endregion

    //region Clicks
    /**
     * 搜索点击
     */
    @SensorsDataInstrumented
    private void onSearchClick(View source) {
        submitSearch();
        SensorsDataAutoTrackHelper.trackViewOnClick(source);
    }

    /**
     * 后退点击
     */
    @SensorsDataInstrumented
    private void onBackClick(@NonNull View source) {
        // Routes through onBackPressed, so the on-screen back button and system back behave the
        // same.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(source);
    }

    /**
     * 删除历史搜索记录点击
     */
    @SensorsDataInstrumented
    private void onHistoryDeleteClick(@NonNull View source) {
        KeyboardUtils.hideSoftInput(this);
        searchHistory.clearHistory();
        // Re-reads the store after clearing, so the history view shows the cleared state.
        binding.searchHistoryView.setHistoryData(searchHistory.getHistory());
        SensorsDataAutoTrackHelper.trackViewOnClick(source);
    }
    //endregion

}
