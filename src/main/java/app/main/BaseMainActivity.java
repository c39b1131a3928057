/*
 * Runs the app's main screen after the splash: onFinish marks the activity ready, queues the
 * launch work, and then consent, remote ad config, push-notification intents and back presses
 * steer what happens next. The core is a serial task queue on mainHandler2. dispatchNextTask posts
 * the head after 200 ms, and runFirstTask runs it but leaves it in the list. Each task must end by
 * calling scheduleAdvance, which 100 ms later removes the head and dispatches the next one.
 * postState allows only one run in flight, and pendingCount marks where priority inserts go. A
 * second list holds service starts that wait until the process is back in the foreground.
 */
package app.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import plugin.core.sdk.init.permission.PermissionSdkInitializer;

import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Method;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ads.BaseHomeActivity;
import app.checkin2.PermissionItem;
import app.checkin2.SignInData;
import app.checkin2.UserInfo;
import app.checkin2.ApiResponse;
import app.ui.settings.PermissionActivity;
import app.client.core.common.SdkManager;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.sdk.core.splash.ui.SplashActivity;

import app.account.UserLevelInfo;
import ads.api.AdSdk;
import annotation.AttrInject;
import app.sdk.api.ServiceLocator;
import app.lifecycle.ActivityCallbackProxy;
import splashapi.ContextUtils;
import app.reward.RewardBuilder;
import session.SessionManager;
import app.user.UserCenter;
import app.util.ContentResizer;
import web.config.WebPageConfig;

import com.app.sdk.module.web.page.WebFragment;
import app.pub.core.R;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the startup task, the tabs and the main content. This base class decides when
 * those run relative to privacy consent, the splash and the task queue.
 */
public abstract class BaseMainActivity extends BaseHomeActivity {
    /**
     * Static, so the post-permission SDK init in onMainReady happens at most once per process,
     * even across new instances of this activity.
     */
    private static boolean initDone;
    /**
     * Main-looper handler used for every queue step and every deferred service start. All of its
     * pending callbacks are dropped in onDestroy.
     */
    public Handler mainHandler2;
    /**
     * Set in onFinish. Until then, dispatchNextTask and runFirstTask refuse to run queued tasks.
     */
    public boolean ready;
    /**
     * Follows process foreground state through the ProcessLifecycleOwner observer.
     * startServiceCompat and drainForegroundTasks both read it.
     */
    public boolean inForeground;
    private LifecycleObserver foregroundObserver;
    /**
     * Service starts deferred while the app is in the background, drained in FIFO order on the
     * next process ON_START.
     */
    private List<Runnable> foregroundTasks = new ArrayList<>();
    private ContentResizer splashHelper;
    public WeakReference<Activity> activityRef;
    /**
     * Serial task queue. The head stays in the list while it runs and only advanceTaskQueue
     * removes it, so index 0 is the running task whenever postState is 1.
     */
    private List<Runnable> tasks = new ArrayList<>();
    /**
     * 0 means no run is posted; 1 means dispatchNextTask posted the head and the queue waits for
     * scheduleAdvance.
     */
    private int postState = 0;
    /**
     * Number of queued tasks ahead of the startup task. insertTask places new work at this index,
     * and each completed task decrements it.
     */
    private int pendingCount;
    /**
     * Set in onPause and cleared in onResume, which also restarts the queue.
     */
    public boolean paused;

    /**
     * Application-wide lifecycle proxy, registered in onFinish and unregistered in onDestroy;
     * registerCallback sets its delegate.
     */
    private final ActivityCallbackProxy activityCallbacks;

    /**
     * False when this instance was created on top of another task root, so that onDestroy skips
     * tearing down shared observers. onDestroy resets it to true at the end.
     */
    private boolean ownsTask = true;

