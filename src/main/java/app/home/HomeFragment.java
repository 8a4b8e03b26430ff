/*
 * Hosts the home tab list as a child fragment and decides when to show the group 1 ad popup. Three
 * things trigger the popup: the agreement event after a one-second delay, the update-dialog event
 * when it reports no dialog showing, and later resumes once the user has agreed. The justCreated
 * flag stops the first resume after creation from showing it, which leaves that first showing to
 * the events. Event-bus registration lasts from initView to onDestroyView.
 */
package app.home;

import app.ad.AdHelper;
import app.binding.HomeFragmentBinding;
import org.greenrobot.eventbus.Subscribe;
import app.home2.HomeViewModel;
import app.ui.base.BaseBindingFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainPageIsAgreeEvent;
import com.pririrex.ydl.event.MainPageIsShowUpdateDialogEvent;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.main.IMainKt;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseBindingFragment<HomeFragmentBinding> {
    private HomeViewModel viewModel;
    /**
     * True from onCreate until the end of the next onResume, so only resumes after the first one
     * reach the popup branch.
     */
    private boolean justCreated = false;

    private void showPopup() {
        // The popup can be requested from a delayed runnable that may fire after the view is gone,
        // so it needs both the binding and an attached activity.
        if (binding != null && getActivity() != null) {
            AdHelper.showAdsForGroup(getActivity(), binding.getRoot(), 1);
        }
    }

    @Override
    protected String getPageTitle() {
        return "首页";
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        KuaiTouHelper.trackViewMainPage(1);
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBar.setTitleBar(this, binding.constraintTab);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        justCreated = true;
        // Only on a fresh start; after state restoration the child fragment manager brings back
        // the existing HomeTabFragment, and replacing it again would create a second instance.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, HomeTabFragment.newInstance());
            ft.commit();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPageIsAgreeEvent(MainPageIsAgreeEvent event) {
        // The popup waits one second after agreement before it appears.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showPopup();
            }
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPageIsShowUpdateDialogEvent(MainPageIsShowUpdateDialogEvent event) {
        // recordMainView is called alongside the popup here and on later resumes, but not in the
        // delayed agreement path.
        if(!event.getUpdateDialogIsShow()) {
            AdHelper.recordMainView();
            showPopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (IMainKt.isAgree() && !justCreated) {
            AdHelper.recordMainView();
            showPopup();
        }
        justCreated = false;
    }
}
