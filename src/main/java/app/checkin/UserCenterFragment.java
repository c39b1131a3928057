/*
 * Abstract user-center screen: it inflates a subclass layout, fills a menu list, adds up to two
 * remote task tiles and shows feed and interstitial ads. On view creation, ad settings are read
 * first from saved state or arguments. Then the menu RecyclerView is built, subclass setup runs,
 * ads are requested and the task request is sent. Ads are paced by two readiness flags that a
 * shared Handler turns back on after a gap in milliseconds. Pending re-enables are dropped in
 * onDestroy. Menu rows come from the subclass list when it is non-empty, otherwise from UserCenter
 * live data.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.reward.sdk.R;
import ad.bridge.AdManager2;
import app.usercenter.holder.InfoViewHolder;
import com.app.sdk.net.HttpRequest;
import app.ui.settings.PermissionActivity;
import app.ui.settings.SettingsActivity;
import app.checkin2.ActionConfig;

import org.json.JSONException;
import org.json.JSONObject;

import ads.util.ServiceLocator;
import ads.util.AdFacade;

import app.user.ItemInfo;
import app.user.ImageLoadUtil;
import app.user.UserCenter;
import app.user.AppConfig;

import ads.api.BannerAd;

import helper.ConfigHelper;

import app.util.PageNavigator;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 个人中心
 */

public abstract class UserCenterFragment extends QfqBaseFragment {

    /**
     * 信息流广告间隔时间
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    /**
     * 弹窗广告间隔时间
     */
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    /**
     * 信息流广告ID
     */
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    /**
     * 插屏广告ID
     */
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    /**
     * 信息流广告加载时间间隔，单位：毫秒
     */
    private int feedAdGapTime = 0;

    /**
     * 信息流广告是否可加载
     */
    private boolean feedAdReady = true;

    /**
     * 插屏广告加载时间间隔，单位：毫秒
     */
    private int dialogAdGapTime = 0;

    /**
     * 弹窗广告是否可加载
     */
    private boolean dialogAdAllowed = true;

    /**
     * Ad slot codes passed to AdManager2. They are set in onCreateView(Bundle) from saved state,
     * from arguments, or from fixed defaults.
     */
    private String feedAdCode;
    private String interactionAdCode;

    private View rootView;
    /**
     * Tap time and run length for the "version" row: quick taps count toward opening the debug
     * page.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    /**
     * Delayed runnables posted here turn the ad flags back on, and all of them are removed in
     * onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * 子类要实现的，返回内容视图的layout id
     */
    public abstract int getContentLayoutId();

    /**
     * 子类在视图创建后进行初始化
     */
    public abstract void setupViews();

    /**
     * 返回菜单项；为空时使用UserCenter提供的菜单
     */
    public abstract ArrayList<ItemInfo> getUserCenterTasks();

    /**
     * Starts empty, so the list shows nothing until subclass items or live data arrive. It is
     * replaced by reference, not appended to.
     */
    private List<ItemInfo> items = new ArrayList<>();

