/*
 * Shows a task list in which the user can claim rewards or go to bind WeChat or a phone number.
 * showLoadingView observes three live data sources from the view model: the task list, claim
 * results and bind results. Claiming asks the view model for the reward, and going opens the bind
 * flow for the task kind. A WeChat code that comes back over the event bus is passed to bindWx. A
 * successful claim or bind starts a refresh that reloads the whole list.
 */
package app.mine;

import app.binding.BaseListBinding;

import app.list.WelfareQuestAdapter;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.BoundWXMessageEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.page.mine.data.WelfareQuestCenterData;
import com.pririrex.ydl.page.mine.data.WelfareQuestCenterType;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.wxapi.WXEntryActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.route.UserCenterRoutes;

import app.mine2.WelfareViewModel;

import loading.LoadingDialogHelper;

import app.ui.base.BaseBindingListFragment;

/**
 * 福利任务
 */
public class WelfareQuestFragment extends BaseBindingListFragment<WelfareQuestCenterData, BaseListBinding> {
    private WelfareViewModel viewModel;

    public static WelfareQuestFragment newInstance(String param) {
        WelfareQuestFragment fragment = new WelfareQuestFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<WelfareQuestCenterData, ? extends BaseViewHolder> createAdapter() {
        return new WelfareQuestAdapter();
    }

    @Override
    protected String getPageTitle() {
        return "任务中心页";
    }

    @Override
    protected void showLoadingView() {
        super.showLoadingView();
        // All three observers are attached here; each status update is handled by its own handler.
        viewModel.welfareList.observe(this, response -> handleQuestList(response));
        viewModel.awardResult.observe(this, response -> handleClaimResult(response));
        viewModel.bindResult.observe(this, response -> handleBindResult(response));
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int margin12 = DensityUtils.dp2px(requireActivity(), 12);
                // Each row gets 12 dp on the left, top and right, and only the last row gets 12 dp
                // below. With 4 tasks, only position 3 has a bottom margin.
                outRect.set(margin12, margin12, margin12, parent.getChildAdapterPosition(view) == adapter.getData().size() - 1 ? margin12 : 0);
            }
        };
    }

    @Override
    protected void onPostCreateView() {
        super.onPostCreateView();
        ((WelfareQuestAdapter) adapter).setListener(new WelfareQuestAdapter.WelfareActionListener() {

            @Override
            public void onClaim(WelfareQuestCenterData data) {
                // Only the task id is sent; the outcome arrives through awardResult in
                // handleClaimResult.
                viewModel.loadAward(data.getId());
            }

            @Override
            public void onGo(WelfareQuestCenterData data) {
                // The task kind is mapped to a type. Only BIND_WX and BIND_PHONE act; any other
                // type does nothing.
                WelfareQuestCenterType type = WelfareQuestCenterType.getType(data.getKind());
                switch (type) {
                    case BIND_WX:
                        // The WeChat flow reports back as a BoundWXMessageEvent, which
                        // onBoundWXMessage handles.
                        WXEntryActivity.startBindWeChat(requireActivity());
                        break;
                    case BIND_PHONE:
                        UserCenterRoutes.navigateToBoundPhone();
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Paired with the unregister in onDestroy; WeChat bind events are received only between
        // the two.
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(WelfareViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoundWXMessage(BoundWXMessageEvent event) {
        // A null event or an empty code is dropped without sending a request.
        if (event == null || event.getCode().isEmpty()) {
            return;
        }
        //绑定微信
        viewModel.bindWx(event.getCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tasks are reloaded on every resume, for example after returning from phone binding.
        viewModel.loadWelfare();
    }

    @Override
    protected void loadData(int page) {
        // The list is not paged, so any page number loads the full task list.
        viewModel.loadWelfare();
    }

    private void handleQuestList(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                // The data is cast unchecked to a task list and passed whole to onDataLoaded.
                List<WelfareQuestCenterData> data = (List<WelfareQuestCenterData>) response.getData();
                onDataLoaded(data);
                break;
            case ERROR:
                onRequestFailed();
                break;
        }
    }

    private void handleClaimResult(BaseResponse response) {
        switch (response.getStatus()) {
            // LOADING shows a dialog that both SUCCESS and ERROR dismiss. SUCCESS then shows a
            // toast and refreshes so the claimed task updates, and ERROR shows the server's
            // message.
            case LOADING:
                LoadingDialogHelper.getInstance().show(requireActivity());
                break;
            case SUCCESS:
                Toast.makeText(requireActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(requireActivity());
                refreshLayout.autoRefresh();
                break;
            case ERROR:
                Toast.makeText(requireActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(requireActivity());
                break;
        }
    }

    private void handleBindResult(BaseResponse response) {
        // Same dialog pattern as handleClaimResult, except that on ERROR the dialog is dismissed
        // before the toast.
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(requireActivity());
                break;
            case SUCCESS:
                Toast.makeText(requireActivity(), "绑定成功", Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(requireActivity());
                refreshLayout.autoRefresh();
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(requireActivity());
                Toast.makeText(requireActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
