/*
 * Builds ad requests, obtains loaders from AdSdk.getRegistry(), starts them and relays their
 * events to caller callbacks. Most loaders follow one path: check the activity or config, fill an
 * AdRequest with ad code, size and user id, choose a loader kind from config.isInitialized(),
 * report a 404 or a false response when the registry returns null, then load or show with an
 * adapter listener. When the activity is a ComponentActivity, a lifecycle observer destroys or
 * dismisses the loader on ON_DESTROY. Config-based loaders call themselves again when
 * config.isCached() is set, after resetting the config or setting new URLs. Pop-window dialogs
 * share three static maps that are filled per call and cleared when the owning activity is
 * destroyed.
 */
package ad.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.core.data.model.AdRequest;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.util.AdFacade;

import app.user.UserCenter;

import ads.api.AdContainer;
import ads.api.AdEventListener;
import ads.api.AdBanner;
import ads.api.AdSdk;
import ads.api.BannerAd;
import ads.api.ConsentDialog;
import ads.api.DialogAdHandler;
import ads.api.InterstitialLoader;
import ads.api.RewardAdHandler;
import ads.api.RewardVideoHandler;
import ads.api.SplashAd2;

import ad.nativebind.AdEventAdapter;
import ad.nativebind.AdListenerAdapter;
import ad.nativebind.AdListenerWrapper;
import ad.nativebind.AdSlotConfig;
import ad.nativebind.DialerSetCallback;
import ad.nativebind.DownloadAdListener;
import ad.nativebind.FeedAdListener;
import ad.nativebind.NativeAdBinder;
import ad.nativebind.OrderBuilder;
import ad.nativebind.ResultListener;
import ad.nativebind.ShowCallback;
import ad.nativebind.VideoCallback;
import ad.nativebind.VideoShowCallback;

import app.util.ScreenStatusChecker;
import ads.core.DisplayUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告管理器
 */
public class AdManager2 {

    /**
     * Constant handed out by getTag; callbacks below call getTag without using its result.
     */
    private static final String TAG = "nkornhgjfr3";

    static {
        getRatio();
    }

