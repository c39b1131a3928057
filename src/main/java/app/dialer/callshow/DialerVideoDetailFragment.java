/*
 * Plays a vertically snapping list of call-show videos one item at a time and can show ads between
 * items. Arguments packed by newInstance set a show type. The type decides where the starting list
 * comes from, which header appears, and whether load-more fetches more by search key or by label.
 * The layout manager reports item changes through the ResultListener methods, which drive the
 * adapter's play, release, pause and resume calls and the static counter that gates ads.
 * onActivityResult forwards permission, settings and guide results to the adapter by request code.
 */
package app.dialer.callshow;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import abtest.AbTestConfig;
import ad.bridge.AdManager2;
import com.app.main.ui.base.BaseFragment;
import app.model.ShowBean;
import app.model.ShowPage;
import app.model.ShowIndexData;
import app.snap.layout.SnappingLayoutManager;
import app.common.ThrottleHelper;
import app.common.WeakObjectCache;
import app.config4.WithdrawConfigManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.callback.ResultListener;
import permission.PermissionHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import dialer.show.Callback;
import dialer.show.ShowRepository;
import app.sdk.api.ServiceLocator;
import app.util.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerVideoDetailFragment extends BaseFragment implements ResultListener {

    /**
     * Static, so one count is shared by every instance of this fragment in the process. onError
     * increments it, and showAd subtracts the configured frequency after an ad, keeping any
     * surplus.
     */
    private static int pageChangeCount = 0;

    private ShowDetailAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private SnappingLayoutManager layoutManager;
    private TextView titleView;
    private ImageButton backButton;
    /**
     * Handed to the adapter in setupList. initData may replace it with the deserialized list for
     * types 1 and 3, so it can be null or a different object from the one cleared there.
     */
    private List<ShowBean> dataList;
    /**
     * Index of the playing item. It starts from BUNDLE_CURRENT_ITEM_POS, is the first scroll
     * target and is updated by onError.
     */
    private int currentPos;
    /**
     * The default of 1 applies only when there is no argument bundle or it lacks DIALER_SHOW_TYPE.
     */
    private int showType = 1;
    private int labelId = 1;
    /**
     * Last page already shown. The load methods pre-increment it before requesting and decrement
     * it on error.
     */
    private int pageNumber = 1;
    private String searchKey;
    private boolean hasNextPage; // 是否有下一页
    private final int pageSize = 100;
    private boolean pageReleased;

    // 带data的初始化，参数是带进来的data，类型是bundle
    public static DialerVideoDetailFragment newInstance(Bundle data) {
        // The caller's bundle is nested under argument_bundle, the same key initData reads back.
        Bundle args = new Bundle();
        args.putBundle("argument_bundle", data);
        DialerVideoDetailFragment fragment = new DialerVideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    //提供一个布局：在layout目录里面
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    // 处理页面返回
    private void finishActivity() {
        if(this.getActivity() != null) {
            this.getActivity().finish();
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: initData calls setEnableLoadMore on refreshLayout, and updateHeaderViews
        // uses backButton and titleView, so views are bound first. setupList then needs the final
        // dataList and currentPos set by initData.
        bindViews();

        initBackButton();

        initData();

        updateHeaderViews();

        setupList();

        showStartAd();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        backButton = (ImageButton) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void initData() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Drops anything left from an earlier call before the arguments are read.
        dataList.clear();

        Bundle bundleData = null;
        if (getArguments() != null) {
            bundleData = getArguments().getBundle("argument_bundle");
        }

        // With no argument bundle the list stays empty, and the check at the end finishes the host
        // activity.
        if (bundleData != null) {
            showType = bundleData.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                // Type 1 replaces the list object with the serialized one rather than copying into
                // it. Load-more is not touched for this type, because the branch that disables it
                // is skipped.
                dataList = (List<ShowBean>) bundleData.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPos = bundleData.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundleData.getInt("BUNDLE_LABEL_ID");
                pageNumber = bundleData.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentPos = bundleData.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundleData.getInt("BUNDLE_LABEL_ID");
                pageNumber = bundleData.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundleData.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = bundleData.getBoolean("BUNDLE_NEXT_PAGE");
                Object object;
                // Every type other than 1 starts with load-more disabled. Only type 4 (when
                // BUNDLE_NEXT_PAGE is true) and types 6, 7, 9 and 10 switch it back on below.
                refreshLayout.setEnableLoadMore(false);
                if (showType == 2) {
                    // 从缓存中获取数据列表
                    object = WeakObjectCache.getInstance().get("LOCAL_VIDEO");
                    if (object != null) {
                        try {
                            // The cache may have dropped the entry or hold something that is not a
                            // List. A failed cast is only logged and leaves the list empty, which
                            // leads to the finish at the end.
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    dataList = (List<ShowBean>) bundleData.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {
                    // 从缓存中获取搜索数据列表
                    object = WeakObjectCache.getInstance().get("SEARCH_DATA");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (hasNextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    // 从缓存中获取数据列表
                    object = WeakObjectCache.getInstance().get("LOCAL_VIDEO");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 6 || showType == 9) {
                    // 从缓存中获取数据列表
                    object = WeakObjectCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentPos = bundleData.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundleData.getInt("BUNDLE_LABEL_ID");
                    pageNumber = bundleData.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 7 || showType == 10) {
                    // 从缓存中获取数据列表
                    object = WeakObjectCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    labelId = bundleData.getInt("BUNDLE_LABEL_ID");
                    pageNumber = bundleData.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 8) {
                    // Type 8 copies the serialized list into the cleared list instead of replacing
                    // it.
                    dataList.addAll((List<ShowBean>) bundleData.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }
        //* 如果结果为空，那么就直接结束本Activity
        if (dataList == null || dataList.size() == 0) {
            // finish() only asks the activity to close. This method and onCreateView still run
            // their remaining steps afterwards.
            if(this.getActivity() != null) {
                this.getActivity().finish();
            }
        }
    }

    private void updateHeaderViews() {
        // Type 1 gets the plain back icon and types 2 to 4 the circle icon. Type 7 hides the
        // button but keeps its space, since INVISIBLE still takes layout room. Every other value
        // gets the last icon.
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2
                || showType == 3
                || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }

        // Only types 5, 7 and 10 show a title. Type 5 has its own text, and 7 and 10 share the
        // other one.
        if (showType == 5
                || showType == 7
                || showType == 10) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    private void initBackButton() {
        // Back only finishes the host activity. finishActivity skips this when the fragment is no
        // longer attached and getActivity is null.
        QfqFunctionUtil.setClickEvent(backButton, () -> finishActivity());
    }

    private void setupList() {
        // Pull-to-refresh and automatic load-more are off, so the next page loads only on an
        // explicit pull that fires the listener below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new SnappingLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL);
        // Registers this fragment as the ResultListener through which the layout manager reports
        // item changes.
        layoutManager.setCallback(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, dataList, recyclerView, layoutManager, showType);
        // The adapter calls handleRefreshState with a flag to lock or unlock list movement.
        adapter.setSwitchable(this::handleRefreshState);
        recyclerView.setAdapter(adapter);
        // Jumps without animation to the starting item read from the bundle.
        recyclerView.scrollToPosition(currentPos);
        // Load-more only applies to search (4) and label types 1, 6, 7, 9 and 10. Other types
        // request nothing here.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout event) {
                // 如果是搜索模式，重新拉取 search 数据
                if (getShowType(DialerVideoDetailFragment.this) == 4) {
                    reloadSearchPage(DialerVideoDetailFragment.this);
                } else if (getShowType(DialerVideoDetailFragment.this) == 1
                        || getShowType(DialerVideoDetailFragment.this) == 6
                        || getShowType(DialerVideoDetailFragment.this) == 7
                        || getShowType(DialerVideoDetailFragment.this) == 9
                        || getShowType(DialerVideoDetailFragment.this) == 10) {
                    // 按标签加载下一页
                    reloadLabelPage(DialerVideoDetailFragment.this);
                }
            }
        });
    }

    private void showStartAd() {
        // Three gates must all pass: the SDK is ready, the show type is 1 and the A/B flag is on.
        // Any failure returns before the guide screen opens.
        if (ServiceLocator.getSdkInfo() == null || !ServiceLocator.getSdkInfo().isReady())
            return;

        if (showType != 1)
            return;

        if (!AbTestConfig.enabled)
            return;

        // Request code 100 ties to the branch in onActivityResult that calls
        // adapter.setRingtoneForCurrent, and only when resultCode is 1000.
        DetailGuideActivity.launchFromFragment(this, 100);
        // Preloads only when play-video ads are enabled. The type string picks one of three
        // loaders, the same values showAd later uses to display. An empty or unknown type loads
        // nothing.
        if (WithdrawConfigManager.getInstance().isPlayVideoEnabled()) {
            String type = WithdrawConfigManager.getInstance().getPlayVideoAdType();
            if (!StringUtils.isEmpty(type)) {
                if (type.equals("reward")) {
                    AdCacheUtil.loadVideoAdAt(getActivity(), getRewardAdId()); // 提前加载广告
                } else if (type.equals("fullscreen")) {
                    AdCacheUtil.loadFullscreenAdAt(getActivity(), getNewInteractionAdId()); // 提前加载广告
                } else if (type.equals("interaction")) {
                    AdCacheUtil.loadInteractionAdAt(getActivity(), getInteractionAdId()); // 提前加载广告
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统设置界面回调
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.onWriteSettingsResult();
            }
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            if (resultCode == 1000) {
                if (adapter != null) {
                    adapter.setRingtoneForCurrent();
                }
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.onPermissionGranted();
            }
        } else if (requestCode == 4000) {
            //* 如果sdk版本不低于30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //* 有adapter，那么尝试触发
                if (adapter != null) {
                    adapter.onResumeStorageCheck();
                }
            }
        } else if (requestCode == 1010 && resultCode == 1011) {
            if (adapter != null) {
                adapter.checkPermissionAndStart();
            }
        }
    }

    //* 处理下拉刷新的状态。
    private void handleRefreshState(boolean disableRefresh) {
        // Adapter calls may arrive after the view is gone, and the guard keeps refreshLayout and
        // layoutManager from being touched then.
        if (isFragmentDestory())
            return;

        // The flag is applied as given: true enables load-more, refresh and scrolling, and false
        // disables all three. A true value therefore re-enables load-more and refresh even where
        // initData or setupList turned them off.
        refreshLayout.setEnableLoadMore(disableRefresh);
        refreshLayout.setEnableRefresh(disableRefresh);
        layoutManager.setScrollEnabled(disableRefresh);
    }

    //* 当selectPage时，怎么处理。
    @Override
    public void onError(int position, boolean isLast) {
        // Only real moves count: moving from 2 to 3 adds one, while a second report for 3 replays
        // it without counting toward the ad frequency.
        if (position != currentPos) { //** 意思就是换了一个 **
            pageChangeCount++;
        }
        currentPos = position;
        selectAdapterItem(position);
        if (showType != 1) {
            // Non-1 types rebind the item with a payload, letting the adapter do a partial update
            // of its play button instead of a full bind.
            adapter.notifyItemChanged(position,"刷新播放按钮");
        }
    }

    @Override
    public void onResult(boolean result, int position) {
        // The given video is released first, whatever the ad checks below decide.
        releasePage(position);
        if (ServiceLocator.getSdkInfo() == null || !ServiceLocator.getSdkInfo().isReady()) {
            return;
        }
        if (showType != 1) {
            return;
        }
        if (!AbTestConfig.enabled) {
            return;
        }
        // An ad is considered only after the throttle window that showAd saves has run out.
        if (ThrottleHelper.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
            showAd();
        }
    }

    @Override
    public void onComplete() {
        // Replays currentPos without touching pageChangeCount.
        selectAdapterItem(currentPos);
    }

    private void releasePage(int position) {
        if (!pageReleased) { //* 第一次进来，肯定是false
            pageReleased = true; //* 然后直接设为true
        }

        if (adapter != null) {
            adapter.releaseVideoAt(position);
        }
    }

    private void showAd() {
        if (isFragmentDestory()) {
            return;
        }

        // Example: with a frequency of 3 and a count of 5, an ad is requested and the count drops
        // to 2. The next ad then needs at least one more item change, plus an expired throttle.
        if (WithdrawConfigManager.getInstance().isPlayVideoEnabled() && pageChangeCount >= WithdrawConfigManager.getInstance().getPlayVideoFrequency()) {
            String type = WithdrawConfigManager.getInstance().getPlayVideoAdType();
            if (StringUtils.isEmpty(type)) {
                return;
            }

            if (type.equals("reward")) {
                AdManager2.loadRewardedVideo(getActivity(), getRewardAdId(), null);
            } else if (type.equals("fullscreen")) {
                AdManager2.loadFullScreenVideoByCode(getActivity(), getNewInteractionAdId(), null);
            } else if (type.equals("interaction")) {
                AdManager2.loadInteractionAd(getActivity(), 2, getInteractionAdId(), false);
            }

            //* 保存到期时间 60000ms
            ThrottleHelper.saveExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60000L);
            pageChangeCount -= WithdrawConfigManager.getInstance().getPlayVideoFrequency();
        }
    }

    //* 按照业务而言，来了一个position，然后需要选择一个adapter item；
    private void selectAdapterItem(int position) {
        if (adapter != null) {
            adapter.playVideoAt(position);
        }
    }

    private void loadSearchPage() {
        // Pre-increment: BUNDLE_CURRENT_PN is the last page already shown. With 2 passed in, page
        // 3 is requested. The number is rolled back on error, so the next attempt asks for the
        // same page again.
        ShowRepository.getInstance().searchShows(searchKey, ++pageNumber, new Callback<ShowPage>() {
            @Override
            public void success(ShowPage showIndexData) {
                // A null response, a missing show list or a null adapter ends the load as failed.
                // On this path pageNumber keeps its incremented value, unlike in error().
                if (showIndexData == null || showIndexData.getShow() == null || getAdapter(DialerVideoDetailFragment.this) == null) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    getAdapter(DialerVideoDetailFragment.this).addShows(showIndexData.getShow());
                    refreshLayout.finishLoadMore(true);
                    // Only the search path reads isNextPage to decide whether further pulls are
                    // allowed.
                    if (showIndexData.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void error() {
                pageNumber--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void loadLabelPage() {
        // Same numbering as search: pageNumber is incremented before the call, so the first load
        // asks for the page after the one passed in. It is rolled back on error.
        ShowRepository.getInstance().loadShowsByLabel(labelId, ++pageNumber, new Callback<ShowIndexData>() {
            @Override
            public void success(ShowIndexData showIndexData) {
                if (showIndexData == null || showIndexData.getShow() == null || getAdapter(DialerVideoDetailFragment.this) == null) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    getAdapter(DialerVideoDetailFragment.this).addShows(showIndexData.getShow());
                    // Label loads never disable load-more, so the user can keep pulling for later
                    // pages.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void error() {
                pageNumber--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the item that was playing last when the fragment is destroyed.
        releasePage(currentPos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause mirror each other, so playback follows the fragment's foreground
        // state.
        resumePlayback();
    }

    private void pauseAdapter() {
        if(adapter != null) {
            adapter.pauseVideoAt();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    //* 处理resumePlayback
    private void resumePlayback() {
        if (adapter != null) {
            adapter.resumeVideoAt();
        }
    }

    private String getInteractionAdId() {
        return "dialer_playvideo_interaction";
    }

    private String getRewardAdId() {
        return "dialer_playvideo_reward";
    }

    private String getNewInteractionAdId() {
        return "dialer_playvideo_newinteraction";
    }

    // 供回调访问实例成员的静态入口
    public static ShowDetailAdapter getAdapter(DialerVideoDetailFragment fragment) {
        // These static entry points let the anonymous listener and callbacks reach instance
        // members; each forwards directly to the given fragment.
        return fragment.adapter;
    }

    public static int getShowType(DialerVideoDetailFragment fragment) {
        return fragment.showType;
    }

    public static SmartRefreshLayout getRefreshLayout(DialerVideoDetailFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void reloadSearchPage(DialerVideoDetailFragment fragment) {
        fragment.loadSearchPage();
    }

    public static void reloadLabelPage(DialerVideoDetailFragment fragment) {
        fragment.loadLabelPage();
    }
}
