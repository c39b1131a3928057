/*
 * Builds a swipeable strip of show-category tabs and can show a withdraw guide dialog. loadLabels
 * asks ShowRepository for index data for the selected label, which is 1 at start. Its callback
 * builds one ShowSubFragment page per label, giving each page its label id and giving label 1 the
 * preloaded shows, then installs the adapter in a posted task. Changing page, by swiping or
 * through the label popup, updates selectedLabelId and asks an empty page to load. When the
 * fragment becomes visible and every condition holds, the guide dialog is shown and an MMKV flag
 * is set so it is not offered again.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.ShowLabelBean;
import app.model.ShowBean;
import app.model.ShowIndexData;
import app.callsetting.ui.DialerListPopup;
import app.dialog.withdraw.WithdrawDialog;

import com.app.main.ui.base.BaseFragment;

import razerdp.basepopup.BasePopupWindow;

import app.config4.AppConfigManager;

import ads.util.ServiceLocator;

import dialer.show.ShowRepository;
import dialer.show.Callback;

import abtest.AbTestConfig;

import app.tabs.BottomTabManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

public class CallShowTabFragment extends BaseFragment {

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private FragmentPagerItemAdapter pagerAdapter;

    private List<ShowLabelBean> labels = new ArrayList<>();
    /**
     * Show lists keyed by label text. Only the label that matches selectedLabelId at load time is
     * stored, and onPageSelected takes a missing entry to mean the label is not yet loaded.
     */
    private HashMap<String, List<ShowBean>> showsByTab = new HashMap<>();
    /**
     * Starts at 1, the label whose shows come preloaded with the index response, and is updated on
     * every page change.
     */
    private int selectedLabelId = 1;

    private LinearLayout tabPopupLayout;

    /**
     * Static, so it holds the last visibility reported by any instance of this fragment.
     */
    public static boolean visible3;

    /**
     * 选中标签
     */
    private void selectTab(int position, int labelId) {
        selectedLabelId = labelId;
        viewPager.setCurrentItem(position);
        // The cast holds because loadLabels creates every page with ShowSubFragment.class.
        ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
        // Loads only when the page has no shows, so returning to a filled page does not reload it.
        if (fragment.getShowCount() == 0) {
            fragment.loadShows(selectedLabelId, 1);
        }
    }

    /**
     * 显示标签选择浮窗
     */
    private void showTabPopup(View view) {
        // The popup gets the current label list and selection, and it calls back with the chosen
        // position and label id.
        BasePopupWindow popup = new DialerListPopup(getContext(), labels, selectedLabelId, (position, labelId) -> {
            selectTab(position, labelId);
        });
        // Anchored to the tab strip's parent view, not to the view that was clicked.
        popup.showPopupWindow((View) tabLayout.getParent());
    }

    public static CallShowTabFragment newInstance() {
        Bundle args = new Bundle();
        CallShowTabFragment fragment = new CallShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The request starts before the views below are looked up. Its result uses tabLayout and
        // viewPager through tabLayout.post.
        loadLabels();

        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopupLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Label and id are read by position, so labels must be in the same order as the
                // pages built in loadLabels.
                ShowLabelBean label = labels.get(position);
                List<ShowBean> showList = showsByTab.get(label.getText());
                selectedLabelId = label.getId();
                // The preloaded label has an entry and is skipped. Any other page loads only while
                // it is empty.
                if (showList == null) {
                    ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
                    if (fragment.getShowCount() == 0) {
                        fragment.loadShows(selectedLabelId, 1);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabPopupLayout.setOnClickListener(v -> showTabPopup(v));
    }

    private void loadLabels() {
        // Requests index data for the current label with argument 1. The response carries the full
        // label list plus the shows for that label.
        ShowRepository.getInstance().loadShowsByLabel(selectedLabelId, 1, new Callback<ShowIndexData>() {
            @Override
            public void success(ShowIndexData showIndex) {
                if (showIndex == null) return;
                labels.clear();

                FragmentPagerItems.Creator creator = FragmentPagerItems.with(getContext());
                // Example: labels with ids 1 and 2 give two pages. The bundle for id 1 holds
                // labelid, the preloaded shows and isOpenDetail, while the bundle for id 2 holds
                // only labelid.
                for (ShowLabelBean label : showIndex.getLabel()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("labelid", label.getId());
                    if (1 == label.getId()) {
                        bundle.putSerializable("show", (Serializable) showIndex.getShow());
                        bundle.putBoolean("isOpenDetail", showIndex.isOpenDetail());
                        // labels was cleared above and is filled again from the whole response
                        // list when the label with id 1 is reached.
                        labels.addAll(showIndex.getLabel());
                    }
                    creator.add(label.getText(), ShowSubFragment.class, bundle);

                    if (label.getId() == selectedLabelId) {
                        showsByTab.put(label.getText(), showIndex.getShow());
                    }
                }
                // Creating and binding the adapter are queued on the tab strip's view, so they run
                // on the UI thread.
                tabLayout.post(() -> {
                    pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setViewPager(viewPager);
                });

            }


            @Override
            public void error() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private WithdrawDialog guideDialog;

    /**
     * 显示引导弹窗
     */
    private void showWithdrawGuide(String amount) {
        // The dialog and its listener are created once and then reused on later calls.
        if (guideDialog == null) {
            guideDialog = new WithdrawDialog();
            guideDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onCancel() {
                    // Cancel and confirm send the same event name, each with a different string
                    // resource as the value. Confirm also passes "native_cjs_show" to
                    // BottomTabManager.
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need)).send();
                }

                @Override
                public void onConfirm(Object o) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw)).send();
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }
            });
        }
        // Shown only when the fragment is attached, its child manager is alive and the dialog is
        // not already added. The MMKV flag is set only on this path, so a skipped attempt can run
        // again on a later visibility change.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showWithAmount(getChildFragmentManager(), "dialerWithDialogTip", amount);
            QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", "弹窗展示").send();
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        visible3 = visible;
        // Every condition must hold: the fragment is attached and now visible, the service client
        // is connected, the MMKV flag is unset, the A/B switch is on, and a bottom-tab module
        // named "native_cjs_show" exists.
        if (isAdded() && visible && ServiceLocator.getClient().isConnected()) {
            MMKV mmkv = MMKV.defaultMMKV();
            if (!mmkv.decodeBool("withdraw_window_is_show", false)) {
                if (AbTestConfig.enabled) {
                    Boolean isShowCjsTab = false;
                    List<IQfqModule> modules = BottomTabManager2.getInstance().getModules();
                    // A null module list ends the check without showing anything.
                    if (modules == null) return;
                    for (IQfqModule module : modules) {
                        if (module != null && module.getConfig() != null && "native_cjs_show".equals(module.getConfig().getName())) {
                            isShowCjsTab = true;
                            break;
                        }
                    }
                    if (isShowCjsTab) {
                        // The config value is passed as the amount that the dialog displays.
                        String amount = AppConfigManager.getInstance().getConfigValue();
                        showWithdrawGuide(amount);
                    }
                }
            }
        }
    }
}