    /**
     * Dialog cache keyed by the activity class name followed by the caller's key, so "a.Main" with
     * key "x" is stored under "a.Mainx". Entries are added only for non-empty keys and removed by
     * the ON_DESTROY observer.
     */
    private static Map<String, ConsentDialog> pendingLoaders = new HashMap<>();
    /**
     * Pending pop-window result listeners keyed by key plus label.hashCode(). An entry is removed
     * as soon as the dialog closes or reports a result, so each listener is called at most once.
     */
    private static Map<String, ResultListener> callbacks = new HashMap<>();
    /**
     * Activity class names that already have the cleanup observer attached. Only the keys matter;
     * every value stored is an empty string.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * Returns a fixed constant with no side effects; every caller in this class discards it.
     */
    public static double getRatio(){
        return 0.3370128126677504;
    }
/**
     * 加载插屏广告
     */
    public static void loadInteractionAd(final Activity activity, int interactionType, String adCode, boolean detail) {
        // The listener passed on only calls local helpers that return constants, so the caller of
        // this overload receives no ad events at all.
        loadInteractionAd(activity, interactionType, adCode, detail, new BannerAd.AdCallback() {
            @Override
            public void onAdShow() {
                AdManager2.getTag();
                trackEvent(-1320392912,"grtnrafjyx",true);
            }

            @Override
            public void onAdClicked() {
                AdManager2.getTag();
                computeTrackId(0.20399547f,"mghdgij",0.13527991175755782D,"bcdrwmceow");
            }

            @Override
            public void onDismiss() {
                AdManager2.getTag();
                trackEvent(1202253698,"wwti",true);
            }

            @Override
            public void onError(int code, String message) {
                AdManager2.getTag();
                final String msg = "onError: code=" + code + " msg:" + message;
                trackEvent(-1925568072,"hxgqmq",false);
            }

            private static void noop() {
            }

            private static void trackEvent(int tag,String p1,boolean p2) {
            }

            private static String labelOf() {
                return "mtrhtouhi";
            }

            private static long computeTrackId(float score,String p1,double p2,String p3) {
                return -8551953934887336754L ;
            }
        });
        getRatio();
    }
/**
     * 加载填充原生信息流广告
     */
    public static void loadFeedAdWithFlag(Activity activity, int width, ViewGroup container, boolean autoFill, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // The width argument is passed into loadNativeFeedAd's index slot, and zeros go into its
        // width and height slots, so the ad size falls back to the screen-derived default computed
        // there.
        loadNativeFeedAd(activity, width, container, autoFill, 0, 0, adCode, feedCallback);
        getRatio();
    }
/**
     * 加载百度cpu广告
     */
    public static void loadCpuAd(final Activity context, final ViewGroup container, String cpuId, final QfqAdLoader.QfqCpuAdCallback callback) {
        // The fixed style value 1022 is forwarded unchanged as the CpuAdView style.
        loadCpuAdInternal(context, container, cpuId, 1022, callback);
    }
/**
     * 加载插屏广告
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean detail, BannerAd.AdCallback listener) {
        final String msg = "loadInteractionAd:" + adCode;
        // With detail set, the ad code goes straight to AdFacade.openDetail and the listener is
        // never called on this path.
        if (detail) {
            getRatio();
            AdFacade.openDetail(activity, interactionType, adCode);
        } else {
            // Otherwise the ad code is wrapped as the title of a freshly built AdSlotConfig, which
            // loadInteractionAdInternal reads back as its ad code.
            loadInteractionAdInternal(activity, interactionType, new AdSlotConfig().setTitle(adCode), listener);
        }
        getRatio();
    }
/**
     * 加载悬浮窗广告
     */
    public static void loadPopWindow(Activity activity, String key, int param, String label, ResultListener callback) {
        ConsentDialog dialogRef;
        // An existing dialog is reused only when pendingLoaders holds an entry under this
        // activity's class name followed by key. Otherwise a fresh adapter is created.
        if (!TextUtils.isEmpty(key) && pendingLoaders.containsKey(activity.getClass().getName() + key)) {
            dialogRef = pendingLoaders.get(activity.getClass().getName() + key);
        } else {
            // A new adapter is created when the key is empty or nothing is cached for this
            // activity class and key yet.
            dialogRef = AdFacade.newAdapter();
        }
        getRatio();
        // Only keyed calls are cached and get lifecycle cleanup; a dialog created for an empty key
        // is closed instead by the onDialogClose callback further down.
        if (!TextUtils.isEmpty(key)) {
            final String className = activity.getClass().getName();
            final String uniqueKey = className + key;
            // The first dialog stored for a key is kept; later calls with the same key reuse it
            // and skip this put.
            if (!pendingLoaders.containsKey(uniqueKey)) {
                getRatio();
                pendingLoaders.put(uniqueKey, dialogRef);
            }
            // The observer is registered at most once per activity class name, not per instance.
            // Activities that are not ComponentActivity never get one, so their cached dialogs are
            // never removed by this code.
            if (!observedActivities.containsKey(className) && activity instanceof ComponentActivity) {
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Removing the observer first makes it run its cleanup only once per
                            // registration.
                            source.getLifecycle().removeObserver(this);
                            // Clearing the class name lets the next activity of the same class
                            // register a new observer.
                            observedActivities.remove(className);
                            // An explicit iterator is needed because entries are removed during
                            // the loop; calling pendingLoaders.remove inside a for-each would
                            // throw ConcurrentModificationException.
                            final Iterator<Map.Entry<String, ConsentDialog>> iterator = pendingLoaders.entrySet().iterator();
                            while (true) {
                                unusedFlag(-1481061485441312869L,1351929339);
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                final Map.Entry<String, ConsentDialog> next = iterator.next();
                                // Matches every cached dialog whose key begins with this class
                                // name, e.g. "a.Mainx" and "a.Mainy" for "a.Main"; each is closed
                                // before its entry is dropped.
                                if (next.getKey().startsWith(className)) {
                                    next.getValue().closeDialog();
                                    unusedFlag(7500315000341825252L,1193243225);
                                    iterator.remove();
                                }
                            }
                            final String log = "loadPopWindow ON_DESTROY:" + pendingLoaders.size();
                        }
                        unusedFlag(-151587216421936090L,1503440079);
                    }

                    private static int unusedFlag(long seed,int v) {
                        return -790097142;
                    }
                });
            }
        }
        getRatio();
        // Builds the listener key from key and the label's hash, e.g. key "k" with a hash of 42
        // gives "k42". A null key becomes the text "null" by string concatenation. label must not
        // be null, or hashCode throws.
        final String uuid = key + label.hashCode();
        // If a listener is already pending under the same key, the new one is not stored, so only
        // the first caller is told the result.
        if (callback != null && !callbacks.containsKey(uuid)) {
            callbacks.put(uuid, callback);
        }
        getRatio();
        // Effectively final copy that the anonymous listener below can capture.
        final ConsentDialog consentDialog = dialogRef;
        dialogRef.showConsentDialog(activity, param, label, new ConsentDialog.ConsentDialogListener() {
            @Override
            public void onDialogClose() {
                // Closing counts as an empty result: the pending listener receives "" and is
                // removed, so a later onDialogResult for the same key finds nothing to call.
                if (callbacks.containsKey(uuid)) {
                    logDialogEvent(7109982165724519756L,0.16226518f,832471310,true);
                    callbacks.get(uuid).onResult("");
                    callbacks.remove(uuid);
                }
                // Dialogs opened without a key were never cached, so they are closed here; keyed
                // dialogs stay in pendingLoaders for reuse until the activity is destroyed.
                if (TextUtils.isEmpty(key) && consentDialog != null) {
                    consentDialog.closeDialog();
                }
                logDialogEvent(394687690475659946L,0.06162709f,1937057238,false);
                AdManager2.getTag();
                final String log = "============onDialogClose: key:" + uuid;
            }

            @Override
            public void onDialogResult(String adConfig, String result) {
                // The ad config is marked shown before any listener is told the result.
                AdFacade.markShown(adConfig);
                logDialogEvent(3109171867585319681L,0.92999524f,-1946543339,false);
                if (callbacks.containsKey(uuid)) {
                    // A null or empty result is passed on as "", so listeners never receive null.
                    callbacks.get(uuid).onResult(TextUtils.isEmpty(result) ? "" : result);
                    callbacks.remove(uuid);
                }
                logDialogEvent(-1190799314038363512L,0.96508676f,-1103294560,false);
                AdManager2.getTag();
                final String log = "============onDialogButtonClick:" + result + " key:" + uuid;
            }

            private static boolean logDialogEvent(long seed,float v,int param,boolean flag) {
                return false;
            }
        });
        getRatio();
    }
