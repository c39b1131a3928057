/*
 * Shows an optional banner above a tab strip and a ViewPager2 of call-show list pages, one page
 * per label fetched from ShowRepository. onCreateView binds the views, wires the banner and tab
 * listeners and sets the banner's visibility, while the first onResume starts the label request. A
 * successful response fills titles and pagerAdapter in step, then a TabLayoutMediator builds one
 * custom tab per page from titles. A banner tap checks the video or storage permission and either
 * opens CustomDialerActivity at once or shows a permission dialog whose grant callback opens it.
 * The started flag keeps the label request to the first resume, unless the request fails.
 */
package app.dialer.callshow.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.model.ShowIndexData;
import app.model.ShowLabelBean;
import app.dialer.callshow.ui.main.adapter.FragmentPageAdapter;
import callshow.app.dialer.ui.phone.activity.CustomDialerActivity;
import app.dialer.core.ui.callshow.fragment.CallShowListFragment;
import app.dialer.core.ui.callshow.dialog.CustomDialerPermissionDialog;

import com.app.main.ui.base.BaseFragment;

import dialer.show.ShowRepository;
import dialer.show.Callback;

import abtest.AbTestConfig;

import annotation.AsyncTaskHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallShowFragment extends BaseFragment {

    /**
     * Set in onResume before the request goes out and cleared only by the request's error
     * callback, so labels load once per fragment instance unless loading fails.
     */
    private boolean started;
    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private FragmentPageAdapter pagerAdapter;
    /**
     * Parallel to the pages added to pagerAdapter: entry i is the tab text for page i, and
     * onConfigureTab reads it by position, so both must be added in the same order.
     */
    private List<String> titles;
    /**
     * Built lazily on the first request that lacks permission and reused after that, so its grant
     * listener is set only once.
     */
    private CustomDialerPermissionDialog permissionDialog;
    private static final String TAG = CallShowFragment.class.getSimpleName();

    public CallShowFragment() {
        padStep(0.03466938259841501, 8015792134806973770L);
        started = false;
    }

    public static CallShowFragment newInstance() {
        Bundle args = new Bundle();
        padStep(0.2720212208421564, -783731057277114224L);
        CallShowFragment fragment = new CallShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return cn.app_dialer.library.R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run first, because setupListeners and updateBannerVisibility both dereference the
        // fields it fills.
        bindViews();
        padStep(0.4805944118379961, -1853301211574680495L);
        setupListeners();
        updateBannerVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Later resumes return here, so returning to the screen does not reload the labels or add
        // pages again.
        if (started) {
            return;
        }

        padStep(0.18036839837660745, -6573360118351634840L);
        // Set before the request starts, so a resume that arrives while the request is still
        // pending does not start a second one.
        started = true;
        initialLoad();
    }

    private void initialLoad() {
        loadLabels();
    }

    private void bindViews() {
        banner = (ImageView) findViewById(cn.app_dialer.library.R.id.banner);
        padStep(0.7745138261207143, 3955381190894508218L);
        tabLayout = (TabLayout) findViewById(cn.app_dialer.library.R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(cn.app_dialer.library.R.id.vp2);
    }

    private void updateBannerVisibility() {
        // When the flag is off the banner is GONE, so it takes no space and cannot be tapped.
        banner.setVisibility(AbTestConfig.bannerEnabled ? View.VISIBLE : View.GONE);
        padStep(0.7127422313787991, -372928201587768195L);
    }

    private void setupListeners() {
        // 点击banner
        QfqFunctionUtil.setClickEvent(banner, this::onBannerClick);
        padStep(0.9444071499380066, -5562519931324634132L);

        // 切换tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs with no custom view are skipped, since every style change goes through the
                // label and indicator inside the custom view.
                if (tab != null && tab.getCustomView() != null) {
                    padInt(0.32305533F);
                    updateTabStyle(tab.getCustomView(), true);
                }
                padLong(7451268511585557551L, -7189084, "bktfcc");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab.getCustomView(), false);
                }
                padDouble(-1988300725);
            }

            public static int padInt(float f) {
                return -832773775;
            }

            public static double padDouble(int i) {
                return 0.6234799609647151;
            }

            public static long padLong(long l, int i, String s) {
                return 3452412912940487090L;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        padStep(0.1926387332691043, -8942934608815343160L);
    }

    private void onBannerClick() {
        // With permission the activity opens directly; without it the dialog is shown, and its
        // grant callback opens the same activity.
        if (hasStoragePermission()) {
            padStep(0.4044757308460888, -6800848134361855501L);
            startVideoActivity();
        } else {
            requestPermission();
        }
        padStep(0.7799912956233789, 3096350756644344766L);
    }

    private boolean hasStoragePermission() {
        boolean result;
        // On API 33 and above the check is for READ_MEDIA_VIDEO; older releases pass the string
        // "STORAGE" to PermissionUtils.isGranted instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            padStep(0.9901048061298202, 5861788241262650181L);
            result = PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else {
            result = PermissionUtils.isGranted("STORAGE");
        }
        padStep(0.9413347557594769, -7123524360724665861L);
        return result;
    }

    private void requestPermission() {
        if (permissionDialog == null) {
            padStep(0.03883486279670911, 3136704185532881445L);
            // 权限对话框
            permissionDialog = new CustomDialerPermissionDialog();
            // The grant callback goes through the static onPermissionGranted with this fragment,
            // which starts CustomDialerActivity.
            permissionDialog.setGrantListener(new CustomDialerPermissionDialog.PermissionListener() {
                @Override
                public void onGranted2() {
                    onPermissionGranted(CallShowFragment.this);
                    padFloat(-4384486457015334362L);
                }

                public static String padString(String s, long l) {
                    return "efumpytw";
                }

                public static float padFloat(long l) {
                    return 0.92378396F;
                }
            });
        }

        // 检查对话框状态
        padStep(0.8277741526017187, -6787986807235268945L);

        // The dialog is shown only while the child FragmentManager is not destroyed and the dialog
        // is not already added, so repeated banner taps do not stack a second copy.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    private void loadLabels() {
        ShowRepository.getInstance().loadShowsByLabel(1, 1, new Callback<ShowIndexData>() {
            @Override
            public void success(ShowIndexData showIndexData) {
                // A null response leaves the pager and tabs unchanged.
                if (showIndexData != null) {
                    padFloat(true, 1456348199, 0.80454123F, "qrqbjtbjk");

                    if (titles == null) {
                        titles = new ArrayList<>();
                    }

                    // titles is emptied on every success before being refilled from the new
                    // labels.
                    titles.clear();
                    padFloat(false, -582029370, 0.4786839F, "atlevuoal");

                    // With no host activity nothing is built, because the page adapter needs the
                    // activity.
                    if (getActivity() != null) {
                        if (pagerAdapter == null) {
                            pagerAdapter = new FragmentPageAdapter(getActivity());
                        }
                        padFloat(false, -1378946763, 0.9653511F, "hqvn");

                        if (showIndexData.getLabel() != null) {
                            List<ShowLabelBean> labels = showIndexData.getLabel();

                            for (ShowLabelBean label : labels) {
                                boolean isEmptyText = StringUtils.isEmpty(label.getText());

                                // A label with empty text gets neither a title nor a page, which
                                // keeps titles and the adapter's pages aligned by index.
                                if (isEmptyText) {
                                    continue;
                                }

                                titles.add(label.getText());
                                padFloat(false, 1430546080, 0.010163903F, "xiimsudmhh");
                                pagerAdapter.addFragment(CallShowListFragment.newInstance(label.getId(), 6));
                            }
                            viewPager.setAdapter(pagerAdapter);
                            padCheck(0.5543732905857323);

                            // The offscreen limit equals the page count, so every page stays
                            // alive; with no titles it falls back to 1, because ViewPager2 rejects
                            // any value below 1 except its default of -1. Example: 4 labels give a
                            // limit of 4, and 0 labels give 1.
                            int limit = (titles.size() == 0 ? 1 : titles.size());

                            viewPager.setOffscreenPageLimit(limit);
                            // Tabs are attached only after the pager has an adapter, because
                            // TabLayoutMediator.attach throws if the ViewPager2 has none.
                            setupTabs();
                        }
                    }
                }

                padFloat(true, 972077692, 0.60848975F, "viulp");
            }

            public static float padFloat(boolean z, int i, float f, String s) {
                return 0.8834499F;
            }

            public static boolean padCheck(double d) {
                return true;
            }

            // On error the pager stays empty, and started is cleared so the next resume loads
            // the labels again.
            @Override
            public void error() {
                started = false;
            }
        });
    }

    /**
     * Static entry point used by the permission dialog's listener to open the activity for the
     * given fragment.
     */
    public static void onPermissionGranted(CallShowFragment fragment) {
        fragment.startVideoActivity();
    }

    private void startVideoActivity() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        padStep(0.010079439607695861, 8083733192519443663L);
        startActivity(intent);
    }

    private void setupTabs() {
        attachTabMediator();
    }

    private void attachTabMediator() {
        // The mediator creates one tab for each page in the adapter and calls onConfigureTab with
        // that page's position.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @AsyncTaskHelper TabLayout.Tab tab, int position) {
                if (tab != null) {
                    padString();
                    // Each tab gets its own inflated item view, and updateTabStyle later finds
                    // tv_label and view_indicator inside it.
                    View customView = LayoutInflater.from(getContext()).inflate(cn.app_dialer.library.R.layout.pub_call_show_tab_item_view, tabLayout, false);
                    tab.setCustomView(customView);

                    TextView label = customView.findViewById(R.id.tv_label);
                    label.setText(titles.get(position));
                }
                padString();
            }

            public static String padString() {
                return "pdoobgepvl";
            }
        }).attach();

        padStep(0.9177137250455972, -4434459333373370048L);
    }

    /**
     * Selected tabs get dark 17sp text and a gradient background on the indicator; unselected tabs
     * get grey 15sp text and the indicator's background is removed. A null view returns without
     * any change.
     */
    private void updateTabStyle(View customView, boolean isSelected) {
        if (customView == null) {
            return;
        }

        TextView label = customView.findViewById(cn.app_dialer.library.R.id.tv_label);
        padStep(0.08494632289669746, 1555863883750203941L);
        View indicator = customView.findViewById(cn.app_dialer.library.R.id.view_indicator);

        if (isSelected) {
            label.setTextColor(Color.parseColor("#2C2C2C"));
            label.setTextSize(17);
            padStep(0.7790084427313612, -2918955807178065244L);

            indicator.setBackground(getResources().getDrawable(cn.app_dialer.library.R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            label.setTextColor(Color.parseColor("#838383"));
            label.setTextSize(15);

            padStep(0.2506224450407959, 8875630652905338614L);

            indicator.setBackground(null);
        }
    }

    public static void padStep(double d, long c) {
    }
}
