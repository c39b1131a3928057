/*
 * Wraps the Sensors Data analytics SDK for an ad SDK. initSensorsData starts the SDK on the main
 * thread and builds a distinct ID from serverUrl and the device ID. It then registers super
 * properties, fires a screen-view event and signals the caller through IdentifyCallback. Events
 * pass through trackEventOrCache, which either posts them as a SensorEventReport through ApiClient
 * or queues them in EventUploader when the context or distinct ID is not yet available. The shared
 * static state is a main-thread Handler, a lazily built date formatter and an MMKV-stored
 * timestamp, and most wrappers act on the instance that startWithConfigOptions sets up.
 */
package ads.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.app.sdk.ads.core.report.SensorEventReport;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.select.AdBridge;
import app.util2.DisplayUtils;
import app.ad.select.JsonUtil;
import app.ad.select.StoragePermissions;
import app.ad.select.StringUtils2;
import app.ads.AdSdkManager;
import app.api.ApiClient;
import ad.core.EventUploader;
import codec.StringDecoder;

/**
 * Every member is static and the class is never instantiated in the shown code, so all state lives
 * in the static fields below.
 */
public class SensorsTracker {

    public static final String prefixKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String suffixKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Built on first use by getDateFormat and reused after that; nothing else assigns it.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * MMKV key under which recordUploadTime stores the last upload time in epoch milliseconds, and
     * which shouldRecordUploadTime reads back.
     */
    private static final String lastUploadTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper in the static block below, so runOnMainThread can post work from
     * any thread without knowing the caller's looper.
     */
    private static Handler mainHandler;