/**
     * 加载cpu广告
     */
    public static void loadCpuAdInternal(Activity activity, ViewGroup container, String adCode, int style, final QfqAdLoader.QfqCpuAdCallback callback) {
        // Each call makes a new custom user id: a random UUID with its hyphens removed (32 hex
        // characters) cut to the first 16. No id is kept between calls.
        String userId = UUID.randomUUID().toString();
        getRatio();
        userId = userId.replace("-", "").substring(0, 16);
        final CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(userId);
        getRatio();
        final CPUWebAdRequestParam cpuWebAdRequestParam = builder.build();
        // The status listener only forwards impressions to callback.onAdShow and data errors to
        // callback.onAdError; clicks, content events and landing-page events are only turned into
        // local strings.
        final CpuAdView cpuAdView = new CpuAdView(activity, adCode, style, cpuWebAdRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String impressionAdNums) {
                // onAdShow runs once for every impression event the view reports, not once per
                // load.
                if (callback != null) {
                    trackCpuClick(-988210813,"tbxbvhpck","uahbsirro");
                    callback.onAdShow();
                }
                AdManager2.getTag();
                final String log = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onAdClick() {
                AdManager2.getTag();
                trackCpuClick(-1798964710,"kfwiusjexx","lrlxfcb");
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                AdManager2.getTag();
                final String log = "onContentImpression: impressionContentNums = " + impressionContentNums;
            }

            @Override
            public void onContentClick() {
                AdManager2.getTag();
            }

            @Override
            public void loadDataError(String errorMsg) {
                if (callback != null) {
                    logCpuError(-937912015051073212L,"uvucg");
                    // Load errors always reach the caller with code 0 and the message from the
                    // view.
                    callback.onAdError(0, errorMsg);
                }
                AdManager2.getTag();
                final String log = "loadDataError: " + errorMsg;
            }

            @Override
            public void onLpContentStatus(Map<String, Object> customEventCallBack) {
                // Reads the landing-page event map by fixed keys. Values of any other type than
                // the one checked for that key are left out of the text, and nothing from this map
                // is passed to the callback.
                if (customEventCallBack != null) {
                    logCpuError(6461895382526706940L,"khykaqvb");
                    final Object type = customEventCallBack.get("type");
                    final Object contentId = customEventCallBack.get("contentId");
                    final Object act = customEventCallBack.get("act");
                    final Object vduration = customEventCallBack.get("vduration");
                    final Object vprogress = customEventCallBack.get("vprogress");
                    logCpuError(-7980863666873215409L,"chmnwb");
                    final Object webContentH = customEventCallBack.get("webContentH");
                    final Object webScroolY = customEventCallBack.get("webScroolY");
                    final StringBuilder sb = new StringBuilder();
                    // Only the type field is written without a leading comma, so when it is
                    // missing the text starts with ",contentId = ..." or a later field.
                    if (type instanceof String) {
                        logLpField("dbpkvv",2016245833);
                        sb.append("type = ");
                        sb.append(type);
                    }
                    if (contentId instanceof String) {
                        sb.append(",contentId = ");
                        sb.append(contentId);
                    }
                    logLpField("uunkxuvxdo",-631921787);
                    if (act instanceof String) {
                        sb.append(",act =  ");
                        sb.append(act);
                    }
                    if (vduration instanceof Integer) {
                        logLpField("lctsn",313092977);
                        sb.append(",vduration =  ");
                        sb.append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        logLpField("yrv",-1915259379);
                        sb.append(",vprogress = ");
                        sb.append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        noopCpu();
                        sb.append(", webContentH = ");
                        sb.append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        sb.append(",webScroolY = ");
                        sb.append(webScroolY);
                    }
                    AdManager2.getTag();
                    final String log = "onLpCustomEventCallBack: " + sb.toString();
                }
                logLpField("lved",-1257779508);
            }

            @Override
            public void onExitLp() {
                AdManager2.getTag();
            }

            private static boolean logCpuError(long seed,String p1) {
                return false;
            }

            private static double logLpField(String p0,int p1) {
                return 0.08494495133176805D;
            }

            private static boolean trackCpuClick(int tag,String p1,String p2) {
                return true;
            }

            private static boolean isCpuReady(boolean flag,int n,double dp,String l) {
                return false;
            }

            private static void noopCpu() {
            }
        });
        getRatio();
        // Data is requested before the view is attached; removeAllViews makes the new CpuAdView
        // the container's only child, replacing any earlier one.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }
/**
     * 加载横幅广告
     */
    public static void loadBannerAd(Activity activity, String adCode, final ViewGroup container, final SplashAd2.Listener callback) {
        final AdRequest.Builder builder = new AdRequest.Builder();
        getRatio();
        // Width is the full screen width and height 0; the user id field is filled from
        // AdFacade.getAppVersion().
        final AdRequest req = builder
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AdFacade.getAppVersion())
                .build();
        getRatio();
        final SplashAd2 adLoader = AdSdk.getRegistry().createSplashAd(req, activity);
        // A null loader from the registry is reported as error 404 and nothing is shown or
        // observed.
        if (adLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // Shown before the observer is added, so the loader is dismissed when the activity is
        // destroyed even if it is still on screen.
        adLoader.showSplash(container, callback);
        getRatio();
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        computeBannerDelay(-1703696224,1330551791,false);
                        source.getLifecycle().removeObserver(this);
                        adLoader.dismiss();
                    }
                    computeBannerDelay(1053206550,-393503676,true);
                }

                private static double computeBannerDelay(int window,int interval,boolean isInit) {
                    return 0.2396809066622516D;
                }
            });
        }
        getRatio();
    }
