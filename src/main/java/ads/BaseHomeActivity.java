/*
 * Base home-screen activity that keeps its content hidden until the splash flow calls back, then
 * builds a module pager, shows it and starts background work. onAdShow and onFinish call
 * showHomeContent and showHomeIfReady. After homeShown is set, onResume and onPause run a timer
 * that requests a reward setting once 60 s of foreground time has built up. The result comes back
 * in onActivityResult and leads to a reward video and a newcomer-reward request. When a subclass
 * opts in, a repeating loop on the main Handler fetches a list of apps that are not installed and
 * offers one per interval.
 */
package ads;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util2.PendingIntentCompat;
import app.user.AppConfig;
import app.user.UserCenter;
import app.util.AdCacheUtil;
import app.util.ApkInstallHelper;
import app.util.AppInfo;
import app.util.PageNavigator;
import app.util.ScreenStatusChecker;
import app.util.ToastUtils2;
import ad.nativebind.AdSlotConfig;
import ad.nativebind.OrderBuilder;
import ad.nativebind.VideoShowCallback;
import ads.util.AdFacade;
import ads.util.ServiceLocator;

import ad.bridge.AdManager2;
import app.splash.SplashManager;
import app.sdk.core.splash.ui.SplashActivity;
import ads.feed.ModulePagerView;
import ui.reward.RewardResultActivity;
import app.checkin.CheckInActivity;
import app.checkin.VideoRewardActivity;
import app.config.RemoteConfig;
import com.app.sdk.net.HttpRequest;
import app.checkin2.ApiResponse;
import app.checkin2.CheckinConfig;
import app.checkin.model.AwakenInfo;
import app.checkin.model.InstalledAppInfo;
import app.client.core.common.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import cache.CacheAdLoader;
import api.AdInstance;
import download.AdCallback;
import helper.ConfigHelper;
import splashapi.ContextUtils;
import ads.api.AdSdk;
import web.config.WebPageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Implements the splash listener callbacks onAdShow and onFinish, which arrive after initPopups
 * registers this activity with SplashManager; subclasses supply the layout and override the
 * boolean hooks below to switch features on or off.
 */
public abstract class BaseHomeActivity extends FragmentActivity implements ContextUtils {
    private static final String TAG = BaseHomeActivity.class.getSimpleName();
    /**
     * True only between onAdShow and the next onFinish.
     */
    private boolean fromSplash;

    // ======================== 布局与视图 ========================
    private ViewGroup container;
    /**
     * Null until setupPager runs; each call to showHomeContent replaces it with a new instance.
     */
    public ModulePagerView pager;

    // ======================== 状态标志 ========================
    private boolean pageLoaded;
    public boolean homeShown;
    /**
     * Lets the onResume that directly follows onCreate skip relaunching the splash, since
     * initContent has already launched it.
     */
    public boolean firstResume = true;
    /**
     * Counts tab selections since the last time the remote interval was reached; it only grows
     * while that interval is positive.
     */
    private int tabClickCount = 0;

    // ======================== 安全窗口 ========================
    private boolean screenshotAllowed = true;

    // ======================== 广播 ========================
    private FinishBroadcast exitReceiver;
    /**
     * Finishes the held activity when an EXIT_APP broadcast arrives; the weak reference keeps the
     * registered receiver from holding the activity strongly.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_APP_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            final String action = intent.getAction();
            if (EXIT_APP_ACTION.equals(action)) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Zero animations make the exit happen without a transition.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    // ======================== 内存/引用 ========================
    public WeakReference<BaseHomeActivity> selfRef;
    /**
     * Every delayed task in this class is posted here, so all of them run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Passed to loadCheckinSetting and matched in onActivityResult to recognise the reward result.
     */
    public static final int REWARD_REQUEST_CODE = 70;

    // ======================== 奖励/计时 ========================
    public long resumeTime;
    private boolean rewardEnabled = true;
    /**
     * Created lazily in scheduleTimeout and reused, so removeCallbacks can always find the posted
     * instance.
     */
    private Runnable timeoutTask;

    // ======================== 未安装应用列表 ========================
    private List<InstalledAppInfo> pendingApps;
    /**
     * The runnable that drives the app-offer loop; it is built once and posted again on each tick.
     */
    private Runnable fetchTask;

