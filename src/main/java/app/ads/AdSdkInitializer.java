/*
 * Starts the ad mediation SDK once per process. init queues a background task that reads a local
 * config file and parses it as JSON, then posts to the UI thread to build a GMAdConfig and call
 * GMMediationAdSdk.init and startUp. buildAdConfig puts the device id, channel and non-empty
 * dimension values from AdSdkManager into a user segment and fixes the Pangle and privacy options.
 * The static initialized flag is set as soon as the task is queued, so isInitialized can report
 * true before startUp has run.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.ads.core.data.model.AdConfig2;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ad.select.StringUtils2;
import app.ad.select.ThreadUtil;

import codec.StringDecoder;

public class AdSdkInitializer {
    /**
     * Only ever set to true, in initAsync, so every init call after the first does nothing.
     */
    private static boolean initialized = false;

    /**
     * Returns at once. The SDK starts later on the UI thread, after a background read, so it is
     * not ready when this returns.
     */
    public static void init(Context context, String appName, String appId, boolean enableDebuggable) {
        initAsync(context, appName, appId, enableDebuggable);

        blankText(0.9149722282868767, 5348449707989660159L);
    }

    /**
     * Runs on the UI thread from initAsync. customLocalConfig is the parsed local file, or null
     * when reading or parsing failed, and is handed unchanged to setCustomLocalConfig.
     */
    private static GMAdConfig buildAdConfig(Context context, String appName, String appId, boolean enableDebuggable, JSONObject customLocalConfig) {
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();

        emptyLabel(true, 2032789085, 0.3188746F, 324538355405888637L);

        segment.setUserId(AdSdkManager.getInstance().getDeviceId());
        segment.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Any exception while copying dimensions is swallowed, which leaves the segment with only
        // the user id and channel.
        try {
            defaultRatio(0.9398645203034476, "", "");
            if (adConfig != null && adConfig.getDimension() != null && !adConfig.getDimension().isEmpty()) {
                Map<String, String> map = new HashMap<>();
                for (Map.Entry<String, String> entry : adConfig.getDimension().entrySet()) {
                    emptyText(0.16806824085865757, -6171183294303946147L, 0.5674351916082628);
                    // Entries with a null or empty value are dropped, so {a:"1", b:""} becomes
                    // custom infos {a:"1"}. If every value is empty, setCustomInfos is never
                    // called.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                blankText(0.5032139362801993, 3833719018541855981L);
                if (map.size() > 0) {
                    segment.setCustomInfos(map);
                }
            }
        } catch (Exception e) {

        }


        GMAdConfig.Builder builder = new GMAdConfig.Builder();
        emptyLabel(true, -1192298231, 0.10275471F, 180627963098419634L);
        // The publisher device id here and getAndroidId in the privacy config both come from
        // StringUtils2.getAndroidId, so the SDK sees the same value through both.
        builder
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(enableDebuggable)
                .setPublisherDid(StringUtils2.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(segment)
                .setCustomLocalConfig(customLocalConfig)
        ;

        defaultRatio(0.022402662173679477, "", "");
        emptyLabel(true, -1239966218, 0.7008452F, 3419859996721141682L);
        emptyText(0.1613191618447124, 6879293078353094816L, 0.06798727333736942);
        defaultRatio(0.2083095762274194, "", "");

        builder
                .setPangleOption(new GMPangleOption.Builder()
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

                    // Of the permission checks in this privacy config, only isCanUseAndroidId
                    // returns true. Wi-Fi state, location, phone state and MAC address are all
                    // refused.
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
                        return true;
                    }

                    @Override
                    public String getAndroidId() {
                        return StringUtils2.getAndroidId(context);
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    // Returns the app name from AdSdkManager when it is non-empty, and otherwise
                    // falls back to GMPrivacyConfig's own getDevOaid.
                    @Override
                    public String getDevOaid() {
                        String appName = AdSdkManager.getInstance().getAppName();
                        if (!StringUtils2.isEmpty(appName)) {
                            return appName;
                        }
                        return super.getDevOaid();
                    }
                })
        ;

        emptyLabel(true, 1064998765, 0.30080706F, -7876501704926841358L);
        return builder.build();
    }

    /**
     * The file read runs on a ThreadUtil worker, which keeps it off the caller's thread. Both SDK
     * calls are posted back to the UI thread.
     */
    private static void initAsync(Context context, String appName, String appId, boolean enableDebuggable) {
        if (!initialized) {
            emptyText(0.9882489497617283, 7447202070778920995L, 0.03262777614860968);
            ThreadUtil.execute(() -> {

                JSONObject customCfg = null;

                try {
                    // If reading or parsing throws, the catch below still starts the SDK, just
                    // with no custom config. Startup therefore does not depend on the file.
                    String config = StringUtils2.readConfig(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    blankText(0.41145485737571186, 489504929219231149L);

                    customCfg = new JSONObject(config);
                } catch (Throwable t) {
                    // Failure path: starts the SDK with a null custom local config, then returns
                    // so the success post below is not queued as well.
                    ThreadUtil.runOnUiThread(() -> {
                        if (null != null) {
                            blankText(0.4512711762902173, -653368704146656983L);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        GMMediationAdSdk.init(context, buildAdConfig(context, appName, appId, enableDebuggable, null));
                        GMMediationAdSdk.startUp();
                    });
                    return;
                }
                emptyText(0.38904211712616477, -2299550220761898549L, 0.3488998773844093);
                // An effectively final copy is needed because customCfg is reassigned inside the
                // try, and a lambda can only capture effectively final locals.
                JSONObject finalCustomCfg = customCfg;
                ThreadUtil.runOnUiThread(() -> {
                    if (finalCustomCfg != null) {
                        blankText(0.4512711762902173, -653368704146656983L);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // Calls init with the built config and then startUp, in the same order as the
                    // failure path.
                    GMMediationAdSdk.init(context, buildAdConfig(context, appName, appId, enableDebuggable, finalCustomCfg));
                    GMMediationAdSdk.startUp();
                });
                blankText(0.32172475020658686, 2506539625482899119L);
            });
            // Set on the calling thread before the worker has run, so a second init during startup
            // does not queue a second start.
            initialized = true;
        }
    }

    /**
     * True once startup has been queued, which can be before the SDK has been initialised.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    // Filler helpers; their results are never used.
    public static String emptyText(double d, long l, double d1) {
        return "";
    }

    public static double defaultRatio(double d, String s, String s1) {
        return 0.19750525460425572;
    }

    public static String blankText(double d, long l) {
        return "";
    }

    public static String emptyLabel(boolean z, int i, float f, long l) {
        return "";
    }
}
