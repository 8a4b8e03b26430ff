/*
 * Shows one shop tab's package list in a linear RecyclerView, built on BaseListFragment.
 * newInstance passes the tab as a Serializable argument, and initViews reads it and creates the
 * ViewModel. showLoadingView and loadData both request the tab's list. The observer registered in
 * showLoadingView passes every result to handleResponse, and loadMore records which of the two
 * methods started the request.
 */
package page.shop;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.FirstShowTransparentWebView;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.shop.data.ShopPackage;
import com.pririrex.ydl.page.shop.data.ShopResponse;
import com.pririrex.ydl.page.shop.data.ShopTabResponse;
import com.pririrex.ydl.sensors.SensorsHelper;

import app.adapter.ShopPackageAdapter;

import app.viewmodel.ShopViewModel;

import java.util.List;

import app.web.WebUrls;

import app.route.LoginRoutes;

import app.ui.base.BaseListFragment;

public class ShopFragment extends BaseListFragment<ShopPackage> {

    private ShopViewModel viewModel;

    private ShopTabResponse tabResponse;

    private boolean loadMore;

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // newInstance stores the tab under the same param key that is read below.
        if(getArguments() == null){
            return;
        }
        tabResponse = (ShopTabResponse) getArguments().getSerializable("param");
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
    }

    public static ShopFragment newInstance(ShopTabResponse shopResponse) {
        ShopFragment shopWeekFragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putSerializable("param", shopResponse);
        shopWeekFragment.setArguments(args);
        return shopWeekFragment;
    }

    @Override
    protected void showLoadingView() {
        super.showLoadingView();
        // This is a fresh load, so the event posted in handleResponse reports loadMore as false.
        loadMore = false;
        viewModel.requestShopList(tabResponse.getTypeId());
        // The observer follows this fragment's lifecycle and also receives the results of later
        // loadData calls.
        viewModel.shopListData.observe(this, this::handleResponse);
    }

    private void handleResponse(BaseResponse response) {
        // Statuses other than SUCCESS and ERROR are ignored.
        switch (response.getStatus()) {
            case SUCCESS:
                // Only the first ShopResponse is used; its package list goes to handleData with 1
                // as the second argument. An empty or null list is ignored.
                List<ShopResponse> data = (List<ShopResponse>) response.getData();
                if ((data != null) && (data.size() > 0)) {
                    handleData(data.get(0).getPackageList(), 1);
                    EventBusHelperKt.postEvent(new FirstShowTransparentWebView(loadMore, 1, "ShopActivity"));
                }
                break;
            case ERROR:
                onRequestFailed();
                break;
        }
    }

    @Override
    protected void loadData(int pageNum) {
        // Marks the next result as a load-more; that result reaches handleResponse through the
        // existing observer.
        loadMore = true;
        viewModel.requestShopList(tabResponse.getTypeId());
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return super.createItemDecoration();
    }

    @Override
    protected BaseQuickAdapter<ShopPackage, ? extends BaseViewHolder> createAdapter() {
        return new ShopPackageAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void onPostCreateView() {
        super.onPostCreateView();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A user who is not logged in goes to phone login, and the tap is neither tracked nor
        // opened.
        if (!IMainKt.isLogined()) {
            LoginRoutes.navigateToLoginPhone();
            return;
        }
        ShopPackage shopPackage = (ShopPackage) adapter.getData().get(position);
        // The tab name and package name are tracked before the detail page opens for the package
        // id.
        SensorsHelper.appShopProductClick(tabResponse.getTypeName(), shopPackage.getName());
        WebUrls.openShopDetail(shopPackage.getId(), "");
    }
}