    // ======================== 子类可覆盖的配置 ========================

    /**
     * 获取根布局ID（子类必须实现）
     * @return 布局资源ID
     */
    public abstract int getLayoutId();

    /**
     * 加载完成后是否拉取近三天未安装的应用列表
     * @return true：需要，false：不需要（默认不需要）
     */
    public boolean needsNewcomerList() {
        // When true, onFinish starts the fetchNoInstallApps loop.
        return false;
    }

    /**
     * 主页展示后，onResume时是否刷新扩展信息
     * @return true：需要，false：不需要（默认需要）
     */
    public boolean needsRefresh() {
        return true;
    }

    /**
     * 主页展示后，onResume时是否刷新提现列表
     * @return true：需要，false：不需要（默认不需要）
     */
    public boolean shouldRefreshCoins() {
        return false;
    }

    /**
     * 展示主页内容时是否加载信息流
     * @return true：加载，false：不加载（默认加载）
     */
    public boolean shouldLoadMember() {
        return true;
    }

    /**
     * 加载完成时是否初始化AdLoader
     * @return true：需要，false：不需要（默认不需要）
     */
    public boolean shouldReportStartup() {
        // When true, onFinish calls handleSecurity on the AdSdk settings.
        return false;
    }

    /**
     * 是否上报会员标记
     * @return true：上报，false：不上报（默认不上报）
     */
    public boolean canSetMemberFlag() {
        // Gates the request that reportMemberFlag sends.
        return false;
    }

    /**
     * 是否开启安全窗口（防截屏）检测
     * @return true：开启检测，false：跳过检测（默认开启）
     */
    public boolean isSecureWindowEnabled() {
        // Gates both the screen-status check in onFinish and the FLAG_SECURE enforcement in
        // onWindowAttributesChanged.
        return true;
    }

    // ======================== 生命周期 ========================

