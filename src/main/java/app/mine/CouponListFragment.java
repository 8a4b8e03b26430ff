/*
 * Shows one tab of the user's coupon list, filtered by a state taken from the tag argument, and
 * handles taps on coupons. initViews reads the tag and creates the view model, createAdapter maps
 * the tag to a state for the adapter, and onResume recomputes that state before each reload.
 * Requests go through reloadCoupons with the base class's page field and the state.
 * showLoadingView observes the coupon live data and hands each page to handleData. The click
 * listener set in onPostCreateView either navigates by the coupon's redirect type or toggles an
 * item's description.
 */
package app.mine;

import app.binding.BaseListBinding;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.ExpertTabSelectEvent;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.mine.data.CouponEntity;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.web.WebUrls;

import app.route.AccountRoutes;

import app.route.ExpertRoutes;

import app.route.ActivityStack;

import app.list.CouponAdapter;

import app.mine2.CouponViewModel;

import app.ui.base.BaseBindingListFragment;

/**
 * 优惠券列表界面
 */
public class CouponListFragment extends BaseBindingListFragment<CouponEntity.ListBean, BaseListBinding> {

    /**
     * Raw tag argument, read in initViews; it feeds the page title and is what onResume matches to
     * pick couponState. It is an empty string when no arguments were set.
     */
    private String tag;
    /**
     * Set from tag in createAdapter and onResume: 待使用 is 0, 已使用 is 1, 已过期 is -1. The same value is sent as the
     * coupon state on every request.
     */
    private int couponState = 0;//    0：待使用，1：已使用，-1：已过期
    private CouponViewModel viewModel;
    /**
     * Holds only the most recent response's list. The expand and collapse handlers read the
     * adapter's data instead.
     */
    private List<CouponEntity.ListBean> coupons = new ArrayList<>();

    /**
     * The tag is stored under the key "tag", which createAdapter and initViews both read back;
     * without this factory the tag is empty and the state stays 0.
     */
    public static CouponListFragment newInstance(String tag) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseMultiItemQuickAdapter<CouponEntity.ListBean, ? extends BaseViewHolder> createAdapter() {
        // Any tag other than 已使用 or 已过期, including an empty one, keeps the default of 0. For
        // example, tag 已过期 sets -1 and the adapter is built with -1.
        String argTag = getArguments() != null ? getArguments().getString("tag", "") : "";
        if ("已使用".equals(argTag)) {
            couponState = 1;
        } else if ("已过期".equals(argTag)) {
            couponState = -1;
        }
        return new CouponAdapter(couponState);
    }

    @Override
    protected int getEmptyTipRes() {
        return R.string.layout_empty_account_details_tips;
    }

    @Override
    protected String getPageTitle() {
        return "我的卡券页-" + tag;
    }

