/*
 * Singleton that brings up the app's ad networks and tells queued listeners when setup has
 * finished. init stores the Application and config once, queues a PrivacyConfig listener, then
 * fetches the OAID; that leads through SensorsTracker and ServerTimeSync to startSdks, which posts
 * device data through ApiClient. An accepted config response is kept in fields, prefs, MMKV and
 * ConfigStore, after which checkTurnAndLoad either reports success at once or starts ATSDK,
 * GMMediationAdSdk, TTAdSdk, GDTAdSdk and KsAdSDK. Results are fanned out to the listeners on the
 * main thread, and both config outcomes end in requestConfig, whose started flag lets that
 * follow-up request go out only once.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.core.data.model.UserInfoBean;
import com.app.sdk.ads.core.report.ReportRequest;
import app.ads.core.data.model.AppConfig;
import app.ads.core.data.model.AdConfig2.AdConfigModel;
import app.ads.core.data.model.AdConfig2.PlatformBean;
import app.ads.core.data.model.ChannelConfig;
import com.app.sdk.module.widget.LoadingViewFactory;
import dralarel.cnopnog9.yuers2.varuxda3.popad.AnnouncementActivity;
import app.ad.sdk.feature.net.error.RequestError;
import com.adsdk.lib.core.info.AppInfo;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ad.select.OaidProvider;
import app.ad.select.StringUtils2;
import app.ad.select.AdRequests;
import app.ad.select.PrefsUtil;
import app.ad.select.JsonUtil;
import app.ad.select.ConfigStore;

import adcallback.AdCallback;

import adrequest.AdRequest;

import app.api.ApiClient;

import ad.core.ServerTimeSync;
import ad.core.AdTracker;
import ad.core.GuideDownloadManager;

import ads.api.AdConfig2;
import ads.api.AdSdk;
import ads.api.PrivacyConfig;

import ads.settings.SettingsManager;

import ads.util.SensorsTracker;

import app.priretra.AdLimiter;

import adloader.AdLoadListener;
import adloader.AdLoader;

import cache.AdCacheHolder;

import codec.StringDecoder;

import aderror.AdError2;

public class AdSdkManager {

    /**
     * Bound to the main looper, so listener notification and TTAdSdk initialisation run on the UI
     * thread whichever thread triggered them.
     */
    private final Handler mainHandler;{
        AdSdkManager.logDebug("");
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile AdSdkManager instance;
    private String cachedDeviceId;
    private Application application;
    public AdConfig2 appConfig;
    /**
     * Guards initInternal so the Application, MMKV and limiter setup happen only once; it is set
     * last there, so a throw partway leaves it false.
     */
    private boolean initialized;{
        AdSdkManager.logDebug("");
        initialized =false;
    }

    /**
     * Set by requestConfig and never cleared, so the follow-up init request is sent at most once
     * per process.
     */
    private boolean started;{
        AdSdkManager.logDebug("");
        started =false;
    }
    private UserInfoBean  sessionInfo;

    /**
     * Model from the last accepted config response; null until then, which is why most readers
     * below check it first.
     */
    private AdConfigModel adConfig;

    /**
     * Created in initInternal; initChannel dereferences it without a check, so initInternal must
     * have run before initChannel.
     */
    private OaidProvider channelHelper;
    private  String  configJson;

    /**
     * Listeners waiting for the setup result; duplicates are kept out by equals, and each is
     * removed once notified.
     */
    private final List<PrivacyConfig> pendingCallbacks;{
        AdSdkManager.logDebug("");
        pendingCallbacks=new ArrayList<>();
    }

    /**
     * Set just before loadRewardAd sends its request, whatever that request's outcome; getLoadedAd
     * returns nothing until then.
     */
    private boolean adRequested;

    /** 以 AnyThink 初始化的渠道，广告工厂按它选择 AnyThink 适配器 */
    private String anyThinkChannel;

    /**
     * Only posts the notification, so listeners are told later on the main thread, and any
     * listener added before the runnable runs is told as well.
     */
    private synchronized void dispatchCallbacks(boolean ok, String errMsg) {
        mainHandler.post(() -> invokeCallbacks(ok, errMsg));
        markTrace();
    }

    /**
     * Reports success without starting any network only when the SDK level is 25 or lower, the
     * region check passes and the config turn is 0. Example: level 24, supported region, turn 0
     * gives immediate success; level 26 with turn 0 goes on to loadPlatforms and loadRewardAd.
     */
    private void checkTurnAndLoad() {
        if (StringUtils2.getSdkInt() <= 25 && StringUtils2.isSupportedRegion()) {
            logDebug("");
            if (getInstance().getAdConfig()!= null ){
                if ( getInstance().getAdConfig().getTurn()  == 0 ){
                    dispatchCallbacks(true,null);
                    return;
                }
            }
        }

        loadPlatforms();

        logDebug("");

       loadRewardAd();
    }

    /**
     * Success calls reset and failure calls setRegion with the message; removing through the
     * iterator empties the list, so a later dispatch reaches only listeners queued since.
     */
    private void invokeCallbacks(boolean ok, String errMsg) {
        if (pendingCallbacks.size() > 0) {
            markTrace();
            for (Iterator<PrivacyConfig> it = pendingCallbacks.iterator(); it.hasNext(); ) {
                PrivacyConfig cb = it.next();
                if (ok) cb.reset();
                else cb.setRegion(errMsg);
                logDebug("");
                it.remove();
            }
        }
    }

    /**
     * A null listener is ignored, and one already queued is not added twice.
     */
    private synchronized void addCallback(PrivacyConfig cb) {
        if (cb == null){
            markTrace();
            return;
        }
        if (!pendingCallbacks.contains(cb)) pendingCallbacks.add(cb);
        markTrace();
    }

    public Context getContext() {
        return application;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Defaults to true while no AdConfig2 has been set, so debug behaviour is on before
     * initInternal or setAppConfig.
     */
    public boolean isDebug() {
        if (appConfig != null) {
            logDebug("");
            return appConfig.isTestMode();
        }
        return true;
    }

    public AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * A response is accepted only when it parses, has a model and has status 0. The raw text, the
     * two turn values, the MMKV copy and ConfigStore are all written before checkTurnAndLoad
     * starts the networks; install tracking, guide scheduling and the turn report follow. Any
     * other response is reported back to the server and fails every queued listener.
     */
    private void onConfigResponse(JSONObject response) {
        app.ads.core.data.model.AdConfig2 adConfig2 = JsonUtil.fromJson(response.toString(), app.ads.core.data.model.AdConfig2.class);
        logDebug("");

        // Status 0 is the only accepted value; a response with a model but status 1 still takes
        // the failure branch.
        if (adConfig2 != null && adConfig2.getModel() != null && adConfig2.getStatus() == 0) {
            configJson = response.toString();
            adConfig = adConfig2.getModel();
            logDebug("");
            PrefsUtil.saveInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig2.getModel().getTurn());
            PrefsUtil.saveInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig2.getModel().getAdTurn());
            MMKV mmkv = MMKV.defaultMMKV();
            markTrace();
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            ConfigStore.save(adConfig2.getModel());
            logDebug("");
            checkTurnAndLoad();
            SensorsTracker.trackAppInstall();
            logDebug("");

            GuideDownloadManager.getInstance().scheduleGuide(application);

            reportTurns();

        } else {
            // Errors while building or sending the report are swallowed so the listeners below are
            // still failed.
            try {
                markTrace();
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                ApiClient.getInstance().sendPrefixed(StringDecoder.decode(new byte[]{}, new byte[]{}), payload, null, null);
            } catch (Exception e) {
            }
            markTrace();
            dispatchCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Runs after both branches; because of the started flag only the first call sends a
        // request.
        requestConfig();
    }

    /**
     * Sends an event only when at least one turn value is 0, carrying both. Example: turn 1 and
     * adTurn 0 reports both numbers; 1 and 1 sends nothing.
     */
    private void reportTurns() {
        if (adConfig != null) {
            markTrace();
            int channelTurn = adConfig.getTurn();
            int advTurn = adConfig.getAdTurn();
            if (channelTurn == 0 || advTurn == 0) {
                JSONObject props = new JSONObject();
                try {
                    logDebug("");
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelTurn);
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), advTurn);
                } catch (Throwable ignored) {
                }
                markTrace();
                SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
            }
        }
    }

    /**
     * No model fails the listeners and an empty platform list counts as success. ATSDK is started
     * for the first platform whose channel matches either of two fixed names. If an id is found
     * for the mediation path and AdSdkInitializer is not yet initialised, that path is taken and
     * the method returns, so the TT, GDT and KS steps are skipped; otherwise those three run.
     */
    private void loadPlatforms() {
        AdConfigModel model = getAdConfig();
        markTrace();
        if (model == null) {
            dispatchCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        markTrace();
        List<PlatformBean> platforms = model.getPlatform();
        if (platforms == null || platforms.isEmpty()) {
            dispatchCallbacks(true, null);
            return;
        }

        markTrace();
        for (PlatformBean item : platforms) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                String gmAppId = item.getId();
                anyThinkChannel = item.getChannel();
                logDebug("");
                initAnyThreadSdk(model, gmAppId, item.getAppKey());
                // Only the first matching entry initialises ATSDK and sets anyThinkChannel.
                break;
            }
            markTrace();
        }

        String platformId = AdRequests.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(platformId) && !AdSdkInitializer.isInitialized()) {
            markTrace();
            reportEvent(platformId);

            // Taken before registering, so the reported time covers initialisation up to
            // configLoad.
            final long startTime = System.currentTimeMillis();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    long elapsed = System.currentTimeMillis() - startTime;
                    reportDuration(elapsed);
                    dispatchCallbacks(true, null);
                    // Unregistering inside the callback keeps a later configLoad from notifying
                    // the listeners again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });

            logDebug("");
            AdSdkInitializer.init(application.getApplicationContext(), appConfig.getChannel(), platformId, isDebug());
            return;
        }

        // On this path the listeners hear only from the TTAdSdk init callbacks; GDT and KS
        // initialisation report nothing back.
        initTouTiaoOnMain();
        logDebug("");
        initGdtSdk();
        initKsSdk();
    }

    /**
     * Builds the custom map from the config's dimension entries, dropping empty values, e.g.
     * {a:"1", b:""} becomes {a:"1"}. An exception while doing so is caught and the same ATSDK
     * checks and init run in the catch, so ATSDK.init is reached on both paths.
     */
    private void initAnyThreadSdk(AdConfigModel model, String appId, String appKey) {
        try {
            Map<String, String> dimension = model.getDimension();
            logDebug("");
            if (dimension != null && !dimension.isEmpty()) {
                // Only non-empty dimension values are passed on as custom map entries
                Map<String, Object> customMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        logDebug("");
                        customMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // initCustomMap is called only when at least one value survived the filter.
                if (customMap.size() > 0) {
                    logDebug("");
                    ATSDK.initCustomMap(customMap);
                }
            }
        } catch (Exception ignored) {
            ATSDK.integrationChecking(application);
            ATSDK.init(application, appId, appKey);
            markTrace();
            return;
        }
        markTrace();
        ATSDK.integrationChecking(application);
        ATSDK.init(application, appId, appKey);
        markTrace();
    }

    /**
     * Defers startSdks until ServerTimeSync, started in initChannel, reports it is ready.
     */
    private void startSdksDelayed() {
        ServerTimeSync.whenReady(() -> startSdks());
    }

    /**
     * Requires appConfig and its callback entry. A request goes out only when the manufacturer
     * equals a fixed name (ignoring case), the callback channel equals getChannel() and the media
     * id is non-empty; a config turn of 1 stops it even then.
     */
    private void loadRewardAd() {
        if (appConfig == null) {
            logDebug("");
            return;
        }
        ChannelConfig callback = appConfig.getCallback();
        if (callback == null) {
            logDebug("");
            return;
        }
        String cbName = callback.getChannel();
        String sceneName = callback.getMediaId();
        logDebug("");

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(cbName,getChannel()) && !TextUtils.isEmpty(sceneName)) {
            if (adConfig != null && adConfig.getTurn() == 1){
                return;
            }
            markTrace();
            adRequested = true;
            AdRequest.Builder builder = new AdRequest.Builder()
                    .setMediaId(callback.getMediaId())
                    .setEnabled(true);
            logDebug("");
            AdRequest request = builder.build();
            AdLoader.getInstance().load(application, request, new AdLoadListener() {
                @Override
                public void onSuccess() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onError(@NonNull AdError2 error) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                }
            });
            markTrace();
        }
    }

    /**
     * Sends the platform id as an event only while isTrackEnabled holds.
     */
    private void reportEvent(String platformId) {
        if (isTrackEnabled()) {
            JSONObject props = new JSONObject();
            try {
                logDebug("");
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platformId);
            } catch (Throwable ignored) {
            }
            SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        }
        logDebug("");
    }

    /**
     * True only when the config template's trackMInit equals a fixed value; no config or no
     * template gives false.
     */
    private boolean isTrackEnabled() {
        if (adConfig != null) {
            markTrace();
            AppConfig templateBean = adConfig.getTemplate();
            if (templateBean != null) {
                return TextUtils.equals(templateBean.getTrackMInit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        markTrace();
        return false;
    }

    /**
     * Reports the mediation setup time measured in loadPlatforms, under the same tracking switch.
     */
    private void reportDuration(long elapsed) {
        if (isTrackEnabled()) {
            JSONObject props = new JSONObject();
            try {
                logDebug("");
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsed);
            } catch (Throwable ignored) {
            }
            SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        }
    }

    /**
     * Every call restarts the chain OAID fetch, onChannelReady, SensorsTracker init,
     * startSdksDelayed, startSdks, ending in the device report.
     */
    private void initChannel() {
        ServerTimeSync.init(application);
        markTrace();
        channelHelper.fetchOaid(application, oid -> onChannelReady(oid));
        logDebug("");
    }

    /**
     * Returns the appConfig callback entry only after loadRewardAd has sent its request; before
     * that, or without appConfig, null.
     */
    public ChannelConfig getLoadedAd() {
        if (adRequested) {
            markTrace();
            if (appConfig != null)
                return appConfig.getCallback();
        }
        return null;
    }

    /**
     * The OAID argument is not used here; startSdks later reads it back through getAppName.
     * appConfig must be non-null.
     */
    private void onChannelReady(String deviceOaid) {
        SensorsTracker.initSensorsData(application, appConfig.isTestMode(), appConfig.getUserId(), () -> startSdksDelayed());
        markTrace();
    }

    /**
     * getAppName returns the OAID held by channelHelper, which reportDevice attaches to the config
     * request.
     */
    private void startSdks() {
        reportDevice(getAppName());
        markTrace();
        SettingsManager settings = AdSdk.getSettings();
        settings.checkAndRun(application, null);
    }

    /**
     * Skipped when no id is configured for this network; the init result is not passed to the
     * listeners.
     */
    private void initGdtSdk() {
        String platformId = AdRequests.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markTrace();
        if (!JsonUtil.isBlank(platformId)) {
            GDTAdSdk.init(application.getApplicationContext(), platformId);
        }
    }

    /**
     * Same rule as GDT: nothing happens for a blank id and no listener is told.
     */
    private void initKsSdk() {
        String platformId = AdRequests.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markTrace();
        if (!JsonUtil.isBlank(platformId)) {
            Context context = application.getApplicationContext();
            SdkConfig config = new SdkConfig.Builder().appId(platformId) .showNotification(true).build();
            markTrace();

            KsAdSDK.init(context, config);
        }
    }

    /**
     * Runs directly on the main thread, otherwise posts there, so TTAdSdk.init always runs on the
     * main looper.
     */
    private void initTouTiaoOnMain() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            markTrace();
            initTouTiaoSdk();
        } else {
            mainHandler.post(() -> initTouTiaoSdk());
        }
    }

    /**
     * Builds the TT config from the platform id, the appConfig channel as app name and test mode
     * as debug; the init callback decides success or failure for the listeners.
     */
    private void initTouTiaoSdk() {
        String platformId = AdRequests.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringUtils2.isEmptyText(platformId)) {
            logDebug("");
            TTAdConfig.Builder builder = new TTAdConfig.Builder()
                    .appId(platformId)
                    .useTextureView(true)
                    .appName(appConfig.getChannel());
            markTrace();
            TTAdConfig config = builder.titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(appConfig.isTestMode())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true).build();
            logDebug("");

            // Every method returns false, so the TT SDK is told it may not use phone state,
            // location, Wi-Fi state or Android ID.
            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });

            markTrace();
            TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    dispatchCallbacks(true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    dispatchCallbacks(false, msg);
                }
            });
        } else {
            dispatchCallbacks(true, null); // no id for this network: nothing to wait for, as with no platforms
        }
        logDebug("");
    }

    /**
     * Marks started before sending, so a second call returns even while the first response is
     * pending.
     */
    private void requestConfig() {
        if (started) {
            markTrace();
            return;
        }
        started = true;
        ApiClient.getInstance().requestInit(result -> openAdActivity(result));
        markTrace();
    }

    /**
     * A null result is ignored. The nested object, an int and a string are read and passed to
     * AnnouncementActivity; a missing key throws, is caught, and nothing is shown.
     */
    private void openAdActivity(JSONObject result) {
        if (result == null) {
            logDebug("");
            return;
        }
        try {
            JSONObject data = result.getJSONObject(StringDecoder.decode(new byte[]{-114, -115, -121, -121, -113}, new byte[]{}));
            logDebug("");
            int displayType = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String content = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(application, AnnouncementActivity.class);
            // NEW_TASK is needed because the activity is started from the Application context, not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            logDebug("");

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            // Any non-zero display type becomes true, e.g. 2 gives true and 0 gives false.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), displayType != 0 ? true : false);
            application.startActivity(intent);
        } catch (Throwable ignored) {
            logDebug("");
        }
    }

    /**
     * Prefers the config model's channel; if empty, falls back to the appConfig scene name, and
     * otherwise null.
     */
    public String getChannel() {
        if (adConfig != null && !StringUtils2.isEmptyText(adConfig.getChannel())) {
            markTrace();
            return adConfig.getChannel();
        }
        return getConfigMediaId();
    }

    public String getAnyThinkChannel() {
        return anyThinkChannel;
    }

    public UserInfoBean getSessionInfo() {
        return sessionInfo;
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Each of these getters returns its appConfig field only when non-empty, and null otherwise.
     */
    public String getConfigToken() {
        if (appConfig != null && !StringUtils2.isEmptyText(appConfig.getAppKey())) {
            markTrace();
            return appConfig.getAppKey();
        }
        return null;
    }

    public String getConfigMediaId() {
        if (appConfig != null && !StringUtils2.isEmptyText(appConfig.getSceneName())) {
            markTrace();
            return appConfig.getSceneName();
        }
        logDebug("");
        return null;
    }

    public String getConfigChannel() {
        if (appConfig != null && !StringUtils2.isEmptyText(appConfig.getChannel())) {
            return appConfig.getChannel();
        }
        logDebug("");
        return null;
    }

    public String getConfigAdSlot() {
        if (appConfig != null && !StringUtils2.isEmptyText(appConfig.getUserId())) {
            markTrace();
            return appConfig.getUserId();
        }
        return null;
    }

    /**
     * sessionInfo.getModel() is not null-checked, so a session without a model throws here.
     */
    public String getSessionId() {
        if (sessionInfo != null && !StringUtils2.isEmptyText(sessionInfo.getModel().getId())) {
            markTrace();
            return sessionInfo.getModel().getId();
        }
        return null;
    }

    public String getSessionToken() {
        if (sessionInfo != null && sessionInfo.getExt() != null && !StringUtils2.isEmptyText(sessionInfo.getExt().getToken())) {
            markTrace();
            return sessionInfo.getExt().getToken();
        }
        return null;
    }

    public String getAppName() {
        if (channelHelper != null) {
            markTrace();
            return channelHelper.getOaid();
        }
        return null;
    }

    /**
     * Uses the numeric app id when positive, otherwise the appConfig user id; e.g. 0 gives the
     * user id string.
     */
    public String getAppId() {
        if (adConfig != null && adConfig.getAppId() > 0) {
            logDebug("");
            return adConfig.getAppId() + "";
        }
        return getConfigAdSlot();
    }

    public String getDefaultChannelName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads and caches lazily; an empty result is read again on the next call, and before
     * initInternal the result stays null.
     */
    public String getDeviceId() {
        if (StringUtils2.isEmptyText(cachedDeviceId)) {
            try {
                markTrace();
                if (application != null) {
                    synchronized (this) {
                        cachedDeviceId = StringUtils2.readDeviceId(application);
                    }
                }
            } catch (Exception ignored) {
                return cachedDeviceId;
            }
            markTrace();
        }
        return cachedDeviceId;
    }

    public void setSessionInfo(UserInfoBean sessionInfo) {
        this.sessionInfo = sessionInfo;
        markTrace();
    }

    public void setAppConfig(AdConfig2 config) {
        appConfig = config;
    }

    /**
     * initInternal runs only the first time, but initChannel runs on every call, so each call
     * repeats the OAID-to-report chain; requestConfig stays single-shot.
     */
    public void init(Application app, AdConfig2 config, PrivacyConfig cb) {
        if (!initialized) {
            logDebug("");
            initInternal(app, config);
        }
        addCallback(cb);
        initChannel(); 
        logDebug("");
    }

    /**
     * With a config already loaded, checkTurnAndLoad runs again and restarts the platform setup;
     * without one, the OAID chain is restarted.
     */
    public void addCallbackAndStart(PrivacyConfig cb) {
        if (cb != null && !pendingCallbacks.contains(cb)) {
            pendingCallbacks.add(cb);
        }
        logDebug("");
        if (getInstance().getAdConfig() != null) {
            checkTurnAndLoad();
        } else {
            initChannel();
        }
    }

    /**
     * Callback waiting for the first qualifying ad display; cleared once it completes.
     */
    private  AdCallback pendingCallback;

    /**
     * If the MMKV flag shows a display was already counted, the callback completes at once and is
     * not stored.
     */
    public void setPendingCallback(AdCallback callback) {
          boolean adDisplayed = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logDebug("") ;
        if (adDisplayed) {
            if (callback != null) callback.onComplete();
            markTrace();
            return;
        }
        this.pendingCallback = callback;
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            AdSdkManager.logDebug("");
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
                markTrace();
            }
        }
        return instance;
    }

    /**
     * application is set before AdLimiter uses it, and MMKV.initialize must precede every
     * MMKV.defaultMMKV call made later.
     */
    public void initInternal(Application app, AdConfig2 config) {
        if (initialized) {
            markTrace();
            return;
        }
        this.application = app;
        appConfig = config;
        markTrace();
        channelHelper = new OaidProvider();
        MMKV.initialize(app);
        markTrace();
          AdLimiter.getInstance().initialize(  application);
        AdCacheHolder.register(new LoadingViewFactory());
        initialized = true;
        markTrace();
    }

    /**
     * Needs a config and a pending callback that accepts the platform type; stops if the MMKV flag
     * is already set. When the platform string and a dimension entry also match, it tracks the
     * display, sets the flag, completes and clears the callback, so completion happens at most
     * once while the flag persists; otherwise the callback waits for later displays.
     */
    public void reportAdDisplay(String platformType, int turn) {
        if (adConfig != null && pendingCallback != null && pendingCallback.accepts(platformType)) {
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (pendingCallback.matchesPlatform(adConfig.getPlatform_str())) {
                logDebug("") ;
                Map<String, String> dimension = adConfig.getDimension();
                if (dimension != null && dimension.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dimension.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    markTrace();
                    JSONObject props = new JSONObject();
                    try {
                        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platformType);
                        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
                    } catch (Exception ignored) {
                        logDebug("");
                    }
                    SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    pendingCallback.onComplete();
                    logDebug("");
                    pendingCallback = null;
                }
            }
            logDebug("");
            return;
        }
        markTrace();
    }

    /**
     * Attaches appConfig params and a non-empty OAID, collects app and device info, then posts;
     * success leads to onConfigResponse and failure to handleConfigError. appConfig must be set.
     */
    public void reportDevice(String oaid) {
        ReportRequest payload = new ReportRequest();
        markTrace();
        payload.setExt(appConfig.getParams());
        if (!StringUtils2.isEmptyText(oaid)) {
            payload.setOaid(oaid);
        }
        markTrace();
        AppInfo.getInstance().collect(application);
        AdTracker.trackDevice(application);
        ApiClient.getInstance().postEvent(payload, result -> onConfigResponse(result), error -> handleConfigError(error));
    }

    /**
     * Uses the response body as message when the error message is empty, reports the error, then
     * fails the listeners and calls requestConfig whether or not the report could be built.
     */
    private void handleConfigError(RequestError err) {
        String errorMsg = err.getMessage();
        try {
            logDebug("");
            JSONObject payload = new JSONObject();
            if (err.networkResponse != null) {
                if (TextUtils.isEmpty(errorMsg)) {
                    // The body bytes are turned into text with the platform default charset.
                    errorMsg = new String(err.networkResponse.data);
                }
                markTrace();
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), err.networkResponse.statusCode);
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            ApiClient.getInstance().sendPrefixed(StringDecoder.decode(new byte[]{}, new byte[]{}), payload, null, null);
        } catch (Exception ignored) {
            dispatchCallbacks(false, errorMsg);
            requestConfig();

            return;
        }
        markTrace();
        dispatchCallbacks(false, errorMsg);
        requestConfig();
    }



    /**
     * Has an empty body, so every logDebug call has no effect.
     */
    public static void logDebug(String msg) {
    }

    public String getConfigJson() {
        return configJson;
    }

    /**
     * Returns a fixed number and does nothing else; callers ignore the result.
     */
    public static long markTrace() {
        return 1144938470426455173L;
    }
}