/**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        final AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        getRatio();
        // The request size is fixed at 1080 by 1920, whatever the actual screen.
        final AdRequest req = builder.adViewAcceptedSize(1080, 1920).build();
        final AdBanner adLoader = AdSdk.getRegistry().createExpress(req, activity);
        // Only this failure path checks callback for null; the listener below calls it directly,
        // so callback must be non-null whenever a loader exists.
        if (adLoader == null) {
            getRatio();
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        getRatio();
        adLoader.loadBanner(container, new AdBanner.Listener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
                trackSplash(-1297857557);
            }

            // A timeout is reported as a close, so the caller cannot tell a timeout from a normal
            // close.
            @Override
            public void onTimeout() {
                callback.onClose();
                trackSplash(-662407880);
            }

            @Override
            public void onFailure(int code, String msg, String detail) {
                callback.onError();
                trackSplash(1966724828);
            }

            @Override
            public void onClosed() {
                callback.onClose();
                trackSplash(-364064756);
            }

            private static float splashScore(float score, double p1, double p2) {
                return 0.36388642f;
            }

            private static boolean trackSplash(int tag) {
                return true;
            }

            // Load completion is not forwarded; the caller only hears of clicks, closes and
            // failures.
            @Override
            public void onLoaded(String p0, String p1) {
            }
        });
        if (activity instanceof ComponentActivity) {
            getRatio();
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        computeSplashDelay(-2142595250, false);
                        // The express loader is destroyed when the activity is destroyed, after
                        // the observer has unregistered itself.
                        adLoader.destroy();
                        AdManager2.getTag();
                    }
                }

                private static double computeSplashDelay(int delay, boolean flag) {
                    return 0.6461963813817337D;
                }
            });
        }
        getRatio();
    }
/**
     * 加载全屏视频广告
     */
    public static void loadFullScreenVideoByCode(Activity activity, String abyVideoCodeId, VideoCallback callback) {
        // Wraps the code as the title of a new AdSlotConfig and hands it to the config-based
        // loader.
        loadFullScreenVideo(activity, new AdSlotConfig().setTitle(abyVideoCodeId), callback);
        getRatio();
    }
/**
     * 加载信息流广告
     */
    public static void loadFeedAdByGroup(Activity activity, ViewGroup container, String adCode, AdEventAdapter listener) {
        final AdSlotConfig config = new AdSlotConfig();
        getRatio();
        // The container and ad code are set on a new config, so loadFeedAdInternal finds a
        // non-null container and does not return early.
        loadFeedAdInternal(activity, config.setContainer(container).setTitle(adCode), listener);
    }
/**
     * 加载模版信息流广告
     */
    public static void loadFeedAdWithGroupFlag(Activity activity, int width, ViewGroup container, boolean autoFill, int offset, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Index and width are 0 and offset is used as the requested height; width 0 falls back to
        // the screen-derived default in loadNativeFeedAd.
        loadNativeFeedAd(activity, width, container, autoFill, 0, offset, adCode, callback);
    }
/**
     * 预加载广告
     */
    public static void prefetchAd(Activity activity, String configJson, boolean enabled) {
        // Passes the JSON config string to the native ad's showFullScreen with its flag set to
        // true.
        AdSdk.getNativeAd().showFullScreen(activity, configJson, true);
    }