    /**
     * Set inside initRecyclerView; onItemsLoaded calls notifyDataSetChanged on it, so it must
     * exist before any live-data emission.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    /**
     * Needs rootView already inflated with a view of id recyclerView, because findViewById returns
     * null before inflation and the cast result is used directly.
     */
    private void initRecyclerView() {
        UserCenter userCenter = UserCenter.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows use getItemLayoutId(), so a subclass can swap the row layout, but it still
                // needs moreIv and moreTv for binding.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, final int i) {
                final ItemInfo item = items.get(i);
                holder.bindInfo(item.name, item.count, item.tag);
                // The arrow and the text are exclusive: an empty url shows moreIv with blank
                // moreTv, while a url such as "v2.0" hides the arrow and shows "v2.0".
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.url) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.url) ? "" : item.url);
                holder.itemView.setOnClickListener((View view) -> {
                    UserCenter.ItemListener itemListener = userCenter.getItemListener();
                    // A UserCenter listener that returns true consumes the click and skips all
                    // built-in routing below.
                    boolean ignore = itemListener != null && itemListener.onItemSelected(i, item);
                    if (ignore) {
                        return;
                    }

                    // Routing goes by item.title, not by the displayed name. A switch on a null
                    // String throws NullPointerException, so titles must be non-null.
                    switch (item.title) {
                        case "person": { //个人信息

                            PageNavigator.openBindPage(getActivity());
                            break;
                        }
                        case "privacy": {

                            PageNavigator.openPrivacyPolicyActivity(getActivity());
                            break;
                        }
                        case "agreement": {
                            PageNavigator.openProtocolPage(getActivity());
                            break;
                        }

                        // Both titles fall through to the same cash-out list page.
                        case "withdraw":
                        case "beanDetail": {

                            PageNavigator.openCashoutList(getActivity());
                            break;
                        }

                        case "feedback": {
                            PageNavigator.openFeedbackList(getActivity());
                            break;
                        }

                        case "version": {
                            // Taps more than 800 ms apart restart the count at 1 and check for
                            // updates; faster taps only count. Trace: one slow tap (1), then six
                            // quick taps (2..7), and the debug page opens and the count resets to
                            // 0.
                            long clickInterval = System.currentTimeMillis() - lastClickTime;
                            if (clickInterval > 800) {
                                clickCount = 1;
                                ConfigHelper.getInstance().checkVersion(getActivity(), true);
                            } else {
                                ++clickCount;
                                if (clickCount == 7) {
                                    clickCount = 0;

                                    PageNavigator.openDebugPage(getActivity());
                                }

                            }
                            // Updated on every tap, so the 800 ms limit applies between
                            // consecutive taps rather than from the first one.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        }

                        case "permission": {
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        }

                        case "settings": {
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        }

                        // Titles not handled here go to the subclass hook.
                        default: {
                            onUnknownAction(item.title);
                        }
                    }
                });
                // Runs after the click listener is set, so a subclass can adjust the bound row or
                // replace its listener.
                bindExtraItem(holder, item);
            }
        });

        // 优先使用子类提供的tasks
        ArrayList<ItemInfo> userCenterTasks = getUserCenterTasks();
        // A non-empty subclass list wins and live data is never observed. Null or empty falls back
        // to UserCenter, observed only while the view lifecycle is active.
        if (userCenterTasks != null && !userCenterTasks.isEmpty()) {
            items = userCenterTasks;
            adapter.notifyDataSetChanged();
        } else {
            // 否则使用UserCenter返回的菜单
            userCenter.getMenuLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }
    }

    /**
     * A null emission is ignored, so the rows already shown stay in place.
     */
    private void onItemsLoaded(List<ItemInfo> list) {

        if (list == null) {

            return;
        }
        items = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * No-op hook for menu titles the built-in switch does not know.
     */
    public void onUnknownAction(String title) {

    }

    /**
     * No-op hook called at the end of every bind.
     */
    public void bindExtraItem(InfoViewHolder holder, ItemInfo item) {

    }

    /**
     * Default row layout; overriding layouts must keep moreIv and moreTv.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Must be first: every later step finds views through rootView.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad settings are loaded before showAd reads them, and the recycler exists before
        // setupViews runs.
        onCreateView(savedInstanceState);
        initRecyclerView();
        setupViews();
        showAd();
        loadOtherTabs();
        return rootView;
    }

    /**
     * 加载个人中心任务列表
     */
    private void loadOtherTabs() {
        // Nothing is requested while the ad client reports disabled, so the task panel keeps its
        // layout content.
        if (!ServiceLocator.getClient().isEnabled()) {

            return;
        }

        JSONObject param = new JSONObject();
        try {
            param.put("flags", "usercenter");
        } catch (JSONException e) {

            e.printStackTrace();
        }

        // GET to v1/OtherTabs with flags=usercenter; the response is handled in the callback.
        HttpRequest.newGetWithUrl(AppConfig.getBaseUrl(), "v1/OtherTabs")
                .setParams(param)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);

                        try {
                            JSONObject tabs = null;
                            if (data != null) {
                                JSONObject model = data.optJSONObject("model");
                                tabs = model.optJSONObject("tabs");
                            }
                            // Stops unless the payload has model.tabs.usercenter; a missing model
                            // throws here and the catch below swallows it.
                            if (tabs == null || !tabs.has("usercenter")) {
                                return;
                            }

                            // The usercenter value is re-serialized and parsed with Gson into
                            // ActionConfig objects.
                            ArrayList<ActionConfig> actionList = QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActionConfig>>() {
                            }.getType());
                            if (actionList == null || actionList.isEmpty()) {
                                return;
                            }

                            LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                            // Cleared before refilling so a repeated response replaces tiles
                            // instead of stacking them.
                            taskPnl.removeAllViews();
                            for (final ActionConfig config : actionList) {
                                // At most two tiles are added. Skipped entries do not count, so
                                // for [installed app, A, B] the panel shows A and B.
                                if (taskPnl.getChildCount() >= 2) {
                                    break;
                                }
                                final int taskType = config.action;
                                // An action-4 entry whose package is already installed is skipped.
                                if (taskType == 4 && config.actionSetting != null && AdFacade.isPackageInstalled(getActivity(), config.actionSetting.packageName, "{}")) {
                                    //已经安装的，跳过
                                    continue;
                                }
                                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                TextView titleTv = itemView.findViewById(R.id.titleTv);
                                titleTv.setText(config.title);
                                TextView descTv = itemView.findViewById(R.id.descTv);
                                descTv.setText(config.desc);
                                TextView moreTv = itemView.findViewById(R.id.moreTv);
                                // Action 4 gets a download label, every other action a view label.
                                moreTv.setText(taskType == 4 ? "下载领取" : "立即查看");
                                ImageLoadUtil.loadPlain(getActivity(), config.icon, (ImageView) itemView.findViewById(R.id.imageIv));
                                itemView.setOnClickListener(view -> {
                                    // Without actionSetting the tap does nothing and sends no
                                    // report.
                                    if (config.actionSetting == null) {

                                        return;
                                    }
                                    // Only actions 4, 7 and 6 open something; any other action
                                    // still falls through to the report.
                                    switch (taskType) {
                                        case 4: {

                                            AdFacade.showSplashAd(getActivity(), config.actionSetting.url, config.actionSetting.name, "", "{}");
                                            break;
                                        }

                                        case 7: {

                                            AdFacade.notifyEvent(1, config.actionSetting.url, null, getActivity());
                                            break;
                                        }
                                        case 6: {
                                            PageNavigator.openTitledPage(getActivity(), config.actionSetting.url, config.title);
                                            break;
                                        }
                                    }

                                    // Each handled tap is reported as "usercenter_" plus the
                                    // config id, with an empty page id.
                                    reportUserCenterClick("usercenter_" + config.id, "");
                                });

                                taskPnl.addView(itemView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sets ad settings. Saved state is read as-is (already in ms) and returns early; arguments are
     * treated as seconds with a 60 s floor; with neither, 60 s defaults and fixed codes are used.
     */
    public void onCreateView(Bundle savedInstanceState) {

        if (savedInstanceState != null) {

            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            // The saved -1 marker keeps the dialog ad off after recreation.
            if (dialogAdGapTime == -1) {
                dialogAdAllowed = false;
            }
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            return;
        }

        Bundle arguments = getArguments();
        if (arguments != null) {

            // Seconds to ms with a floor: 30 gives 60000, 120 gives 120000, and a missing key (0)
            // gives 60000.
            feedAdGapTime = Math.max(arguments.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
            // -1 when absent, meaning the dialog ad is never shown.
            dialogAdGapTime = arguments.getInt(DIALOG_AD_GAP_TIME_KEY, -1);

            feedAdCode = arguments.getString(FEED_AD_CODE_KEY);
            interactionAdCode = arguments.getString(INTERACTION_AD_CODE_KEY);

            // Only a real gap is scaled; 90 becomes 90000, while -1 stays -1 so later checks still
            // see it.
            if (dialogAdGapTime != -1) {
                dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
            } else {
                dialogAdAllowed = false;
            }
        } else {

            // Without arguments both ads are allowed, and both gaps default to 60 s.
            feedAdGapTime = 60 * 1000;
            dialogAdGapTime = 60 * 1000;
            feedAdCode = "usercenter_feed";
            interactionAdCode = "usercenter_interaction";
        }
    }


    /**
     * Returns null until onCreateView has inflated rootView.
     */
    public View findViewById(int resId) {

        if (rootView != null) {

            return rootView.findViewById(resId);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This drops pending re-enable callbacks so they do not run once the fragment is gone.
        if (handler != null) {

            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Fragment显示与隐藏时会回调此方法
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        // Each time the fragment becomes visible it tries to show ads again; the flags decide
        // whether anything loads.
        super.onFragmentVisible(visible);

        if (visible) {

            showAd();
        }
    }

    /**
     * Catches every exception, so a failed ad request never breaks the page.
     */
    private void showAd() {
        try {
            // Requires an attached fragment and a layout holding advertIv; otherwise no ad is
            // tried.
            if (isAdded() && rootView != null && findViewById(R.id.advertIv) != null) {

                if (ServiceLocator.getClient().isEnabled()) {

                    if (feedAdReady) {

                        FrameLayout container = (FrameLayout) findViewById(R.id.advertIv);
                        container.setVisibility(View.VISIBLE);
                        AdManager2.loadFeedAdByGroup(getActivity(), container, feedAdCode, null);
                        // After a load the feed is locked for feedAdGapTime ms, so showings in
                        // that window skip it.
                        scheduleFeedAdUnlock();
                    }

                    // The dialog ad also needs the inherited isVisible flag, so it is not shown
                    // while hidden.
                    if (isVisible && dialogAdAllowed) {

                        // Cleared before the request so that repeated showAd calls while the ad is
                        // pending do not request again.
                        dialogAdAllowed = false;
                        AdManager2.loadInteractionAd(getActivity(), 2, interactionAdCode,
                                true, new BannerAd.AdCallback() {

                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onError(int code, String message) {

                                        // Error and dismiss both start the wait before the next
                                        // dialog ad; a shown ad alone does not.
                                        scheduleDialogAd();
                                    }

                                    @Override
                                    public void onDismiss() {

                                        scheduleDialogAd();
                                    }

                                    @Override
                                    public void onAdClicked() {


                                    }
                                });
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        // Saved values are already in milliseconds, which is why the restore path does not scale
        // them again.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Locks the feed ad and posts its unlock after feedAdGapTime ms.
     */
    private void scheduleFeedAdUnlock() {

        feedAdReady = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    /**
     * 信息流广告可以加载
     */
    private void enableFeedAd() {

        feedAdReady = true;
    }

    /**
     * A negative gap (the -1 marker) leaves the dialog ad off permanently; otherwise it re-enables
     * after dialogAdGapTime ms.
     */
    private void scheduleDialogAd() {

        if (dialogAdGapTime < 0) {

            return;
        }

        dialogAdAllowed = false;
        handler.postDelayed(UserCenterFragment.this::enableDialogAd, dialogAdGapTime);
    }

    /**
     * 弹窗广告可以加载
     */
    private void enableDialogAd() {

        dialogAdAllowed = true;
    }

    /**
     * Sends a click statistic as a GET with statisticid and eventName; an empty id sends nothing.
     */
    private void reportUserCenterClick(String statisticId, String pageId) {

        if (TextUtils.isEmpty(statisticId)) {

            return;
        }

        JSONObject param = new JSONObject();
        try {
            param.put("statisticid", statisticId);
            param.put("eventName", pageId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequest.newGetWithUrl(AppConfig.getBaseUrl(), "home/Recommend2Summary0602")
                .setParams(param)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        // The response is passed to the base callback and not used.
                        super.onResponse(data);
                    }
                });
    }


}