    @Override
    protected void showLoadingView() {
        super.showLoadingView();
        // On SUCCESS the page is handed to handleData with the total page count. On ERROR a toast
        // is shown and onRequestFailed lets the base class handle the failure. Any other status is
        // ignored.
        viewModel.couponLiveData.observe(this, response -> {
            switch (response.getStatus()) {
                case SUCCESS: {
                    CouponEntity data = response.getData();
                    // A SUCCESS with no data throws here instead of being shown as an empty page.
                    Objects.requireNonNull(data);
                    // A null list leaves coupons untouched and is handled as an empty page.
                    if (data.getList() != null) {
                        // Records the current couponState on the response entity before its list
                        // is used.
                        data.setCouponState(couponState);
                        List<CouponEntity.ListBean> pageCoupons = response.getData().getList();
                        coupons.clear();
                        coupons.addAll(pageCoupons);
                        handleData(pageCoupons, response.getData().getTotalPage());
                    } else {
                        handleData(new ArrayList<>(), data.getTotalPage());
                    }
                }
                break;
                case ERROR:
                    Toast.makeText(requireContext(), "获取优惠券信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    onRequestFailed();
                    break;
            }
        });
    }

    @Override
    protected void onPostCreateView() {
        super.onPostCreateView();
        ((CouponAdapter) adapter).setOnCouponClickListener((type, data, position) -> {
            // Type 0 is a tap that opens the coupon's target by redirect type. Type 1 collapses
            // and type 2 expands the description of the row at position, read from the adapter's
            // data.
            if (type == 0) {
                // A null coupon is ignored.
                if (null == data || TextUtils.isEmpty(data.getRedirectType() + "")) {
                    return;
                }
                switch (data.getRedirectType()) {
                    // With a single value, this opens it as a web detail page and records a click.
                    // Without one, it clears the stack to the main screen, closes this activity
                    // and selects main tab 1 and the scheme expert tab.
                    case 0:
                        if (null != data.getRedirectSingleValue() && !data.getRedirectSingleValue().isEmpty()) {
                            WebUrls.openDetail(data.getRedirectSingleValue(), "优惠券列表页");
                            trackCouponClick(data);
                        } else {
                            ActivityStack.getInstance().finishAllExceptMain();
                            requireActivity().finish();
                            EventBusHelperKt.postEvent(new MainTabSelectEvent(1));
                            EventBusHelperKt.postEvent(new ExpertTabSelectEvent(GameType.TYPE_SCHEME));
                        }
                        break;
                    // With a value, this opens that expert's details with TYPE_ZQ. Without one, it
                    // selects main tab 1 and returns to the main screen, and posts no expert-tab
                    // event.
                    case 1://专家详情
                        if (null != data.getRedirectSingleValue() && !data.getRedirectSingleValue().isEmpty()) {
                            ExpertRoutes.navigateToExpertDetails(data.getRedirectSingleValue(), GameType.TYPE_ZQ, "优惠券列表页");
                        } else {
                            EventBusHelperKt.postEvent(new MainTabSelectEvent(1));
                            ActivityStack.getInstance().finishAllExceptMain();
                            requireActivity().finish();
                        }
                        break;
                    // Recharge opens whatever the single value is; any other redirect type does
                    // nothing.
                    case 2://充值页
                        AccountRoutes.navigateToRecharge();
                        break;
                }
            } else if (type == 1) {
                adapter.getData().get(position).setShowDesc(false);
                // Rebinding only this row redraws it with the description hidden.
                adapter.notifyItemChanged(position);
            } else if (type == 2) {
                adapter.getData().get(position).setShowDesc(true);
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        tag = getArguments() != null ? getArguments().getString("tag", "") : "";
        viewModel = new ViewModelProvider(this).get(CouponViewModel.class);
        // Each row gets 4 dp on both sides. The first row gets 4 dp above and the others 8 dp, and
        // only the last row gets 4 dp below. With 3 items, row 0 has top 4, row 1 has top 8 and
        // bottom 0, and row 2 has bottom 4.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                super.getItemOffsets(outRect, view, parent, state);
                int margin4 = DensityUtils.dp2px(requireActivity(), 4);
                int margin8 = DensityUtils.dp2px(requireActivity(), 8);
                int ind = parent.getChildAdapterPosition(view);
                outRect.set(margin4, ind == 0 ? margin4 : margin8, margin4, ind == adapter.getData().size() - 1 ? margin4 : 0);
            }
        });

        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, notifyItemChanged from the expand and collapse handlers redraws
        // rows without animation.
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is recomputed from tag on every resume, so the request below uses this tab's
        // state. A tag matching none of the three keeps the previous state.
        if (tag != null && tag.equals("待使用")) {
            couponState = 0;
        } else if (tag != null && tag.equals("已使用")) {
            couponState = 1;
        } else if (tag != null && tag.equals("已过期")) {
            couponState = -1;
        }
        reloadCoupons();
    }

    @Override
    protected void loadData(int page) {
        // The page argument is ignored; reloadCoupons reads the base class's page field instead.
        reloadCoupons();
    }

    private void reloadCoupons() {
        // Page and state are sent as strings; for example, page 2 and state -1 become "2" and
        // "-1".
        viewModel.requestCoupons(page + "", couponState + "");
    }

    private void trackCouponClick(CouponEntity.ListBean data) {
        // Only the coupon type text is tracked; the other text fields are blank and the flag is
        // false.
        SensorsHelper.appSchemePostClick(data != null ? data.getCouponTypeText() : "",
                "", "", "优惠券列表页", "", false);
    }
}