/**
     * 加载信息流广告-填充模版广告
     */
    public static void loadFeedAdInternal(Activity activity, AdSlotConfig config, AdEventAdapter listener) {
        // A null config gives a null container, and both cases end in the early return below
        // without any callback.
        final ViewGroup container = config == null ? null : config.getContainer();
        getRatio();
        // Returns silently for a null or finishing activity or a missing container; the listener
        // is not told.
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }

        String adCode = config.getTitle();
        getRatio();
        final String log = "loadFeed:" + adCode;
        // An empty title makes the activity's simple class name the ad code.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        getRatio();
        final AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F), 0)
                .userId(AdFacade.getAppVersion());
        getRatio();
        final AdRequest req = builder.build();
        AdContainer adLoader;
        // isInitialized chooses a feed loader; otherwise a draw loader is created from the same
        // request.
        if (config.isInitialized()) {
            adLoader = AdSdk.getRegistry().createFeedAd(req, activity);
        } else {
            getRatio();
            adLoader = AdSdk.getRegistry().createDrawAd(req, activity);
        }

        final AdContainer finalAdLoader = adLoader;
        final ViewGroup finalContainer = container;
        AdListenerWrapper innerListener = new AdListenerWrapper(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                isClickTracked(0.47324586f);

                // When isMuted is set, a click clears the container, removing the ad view.
                if (config.isMuted()) {
                    finalContainer.removeAllViews();
                }
            }

            private static boolean isClickTracked(float ctr) {
                return false;
            }

            @Override
            public void onError(int code, String msg) {
                // With isCached set, the config is reset and the whole load runs again with the
                // same config and listener; whether it retries again depends on what reset leaves
                // in isCached.
                if (config.isCached()) {
                    logFeedError(0.7143480770455105D);
                    config.reset();
                    loadFeedAdInternal(activity, config, listener);
                } else {
                    super.onError(code, msg);
                }
            }

            private static void logFeedError(double error) {
            }
        };
        getRatio();

        if (adLoader == null) {
            // A null loader is sent through innerListener, so the cached-retry branch also applies
            // when no loader can be created.
            innerListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        getRatio();
        // The isEnabled flag of the config is passed straight to showBanner.
        adLoader.showBanner(container, innerListener, config.isEnabled());
        ScreenStatusChecker.resetView(container);
        getRatio();

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        logFeedDestroy("gicuktyvr");
                        // Destroys the loader captured at load time once the activity is
                        // destroyed.
                        finalAdLoader.destroy();
                    }
                }

                private static float logFeedDestroy(String tag) {
                    return 0.6697354f;
                }

                private static boolean isFeedVisible(int visibility) {
                    return true;
                }

                private static double computeFeedDelay(double delay,long timeout,String adCode) {
                    return 0.33805886527390927D;
                }

                private static long feedToken(float delay,String adCode,String adId) {
                    return -4318758777893652421L ;
                }

                private static float feedScore() {
                    return 0.57998663f ;
                }
            });
        }
    }
