/*
 * Shows four scan categories (images, video, apps, music) as custom tabs in a TabLayout that is
 * kept in step with a ViewPager2. onCreateView builds the tab views from a titles array and backs
 * the pager with a FragmentStateAdapter that creates one child fragment per position. Two
 * listeners keep the views in step: selecting a tab moves the pager, and swiping the pager selects
 * the tab. A selected tab gets larger blue text and the others get smaller grey text.
 */
package app.core.feature.audit.ui.files;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.core.feature.audit.AppResources;
import app.pub.audit.filescan.ui.manager.tab.AppListFragment;
import app.pub.audit.filescan.ui.manager.tab.AudioFragment;
import app.pub.audit.filescan.ui.manager.tab.VideoScanFragment;
import app.pub.audit.filescan.ui.manager.tab.ImagePickerFragment;
import com.app.main.ui.base.BaseFragment;

import annotation.AsyncTaskHelper;

public class FileScanManagerFragment extends BaseFragment {
    public static FileScanManagerFragment newInstance() {

        // The Bundle is empty; no arguments are passed to the fragment.
        Bundle args = new Bundle();

        FileScanManagerFragment fragment = new FileScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
            return AppResources.layout.pub_audit_4_file_scan_manager_fragment;
        }

        @Override
        public void onCreateView(Bundle savedInstanceState) {
            // Order must match createFragment's positions below. The tab loop's fixed count of 4 and
            // getItemCount's titles.length must also agree with it.
            final String[] titles = new String[]{"图片","视频","软件","音乐"};

            TabLayout tabLayout = (TabLayout) findViewById(AppResources.id.tab_layout);
            // Tab 0 is styled as selected up front because the selection listener that styles tabs
            // is attached only later.
            for (int i = 0; i < 4; i++) {
                TabLayout.Tab tab = tabLayout.newTab()
                        .setCustomView(AppResources.layout.pub_audit_4_tab_indicator_view);
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setText(titles[i]);
                setTabTextStyle(tabTextView, i == 0);
                tabLayout.addTab(tab);
            }
            // The ripple colour is white for every tab state.
            tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
            ViewPager2 viewPager = (ViewPager2) findViewById(AppResources.id.viewPager);
            viewPager.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                @AsyncTaskHelper
                public Fragment createFragment(int position) {
                    // Position maps to the titles' order; a new instance each time.
                    switch (position) {
                        case 0:
                            return ImagePickerFragment.newInstance();
                        case 1:
                            return VideoScanFragment.newInstance();
                        case 2:
                            return AppListFragment.newInstance();
                        default:
                            return AudioFragment.newInstance();
                    }
                }

                @Override
                public int getItemCount() {
                    return titles.length;
                }
            });
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The guard breaks the loop: selectTab fires onTabSelected, which sees the
                    // pager already on this position and leaves it alone.
                    if (tabLayout.getSelectedTabPosition() != position) {
                        tabLayout.selectTab(tabLayout.getTabAt(position), true);
                    }
                }
            });
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView tabTextView = (TextView) tab.getCustomView();
                    setTabTextStyle(tabTextView, true);
                    // Jumps without a smooth scroll. The guard skips the jump when the pager
                    // itself triggered this selection.
                    if (viewPager.getCurrentItem() != tab.getPosition()) {
                        viewPager.setCurrentItem(tab.getPosition(), false);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tabTextView = (TextView) tab.getCustomView();
                    setTabTextStyle(tabTextView, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Sets the pager to the first page so it agrees with the tab pre-styled as selected.
            viewPager.setCurrentItem(0, false);

        }

        private void setTabTextStyle(TextView textView, boolean selected) {
            // setTextSize(float) uses sp units, giving 17sp when selected and 15sp otherwise; the
            // colours are opaque ARGB values.
            textView.setTextSize(selected ? 17 : 15);
            textView.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
        }
    }