    // 静态代码块
    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the formatter once, with its pattern and time zone taken from decoded strings, and
     * returns that same instance on every later call.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Goes through track with null properties, so the start event follows the same send-or-queue
     * rules as any other event.
     */
    public static void trackAppStartEvent() {
        track(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
    }

    public static void trackAppInstall() {

        // The install event is skipped only when all three checks hold: the manufacturer matches
        // the decoded name case-insensitively, the API level is 25 (N_MR1) or lower, and AdBridge
        // reports enabled.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && AdBridge.isEnabled()) {
                return;
            }
        }
        // Sends a single property from AdFacade.getExtraId(); any exception, including one from
        // the SDK, is printed and not rethrown.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AdFacade.getExtraId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs synchronously before this
     * returns. From any other thread it is posted and runs later, so the caller must not rely on
     * its effects right after the call.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Writes the current time only when the stored time is more than six whole hours old, so
     * repeated calls within that window leave the first timestamp in place.
     */
    private static void recordUploadTime() {
        if (shouldRecordUploadTime()) {
            long currentTimeMillis = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastUploadTimeKey, currentTimeMillis);
        }
    }

    private static boolean shouldRecordUploadTime() {
        long decodeLong = MMKV.defaultMMKV().decodeLong(lastUploadTimeKey);
        // The difference is truncated to seconds and then to whole hours. For example, 7 hours ago
        // gives 25200 s, which becomes 7 and returns true, while 6 h 59 min becomes 6 and returns
        // false. With no stored value, decodeLong yields 0, so the gap since the epoch returns
        // true.
        long offset = Math.abs((System.currentTimeMillis() - decodeLong) / 1000) / 3600;
        return offset > 6;
    }

    /**
     * Returns null when no ad config is loaded or the key matches none of the three decoded names;
     * key must be non-null because equals is called on it.
     */
    private static String getUserValue(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) return null;

        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (key.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (key.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }

        return null;
    }

    /**
     * 初始化神策 SDK
     *
     * @param application
     * @param isDebug
     */
    public static void initSensorsData(final Application application, final boolean isDebug, final String serverUrl, final IdentifyCallback callback) {

        // All setup runs on the main thread. When called from another thread, this method returns
        // before the SDK is started or identified.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                final String url;
                // The collector URL depends only on isDebug. serverUrl does not choose the
                // endpoint; it is only used as the prefix of the distinct ID below.
                if (isDebug) {
                    url = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    url = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                SAConfigOptions saConfigOptions = new SAConfigOptions(url);
                // 全埋点事件类型
                saConfigOptions.setAutoTrackEventType(15);
                saConfigOptions.enableLog(isDebug);
                //H5 打通
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                saConfigOptions.enableLog(true);
                //1. 初始化神策 SDK
                SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
                //2. 将用户账号ID与设备ID绑定
                // 获得 SensorsAnalyticsAPI 实例
                final SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
                // 将用户账号ID与历史的匿名ID绑定
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                // This throw happens inside the runnable, so a posted call fails on the main
                // thread rather than in the caller, and the callback is never invoked.
                if (TextUtils.isEmpty(deviceId)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The distinct ID is serverUrl, a decoded separator and the device ID joined in
                // that order, so changing either part yields a different user.
                final String userId = serverUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;

                // If the SDK already holds this ID, only the callback fires. The listener,
                // identify, super properties and screen-view steps are all skipped on this path.
                if (TextUtils.equals(userId, sa.getDistinctId())) {
                    identify2(callback);
                    return;
                }

                // Only the identify hook does anything. The callback is reached through the SDK's
                // identify notification, not directly after sa.identify returns.
                sa.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventJson) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void identify() {

                        identify2(callback);
                    }
                });
                // identify runs before the super properties are registered, so anything the SDK
                // sends during identify does not yet carry them.
                sa.identify(userId);
                initSuperProperties();
                trackAppViewScreen();
            }
        });
    }

    /**
     * Kept public so callers can re-register super properties, for example after the uid or
     * session token changes, without running initialisation again.
     */
    public static void initSuperProperties() {
        registerSuperProperties2();
    }

    public static void trackAppViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Super properties are attached by the SDK to each later event. A blank session token is
     * stored as an empty string, so that key is always present.
     */
    private static void registerSuperProperties2() {
        try {
            //追踪事件时，需要携带的属性
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getUid());
            String sessionToken = AdSdkManager.getInstance().getSessionToken();
            String token_info = JsonUtil.isBlank(sessionToken) ? "" : sessionToken;
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token_info);
            // Only JSONException is caught here; an exception thrown by the uid or token getters
            // propagates to the caller.
            SensorsDataAPI.sharedInstance().registerSuperProperties(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
     /**
      * Invoked on the main thread once the distinct ID has been set, or right away when it already
      * matched.
      */
     public interface IdentifyCallback{
        void identify();
     }
    /**
     * A null callback is accepted and ignored. The call is marshalled to the main thread through
     * runOnMainThread.
     */
    private static void notifyIdentify(IdentifyCallback callback){
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }
    /**
     * Public entry to the same notification that initSensorsData uses, so an outside caller can
     * trigger the callback on the main thread.
     */
    public static void identify2(IdentifyCallback callback) {
        notifyIdentify(callback);
    }

    /**
     * 判断是否主进程
     *
     * @param application
     * @return
     */
    private static boolean isMainProcess(Application application) {
        // Looks up the entry for this pid and returns true only if its process name equals the
        // package name. If the pid is not listed, the result is false.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    private static int getCurrentHour() {
        int currentHour;
        try {
            // The cast covers the whole sum, then % 24 applies, giving the hour at a fixed +8
            // offset from UTC with no daylight saving. For example, 16:30 UTC gives an hour count
            // of 16 mod 24, plus 8 is 24, and 24 % 24 = 0.
            currentHour = (int) (8 + System.currentTimeMillis() / (1000 * 60 * 60)) % 24;
        } catch (Exception e) {
            currentHour = -1;
        }
        return currentHour;
    }

    private static String getCurrentTime() {
        String time = null;
        try {
            // Uses the shared formatter; returns null rather than throwing if formatting fails.
            time = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
            // ignore
        }
        return time;
    }

    // 1. 启用指定 Fragment 自动埋点。
    public static void enableAutoTrackFragment(Class<?> fragment) {
        // Like the other wrappers below, this forwards to the SDK's shared instance, so it only
        // takes effect on the instance set up by initSensorsData.
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    // 2. 忽略指定 Fragment 页面的自动埋点。
    public static void ignoreAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    // 3. 忽略指定的 Fragments 自动埋点。
    public static void ignoreAutoTrackFragments(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentsList);
    }

    // 4. 忽略指定 Activity 页面的自动埋点。
    public static void ignoreAutoTrackActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    // 5. 忽略指定的 Activity 页面自动埋点。
    public static void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
    }

    // 6. 忽略指定的 View 的点击。
    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    // 7. 不采集指定类型的 View 的点击事件
    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    // 8. 恢复被忽略的 Fragments
    public static void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentsList);
    }

    // 9. 恢复被忽略的 Fragment
    public static void resumeAutoTrackFragment(Class<?> fragment) {
        // Forwards to the SDK's resumeIgnoredAutoTrackFragment, undoing one
        // ignoreAutoTrackFragment call for that class.
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void configure(Application application, SAConfigOptions configOptions) {
    }

    /**
     * isInit is stored as its own profile property, so the profile records whether it was written
     * during initialisation.
     */
    public static void setDeviceProfile(boolean isInit) {

        try {

            String networkType = StringUtils2.getNetworkName(AdSdkManager.getInstance().getContext());
            // An empty or null network name gives false; otherwise it is true only when the name
            // equals the decoded constant exactly.
            boolean isTargetNetwork = !StringUtils2.isEmpty(networkType) && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));

            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);//手机品牌
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);//手机型号
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);//传入 App 的系统版本
            properties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));//设备高
            properties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));//设备宽
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isTargetNetwork);
            // The value is an empty string without storage permission or when reading fails; see
            // getDeviceId.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(AdSdkManager.getInstance().getContext()));//设备标识
            properties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), networkType);//网络类型
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isInit);//是否是初始化
            // profileSetOnce only sets properties that the profile does not already have, so a
            // later call does not overwrite the values written first.
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void track(String name, JSONObject data) {
        trackEventOrCache(name, data, false);
    }

    /**
     * The event is sent at once when isCacheRequest is false and a context exists. Otherwise it is
     * queued when the distinct ID is empty or the context is null. With an ID and a context, it is
     * sent if EventUploader is ready, or else queued and a report is triggered.
     */
    public static void trackEventOrCache(String name, JSONObject data, boolean isCacheRequest) {
        if (isCacheRequest || AdSdkManager.getInstance().getContext() == null) {
            String deviceId = SensorsDataAPI.sharedInstance().getDistinctId();
            if (StringUtils2.isEmpty(deviceId) || AdSdkManager.getInstance().getContext() == null) {
                EventUploader.enqueue(name, data);
            } else {
                if (EventUploader.getReady().get()) {
                    sendTrackEvent(name, data);
                } else {
                    // 未就绪时先缓存，再触发上报
                    EventUploader.enqueue(name, data);
                    // Enqueue comes before sendReport so the triggered report can include this
                    // event.
                    EventUploader.sendReport();
                }
            }
        } else {
            sendTrackEvent(name, data);
        }
    }

    /**
     * Events leave through ApiClient as a SensorEventReport holding the name and raw properties,
     * not through SensorsDataAPI.track; data may be null, as it is for the start event.
     */
    private static void sendTrackEvent(String name, JSONObject data) {
        //添加事件上报统计
        SensorEventReport event = new SensorEventReport();
        event.setEventName(name);
        event.setSensorData(data);
        ApiClient.getInstance().sendModel(event, null, null);
    }

    /**
     * Returns an empty string without storage permission or when reading throws; otherwise it
     * returns whatever readDeviceId gives, returning from inside the try.
     */
    private static String getDeviceId(Context context) {
        String deviceId = "";
        if (StoragePermissions.hasStoragePermission(context)) {
            try {
                deviceId = StringUtils2.readDeviceId(context);
                return deviceId;
            } catch (Exception e) {
                // 读取失败时返回空字符串
            }
        }
        return deviceId;
    }

    /**
     * 预置属性
     *
     * @return
     */
    private static JSONObject getDeviceProperties() {
        // The OS name and version come from one of two decoded pairs, chosen by whether a
        // HarmonyOS version string is present.
        JSONObject deviceProperties = new JSONObject();
        try {
            Context mContext = AdSdkManager.getInstance().getContext();
            String ohosVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(ohosVersion)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), ohosVersion);
            } else {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceUtils.getOS());
            }
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceProperties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            deviceProperties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), DeviceUtils.getManufacturer());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils.getModel());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils.getBrand());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getAppVersionName(mContext));
            // Index 1 is written before index 0 under two decoded keys; both come from the same
            // DeviceUtils.getDeviceSize array.
            int[] deviceSize = DeviceUtils.getDeviceSize(mContext);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[1]);
            deviceProperties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), deviceSize[0]);

            String networkType = NetworkUtils.networkType(mContext);
            // Calling equals on the decoded constant means a null network type yields false
            // instead of throwing.
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            deviceProperties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), networkType);

            // Carrier, zone offset and channel are added only when present, so consumers must
            // treat those keys as optional.
            String carrier = SensorsDataUtils.getCarrier(mContext);
            if (!TextUtils.isEmpty(carrier)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), carrier);
            }
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getProcessName(mContext));

            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }
            String channel = StringUtils2.getAppChannel(mContext);
            if (!TextUtils.isEmpty(channel)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        channel);
            }
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getAppName(mContext));

        } catch (Exception e) {
            // Any exception stops filling at that point, and the partly filled object is still
            // returned.
            SALog.printStackTrace(e);
        }

        return deviceProperties;
    }

    public static JSONObject getPresetProperties2(){
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        // An empty object from the SDK is replaced by the locally built device properties, so
        // callers get data in either case.
        return presetProperties.length() == 0 ? getDeviceProperties() : presetProperties;
    }
}