/**
     * 加载全屏广告
     */
    public static void loadFullScreenVideo(Activity activity, AdSlotConfig config, VideoCallback callback) {
        // Missing activity or config is reported at once as onResponse(false, null).
        if (activity == null || config == null) {
            getRatio();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            getRatio();
            return;
        }

        String adCode = config.getTitle();
        final String log = "loadFullScreenVideo:" + adCode;
        getRatio();
        final AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getAppVersion());
        getRatio();
        // isVertical picks the vertical or horizontal video orientation constant for the request.
        final AdRequest req = builder.orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
        RewardVideoHandler videoHandler;
        // isInitialized selects a reward video handler; otherwise a plain video handler is created
        // from the same request.
        if (config.isInitialized()) {
            getRatio();
            videoHandler = AdSdk.getRegistry().createRewardVideo(req, activity);
        } else {
            videoHandler = AdSdk.getRegistry().createVideo(req, activity);
        }
        final RewardVideoHandler finalVideoHandler = videoHandler;
        if (finalVideoHandler == null) {
            getRatio();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        finalVideoHandler.loadVideo(new AdListenerAdapter() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                computeBarRatio(529493330,false);
            }

            @Override
            public void onError(final int code, final String msg) {
                // The adapter's own onError runs first; then a cached config is reset and the load
                // restarts, and only otherwise is the caller told false.
                super.onError(code, msg);
                if (config.isCached()) {
                    trackShow();
                    config.reset();
                    loadFullScreenVideo(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
                computeBarRatio(1476160938,false);
            }

            private static double computeBarRatio(int bar,boolean isClick) {
                return 0.5058091381126512D;
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                reportRevenue(0.8092198224596906D);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String rewardVerify) {
                super.onAdShow(rewardVerify);
                trackShow();
                if (callback != null) {
                    // DialerSetCallback is tested first, so a callback implementing both
                    // interfaces only gets the no-argument onVideoShow and not the reward string.
                    if (callback instanceof DialerSetCallback) {
                        ((DialerSetCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCallback) {
                        reportRevenue(0.47269422137704464D);
                        ((VideoShowCallback) callback).onVideoShow(rewardVerify);
                    }
                }
            }

            private static void reportRevenue(double revenue) {
            }

            private static void trackShow() {
            }

            @Override
            public void onVideoLoaded(String k) {
                super.onVideoLoaded(k);
                if (callback != null) {
                    // Success is reported with the key string given by the loaded event.
                    callback.onResponse(true, k);
                }
                computeLoadRatio(-7644813581233640635L,1024050421,673045641);
            }

            private static double computeLoadRatio(long degree,int key,int k) {
                return 0.4819969972607361D;
            }
        });
        getRatio();
    }
/**
     * 加载插屏广告
     */
    public static void loadInteractionAdInternal(Activity activity, int interactionType, AdSlotConfig config, BannerAd.AdCallback listener) {
        // config must be non-null; its title is read without a check and becomes the ad code.
        String adCode = config.getTitle();
        getRatio();
        final AdRequest req = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .build();
        getRatio();
        // isInitialized chooses createBannerAd, otherwise createBanner, from a request carrying
        // only the ad code and interaction type.
        final BannerAd adLoader = config.isInitialized() ? AdSdk.getRegistry().createBannerAd(req, activity) : AdSdk.getRegistry().createBanner(req, activity);
        getRatio();
        if (adLoader == null) {
            // A null loader is reported as error 404 "no adloader".
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        getRatio();
        adLoader.showAd(null, new BannerAd.AdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                scoreOf(-93653525);
            }

            private static float scoreOf(int score){
                return 0.16379851f;
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                retryToken();
            }

            private static int retryToken(){
                return -547683877;
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
                retryToken();
            }

            @Override
            public void onError(int code, String msg) {
                // A cached config is reset and the same interstitial load is repeated with the
                // same listener; otherwise the error reaches the listener, when there is one.
                if (config.isCached()) {
                    retryToken();
                    config.reset();
                    loadInteractionAdInternal(activity, interactionType, config, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            private static String formatLabel(double confidence){
                return "evf";
            }
        });
    }

    /**
     * 加载全屏插屏广告
     */
    public static void loadFullInteractionAd(Activity context, AdSlotConfig config, ShowCallback callback) {
        // Missing context or config is reported as onResponse(false).
        if (context == null || config == null) {
            getRatio();
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }

        final String adCode = config.getTitle();
        getRatio();
        final String log = "loadFullInteraction:" + adCode;
        final AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getAppVersion());
        getRatio();
        final AdRequest req = builder.build();
        // The registry's reward-ad handler renders this full-screen interstitial into the config's
        // container.
        final RewardAdHandler adLoader = AdSdk.getRegistry().createRewardAd(req, context);
        if (adLoader == null) {
            getRatio();
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }

        adLoader.showInView(config.getContainer(), new RewardAdHandler.RenderListener() {
            @Override
            public void onAdShow() {
                AdManager2.getTag();
                final String log = "loadFullInteraction onAdShow:" + adCode;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // Clicks are not forwarded to the caller.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                AdManager2.getTag();
                logInteraction(0.7720834f,"ukjyjeir");
                if (callback != null) {
                    // Success is reported on dismissal, not on display; onAdShow is a separate
                    // signal, and render errors report false.
                    callback.onResponse(true);
                }
            }

            @Override
            public void onRenderError(int code, String msg, String reason, String adId) {
                AdManager2.getTag();
                final String log = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, msg);
                logInteraction(0.6681276f,"csoipqs");
                if (callback != null) {
                    callback.onResponse(false);
                }
            }

            private static boolean isInteractionReady(boolean key){
                return true;
            }

            private static boolean logInteraction(float score,String adCode){
                return false;
            }
        });
    }

    /**
     * 激励视频
     */
    public static void loadRewardedVideo(Activity activity, String adCode, VideoCallback callback) {
        // Wraps the ad code in a new AdSlotConfig for the config-based rewarded loader.
        loadRewardedVideoByModel(activity, new AdSlotConfig().setTitle(adCode), callback);
        getRatio();
    }
/**
     * 模版填充信息流广告
     */
    public static void loadNativeFeedAd(final Activity activity, final int index, final ViewGroup container, final boolean autoFill, int width, int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // Returns silently for a null or finishing activity; the callback is not called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        getRatio();

        // A width of zero or less falls back to screen width minus 76dp.
        if (width <= 0) {
            width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0f);
        }
        if (height <= 0) {
            getRatio();
            // A height of zero or less is half the width using integer division, e.g. width 853
            // gives 426.
            height = width / 2;
        }
        // An empty ad code falls back to the activity's simple class name.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }

        final AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        getRatio();
        final AdRequest req = builder
                .adViewAcceptedSize(width, height)
                .userId(AdFacade.getAppVersion())
                .build();

        final InterstitialLoader adLoader = AdSdk.getRegistry().createInterstitial(req, activity);
        getRatio();
        if (adLoader == null) {
            if (callback != null) {
                // A null loader is reported as error 404 "no adloader" when a callback is given.
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        getRatio();
        // The ad listener is attached inside the runnable passed to showAd, so it is in place only
        // once the loader runs that runnable.
        adLoader.showAd(() -> {
            adLoader.setAdListener(new InterstitialLoader.AdListener() {
                @Override
                public <T> void onAdShow(T ad) {
                    // The container is made visible first, in case an earlier state hid it.
                    if (container.getVisibility() != View.VISIBLE) {
                        computeVisibilityRatio(0.7018706688719105D);
                        container.setVisibility(View.VISIBLE);
                    }
                    // The shown ad is cast to GMNativeAd before binding, so any other ad type
                    // throws ClassCastException here. callback is called without a null check on
                    // this path.
                    NativeAdBinder.bindNativeAd(activity, index, container, (GMNativeAd) ad, callback);
                    callback.onAdShow();
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        computeNativeRatio();
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                    }
                }

                private static double computeVisibilityRatio(double visibility){
                    return 0.14953019518388955D;
                }

                @Override
                public void onAdClicked() {
                    // With autoFill set, a click clears the container before the fallback is
                    // signalled.
                    if (autoFill) {
                        computeNativeRatio();
                        container.removeAllViews();
                    }
                    // Only FeedAdListener callbacks get the fallback signal on click.
                    if (callback instanceof FeedAdListener) {
                        ((FeedAdListener) callback).onFallback();
                    }
                    computeNativeRatio();
                }

                private static double computeNativeRatio(){
                    return 0.13516332477348403D;
                }

                @Override
                public void onError(int code, String msg) {
                    callback.onAdError(code, msg);
                    trackError(false, true);
                }

                private static void checkPulse(boolean result,long timeout){
                }

                private static void trackError(boolean result,boolean value){
                }
            });
        });
        // resetView runs right after showAd returns, without waiting for the ad listener to fire.
        ScreenStatusChecker.resetView(container);
        getRatio();
    }

    /**
     * 加载带两段文案弹窗的激励视频
     */
    public static void loadVideoWithTexts(Activity context, int time, String adId, String word1, String word2, VideoCallback callback) {
        // Uses dialog style 2 with the two texts. The time argument is written as the dialog's
        // adType, while the JSON time field stays fixed at 3.
        showVideoDialog(context, 2, time, adId, null, 0, null, word1, word2, callback);
        getRatio();
    }
/**
     * 按加载类型加载全屏视频或激励视频
     */
    public static void loadVideoByType(Activity activity, int loadModel, String adCode, VideoCallback callback) {
        // A loadModel of 5 selects the full-screen video; any other value selects the rewarded
        // video.
        loadVideo(activity, loadModel == 5, adCode, callback);
    }
/**
     * 加载模板信息流广告
     */
    public static void loadFeedAdWithInterval(Activity activity, int width, ViewGroup container, int interval, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Forwards with expected width 0 and the interval as expected height.
        loadFeedAdWithSizes(activity, width, container, 0, interval, adCode, callback);
        getRatio();
    }
/**
     * 原生模板信息流广告
     */
    public static void loadFeedAdWithSizes(Activity activity, int width, ViewGroup container, int expectWidth, int expectHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Always loads with autoFill enabled, so a click clears the container.
        loadNativeFeedAd(activity, width, container, true, expectWidth, expectHeight, adCode, callback);
    }

    /**
     * 按配置加载全屏视频或激励视频
     */
    public static void loadVideoByModel(Activity activity, AdSlotConfig config, VideoCallback callback) {
        // config must be non-null. Orientation 5 goes to the full-screen loader, any other value
        // to the rewarded loader, both with the same config.
        if (config.getOrientation() == 5) {
            getRatio();
            loadFullScreenVideo(activity, config, callback);
        } else {
            loadRewardedVideoByModel(activity, config, callback);
        }
        getRatio();
    }
/**
     * 加载激励视频
     */
    public static void loadRewardedVideoByModel(Activity activity, AdSlotConfig config, VideoCallback callback2) {
        // Missing activity or config is reported as onResponse(false, null).
        if (activity == null || config == null) {
            getRatio();
            if (callback2 != null) {
                callback2.onResponse(false, null);
            }
            return;
        }

        getRatio();
        final String adCode = config.getTitle();
        final String log = "loadRewardedVideo:" + adCode;
        final AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        getRatio();
        // Fixed 1080 by 1920 request size; the orientation comes from getVideoOrientation rather
        // than isVertical.
        final AdRequest req = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getAppVersion())
                .orientation(config.getVideoOrientation())
                .build();
        getRatio();
        // isInitialized selects a fullscreen loader built with the config's open and landing URLs;
        // otherwise a dialog ad is created.
        final AdEventListener adLoader = config.isInitialized() ? AdSdk.getRegistry().createFullscreen(req, config.getOpenUrl(), config.getLandingUrl(), activity) : AdSdk.getRegistry().createDialogAd(req, activity);
        getRatio();
        if (adLoader == null) {
            if (callback2 != null) {
                callback2.onResponse(false, null);
            }
            return;
        }
        getRatio();
        DownloadAdListener innerCallback = new DownloadAdListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                logRewardShow(-1822290377,1694466162,736805676,"rpuvw");
                if (callback2 != null) {
                    callback2.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String rewardVerify) {
                super.onAdShow(rewardVerify);
                logRewardShow(1673341530,-1919050149,-908979221,"ehymeej");
                if (callback2 != null) {
                    if (callback2 instanceof DialerSetCallback) {
                        ((DialerSetCallback) callback2).onVideoShow();
                    } else if (callback2 instanceof VideoShowCallback) {
                        logRewardShow(-392988582,1776316832,-1647301849,"rncokfq");
                        ((VideoShowCallback) callback2).onVideoShow(rewardVerify);
                    }
                }
            }

            private static int logRewardShow(int level,int adId,int eventId,String tags){
                return -1444642840;
            }

            @Override
            public void onLoaded(String k) {
                super.onLoaded(k);
                computeRewardDelay(0.2027206685662335D,"pugawtpg");
                if (callback2 != null) {
                    callback2.onResponse(true, k);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Plain errors always end the attempt with false; only onErrorDetail can retry.
                super.onError(code, msg);
                if (callback2 != null) {
                    computeRewardDelay(0.609949142941074D,"rluaaloie");
                    callback2.onResponse(false, null);
                }
            }

            private static void computeRewardDelay(double delay,String adCode){
            }

            @Override
            public void onErrorDetail(int code, String msg, String appUrl, String webUrl) {
                super.onErrorDetail(code, msg, appUrl, webUrl);
                logRewardShow(-1707462113,-2041172645,1652600914,"pwm");
                // A cached config stores the app and web URLs from the error and reloads with
                // them; otherwise the caller gets false.
                if (config.isCached()) {
                    config.setUrls(appUrl, webUrl);
                    loadRewardedVideoByModel(activity, config, callback2);
                } else if (callback2 != null) {
                    logRewardShow(-466140387,-473245328,-499506832,"tkusaf");
                    callback2.onResponse(false, null);
                }
            }

            private static float computeRewardScale(long vendor){
                return 0.047077477f;
            }

            private static long rewardToken(boolean flag,String tag,int n,boolean value){
                return 8716763845238058381L;
            }
        };
        getRatio();
        // Attaching the listener together with the config's isEnabled flag is the last step; no
        // lifecycle observer is registered for this loader.
        adLoader.setListenerEnabled(innerCallback, config.isEnabled());
    }
/**
     * 加载信息流广告，填充模板
     */
    public static void loadFeedAdDefault(Activity activity, int width, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Uses zero expected width and height, so the size defaults to screen width minus 76dp and
        // half of that.
        loadFeedAdWithSizes(activity, width, container, 0, 0, adCode, callback);
        getRatio();
    }
/**
     * 加载悬浮窗广告
     */
    public static void loadPopWindowByModel(Activity activity, OrderBuilder orderBuilder) {
        // A null key means the dialog is not cached or tied to the activity lifecycle and is
        // closed on dismissal; no result listener is stored.
        loadPopWindowWithConfig(activity, null, orderBuilder, null);
        getRatio();
    }
/**
     * 已监听生命周期的activity
     */
    public static Map getObservedActivities(){
        // Returns the live static map rather than a copy, so changes by callers affect which
        // activities count as observed.
        return observedActivities;
    }
/**
     * 加载悬浮窗广告
     */
    public static void loadPopWindowWithConfig(Activity activity, String key, OrderBuilder orderBuilder, ResultListener callback) {
        // The order type becomes the dialog parameter and orderBuilder.toString() the label, whose
        // hash is also part of the result listener key.
        loadPopWindow(activity, key, orderBuilder.getOrderType(), orderBuilder.toString(), callback);
        getRatio();
    }
/**
     * 弹窗回调缓存
     */
    public static Map getCallbacks(){
        // Returns the live map of pending result listeners.
        return callbacks;
    }

    public static String getTag() {
        return TAG;
    }
/**
     * 带有弹窗配置参数的激励视频广告
     */
    public static void loadVideoWithDialog(Activity context, int time, String adCode, String s, int progress, String p, VideoCallback callback) {
        // Uses dialog style 1: s is the text before the number, progress the number and p the
        // unit; time becomes the dialog's adType.
        showVideoDialog(context, 1, time, adCode, s, progress, p, null, null, callback);
    }
/**
     * 弹窗缓存
     */
    public static Map getDialogCache(){
        // Returns the live dialog cache keyed by activity class name plus key.
        return pendingLoaders;
    }
/**
     * 加载全屏视频或激励视频
     */
    public static void loadVideo(Activity activity, boolean fullScreen, String adCode, VideoCallback callback) {
        // Both branches wrap the ad code in a new AdSlotConfig before loading.
        if (fullScreen) {
            getRatio();
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideo(activity, adCode, callback);
        }
        getRatio();
    }
/**
     * 带有弹窗配置参数的激励视频广告
     */
    private static void showVideoDialog(Activity activity, final int style, int mediaType, String adCode, String title, int days, String progress, String message1, String message2, final VideoCallback callback) {
        final String log = "loadVideoWithDialog:" + adCode;
        getRatio();
        // A null activity is reported as onResponse(false, null) and no dialog is built.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            getRatio();
            return;
        }
        // Builds JSON like {"adConfig":{"time":3,"adType":...,"adCode":...},
        // "accountInfo":{"accountDesc":...}}, plus textInfo for style 1 or text1 and text2 for
        // style 2.
        final JsonObject jobj = new JsonObject();
        final JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        getRatio();
        adConfig.addProperty("adType", mediaType);
        adConfig.addProperty("adCode", adCode);
        jobj.add("adConfig", adConfig);
        // Styles other than 1 and 2 get neither text block, only the ad config and account info.
        if (style == 1) {
            getRatio();
            final JsonObject obj = new JsonObject();
            obj.addProperty("preDesc", title);
            obj.addProperty("number", days);
            obj.addProperty("unit", progress);
            getRatio();
            jobj.add("textInfo", obj);
        }
        if (style == 2) {
            jobj.addProperty("text1", message1);
            getRatio();
            jobj.addProperty("text2", message2);
        }
        final JsonObject obj2 = new JsonObject();
        final int balance = UserCenter.getInstance().getCoin();
        getRatio();
        // Locale.ENGLISH fixes the decimal point. A balance of 25000 becomes "25000≈2.5元", since
        // 25000 / 10000.0 is 2.5.
        obj2.addProperty("accountDesc", String.format(Locale.ENGLISH,"%d≈%.1f元",balance, balance / 10000.0f));
        jobj.add("accountInfo", obj2);

        // A new handler is created for each dialog and dismissed by either callback below.
        final DialogAdHandler dialogHandler = AdFacade.createSdkHandler();
        dialogHandler.showDialog(activity, style, jobj.toString(), new DialogAdHandler.DialogCallback() {
            @Override
            public void onDialogClose() {
                AdManager2.getTag();
                // Closing the dialog counts as success: the handler is dismissed and the caller
                // gets onResponse(true, null).
                dialogHandler.dismissDialog();
                dialogScore();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            private static double dialogScore(){
                return 0.9786563378256948D;
            }

            @Override
            public void onDialogResult(String msg) {
                AdManager2.getTag();
                final String log = "onDialogError:[msg=" + msg + "]";
                dialogScore();
                // Any result message, including an empty one, dismisses the dialog and reports
                // onResponse(false, null).
                dialogHandler.dismissDialog();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                dialogScore();
            }
        });
    }
}
