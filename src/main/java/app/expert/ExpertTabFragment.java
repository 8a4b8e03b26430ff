/*
 * Hosts a tab bar and a pager with one followed-expert list per game tab. setupViewPager builds
 * one page for each entry of GameTypeNew.getGameTabArrays(), each an ExpertFollowFragment for that
 * type's id. TabLayoutMediator then links tabs to pages and gives each tab a custom view showing
 * the type's name. The selection listener is registered before the mediator attaches and removed
 * in onDestroy. It restyles tabs when the selection changes and reports selections to analytics.
 * The binding's views are read in initView, so all setup runs from there.
 */
package app.expert;

import app.binding.ExpertDetailsTabBinding;
import app.binding.ExpertFollowBinding;

import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.main.GameTypeNew;

import app.ui.base.BaseBindingFragment;

public class ExpertTabFragment extends
  BaseBindingFragment<ExpertFollowBinding> {
  private TabLayout tabLayout;
  private ViewPager2 viewPager;

  @Override
  protected String getPageTitle() {
    return "关注专家页";
  }

  @Override
  protected void initView() {
    super.initView();
    tabLayout = binding.tabLayout;
    viewPager = binding.viewPager;
    registerTabListener();
    setupViewPager();
  }

  /**
   * onTabSelected restyles the tab as selected and reports the selection to analytics. onTabUnselected restyles it as
   * unselected. onTabReselected does nothing.
   */
  private final TabLayout.OnTabSelectedListener
    tabListener = new TabLayout.OnTabSelectedListener() {
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @SensorsDataInstrumented
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      createTabView(true, tab);
      SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
      createTabView(false, tab);
    }
  };

  // 创建Tab视图
  private Pair<View, AppCompatTextView>
  createTabView(boolean isSelected, TabLayout.Tab tab) {
    View view;
    AppCompatTextView titleView;
    if (tab.getCustomView() == null) {
      ExpertDetailsTabBinding binding
        = ExpertDetailsTabBinding.inflate(
          LayoutInflater.from(
            requireActivity()
          ), null, false
        );
      view = binding.getRoot();
      titleView = view.
        findViewById(R.id.tv_tab_name);
    } else {
      view = tab.getCustomView();
      titleView = view.
        findViewById(R.id.tv_tab_name);
    }
    View line = view.findViewById(R.id.line);
    titleView.setTextColor(getResources().getColor
      (isSelected ? R.color.color_FF3D3D3D :
        R.color.color_9F9F9F));
    titleView.setTypeface(
      isSelected ? Typeface.defaultFromStyle(Typeface.BOLD) :
        Typeface.defaultFromStyle(Typeface.NORMAL));
    line.setVisibility(!isSelected ?
      View.INVISIBLE : View.VISIBLE);
    return Pair.create(view, titleView);
  }

  private void registerTabListener() {
    tabLayout.addOnTabSelectedListener(tabListener);
  }

  private void setupViewPager() {
    final GameTypeNew[] gameTypes = GameTypeNew.getGameTabArrays();
    // A limit equal to the tab count keeps every other page within range of the current one, so
    // each game type's list is kept rather than rebuilt when tabs are switched.
    viewPager.setOffscreenPageLimit(gameTypes.length);
    viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
      @NonNull @Override
      public Fragment createFragment(int position) {
        return ExpertFollowFragment.newInstance(gameTypes[position].getId());
      }

      @Override
      public int getItemCount() {
        return gameTypes.length;
      }
    });
    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager,
      (tab, position) -> bindTab(gameTypes, tab, position));
    mediator.attach();
  }

  private void bindTab(GameTypeNew[] gameTypes, TabLayout.Tab tab, int position) {
    GameTypeNew gameType = gameTypes[position];
    // Only position 0 starts styled as selected, matching the pager's first page; after that,
    // tabListener restyles tabs as the selection changes.
    Pair<View, AppCompatTextView>
      tabViewAndTitleView = createTabView(position == 0, tab);
    tabViewAndTitleView.second.setText(gameType.getDisplayName());
    tab.setCustomView(tabViewAndTitleView.first);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing the listener here pairs with registerTabListener in initView.
    tabLayout.removeOnTabSelectedListener(tabListener);
  }
}