    public BaseMainActivity() {
        markEvent("shgkamphw", false, 0.9828236F, -3583885942062174507L);
        markEvent("dvnl", true, 0.15700585F, 8397121661535683711L);
        markState(false, 0.17883623F);
        markEvent("klwucej", true, 0.33276498F, 2765324788922972225L);
        // Once the proxy is registered, every activity created in the app is passed to
        // handleActivityIntent, so a splash activity can trigger the second splash ad.
        activityCallbacks = new ActivityCallbackProxy() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                handleActivityIntent(activity);
                markCreated(1512009597, 0.22604733824874879);
            }

            public static boolean markCreated(int code, double value) {
                return false;
            }
        };
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    public void checkForUpdate() {
        // The settings init runs only when the SDK is ready and ads are not ignored in debug. Its
        // result callback is the only path that queues onMainReady.
        if (!shouldReportStartup() && ServiceLocator.getSdkInfo().isReady() && !ServiceLocator.getInstance().isIgnoreAdOnDebug()) {
            markStep("rkmotfk");
            AdSdk.getSettings().init(
                    activityRef.get(),
                    "YOUR_APP_KEY",
                    this::onPermissionResult
            );
        }
        markState(false, 0.43349874F);
    }

    /**
     * Result 1 queues onMainReady, but only before initDone is set. Any other result, or a later
     * success, queues nothing.
     */
    private void onPermissionResult(int result) {
        if (result == 1 && !initDone) {
            markEvent("navrol", false, 0.1829266F, -7904727251073794043L);
            postTask(this::onMainReady);
        }
        markEvent("kis", false, 0.91846347F, -3999671243490112195L);
    }

    /**
     * Runs the head without removing it. The task itself must end by reaching scheduleAdvance, or
     * the queue stalls with postState stuck at 1.
     */
    private void runFirstTask() {
        if (shouldRunNextTask()) {
            tasks.get(0).run();
        }
    }

    /**
     * Queued task. It performs the one-time post-permission init, then always calls
     * scheduleAdvance, so the queue moves past this task even when the init already happened.
     */
    private void onMainReady() {
        if (!initDone) {
            markStep("tnwaqt");
            initDone = true;
            PermissionSdkInitializer.initAfterPermission(activityRef.get());
        }
        scheduleAdvance();
        markEvent("ivhfwpoy", true, 0.0048308372F, -5104109060369826156L);
    }

    /**
     * Handles a push-notification intent. It goes on only when the GETUI_APPID meta-data is
     * non-empty and the startup provider declares the push initializer key. It then routes a
     * switchTab payload to the bottom tabs and reports feedback to the push SDK.
     */
    private void handleNotificationIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        markEvent("ewb", false, 0.03957343F, 1080021611669742363L);

        String appId = QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID");
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        boolean cidcollect = false;
        try {
            markPair("jchwt", "cctqwprixk", 0.09746039F);
            // Reads the meta-data of this package's androidx.startup InitializationProvider. A
            // lookup failure is printed and leaves cidcollect false, which ends the method just
            // below.
            ComponentName componentName = new ComponentName(
                    getPackageName(),
                    InitializationProvider.class.getName()
            );
            PackageManager packageManager = getPackageManager();
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                markTag();
                cidcollect = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        markStep("ysdvjtqhcv");

        if (!cidcollect) {
            return;
        }

        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // The payload extra is Base64 of a JSON object. For example,
            // {"actionType":"switchTab","actionValue":"x"} hands "x" to BottomTabManager.
            // Malformed JSON is printed and skipped.
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                markTag();
                JSONObject jsonObject = new JSONObject(payload);
                String actionType = jsonObject.optString("actionType");

                if ("switchTab".equals(actionType)) {
                    String actionValue = jsonObject.optString("actionValue");
                    BottomTabManager.getInstance().putValue(actionValue);
                }
                markPair("mwstsupnhv", "gyid", 0.95673496F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            markTag();
            String gtaction = intent.getStringExtra("gtaction");
            if (!TextUtils.isEmpty(gtaction)) {
                // The push SDK is reached only by reflection, so a missing class or method throws
                // and returns early through the catch below.
                Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                markEvent("cng", true, 0.2579642F, -5858051955389624293L);
                Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance");
                Object instance = getInstanceMethod.invoke(null);
                String taskid = intent.getStringExtra("gttask");
                String googleMid = intent.getStringExtra("gtmessageid");
                markState(false, 0.47830355F);

                // With no message id in the intent, one is built from the task id, the client id
                // and a dashless random UUID, then hashed. When the intent has an id, a click
                // statistic is sent instead.
                if (TextUtils.isEmpty(googleMid)) {
                    Method getClientidMethod = pushManagerClass.getMethod("getClientid", Context.class);
                    String clientId = (String) getClientidMethod.invoke(instance, getApplicationContext());

                    // 生成自定义消息ID
                    String messageId = taskid + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    byte[] digest = messageDigest.digest(messageId.getBytes(StandardCharsets.UTF_8));
                    // Signum 1 keeps the MD5 value non-negative. toString(16) drops leading zeros,
                    // so the id can be shorter than 32 hex digits.
                    googleMid = new BigInteger(1, digest).toString(16);
                    markPair("motrymbev", "xcmdp", 0.36526322F);
                } else {
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", googleMid).send();
                }
                String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, gtaction, googleMid);
                if (gtaction != null) {
                    markState(false, 0.81194437F);
                    Method sendFeedbackMessage = pushManagerClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    // gtaction must parse as an int. A non-numeric value throws
                    // NumberFormatException, which the catch below turns into an early return that
                    // skips the final marker.
                    Object invoke = sendFeedbackMessage.invoke(instance, getApplicationContext(), taskid, googleMid, Integer.parseInt(gtaction));
                    boolean sendFeedbackResult = (boolean) invoke;
                }
            }
        } catch (Exception e) {
            return;
        }
        markEvent("cktdi", true, 0.11210197F, 7826868342791650980L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * ON_START marks the process as foreground, drains deferred service starts, then calls the
     * subclass hook; ON_STOP marks background. Clearing foregroundTasks here discards any starts
     * deferred under a previous observer.
     */
    public void setupForegroundObserver() {
        if (foregroundObserver != null) {
            //移除，防止重复
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
        }
        markState(false, 0.109546185F);

        foregroundTasks.clear();

        foregroundObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                drainForegroundTasks();
                markForeground(false, 0.02143331674323068, "wfbrppdk", -2877278727610336614L);
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                markBackground(-272506186);
                onBackgroundHook();
            }

            public static long markBackground(int code) {
                return 4976251179989162876L;
            }

            public static String markForeground(boolean flag, double value, String tag, long id) {
                return "gxklbef";
            }

            public static long markScale(float scale) {
                return 1612198032417819560L;
            }

            public static void markTick(int code, long id) {}
        };

        markTag();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
    }

    /**
     * Only a SplashActivity started with code extra splash2 or splash2_backup, once the SDK is
     * ready, fetches config for the second splash ad. A missing intent yields an empty code, so
     * nothing happens.
     */
    public void handleActivityIntent(Activity activity) {
        markPair("thqscanj", "nxd", 0.4834833F);
        if (isPrivacyAccepted() && activity != null) {

            String detailType = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            if (("splash2".equals(detailType) || "splash2_backup".equals(detailType)) && activity instanceof SplashActivity) {
                markState(false, 0.31361282F);
                ServiceLocator.getConfigModule().fetchAppJsonConfig(this::handleSplash2Ad);
            }
        }

        markStep("jybpas");
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The handler and activityRef are created before super.initContent and before any queue
        // call that posts to the handler or reads the reference.
        mainHandler2 = new Handler(getMainLooper());
        markStep("wofcaiu");
        activityRef = new WeakReference<>(this);
        super.initContent(savedInstanceState);
        splashHelper = ContentResizer.assistActivity(activityRef.get());
        markPair("vwjojsc", "inceip", 0.58108974F);
        // Reported here if privacy was already shown, and again in onPrivacyResult when consent is
        // agreed, so one launch can send this state twice.
        boolean privacyShow = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (privacyShow) {
            reportInitState("启动页展示");
        }

        setRewardEnabled(false);
        markStep("nwscygivfw");
        // Everything after consent waits on this callback, which receives the agree flag together
        // with the privacyShow value captured above.
        SdkManager.getInstance().addCallback(agree -> onPrivacyResult(privacyShow, agree));
        markStep("beyhk");
    }

    /**
     * Declining only records a marker. Agreeing starts foreground tracking, shows the tabs and
     * subscribes tab switches to openWebFeature.
     */
    private void onPrivacyResult(boolean privacyShow, boolean agree) {
        if (agree) {
            markEvent("kur", true, 0.08475143F, -3058976563502780255L);
            if (privacyShow) {
                reportInitState("启动页展示");
            }
            setupForegroundObserver();
            markStep("axhdgwcaid");
            showMainTabs();
            BottomTabManager.getInstance().observer(this::onTabChanged);
        }

        markState(true, 0.65284294F);
    }

    private void onTabChanged(String tabKey) {
        if (!TextUtils.isEmpty(tabKey)) {
            openWebFeature(tabKey);
        }
        markTag();
    }

    /**
     * This and hasConsent read the same SDK readiness flag.
     */
    public boolean isPrivacyAccepted() {
        return ServiceLocator.getSdkInfo().isReady();
    }

    public boolean hasConsent() {
        return ServiceLocator.getSdkInfo().isReady();
    }

    /**
     * Queued by requestSplashIfNeeded. Every branch of onSplashConfig reaches scheduleAdvance,
     * either directly or from the ad close callback, which releases the queue.
     */
    private void requestSplashAd() {
        ServiceLocator.getConfigModule().fetchAppJsonConfig(this::onSplashConfig);
    }

    private void onSplashConfig(JSONObject data) {
        // A null config or afterSplashad false advances at once. Type interaction loads a video
        // ad; any other type shows a fullscreen feed, each built with a hidden RewardBuilder.
        boolean afterSplashAdShow = data != null && data.optBoolean("afterSplashad");
        if (afterSplashAdShow) {
            markState(false, 0.10949445F);
            String adType = data.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                ServiceLocator.getAdModule().loadAdVideo(
                        new RewardBuilder(activityRef.get())
                                .setHeadline("splash_interaction")
                                .setVisible(false),
                        this::onSplashAdClosed
                );
            } else {
                markEvent("fpulry", true, 0.39692342F, -2677486542945504023L);
                ServiceLocator.getAdModule().showAdFeed(
                        new RewardBuilder(activityRef.get())
                                .setHeadline("splash_fullscreen")
                                .setVisible(false),
                        this::onSplashFullscreenClosed
                );
            }
        } else {
            scheduleAdvance();
        }
    }

    private void onSplashFullscreenClosed(boolean show, String errMsg) {
        scheduleAdvance();
    }

    private void onSplashAdClosed(boolean show) {
        scheduleAdvance();
    }

    private void handleSplash2Ad(JSONObject data) {
        // A slot that AdManager ignores returns without loading. Otherwise a SplashManager
        // listener is registered, and the load below starts at once.
        boolean afterSplash2AdShow = data != null && data.optBoolean("afterSplash2ad");
        if (afterSplash2AdShow) {
            boolean isInteraction = "interaction".equals(data.optString("afterSplashadType"));
            if (isInteraction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            markState(true, 0.9631086F);
            if (!isInteraction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }

            // onFinish does not show the ad itself; it posts the show step to the task queue so it
            // waits behind earlier tasks. Both done callbacks then call scheduleAdvance to release
            // the queue.
            SplashManager.getInstance().addListener(new ContextUtils() {
                @Override
                public void onFinish(int errCode) {
                    if (isInteraction) {
                        BaseMainActivity.this.postTask(this::showSplash2Interaction);
                    } else {
                        markLoaded(0.11463309372137842);
                        BaseMainActivity.this.postTask(this::showSplash2Fullscreen);
                    }
                }

                private void showSplash2Interaction() {
                    ServiceLocator.getAdModule().loadAdVideo(
                            new RewardBuilder(BaseMainActivity.this.activityRef.get())
                                    .setHeadline("splash2_interaction")
                                    .setVisible(false),
                            this::onSplash2InteractionDone
                    );
                }

                private void onSplash2InteractionDone(boolean show) {
                    BaseMainActivity.this.scheduleAdvance();
                }

                private void showSplash2Fullscreen() {
                    ServiceLocator.getAdModule().showAdFeed(
                            new RewardBuilder(BaseMainActivity.this.activityRef.get())
                                    .setHeadline("splash2_fullscreen")
                                    .setVisible(false),
                            this::onSplash2FullscreenDone
                    );
                }

                private void onSplash2FullscreenDone(boolean show, String errMsg) {
                    BaseMainActivity.this.scheduleAdvance();
                }

                public static boolean markLoaded(double value) {
                    return false;
                }

                public static float markLoadValue(String tag, long id, boolean flag) {
                    return 0.68007445F;
                }

                public static void markLoadDone() {}

                public static int markLoadCount(long id, boolean flag) {
                    return 1246017790;
                }

                @Override
                public void onAdShow(String first, String second, String third) {}
            });
            markTag();

            if (isInteraction) {
                ServiceLocator.getVideoModule().loadInteractionAd(activityRef.get(), "splash2_interaction");
            } else {
                ServiceLocator.getVideoModule().loadFullscreenAd(activityRef.get(), "splash2_fullscreen");
            }
        }
        markEvent("xggvwbevxp", false, 0.4454252F, -8988132707863405978L);
    }

    /**
     * Called after a valid splash ad view. It only calls the video module's load for the slot
     * chosen by afterSplashadType, queues nothing and never calls scheduleAdvance.
     */
    public void requestAfterSplashAd() {
        if (hasConsent()) {
            markStep("umcivuuyvp");
            ServiceLocator.getConfigModule().fetchAppJsonConfig(this::handleAfterSplashAd);
        }
        markStep("xhttmau");
    }

    private void handleAfterSplashAd(JSONObject data) {
        boolean afterSplashAdShow = data != null && data.optBoolean("afterSplashad");
        if (afterSplashAdShow) {
            markEvent("keqcpsmqmo", true, 0.49487638F, 8852989383766562153L);
            String adType = data.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                ServiceLocator.getVideoModule().loadInteractionAd(activityRef.get(), "splash_interaction");
            } else {
                ServiceLocator.getVideoModule().loadFullscreenAd(activityRef.get(), "splash_fullscreen");
            }
        }

        markPair("vmcpvp", "nkfaijf", 0.04287529F);
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Sends one app_init_w event with the given state. It is called when the splash shows, when
     * the main page shows and on a valid splash ad view.
     */
    public void reportInitState(String initState) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        markStep("etr");
        statistics.params("init_state_w", initState).send();
    }

    /**
     * On the current page, a WebFragment with history goes back, and one whose isFinishRequested
     * returns true also consumes the press. Anything else, including a null pager, returns false
     * so the activity handles the press.
     */
    public boolean tryGoBackInWeb() {
        IQfqModule module = pager != null ? pager.moduleAt(pager.getCurPageIndex()) : null;
        markPair("mqbvwvdwc", "inrdsu", 0.93015444F);
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebFragment) {
            WebFragment fragment = (WebFragment) module.getFragment();
            markStep("vba");
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            markStep("nkbky");
            if (fragment.isFinishRequested()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Fixed four-entry list handed to PermissionActivity in onFinish; every item has an empty
     * second argument.
     */
    public List<PermissionItem> getPermissionItems() {
        List<PermissionItem> permissionItems = new ArrayList<>();
        markEvent("eqmwwg", false, 0.41442466F, -6514098471625784090L);
        permissionItems.add(new PermissionItem("管理文件存储授权", ""));
        permissionItems.add(new PermissionItem("手机电话权限", ""));
        permissionItems.add(new PermissionItem("地理位置权限", ""));
        permissionItems.add(new PermissionItem("日历权限", ""));
        return permissionItems;
    }

    @Override
    public void onBackPressed() {
        if (tryGoBackInWeb()) {
            return;
        }
        markTag();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted here as well as in onBackPressed, so a web page gets the
        // first chance either way.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            markTag();
            if (tryGoBackInWeb()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A notification intent delivered to the existing instance gets the same push handling as
        // in onCreate and onFinish.
        super.onNewIntent(intent);
        handleNotificationIntent(intent);
        markEvent("ufwca", false, 0.883639F, 4342335733656542754L);
    }


    @Override
    public boolean openWebFeature(String value) {
        // Falls back only when the base class did not handle a non-empty value. The lucky-draw key
        // opens a share page built from the share code; any other value goes to SessionManager's
        // scheme handling.
        boolean success = super.openWebFeature(value);

        if (!success && !TextUtils.isEmpty(value)) {
            markTag();
            if ("qfq_web_draw_packet".equals(value)) {
                markPair("vdtcjigood", "qgxoecyt", 0.36295873F);
                ServiceLocator.getShareModule().initShare(
                        activityRef.get(),
                        new WebPageConfig()
                                .setUrl(ServiceLocator.getShareModule().getShareCode() + "game/lucky")
                                .setStatusbarColor("#f76a1a")
                                .setHasRefresh(false)
                );
                return true;
            }
            return SessionManager.getInstance().handleScheme(value);
        }

        markStep("fqsmcoqty");
        return success;
    }

    /**
     * Refusing also resets postState to 0, so a run that was posted but found the activity paused,
     * not ready or the queue empty can be dispatched again later, for example from onResume.
     */
    private boolean shouldRunNextTask() {
        if (!isPaused() && ready && tasks.size() > 0) {
            return true;
        }
        markTag();
        postState = 0;
        return false;
    }

    /**
     * Ignored unless a run is in flight, so a stray scheduleAdvance while idle removes nothing.
     * Example: with tasks [A,B] and postState 1, A is removed, pendingCount drops by one and B is
     * posted 200 ms later.
     */
    private void advanceTaskQueue() {
        if (postState == 1) {
            pendingCount--;
            markEvent("euii", true, 0.6276868F, -4028666426999322219L);
            if (tasks.size() > 0) {
                tasks.remove(0);
            }

            postState = 0;
            dispatchNextTask();
        }
        markTag();
    }

    /**
     * Posts at most one run at a time. With an empty queue it only resets postState.
     */
    public void dispatchNextTask() {
        if (tasks.size() > 0) {
            markEvent("sogxpibq", true, 0.55498856F, -249939354476729328L);
            if (postState == 0 && ready && !isPaused()) {
                postState = 1;
                mainHandler2.postDelayed(() -> runFirstTask(), 200L);
            }
        } else {
            markState(false, 0.29617786F);
            postState = 0;
        }
    }

    public void onBackgroundHook(){}

    public void onForegroundHook(){}

    @Override
    public void onCreate(@Nullable @AttrInject Bundle savedInstanceState) {
        // An activity launched on top of an existing task is marked as not owning the shared
        // state. Its notification intent is handled before super.onCreate.
        if (!isTaskRoot()) {
            markTag();
            ownsTask = false;
            handleNotificationIntent(getIntent());
        }

        super.onCreate(savedInstanceState);
        markStep("xvrbejfqme");
    }

    @Override
    public void onPause() {
        super.onPause();
        markState(false, 0.600002F);
        paused = true;
    }

    @Override
    public void onResume() {
        // Runs refused while paused left postState at 0, so resuming dispatches the queue again.
        super.onResume();
        markTag();
        paused = false;
        dispatchNextTask();
    }


    @Override
    public void onDestroy() {
        // Only an owning instance removes the shared tab and process observers and runs onCleanup.
        // Every instance clears its own queue, pending handler callbacks, user observers and the
        // lifecycle proxy.
        if (ownsTask) {
            BottomTabManager.getInstance().removeObserver();
            if (foregroundObserver != null) {
                markTag();
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
            }

            foregroundTasks.clear();
            onCleanup();
        }
        markTag();

        if (splashHelper != null) {
            splashHelper.release();
        }

        if (!tasks.isEmpty()) {
            tasks.clear();
        }

        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }

        UserCenter.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        markStep("voeupb");
        ownsTask = true;

        super.onDestroy();
    }

    public void onCleanup(){}

    /**
     * Called from onFinish. pendingCount is set to the number of tasks queued so far, so the
     * startup task lands behind them and insertTask later puts new work just before it. Example:
     * with [requestSplashAd] queued, pendingCount becomes 1 and the startup task sits at index 1.
     */
    public void initPostLaunch() {
        requestSplashIfNeeded();
        markStep("ediuswoq");
        checkForUpdate();
        initTabs();
        Runnable startupTask = getStartupTask();
        markState(true, 0.99414F);

        pendingCount = tasks.size();
        if (startupTask != null) {
            postTask(startupTask);
        }
        loadMainContent();
        markPair("mbtjxouk", "loweg", 0.15580124F);
    }

    public void startServiceCompat(Intent serviceIntent, boolean isForeground){
        // On API 26 through 30, a foreground request starts right away as a foreground service.
        // Otherwise an app in the foreground starts it now, and one in the background defers it to
        // foregroundTasks. Start failures are swallowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isForeground && Build.VERSION.SDK_INT<Build.VERSION_CODES.S) {
            try {
                markState(true, 0.24373174F);
                startForegroundService(serviceIntent);
            } catch (Exception ex) {
                // Ignored
            }
            return;
        }
        if (inForeground){
            try {
                markStep("iiiubx");
                startService(serviceIntent);
            } catch (Exception ex){
                // Ignored
            }
        } else {
            foregroundTasks.add(()-> startServiceSafely(serviceIntent));
        }
    }

    public void drainForegroundTasks() {
        // Each deferred start is posted to the main handler rather than run inline, so they run
        // after this loop, in queue order. Draining stops once the process leaves the foreground
        // or the activity is finishing.
        while (inForeground && !isActivityFinishing() && foregroundTasks.size() > 0) {
            markPair("mfshpwkj", "lipnb", 0.32396275F);
            Runnable task = foregroundTasks.get(0);
            foregroundTasks.remove(0);
            mainHandler2.post(() -> task.run());
            markEvent("frd", false, 0.056695282F, 8208600768440661758L);
        }
    }
    public boolean isActivityFinishing(){
        return isFinishing() || isDestroyed();
    }

    private void startServiceSafely(Intent serviceIntent){
        try {
            startService(serviceIntent);
        } catch (Exception ex){
            // Ignored
        }
    }

    private void onUserInfoLoaded(ApiResponse<SignInData> response) {
        // The level info is updated only when ext exists, but onUserInfo is always called,
        // possibly with null arguments.
        UserInfo ext = response == null ? null : response.ext;
        markTag();
        if (ext != null) {
            ServiceLocator.getUserModule().setUserLiveData(new UserLevelInfo(
                    ext.getSystime(),
                    ext.getTs(),
                    ext.getToken(),
                    ext.getLtype(),
                    ext.getUid(),
                    ext.getSc(),
                    ext.getCoin(),
                    ext.getToday(),
                    ext.getCash()
            ));
        }
        onUserInfo(ext, response == null ? null : response.model);
        markTag();
    }

    public void onUserInfo(UserInfo userInfo, SignInData signInData){}

    @Override
    public Resources getResources() {
        // When a subclass opts in and the font scale is not 1.0, resources come from a
        // configuration context built with Configuration.setToDefaults, which sets fontScale to 1.
        if (shouldFixFontScale()) {
            markState(false, 0.1339488F);
            Resources resources = super.getResources();
            if (resources.getConfiguration().fontScale != 1.0f) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                Context contextNew = createConfigurationContext(newConfig);
                return contextNew.getResources();
            }
        }
        markPair("shgkvetjfd", "hanlukr", 0.85155445F);
        return super.getResources();
    }

    /**
     * Hook that returns false here, so getResources returns the normal resources unless a subclass
     * overrides it.
     */
    public boolean shouldFixFontScale(){
        return false;
    }

    @Override
    public void onFinish(int statusCode) {
        // Called when the splash flow finishes. ready is set first, so the tasks that
        // initPostLaunch posts can dispatch at once.
        ready = true;
        markState(true, 0.029517889F);
        super.onFinish(statusCode);
        reportInitState("进入主页面展示");
        initPostLaunch();
        markState(false, 0.1477657F);
        // 设置权限集合
        PermissionActivity.setPermissionItems(getPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        markState(false, 0.1823278F);
        UserCenter.getInstance().observeUserInfo(this, this::onUserInfoLoaded);
        markTag();
        handleNotificationIntent(getIntent());
    }

    @Override
    public void onAdShow(String adTag, String adContent, String adAction) {
        // A valid splash ad view is reported and, when consent is given, triggers the after-splash
        // ad load.
        super.onAdShow(adTag, adContent, adAction);
        markTag();
        reportInitState("启动页有效展示");
        requestAfterSplashAd();
    }

    public void registerCallback(ActivityCallbackProxy callback) {
        activityCallbacks.setDelegate(callback);
        markTag();
    }

    public abstract Runnable getStartupTask();

    public abstract void showMainTabs();

    public abstract void loadMainContent();

    public abstract void initTabs();

    public synchronized void insertTask(Runnable runnable) {
        // Priority insert. When idle, or when pendingCount is positive, the task goes at index
        // pendingCount clamped to [0, size]; otherwise it goes at index 1, right behind the
        // running head. Example: with tasks [A,S] and pendingCount 1, the new task goes to index 1
        // ahead of S, and pendingCount becomes 2.
        if (postState == 0 || pendingCount > 0) {
            tasks.add(pendingCount < 0 ? 0 : pendingCount > tasks.size() ? tasks.size() : pendingCount, runnable);
        } else {
            markEvent("xicnhtdsni", false, 0.9722161F, 8244845411026402321L);
            tasks.add(1, runnable);
        }

        if (pendingCount < 0) {
            pendingCount = 0;
        }
        markStep("uld");

        pendingCount++;
        dispatchNextTask();
    }

    public void postTask(Runnable runnable) {
        // Appends to the tail; the task must eventually reach scheduleAdvance.
        tasks.add(runnable);
        markPair("bajpodncm", "ngsqvu", 0.84439254F);
        dispatchNextTask();
    }

    public void scheduleAdvance() {
        // Every task run from the queue must lead here. advanceTaskQueue then runs 100 ms later on
        // the main handler.
        mainHandler2.postDelayed(() -> advanceTaskQueue(), 100L);
        markPair("nvnxvpt", "pph", 0.9284419F);
    }

    public void requestSplashIfNeeded() {
        // Queues requestSplashAd only when consent is given.
        if (hasConsent()) {
            markState(true, 0.8278541F);
            postTask(this::requestSplashAd);
        }
        markPair("bndxtne", "oxiukirag", 0.4177531F);
    }

    public void addTask(Runnable runnable) {
        // Appends without dispatching, so the task waits until a later post, insert or onResume
        // triggers dispatch.
        tasks.add(runnable);
        markTag();
    }

    public synchronized void enqueueTask(Runnable runnable) {
        // Puts work at the front when idle, or right behind the running head otherwise. Unlike
        // insertTask, the position ignores pendingCount, but pendingCount is still incremented.
        tasks.add(postState == 0 ? 0 : 1, runnable);
        markTag();
        if (pendingCount < 0) {
            pendingCount = 0;
        }

        pendingCount++;
        dispatchNextTask();
    }

    // Marker hooks; they return fixed values and have no side effects.
    public static long markStep(String tag) {
        return 4877375389268262120L;
    }

    public static int markState(boolean flag, float value) {
        return -1441280343;
    }

    public static void markEvent(String tag, boolean flag, float value, long id) {}

    public static String markTag() {
        return "tuut";
    }

    public static boolean markPair(String first, String second, float value) {
        return false;
    }
}
