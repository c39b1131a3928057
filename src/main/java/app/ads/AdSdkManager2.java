/*
 * Starts the ad mediation SDK from an instance and reports when the SDK's setting config has
 * loaded. loadConfig reads a local JSON file, passes one of its fields through p0.a and parses the
 * result as an app config. If that config holds a non-empty id, loadConfig starts the SDK with it.
 * init starts the SDK with a caller-supplied app id unless loadConfig already did. startSdk runs
 * its setup at most once per instance and registers a GMSettingConfigCallback that sets loaded and
 * notifies the stored ConfigCallback. listener holds a single callback, so only the most recently
 * stored one is notified.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.ads.core.data.model.AdConfig2;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.p0;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.select.StringUtils2;
import app.ad.select.ThreadUtil;

import codec.StringDecoder;

public class AdSdkManager2 {
    /**
     * Used to read the config file and the Android ID, and passed to GMMediationAdSdk.init.
     */
    private final Context context;
    /**
     * Set to true only in configLoad, and read by init and startSdk to decide whether to call back
     * at once. Being atomic, a value set on one thread is seen by the thread that calls init.
     */
    private final AtomicBoolean loaded = new AtomicBoolean();
    /**
     * Pending callback, possibly null. A later init call replaces an earlier one that has not
     * fired yet.
     */
    private ConfigCallback listener;
    /**
     * Parsed local config, or null if loadConfig never succeeded. It is passed to
     * setCustomLocalConfig when the SDK starts.
     */
    private JSONObject config;
    private static final String encodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set by loadConfig just before it starts the SDK with the id from the file. After that, init
     * ignores its own app id and only waits for or reports the config load.
     */
    private boolean configRequested;
    /**
     * After the first startSdk call, later calls only notify the listener, and only if the config
     * has already loaded.
     */
    private boolean started;

    public AdSdkManager2(Context context) {
        this.context = context;
    }

    /**
     * Both key and value must be non-empty, and a null dimension map is skipped. For example,
     * {"":"x", k:"v"} gives {k:"v"}, and if nothing survives, no custom infos are set. Used when
     * the config is built and again by updateUserInfo.
     */
    private GMConfigUserInfoForSegment buildUserInfo() {
        GMConfigUserInfoForSegment info = new GMConfigUserInfoForSegment();

        noOp();
        info.setUserId(AdSdkManager.getInstance().getDeviceId());
        info.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        defaultSeed(0.8914360652484953, -114936947);
        if (config != null) {
            Map<String, String> dimension = config.getDimension();
            if (dimension != null) {
                Map<String, String> map = new HashMap<>();
                defaultSeed(0.41677624794182877, -1965137378);
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    defaultWeight(-630765032, 0.8484841F, true, 0.9302589351486751);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                }
                defaultWeight(-1529132199, 0.4614781F, false, 0.40371556291279653);
                if (!map.isEmpty()) {
                    info.setCustomInfos(map);
                }
            }
        }
        defaultSeed(0.6608241698137158, 1417603876);
        return info;
    }

    /**
     * Static accessor that takes the instance explicitly and returns its pending callback, which
     * may be null.
     */
    public static ConfigCallback getListener(AdSdkManager2 this$0) {
        return this$0.listener;
    }

    /**
     * Builds the same options as AdSdkInitializer, except that every privacy check here returns
     * false, Android ID included, and getAndroidId returns null. The publisher device id is still
     * set from StringUtils2.getAndroidId.
     */
    private GMAdConfig buildAdConfig(String appName, String appId, boolean enableDebuggable, JSONObject config) {
        GMAdConfig.Builder builder = new GMAdConfig.Builder();

        defaultSeed(0.8241220171881847, -774977405);

        builder
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(enableDebuggable)
                .setPublisherDid(StringUtils2.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(buildUserInfo())
                .setCustomLocalConfig(config);

        defaultScale(0.13264333325175137, -219672443, -662331933268076271L);
        defaultScale(0.13047238986830012, 1167889827, -7265991768097094295L);
        defaultSeed(0.9998817723637629, 1899695356);
        defaultWeight(-1181682891, 0.51021504F, true, 0.06232470634779175);

        builder.setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build()
                )
                .setPrivacyConfig(new GMPrivacyConfig() {

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    // Reports the app name from AdSdkManager when it is non-empty, and otherwise
                    // uses GMPrivacyConfig's default.
                    @Override
                    public String getDevOaid() {
                        String appName = AdSdkManager.getInstance().getAppName();
                        defaultOffset(-8662365632496920541L, 0.92364466F, false, true);
                        if (!StringUtils2.isEmpty(appName)) {
                            return appName;
                        }
                        return super.getDevOaid();
                    }
                });

        defaultSeed(0.024720069489258978, 1944545353);
        return builder.build();
    }

    /**
     * callback runs on the UI thread when fired from configLoad. It runs on the caller's thread
     * when init or startSdk finds the config already loaded.
     */
    public interface ConfigCallback {
        static boolean defaultFlag(float f, long l, int i, int i1) {
            return false;
        }

        static boolean defaultCheck(long l) {
            return false;
        }

        void callback();
    }

    /**
     * Static accessor that takes the instance explicitly and returns its loaded flag.
     */
    public static AtomicBoolean getLoaded(AdSdkManager2 this$0) {
        return this$0.loaded;
    }

    private void startSdk(String appName, String appId, boolean enableDebuggable) {
        if (started) {
            if (listener != null && loaded.get()) { // until the config has loaded, configLoad calls it
                defaultWeight(1099635826, 0.019479573F, false, 0.7732913970836004);
                listener.callback();
            }
            return;
        }
        noOp();
        started = true;

        // Registered before init and startUp so the callback is in place when the SDK loads its
        // config. It unregisters itself on its first call, so it sets loaded and notifies the
        // listener once.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                loaded.set(true);
                defaultReady(0.41670007F, 4993790302123849765L, false);

                if (listener != null) {
                    // listener is read when configLoad fires, so the callback stored most recently
                    // by init is the one posted.
                    ThreadUtil.runOnUiThread(listener::callback);
                }

                GMMediationAdSdk.unregisterConfigCallback(this);
                ignoreCode(1836894011);
            }
        });
        defaultSeed(0.6767499340682743, -413851018);
        // config is null here if loadConfig never ran or never parsed the file.
        GMMediationAdSdk.init(context, buildAdConfig(appName, appId, enableDebuggable, config));
        GMMediationAdSdk.startUp();
    }

    /**
     * Rebuilds the segment from the current AdSdkManager values and hands it to the SDK without
     * restarting it.
     */
    public void updateUserInfo() {
        GMMediationAdSdk.setUserInfoForSegment(buildUserInfo());
        defaultWeight(-1225361801, 0.27488214F, false, 0.4002778562536595);
    }

    /**
     * A read or parse failure is silent, and config keeps its previous value. A config parsed by
     * an earlier successful call is therefore still used.
     */
    public void loadConfig(String appName, boolean enableDebuggable) {
        try {
            String configText = StringUtils2.readConfig(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            defaultSeed(0.6975803605425869, -770745034);
            config = new JSONObject(configText);
        } catch (Throwable ignored) {
        }
        // Nothing is started when no config has ever been parsed.
        if (config == null) {
            noOp();
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // A JSONException from either parse lands in the catch below, and the SDK is not
            // started.
            JSONObject appConfig = new JSONObject(p0.a(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));

            defaultWeight(1039744137, 0.31140506F, false, 0.612521836828003);

            String id = appConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // An empty id leaves configRequested false, so a later init call still starts the SDK
            // with its own app id.
            if (TextUtils.isEmpty(id)) {
                return;
            }
            noOp();
            // Set before startSdk, so an init call made after this returns takes the
            // wait-or-report branch.
            configRequested = true;
            startSdk(appName, id, enableDebuggable);
        } catch (JSONException e) {
            defaultScale(0.448108824826124, -2054484187, -7065613230321428649L);
            e.printStackTrace();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    /**
     * There are three cases. If loadConfig already started the SDK, the callback runs now when
     * loaded and is stored otherwise. If the config is already loaded, the callback runs now.
     * Otherwise the callback is stored and startSdk is called.
     */
    public void init(String appName, String appId, boolean enableDebuggable, ConfigCallback configCallback) {
        if (configRequested) {
            defaultSeed(0.6531688198373847, -1859997880);
            if (loaded.get()) {
                if (configCallback != null) {
                    configCallback.callback();
                }
            } else {
                defaultWeight(2044019505, 0.5960561F, true, 0.48217607549592023);
                this.listener = configCallback;
            }
            return;
        }
        defaultScale(0.7129169843050334, 1006711525, 2443769415708949241L);
        if (loaded.get()) {
            if (configCallback != null) {
                configCallback.callback();
            }
            noOp();
            return;
        }
        this.listener = configCallback;
        startSdk(appName, appId, enableDebuggable);
    }

    // Filler helpers; their results are never used.
    public static void noOp() {
    }

    public static float defaultScale(double d, int i, long l) {
        return 0.9589489F;
    }

    public static float defaultWeight(int i, float f, boolean z, double d) {
        return 0.39715654F;
    }

    public static long defaultSeed(double d, int i) {
        return 3011747625217019511L;
    }

    private static double defaultOffset(long l, float f, boolean z, boolean z1) {
        return 0.3050774958344764;
    }

    private static boolean defaultReady(float f, long l, boolean z) {
        return true;
    }

    private static void ignoreCode(int i) {
    }
}