    private void initSdk() {
        // Posted 200 ms after onFinish rather than run inline.
        SdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * Callback from ScreenStatusChecker; passing true only stores the flag and does not remove a
     * FLAG_SECURE already on the window.
     */
    private void setScreenshotAllowed(boolean allow) {
        screenshotAllowed = allow;
        if (!allow) {
            // The checker has added FLAG_SECURE to the window's attributes; setting them applies it.
            getWindow().setAttributes(getWindow().getAttributes());
        }
    }

    /**
     * Adapter between the pager's tab listener and the overridable handleTabSelected.
     */
    private void onTabSelected(int index) {
        handleTabSelected(index);
    }

    /**
     * These static accessors let the anonymous callbacks in the app-offer loop read and replace
     * the fields; each setter returns its argument so a call can be used inline.
     */
    public static Runnable getFetchTask(BaseHomeActivity activity) {
        return activity.fetchTask;
    }

    public static Runnable setFetchTask(BaseHomeActivity activity, Runnable fetchTask) {
        activity.fetchTask = fetchTask;
        return fetchTask;
    }

    public static List getPendingApps(BaseHomeActivity activity) {
        return activity.pendingApps;
    }

    public static List setPendingApps(BaseHomeActivity activity, List pendingApps) {
        activity.pendingApps = pendingApps;
        return pendingApps;
    }

    public static Handler getMainHandler(BaseHomeActivity activity) {
        return activity.mainHandler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 防启动器重复打开
        if (!isTaskRoot()) {
            // A second launch on top of an existing task finishes here before any setup, so
            // selfRef, container and the receiver stay unset for this instance.
            finish();
            return;
        }

        selfRef = new WeakReference<>(this);
        initContent(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relaunches the splash when coming back while the content is still hidden, meaning
        // neither splash callback has shown it yet, and not while SplashActivity is active.
        if (!firstResume && container != null && container.getVisibility() != View.VISIBLE && !SplashActivity.active) {
            initPopups();
        }
        firstResume = false;
        // Foreground time counts again from this resume; 0 still means the first request is due now.
        if (resumeTime != 0) {
            resumeTime = System.currentTimeMillis();
        }
        // The reward timer and the refreshes wait until showHomeIfReady has set homeShown.
        if (homeShown) {
            if (rewardEnabled) {
                scheduleTimeout();
            }
            if (needsRefresh()) {
                UserCenter.getInstance().loadExtInfo();
            }
            if (shouldRefreshCoins()) {
                UserCenter.getInstance().loadWithdrawList();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling first and adding the elapsed stretch lets the next scheduleTimeout wait only
        // for the rest of the 60 s; for example, 25 s in the foreground makes the next delay 35000
        // ms.
        cancelTimeout();
        accumulatedTime += (System.currentTimeMillis() - resumeTime);
    }

    @Override
    public void onDestroy() {
        // The reward timer is already removed in onPause, which runs before onDestroy; only the
        // app-offer loop needs removing here.
        unregisterExitReceiver();
        if (fetchTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(fetchTask);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Every window attribute change passes through here. Once screenshots are disallowed,
        // FLAG_SECURE is put back into params whenever a change has cleared it.
        if (isSecureWindowEnabled()) {
            if (!screenshotAllowed && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    private void unregisterExitReceiver() {
        // The null check covers an instance that finished in onCreate before the receiver was
        // registered.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    // ======================== 返回键 ========================
    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // A first press, or a press more than 1000 ms after the last, shows a toast asking the
        // user to press again and restarts the window. For example, a second press at 800 ms sends
        // the task to the back, while one at 1500 ms only shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtils2.showToast(selfRef.get(), "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Moving the task to the back keeps this activity alive instead of finishing it.
            moveTaskToBack(true);
        }
    }

    /**
     * Run through container.post from showHomeContent, so the window background stays behind the
     * hidden content until the container is visible.
     */
    private void clearWindowBackground() {
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // ======================== 奖励弹窗 ========================
    private long accumulatedTime;

    /**
     * Opens the check-in setting for a result, resets the counter and sets resumeTime to a nonzero
     * now. The following scheduleTimeout therefore waits a full 60 s, and the request repeats
     * every 60 s of foreground time while rewards are enabled.
     */
    private void requestReward() {
        UserCenter.getInstance().loadCheckinSetting(selfRef.get(), REWARD_REQUEST_CODE);
        accumulatedTime = 0;
        resumeTime = System.currentTimeMillis();
        scheduleTimeout();
    }

    private void scheduleTimeout() {
        cancelTimeout();
        // Cancelling first leaves at most one pending copy of the timer.
        if (timeoutTask == null) {
            timeoutTask = this::requestReward;
        }
        // 前台累计满60秒后请求奖励，首次立即请求
        long delay = (resumeTime == 0) ? 0 : Math.max(0, 1000 * 60 - accumulatedTime);
        // For example, accumulatedTime 45000 gives a delay of 15000 ms, while 70000 would give
        // -10000, which Math.max clamps to 0.
        mainHandler.postDelayed(timeoutTask, delay);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the reward request is handled; any other result is
        // ignored.
        if (requestCode == REWARD_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A rejected reward sets memberLiveData to true and stops, as the other end points of
            // this chain also do.
            if (data.getBooleanExtra("reject", false)) {
                UserCenter.getInstance().memberLiveData.setValue(true);
                return;
            }
            // A missing count reads as 0. The same count and unit feed the reward video, posted
            // 2000 ms later, and the text shown at once; count 3 with unit g becomes "+3.0g".
            float count = data.getFloatExtra("count", 0);
            String unit = data.getStringExtra("unit");
            // 播放广告
            mainHandler.postDelayed(() -> showRewardVideo(count, unit), 200 * 10);

            Intent intent = new Intent(selfRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            // The check-in feed opens right after the VideoRewardActivity start, before the
            // delayed video.
            CheckInActivity.openCheckinFeed(selfRef.get());
        }
    }

    private void showRewardVideo(float count, String unit) {
        // A null config skips the no-video branch and loads the ordinary reward slot "np_reward"
        // in landscape orientation.
        final CheckinConfig checkinConfig = UserCenter.getInstance().getFeedStatusLiveData().getValue();
        // Newcomers flagged for no video go straight to the newcomer-reward request.
        if (checkinConfig != null && checkinConfig.isNoVideo4NewCommer()) {
            showNewcomerReward(count, unit);
        } else {
            // The full-screen flag selects both the slot name and vertical orientation.
            final boolean isFeedStyle = checkinConfig != null && checkinConfig.isShowFullScreenVideo();
            AdSlotConfig config = new AdSlotConfig().setTitle(isFeedStyle ? "np_fullscreen" : "np_reward")
                    .setVerticalOrientation(isFeedStyle).setEnabled(false);
            AdManager2.loadVideoByModel(selfRef.get(), config, new VideoShowCallback() {
                // Filled in onVideoShow and sent as the trackId to reportMemberFlag; it stays null
                // if the video never shows.
                private String videoTag;

                @Override
                public void onResponse(boolean submit, String tag) {
                    // A submitted video continues to the newcomer-reward request; otherwise
                    // memberLiveData is set to true.
                    if (submit) {
                        showNewcomerReward(count, unit);
                    } else {
                        UserCenter.getInstance().memberLiveData.setValue(true);
                    }
                    // The member flag is reported only when the scene is "npVideo".
                    if ("npVideo".equals(ConfigHelper.getScene())) reportMemberFlag(tag, videoTag);
                }

                @Override
                public void onVideoShow(String tag) {
                    videoTag = tag;
                    // Preloads the "np_award_feed" ad that the reward result page in
                    // showNewcomerReward uses.
                    AdCacheUtil.loadFeedAdAt(selfRef.get(), "np_award_feed");
                }
            });
        }
    }

    public void showNewcomerReward(float count, String unit) {
        // On success it logs a statistic and opens the result page. An error sets memberLiveData
        // to true, and either way onFinish resets resumeTime.
        HttpRequest.newPost().setBaseUrl(AppConfig.getApiBaseUrl()).setPath("Home/DoFirst")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        int coin = 0;
                        try {
                            // A missing or invalid coin leaves coin at 0, and the rest of the
                            // success path still runs.
                            coin = json.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows").params("gold_number", coin).params("first_time",
                                QfqPreferencesUtil.getBoolean(selfRef.get(),
                                        "is_first_show_newcomer_reward_dialog", true)).params(
                                "np_event", "新人礼完成").send();
                        final OrderBuilder builder = new OrderBuilder().setTitle("新人奖励")
                                .setAdCode("np_award_feed").setStyle(3)
                                .setAmount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setUnit(unit).setEnabled(true);

                        RewardResultActivity.start(selfRef.get(), builder, "newcomer_rewarad_success",
                                result -> UserCenter.getInstance().memberLiveData.setValue(true));
                        // Stored after the result page is started, once the reward has succeeded.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        UserCenter.getInstance().memberLiveData.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Setting 0 makes the next scheduleTimeout fire right away; onResume also
                        // leaves it at 0 because it only refreshes nonzero values.
                        resumeTime = 0;
                    }
                });
    }

    // ======================== 内容初始化 ========================

    /**
     * 初始化内容视图
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The container is the first child of the content frame if that child is a ViewGroup,
        // otherwise the frame itself; both splash callbacks later make it visible.
        setContentView(getLayoutId());
        final ViewGroup content = findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            final View contentChild = content.getChildAt(0);
            if (contentChild instanceof ViewGroup) {
                container = (ViewGroup) contentChild;
            }
        }
        if (container == null) {
            container = content;
        }

        // 启动失败时上报统计
        SdkManager.getInstance().addCallback(new AdInstance() {
            @Override
            public void setSuccess(boolean success) {
            }

            @Override
            public void setMessage(String msg) {
                // Only setMessage acts; empty messages are not reported.
                if (!StringUtils.isEmpty(msg)) {
                    QfqStatistics.create("appfailstart_function").params("appfailstart_function_desc", msg).send();
                }
            }
        });

        // The splash is launched before the container is hidden and before the exit receiver is
        // registered.
        initPopups();
        // 隐藏主内容，等待资源加载完成
        container.setVisibility(View.INVISIBLE);
        // 动态注册退出广播
        registerExitReceiver();
    }

    /**
     * 初始化弹窗
     */
    public void initPopups() {
        // 开屏
        SplashManager.getInstance().addListener(selfRef.get());
        // Called from initContent and again from onResume while content is hidden; each call
        // registers this activity as the listener for onAdShow and onFinish.
        SplashManager.launchSplash(selfRef.get());
    }

    /**
     * Enabling schedules the timer at once whether or not homeShown is set, unlike onResume.
     */
    public void setRewardEnabled(boolean enable) {
        rewardEnabled = enable;
        if (enable) {
            scheduleTimeout();
        } else {
            cancelTimeout();
        }
    }

    /**
     * 动态注册退出广播接收器
     */
    private void registerExitReceiver() {
        // Any EXIT_APP broadcast sent to this receiver finishes the activity until onDestroy
        // unregisters it.
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_APP_ACTION);
        exitReceiver = new FinishBroadcast(selfRef.get());
        PendingIntentCompat.registerReceiver(selfRef.get(), exitReceiver, filter, false);
    }

    /**
     * 取消超时任务
     */
    private void cancelTimeout() {
        // Does nothing before the first schedule, when no task exists yet.
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
    }

    public void enableReward() {
        setRewardEnabled(true);
    }

    /**
     * Requires pager to be non-null; onMemberStateChanged calls it after setupPager.
     */
    public void bindPagerLifecycle() {
        pager.setup(this);
    }

    public boolean selectPage(String module, String tag) {
        // Returns false when there is no pager, it has no pages, or the module is not found.
        if (pager == null || pager.getPageSize() == 0) return false;
        final int index = pager.indexOfModule(module);
        if (index != -1) {
            pager.setCurPage(index);
            return true;
        }
        return false;
    }

    /** 开屏回调 */
    @Override
    public void onAdShow(String adTag, String adContent, String adAction) {
        // Content is shown here, so the flag tells the following onFinish not to call
        // showHomeContent a second time.
        fromSplash = true;
        // The member flag is reported only in the "splash" scene; content is shown as the ad
        // appears rather than after it.
        if ("splash".equals(ConfigHelper.getScene())) {
            reportMemberFlag(adContent, adAction);
        }
        showHomeContent();
    }

    @Override
    public void onFinish(int type) {
        // Shows content only if onAdShow has not already done so, then clears the flag for the
        // next splash round.
        if (!fromSplash) {
            showHomeContent();
        }
        fromSplash = false;
        // pageLoaded must be set before showHomeIfReady can pass. If the pager has no pages yet,
        // onMemberStateChanged calls showHomeIfReady later.
        pageLoaded = true;
        if (pager != null) {
            if (pager.getPageSize() > 0) {
                showHomeIfReady();
            }
            pager.setOnTabSelectedListener((this::onTabSelected));
        }
        // Starts the repeating app-offer loop only for subclasses that opt in.
        if (needsNewcomerList()) fetchNoInstallApps();
        // 初始化SDK
        mainHandler.postDelayed(this::initSdk, 200L);

        if (shouldReportStartup()) {
            AdSdk.getSettings().handleSecurity(selfRef.get(), "YOUR_APP_KEY");
        }

        if (isSecureWindowEnabled()) {
            // The checker gets the current window attributes and reports through
            // setScreenshotAllowed.
            ScreenStatusChecker.checkScreenOn(getWindow().getAttributes(), this::setScreenshotAllowed);
        }
    }

    /**
     * Hides the keyboard on every tab change; the click is counted only when the client is
     * enabled, after the remote config loads.
     */
    public void handleTabSelected(int index) {
        KeyboardUtils.hideSoftInput(selfRef.get());
        if (ServiceLocator.getClient().isEnabled()) {
            ConfigHelper.loadRemoteConfig(this::checkTabClickInterval);
        }
    }

    public IQfqModule getCurrentModule() {
        // Returns null when no pager has been built.
        if (pager != null) {
            return pager.moduleAt(pager.getCurPageIndex());
        }
        return null;
    }

    /**
     * 切换到对应标签页，没有对应标签时打开网页玩法
     */
    public boolean openWebFeature(String feature) {
        if (pager != null) {
            int index = pager.positionOf(feature);
            // A tab switch counts only when the index is valid and differs from the current page;
            // a feature that is already the current tab falls through to the web page.
            if (index >= 0 && index < pager.getPageSize() && index != pager.getCurPageIndex()) {
                pager.setCurPage(index);
                return true;
            }
        }

        WebPageConfig params = new WebPageConfig();
        // Only these three feature keys set a URL; any other key leaves it empty and the method
        // returns false. The turntable page gets no title.
        if ("qfq_web_idiom".equals(feature)) {
            params.setTitle("猜成语").setUrl(AppConfig.getWebBaseUrl() + "game/idiom").setStatusbarColor("#4e01d3").setPenetrable(true);
        } else if ("qfq_web_scrapcard".equals(feature)) {
            params.setTitle("刮刮卡").setUrl(AppConfig.getWebBaseUrl() + "game/scratchcard").setStatusbarColor("#f76a1a").setPenetrable(true);
        } else if ("qfq_web_lucky_turntable".equals(feature)) {
            params.setUrl(AppConfig.getWebBaseUrl() + "game/turntable").setStatusbarColor("#ffffff").setPenetrable(true);
        }
        if (!TextUtils.isEmpty(params.getUrl())) {
            PageNavigator.openRoute(selfRef.get(), params);
            return true;
        }
        return false;
    }

    /** 按配置的间隔统计标签点击次数 */
    private void checkTabClickInterval(RemoteConfig response) {
        if (response != null) {
            // For example, with interval 3, the first two clicks raise the count to 2 and the
            // third reaches 3, resets it to 0 and calls onTabIntervalReached. A null response or
            // an interval of 0 or less counts nothing.
            int intervalCount = response.getTabClickInterval();
            if (intervalCount > 0) {
                tabClickCount++;
                if (tabClickCount >= intervalCount) {
                    tabClickCount = 0;
                    onTabIntervalReached();
                }
            }
        }
    }

    /** 标签点击次数达到间隔时回调 */
    public void onTabIntervalReached() {
    }

    public void fetchNoInstallApps() {
        // Stops the loop once the activity is finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        HttpRequest.newGetWithUrl(null, "GetThreeDayNoInstallList").send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject data) {
                super.onResponse(data);
                try {
                    ApiResponse<AwakenInfo> installedAppList = QfqStringUtil.fromJson(data != null ? data.toString() : null, new TypeToken<ApiResponse<AwakenInfo>>() {
                    }.getType());
                    // Only status 0 with a model continues; other responses return without
                    // rescheduling.
                    if (installedAppList == null || installedAppList.status != 0 || installedAppList.model == null) {
                        return;
                    }
                    List<InstalledAppInfo> list = installedAppList.model.list;
                    // An awakenSeconds of 0 falls back to 180 s, giving an interval of 180000 ms;
                    // 30 s would give 30000.
                    int seconds = installedAppList.model.awakenSeconds == 0 ? 3 * 60 : installedAppList.model.awakenSeconds;
                    int interval = seconds * 1000;

                    // Installed apps are removed from the back so the indices of entries not yet
                    // visited stay valid.
                    if (list != null && !list.isEmpty()) {
                        //过滤已安装的app
                        for (int i = list.size() - 1; i >= 0; i--) {
                            InstalledAppInfo appInfo = list.get(i);
                            if (ApkInstallHelper.isAppInstalled(getApplicationContext(), appInfo.Package)) {
                                list.remove(i);
                            }
                        }
                        if (list.size() > 0) {
                            //定时唤起集合
                            if (getPendingApps(BaseHomeActivity.this) == null) {
                                setPendingApps(BaseHomeActivity.this, new ArrayList<>());
                            }
                            // Replaces the queue contents in place with the filtered list.
                            getPendingApps(BaseHomeActivity.this).clear();
                            getPendingApps(BaseHomeActivity.this).addAll(list);
                            //唤起app
                            if (getFetchTask(BaseHomeActivity.this) == null) {
                                // The runnable is built on the first nonempty response and reused
                                // after that, so it keeps the interval captured then.
                                setFetchTask(BaseHomeActivity.this, () -> loadNoInstallApps(interval));
                            }
                            getMainHandler(BaseHomeActivity.this).postDelayed(getFetchTask(BaseHomeActivity.this), interval);
                        }
                    }
                    //无待投递app，重新获取接口
                    if (getPendingApps(BaseHomeActivity.this) == null || getPendingApps(BaseHomeActivity.this).isEmpty()) {
                        // With nothing queued, the list is fetched again after one interval. Any
                        // exception in this callback is swallowed and ends the round with nothing
                        // rescheduled.
                        getMainHandler(BaseHomeActivity.this).postDelayed(() -> fetchNoInstallApps(), interval);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    private void loadNoInstallApps(int interval) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // When the app is not in the foreground, nothing is offered and the tick is simply
        // reposted.
        if (AppInfo.isAppForeground(getApplicationContext())) {
            try {
                boolean hasPopped = false;
                // Every visited entry is removed, and the walk stops after the first app still not
                // installed is offered. For example, with [A installed, B not, C], A and B are
                // removed, B is offered and C waits for the next tick.
                for (Iterator<InstalledAppInfo> iterator = getPendingApps(BaseHomeActivity.this).iterator(); iterator.hasNext() && !hasPopped; ) {
                    InstalledAppInfo ia = iterator.next();
                    if (!ApkInstallHelper.isAppInstalled(getApplicationContext(), ia.Package)) {
                        AdCallback adInfo = new AdCallback();
                        adInfo.appName = ia.Name;
                        adInfo.fileUrl = ia.File_Address;
                        adInfo.packageName = ia.Package;
                        AdFacade.loadAd(selfRef.get(), adInfo, type -> {
                            if (type == -1) {
                                // A callback type of -1 moves on to the next app at once; removing
                                // first keeps only one copy of the task queued.
                                mainHandler.removeCallbacks(fetchTask);
                                mainHandler.post(fetchTask);
                            }
                        });
                        hasPopped = true;
                    }
                    iterator.remove();
                }

                // An empty queue with nothing offered refetches the list. After the last app is
                // offered, the next tick finds the queue empty and refetches.
                if (!hasPopped && getPendingApps(BaseHomeActivity.this).isEmpty()) {
                    getMainHandler(BaseHomeActivity.this).postDelayed(() -> fetchNoInstallApps(), interval);

                } else {
                    getMainHandler(BaseHomeActivity.this).postDelayed(fetchTask, interval);
                }
            } catch (Exception e) {
            }
        } else {
            getMainHandler(BaseHomeActivity.this).postDelayed(fetchTask, interval);
        }
    }

    public void reportMemberFlag(String ac, String trackId) {
        // Needs a non-empty ac and the subclass opt-in. The value is "ac|trackId", so a null
        // trackId gives "ac|"; the response is not used.
        if (!TextUtils.isEmpty(ac) && canSetMemberFlag()) {
            HttpRequest.newPostWithUrl(AppConfig.getApiBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(ac) ? "" : ac,
                            TextUtils.isEmpty(trackId) ? "" : trackId
                    ))
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    public void showHomeIfReady() {
        // Runs its body once: pageLoaded comes from onFinish, and homeShown then gates the
        // reward timer and refreshes in onResume.
        if (pageLoaded && !homeShown) {
            homeShown = true;
            // Stored once, on the first time showHomeIfReady passes.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        }
    }

    /**
     * Called from onAdShow or onFinish. Each call rebuilds the pager, makes the container visible,
     * optionally loads the feed and preloads cached ads.
     */
    public void showHomeContent() {
        // 创建并添加页面容器
        setupPager();
        // 显示内容后清除窗口背景
        container.setVisibility(View.VISIBLE);
        container.post(this::clearWindowBackground);
        if (shouldLoadMember()) {
            UserCenter.getInstance().loadFeed(selfRef.get());
        }
        CacheAdLoader.getInstance().preload(selfRef.get(), false);
    }

    private void setupPager() {
        // A fresh pager is built on every call; older pager views are removed from the container
        // below.
        pager = new ModulePagerView(selfRef.get());

        // 移除container中已存在的ModulePagerView实例（防止重复添加）
        int childCount = container.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                if (child instanceof ModulePagerView) {
                    container.removeViewAt(i);
                }
            }
        }

        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The pager fills the container.
        container.addView(pager);
        // A member-state callback is registered on each call; the pager is bound and the home is
        // marked shown only when that state is true.
        SdkManager.getInstance().addCallback(memberState -> onMemberStateChanged(memberState));
    }

    private void onMemberStateChanged(boolean isMember) {
        // A false state is ignored, so the pager stays unbound until a true state arrives.
        if (isMember) {
            UserCenter.getInstance().buildMenuItems(this);
            bindPagerLifecycle();
            showHomeIfReady();
        }
    }
}
