/*
 * Collects device risk signals, sends them to risk endpoints, and opens limit, check, exit or
 * security pages based on the replies, persisted counters and configured limits. In the security
 * path, init starts the security SDK and, two seconds later, a background thread sends environment
 * signals; the reply and a stored count decide whether a device-token verdict is requested, and
 * the result reaches the callback as 0, 1 or 2. In the scheduleCheck path, a device hash is sent
 * after three seconds and the reply sets a persisted limit flag and an exit count. checkRisk sends
 * device identifiers with a log type and message, going through a count-limited request first for
 * some log types. State is shared across these paths through default MMKV storage and through
 * pendingCallback, which links checkAndRun to the reply from the tracking step; isSplashLimited
 * and isFeedLimited compare today's AdLimiter counts with configured limits.
 */
package ads.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import app.ad.select.DeviceInfoJson;
import app.ad.select.SecurityChecks;
import app.ad.select.SignatureHasher;
import app.ad.select.StringUtils2;
import app.ad.select.ThreadUtil;
import app.ad.select.ToastUtil;
import app.priretra.AdLimiter;
import app.ads.AdSdkManager;
import app.api.ApiClient;
import app.auth.AuthCallback;
import app.auth.AuthFlowHelper;

import ads.util.SensorsTracker;

import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AppConfig;
import app.ads.core.data.model.DeviceSecurityInfo;
import app.ad.sdk.feature.net.error.RequestError;
import app.sdk.base.core.router.RiskNavigator;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;
import network.NetworkClient;

/**
 * 设备风控管理器
 * <p>
 * 采集设备特征信息（Root、Hook、模拟器、无障碍服务状态等），
 * 调用风控接口判断设备状态。
 */
public class RiskCheckManager implements SettingsManager {
    // ---- 常量 ----
    public static final String PHONE_CHECKED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key that init reads as an int; a stored value of 1 lets init skip security SDK setup
     * and report 1 at once. checkDeviceToken writes to this key after a positive verdict.
     */
    private static final String SECURITY_INIT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Log-type key that launchPage maps to the tip page.
     */
    private static final String ACTION_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Log-type key that launchPage maps to the ad page.
     */
    private static final String ACTION_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    // ---- 字段 ----
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once initTrackingSdk starts uploading a tracking response. Nothing in this class clears
     * it, so on the same instance a later call that gets a response reports 0 instead of uploading
     * again.
     */
    private final AtomicBoolean uploading;
    /**
     * Callback stored by checkAndRun so that the asynchronous tracking path (initTrackingSdk,
     * handleInitResponse, onTokenFailure) can report its result later. A second checkAndRun call
     * before the first finishes replaces it, and only the newer callback is notified.
     */
    private SettingsManager.Callback pendingCallback;
    /**
     * Last show count read from a server reply. It is also copied to MMKV, which is where
     * handleExitResponse reads the value back when formatting its message.
     */
    private int showCount = 0;
    /**
     * Guards scheduleCheck against queuing a second delayed check. It is cleared when
     * collectDeviceInfoAndReport finds no risk indicator, and after the device-check request
     * either succeeds or fails.
     */
    private boolean checking = false;
    /**
     * Number of times the phone-binding auth flow was cancelled on this instance. onCancel
     * escalates exactly when it reaches 3.
     */
    private int cancelCount = 0;

    /**
     * Only sets up the upload guard. Handler creation happens in the field initializer, which
     * binds to the main looper no matter which thread constructs the object.
     */
    public RiskCheckManager() {
        logEvent(-768835579, "", 4777431955112596402L, -9019533072873314549L);
        this.uploading = new AtomicBoolean(false);
    }

    /**
     * Sends an error report with three fields: the message, the source log type and the reason.
     * put failures are swallowed so the report is sent even if incomplete. When source or reason
     * is null, as from onRiskError and onRiskFailure, org.json's put removes that key instead of
     * storing null. The request is sent without success or error handlers.
     */
    private void sendReport(String errorMsg, String source, String reason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            markStep();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        } catch (Exception ignored) {
        }
        ApiClient.getInstance().sendPrefixed(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, null, null);
        logEvent(879361034, "", 4904782712205683099L, 6488110992347474706L);
    }

    /**
     * Handles the reply to submitRiskRequest, where i is the configured limit. The count from the
     * reply is stored and today's date-keyed marker is set. Below the limit, only the check page
     * is opened (when sign is set). At or above the limit, the full check request runs. For
     * example, with limit 3, a count of 2 opens the check page, and a count of 3 calls
     * requestCheck. A null reply or missing data does nothing.
     */
    private void handlePrireTraResponse(int i, JSONObject jSONObject, boolean sign, String logType, String msg, JSONObject jSONObject2) {
        if (jSONObject2 != null) {
            markStep();
            JSONObject dataBody = jSONObject2.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (dataBody != null) {
                showCount = dataBody.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                logEvent(1462349449, "", 1402460106962928788L, 624884933113469393L);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                if (showCount < i) {
                    logCheckpoint(false, -6042284570436875337L, 0.91099375f);
                    if (sign) {
                        Context context = AdSdkManager.getInstance().getContext();
                        RiskNavigator.openCheckPage(context);
                    }
                } else {
                    requestCheck(jSONObject, sign, logType, msg);
                }
            }
        }
        traceStep(0.07604528540279776, "", -4146546907772453412L, 133462161156235633L);
    }

    /**
     * Handles the reply to requestRiskCheck. It acts only when the reply's timestamp falls on
     * today and the indicator asks for an exit now; in that case it marks today's date key. If the
     * stored count has reached the limit, it escalates through checkRisk with a formatted
     * count/limit message and then opens the limit page; otherwise it opens the check page. For
     * example, with limit 2 and count 2, it escalates; with count 1, it opens the check page.
     */
    private void handleExitResponse(AppConfig.RiskIndicator riskIndicator, JSONObject jSONObject) {
        if (jSONObject != null) {
            logEvent(975047401, "", 226871869503913626L, -611097212327350690L);
            JSONObject data = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                showCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                long time = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logCheckpoint(true, -4876861547348777769L, 0.79767954f);
                if (DateUtils.isToday(time) && riskIndicator.isShowExitNow()) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                    if (showCount >= riskIndicator.getLimit()) {
                        String limitType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        traceStep(0.39255817118533065, "", 7827724788837806265L, 6012825261161501347L);
                        checkRisk(true, limitType, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})), riskIndicator.getLimit()));
                        RiskNavigator.openLimitPage(AdSdkManager.getInstance().getContext());
                    } else {
                        logCheckpoint(true, 6167084717833078495L, 0.482225f);
                        RiskNavigator.openCheckPage(AdSdkManager.getInstance().getContext());
                    }
                }
            }
        }
        logEvent(698444947, "", 7154016475991755804L, 5683219521564346364L);
    }

    /**
     * Builds a failure message by putting a fixed prefix before the error text, then reports it
     * with the original log type and message from submitRiskRequest.
     */
    private void onReportFailure(String logType, String msg, RequestError data) {
        sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getMessage(), logType, msg);
    }

    /**
     * 获取设备哈希值（带缓存）
     */
    private String getDeviceHash(String sn, String mac, String packageName, String buildFingerprint) {
        String cache = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logCheckpoint(false, -515828742626377430L, 0.6628715f);
        if (!TextUtils.isEmpty(cache)) {
            return cache;
        } else {
            logCheckpoint(true, -8901043487290239880L, 0.8565457f);
            if (!TextUtils.isEmpty(packageName) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packageName)) {
                String result = DeviceInfoJson.digestHex(packageName);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                return result;
            } else {
                traceStep(0.01392188052262977, "", -6905956766754030644L, 7514847805617899312L);
                String result2 = DeviceInfoJson.digestHex(sn + buildFingerprint + mac);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), result2);
                return result2;
            }
        }
    }

    /**
     * 复制 JSONObject
     */
    private JSONObject copyJson(JSONObject jsonObject) {
        JSONObject jSONObject2 = new JSONObject();
        traceStep(0.46718728034713985, "", -8499166928856840703L, -9054461027721091011L);
        if (jsonObject != null) {
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String next = it.next();
                try {
                    markStep();
                    jSONObject2.put(next, jsonObject.get(next));
                } catch (Exception e) {
                }
            }
        }
        logEvent(-1363086066, "", -2438385354681981414L, 2210666167662143689L);
        return jSONObject2;
    }

    /**
     * Same as onReportFailure, but for errors from the check request in requestCheck.
     */
    private void onPostFailure(String logType, String msg, RequestError data) {
        String code = StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getMessage();
        String message = code;
        sendReport(message, logType, msg);
    }

    /**
     * 获取今日时间范围
     *
     * @return [开始时间毫秒字符串, 结束时间毫秒字符串]
     */
    private String[] getTodayTimeRange() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        markStep();
        cal.setTimeInMillis(System.currentTimeMillis());
        // 当天00:00:00.000
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        logCheckpoint(true, -2370453005360960626L, 0.8451291f);
        cal.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(cal.getTimeInMillis());
        // 当天23:59:59.999
        cal.set(Calendar.HOUR_OF_DAY, 23);
        logCheckpoint(false, 4347019890240248336L, 0.6474057f);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(cal.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * 运行风控检测
     */
    public static void startCheck(RiskCheckManager riskCheckManager, Context context, SettingsManager.Callback callback) {
        riskCheckManager.runCheckAsync(context, callback);
    }

    /**
     * 获取取消次数，默认0
     */
    public static int getCancelCount(RiskCheckManager riskCheckManager) {
        return riskCheckManager.cancelCount;
    }

    /**
     * 检查设备安全令牌
     */
    private void checkDeviceToken(SettingsManager.Callback callback, int returnCode) {
        SecurityToken deviceToken = SecurityDevice.getInstance().getDeviceToken();
        markStep();
        ApiClient.getInstance().sendSecurityToken(deviceToken, response -> {
            if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data != null) {
                    markStep();
                    if (returnCode > -1) {
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), returnCode + 1);
                    }
                    if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markStep();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        MMKV.defaultMMKV().encode(SECURITY_INIT_KEY, true);
                    } else {
                        traceStep(0.7840093901041862, "", 4486530927102083740L, -4240825742606935541L);
                        if (callback != null) {
                            callback.onResult(2);
                        }
                    }
                    logCheckpoint(false, 3876280203683160348L, 0.8490257f);
                    return;
                }
            }
            if (null != callback) {
                traceStep(0.08939281565926249, "", -3591063641658161892L, -3761847286211305564L);
                callback.onResult(0);
            }
        }, requestError -> {
            if (callback != null) {
                callback.onResult(0);
            }
            markStep();
        });
    }

    /**
     * Error path for the tracking upload; it reports 0 to the stored pending callback on the main
     * thread.
     */
    private void onTokenFailure(RequestError data) {
        RiskCheckManager riskCheckManager = this;
        SettingsManager.Callback pendingCallback = riskCheckManager.pendingCallback;
        riskCheckManager.notifyResult(pendingCallback, 0);
    }

    /**
     * 初始化跟踪 SDK
     */
    private void initTrackingSdk(ads.api.AdConfig2 slot, Context context) {
        String extra;
        if (null != slot && !TextUtils.isEmpty(extra = slot.getExtra())) {
            NetworkClient.Request request = new NetworkClient.Request();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            traceStep(0.503956279224603, "", -170929767981917136L, -4666327394325826741L);
            NetworkClient.Request channelRequest = request.setAction(str).setChannel(slot.getChannel());
            logCheckpoint(false, 1749975928019294767L, 0.7303155f);
            NetworkClient.Request syncRequest = channelRequest.setExtra(extra).setMode(NetworkClient.MODE_SYNC);
            long start = System.currentTimeMillis();
            String response = null;
            try {
                NetworkClient.send(context, syncRequest);
                response = NetworkClient.receive();
            } catch (Throwable t) {
                markStep();
                notifyResult(pendingCallback, 0);
                return;
            }
            traceStep(0.5048939969088004, "", -1065203778973039050L, -8740668911318699832L);
            long endTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(response) && !uploading.get()) {
                uploading.set(true);
                traceStep(0.5304739410953812, "", -982484368766222934L, -8973775906349169925L);
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime - start);
                } catch (Throwable t) {
                }
                SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
                logEvent(-1051705687, "", -5448022422401435277L, 3648988464428789354L);
                JSONObject body = new JSONObject();
                try {
                    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppName());
                    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                    traceStep(0.8254769919896956, "", 2560996725618534931L, -3219261210669861882L);
                } catch (Throwable t) {
                }
                ApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), body, response2 -> {
                    handleInitResponse(response2);
                }, error -> {
                    onTokenFailure(error);
                });
                markStep();
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                return;
            }
        }
        notifyResult(pendingCallback, 0);
        logCheckpoint(false, -8574146115264285203L, 0.8140893f);
    }

    /**
     * Handles the device-check reply. checking is cleared first so scheduleCheck can run again. A
     * true limit field stores the limit flag, opens the limit page and stops. A false field clears
     * the flag. In all cases that do not stop early, including a null reply, the exit-count
     * request follows.
     */
    private void onDeviceResponse(JSONObject jSONObject, JSONObject jSONObject2) {
        checking = false;
        if (jSONObject2 != null) {
            markStep();
            JSONObject optJSONObject = jSONObject2.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                if (optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    logEvent(-399409414, "", -4115440576657254640L, 1333018909668701003L);
                    RiskNavigator.openLimitPage(AdSdkManager.getInstance().getContext());
                    return;
                }
                markStep();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
        logEvent(1437988597, "", 8401211426405956395L, 5713865390462886685L);
        requestRiskCheck(jSONObject);
    }

    /**
     * 按退出次数限制请求风控检查
     */
    private void requestRiskCheck(JSONObject jSONObject) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        logEvent(-1774661028, "", -3102649177851583139L, -1265675940233212771L);
        if (riskIndicator != null && riskIndicator.getLimit() != 0) {
            ApiClient.getInstance().sendGet(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject, response -> {
                handleExitResponse(riskIndicator, response);
            }, requestError -> {
                onRiskError(requestError);
            });
        }
    }

    /**
     * 通知主线程回调结果
     */
    private void notifyResult(SettingsManager.Callback callback, int resultCode) {
        if (callback != null) {
            traceStep(0.6883077314908289, "", 3598163552236973230L, 1907965761354628190L);
            mainHandler.post(() -> callback.onResult(resultCode));
        }
    }

    /**
     * 获取风控指标配置
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        logCheckpoint(false, -5854556089848389032L, 0.34977013f);
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                logCheckpoint(false, 6431400690669728513L, 0.95678675f);
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * 处理初始化上报结果并通知回调
     */
    private void handleInitResponse(JSONObject jSONObject) {
        int result = 1;
        if (jSONObject != null) {
            logCheckpoint(true, 8196954210815777729L, 0.82279265f);
            JSONObject jSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jSONObject2 != null && jSONObject2.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent(704182122, "", -3688338078321929803L, 6137991351886466027L);
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            } else {
                result = 0;
            }
        } else {
            result = 0;
        }
        traceStep(0.1750819654740534, "", 6873263443168986862L, -4714387739976342716L);
        notifyResult(pendingCallback, result);
    }

    /**
     * Moves signal collection off the calling thread. The delayed task in init runs on the main
     * looper, and collectDeviceSignals calls many system checks.
     */
    private void runCheckAsync(Context context, SettingsManager.Callback callback) {
        Thread thread = new Thread(() -> fetchAndVerify(context, callback));
        markStep();
        thread.start();
    }

    /**
     * Runs three seconds after scheduleCheck. With no indicator, it clears checking and stops.
     * Missing serial, MAC, app name or fingerprint become empty strings before hashing, so the
     * hash never sees null. The request body holds the hash and the show-exit-now flag. The same
     * object is passed to both reply handlers so the exit-count request can reuse it.
     */
    private void collectDeviceInfoAndReport() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        logCheckpoint(false, -796377652760802110L, 0.91729295f);
        if (riskIndicator == null) {
            checking = false;
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        logEvent(216928442, "", 8222405093978889020L, -8830322869764251478L);
        String serial = StringUtils2.getSerial(context);
        String serialStr = serial == null ? "" : serial;
        markStep();
        String mac = StringUtils2.getMacAddress(context);
        String macStr = mac == null ? "" : mac;
        logCheckpoint(true, 1939800734622940334L, 0.8234407f);
        String appName = AdSdkManager.getInstance().getAppName();
        String appNameStr = appName == null ? "" : appName;
        logEvent(-1824444057, "", 4634717264705172398L, 6155555037541612216L);
        String fingerprint = Build.FINGERPRINT;
        String fingerprintStr = fingerprint != null ? fingerprint : "";
        markStep();
        String deviceHash = getDeviceHash(serialStr, macStr, appNameStr, fingerprintStr);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHash);
            logCheckpoint(false, 4334282584725803987L, 0.6691635f);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskIndicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceStep(0.9065180906409346, "", 3689546432289883008L, 4066827671215330660L);
        ApiClient.getInstance().sendGet(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject, checkResponse -> {
            onDeviceResponse(jSONObject, checkResponse);
        }, requestError -> {
            onRiskFailure(jSONObject, requestError);
        });
        traceStep(0.7525956289443205, "", 8052380388564740748L, 8470040578144048385L);
    }

    /**
     * Returns the value from before the increment (for example, 0 on the first cancel), but
     * onCancel ignores this and re-reads the count afterwards.
     */
    public static int incrementCancelCount(RiskCheckManager riskCheckManager) {
        return riskCheckManager.cancelCount++;
    }

    /**
     * 根据安全检测结果打开安全页或进行手机校验
     */
    private void handleSecurityAction(final Activity activity, int i) {
        if (i == 1) {
            logEvent(-1014768954, "", -5400016340682378089L, 5884001042354025077L);
            RiskNavigator.openSecurityPage(activity);
            logEvent(1037187512, "", 8200610411466780923L, 1163892041811129564L);
            return;
        }
        checkPhoneBinding(activity);
        logEvent(1037187512, "", 8200610411466780923L, 1163892041811129564L);
    }

    /**
     * Tracks a copy of the request payload with two extra flags and an install identifier. The
     * identifier is a random UUID created on first use and then read from MMKV, so it stays the
     * same until storage is cleared. If building the copy throws, the partial copy is still
     * tracked.
     */
    private void reportDeviceInfo(JSONObject jSONObject, boolean sign, boolean hasReported) {
        JSONObject report = copyJson(jSONObject);
        try {
            report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasReported);
            traceStep(0.7979447631363451, "", 8563406247244336039L, -7365377557457098389L);
            String decodeString = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(decodeString)) {
                decodeString = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
            }
            report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
        } catch (Exception e) {
            SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), report);
            return;
        }
        traceStep(0.8252720996139913, "", 2088364511382865986L, 7674899902960261028L);
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), report);
    }

    /**
     * Reads the reply from fetchAndVerify. A missing data object or a false enable flag gives 0. A
     * non-negative limit is compared with the stored count: for example, with limit 3 and stored
     * count 3, the result is 0 and no token request is made; with stored count 2, the token check
     * runs and stores 3. A missing limit defaults to -1, which skips the comparison and passes -1
     * on.
     */
    private void handleSplashConfig(SettingsManager.Callback callback, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep();
        if (jSONObject2 == null || !jSONObject2.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logEvent(749825534, "", -4754960895408233507L, -6942877426579687866L);
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }
        int splashShowCount = -1;
        int splashReportCount = jSONObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        markStep();
        if (splashReportCount > -1) {
            splashShowCount = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (splashShowCount >= splashReportCount) {
                if (callback != null) {
                    callback.onResult(0);
                }
                return;
            }
        }
        traceStep(0.4180853176693099, "", 6265520040634967230L, 3698941914373041221L);
        checkDeviceToken(callback, splashShowCount);
    }

    /**
     * The device-check request failed. checking is still cleared and the exit-count request is
     * still sent, so a network error does not stop later checks. The error is then reported with
     * no source or reason.
     */
    private void onRiskFailure(JSONObject jSONObject, RequestError data) {
        checking = false;
        traceStep(0.01604537019603447, "", -6318875616916519726L, -3480642037522140128L);
        requestRiskCheck(jSONObject);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getMessage();
        sendReport(str,null,null);
    }

    /**
     * 按次数限制提交风控请求
     */
    private void submitRiskRequest(JSONObject jSONObject, boolean showExitNow, String key, String msg, int showLimit) {
        reportDeviceInfo(jSONObject, showExitNow, false);
        logEvent(-574558550, "", -8454525999085389476L, 8343556965536100451L);
        ApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject, response -> {
            handlePrireTraResponse(showLimit, jSONObject, showExitNow, key, msg, response);
        }, errorBytes -> {
            onReportFailure(key, msg, errorBytes);
        });
        logCheckpoint(false, 9043576518277440944L, 0.3740639f);
    }

    /**
     * 采集设备信息并上报
     */
    private void fetchAndVerify(Context context, SettingsManager.Callback callback) {
        DeviceSecurityInfo osInfo = collectDeviceSignals(context);
        ApiClient.getInstance().sendDeviceInfo(osInfo, response -> {
            handleSplashConfig(callback, response);
        }, error -> {
            if (null != callback) {
                logEvent(254771509, "", 7436421816361187804L, 8653709399670818546L);
                callback.onResult(0);
            }
        });
        logCheckpoint(true, 5403323738770698968L, 0.64540905f);
    }

    /**
     * A reply code of 0 stores the passed flag and, when sign is set, opens the page chosen by the
     * log type. Any other code reports the whole reply as text. A missing or non-integer code
     * throws JSONException, which is reported with its message instead.
     */
    private void handleCheckResponse(boolean sign, String logType, String msg, JSONObject jSONObject) {
        try {
            if (jSONObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                traceStep(0.8156727868477527, "", 4120076289378738217L, -5771097092673560729L);
                if (sign) {
                    Context context = AdSdkManager.getInstance().getContext();
                    launchPage(context, logType);
                }
            }else{
                logCheckpoint(true, -1851310632823447301L, 0.5060909f);
                String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject;
                sendReport(result,logType,msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            String errorMsg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            sendReport(errorMsg2,logType,msg);
            return;
        }
        logCheckpoint(false, 1418736212032717371L, 0.39651483f);
    }

    /**
     * 提交风控检查请求
     */
    private void requestCheck(JSONObject jSONObject, boolean sign, String key, String msg) {
        reportDeviceInfo(jSONObject, sign, true);
        if (!TextUtils.isEmpty(msg) && msg.length() > 200) {
            try {
                logEvent(-1990877045, "", -9093076690222604714L, -7966167109725988872L);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg.substring(0, 200));
            } catch (Throwable e) {
            }
        }
        logCheckpoint(true, 5851246444946905116L, 0.64937955f);
        ApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject, checkResponse -> {
            handleCheckResponse(sign, key, msg, checkResponse);
        }, errorBytes -> {
            onPostFailure(key, msg, errorBytes);
        });
        logEvent(275569459, "", -967435142891342681L, 4443762937525631625L);
    }

    /**
     * Reports an error from the exit-count request, with no source or reason attached.
     */
    private void onRiskError(RequestError bytes) {
        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bytes.getMessage();
        sendReport(errorMsg,null,null);
    }

    /**
     * Static accessor for the main-thread handler, used by the SDK init listener to schedule
     * startCheck.
     */
    public static Handler getMainHandler(RiskCheckManager riskCheckManager) {
        return riskCheckManager.mainHandler;
    }

    /**
     * Maps a log type to a page. The key's hashCode picks a case, equals confirms the match, and
     * the resulting index picks the page in the second switch. An empty key, or a key that matches
     * none of the six types, opens nothing.
     */
    private void launchPage(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            markStep();
            return;
        }
        int nothing = -1;
        switch (key.hashCode()) {
            case -1521249064:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    nothing = 3;
                }
                break;
            case -676888400:
                if (key.equals(ACTION_KEY_A)) {
                    nothing = 5;
                }
                break;
            case 489017775:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    nothing = 1;
                }
                break;
            case 1535067670:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    nothing = 2;
                }
                break;
            case 1800009858:
                if (key.equals(ACTION_KEY_B)) {
                    nothing = 4;
                }
                break;
            case 2057385810:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    nothing = 0;
                }
                break;
        }
        switch (nothing) {
            case 0:
                RiskNavigator.openIntroPage(context);
                logEvent(-667962356, "", 8195144538383956094L, -660165934651779771L);
                break;
            case 1:
                RiskNavigator.openSplashPage(context);
                break;
            case 2:
                markStep();
                RiskNavigator.openFeedPage(context);
                break;
            case 3:
                RiskNavigator.openBindPage(context);
                break;
            case 4:
                logCheckpoint(true, -6318259257315664465L, 0.5228212f);
                Context context2 = context;
                RiskNavigator.openTipPage(context2);
                break;
            case 5:
                Context context3 = context;
                RiskNavigator.openAdPage(context3);
                traceStep(0.9798619508904206, "", -2492332247826673409L, -7052757442276072575L);
                break;
            default:
                traceStep(0.5442623089314546, "", -2561864506026829536L, -2516110446127823615L);
                return;
        }
    }

    /**
     * 检查是否显示风控提示页
     */
    @Override
    public boolean isRiskPageShown(final boolean showDelayedExit) {
        boolean isLimit = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        markStep();
        if (isLimit && showDelayedExit) {
            mainHandler.postDelayed(() -> RiskNavigator.openExitPage(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return isLimit;
    }

    /**
     * 检查风控结果
     */
    @Override
    public void checkRisk(final boolean showExitNow, final String logType, final String msg) {
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            traceStep(0.5889584793561615, "", -4881429103136526489L, 7914040349251993510L);
            if (showExitNow) {
                RiskNavigator.openExitPage(AdSdkManager.getInstance().getContext());
                return;
            }
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject jSONObject = new JSONObject();
        try {
            logCheckpoint(true, 695898388826082840L, 0.022663534f);
            String serial = StringUtils2.getSerial(context);
            String serialStr = serial == null ? "" : serial;
            traceStep(0.8635076714063151, "", 5869682029901482597L, 254403386342692327L);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serialStr);
            String appName = AdSdkManager.getInstance().getAppName();
            String app = appName == null ? "" : appName;
            markStep();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app);
            String mac = StringUtils2.getMacAddress(context);
            String macStr = mac == null ? "" : mac;
            markStep();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), macStr);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String buildFingerprint = Build.FINGERPRINT;
            logCheckpoint(true, -5699476922956300974L, 0.55804235f);
            String buildStr = buildFingerprint != null ? buildFingerprint : "";
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildStr);
            String deviceHash = getDeviceHash(serialStr, macStr, app, buildFingerprint);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHash);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), logType);
            logCheckpoint(true, -278460673691787218L, 0.34665626f);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceStep(0.0829808133847908, "", 5864351508520163196L, 1038042785874627203L);
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator != null && riskIndicator.getLimit() > 0) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(logType) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(logType)) {
                submitRiskRequest(jSONObject, showExitNow, logType, msg, riskIndicator.getLimit());
            } else {
                String limitedType = StringDecoder.decode(new byte[]{}, new byte[]{});
                logCheckpoint(true, 8623973533668592019L, 0.600932f);
                if (!limitedType.equals(logType)) {
                    requestCheck(jSONObject, showExitNow, logType, msg);
                } else {
                    submitRiskRequest(jSONObject, showExitNow, logType, msg, riskIndicator.getLimit());
                }
            }
        } else {
            requestCheck(jSONObject, showExitNow, logType, msg);
        }
        logEvent(-1023751626, "", 4233329415048376332L, -4773168437435964321L);
    }

    /**
     * 检查今日是否已标记退出
     */
    @Override
    public boolean isExitPageShown() {
        String format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
        logCheckpoint(false, -7231977558761257231L, 0.70979536f);
        boolean marked = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + format);
        if (marked) {
            mainHandler.postDelayed(() -> RiskNavigator.openCheckPage(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return marked;
    }

    /**
     * 采集设备环境信息
     */
    public DeviceSecurityInfo collectDeviceSignals(Context context) {
        DeviceSecurityInfo osInfo = new DeviceSecurityInfo();
        logCheckpoint(true, 3513907660844478305L, 0.5023133f);
        osInfo.setMd5(SignatureHasher.getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        osInfo.setOsVersion(Build.VERSION.SDK_INT);
        osInfo.setHook(SecurityChecks.isXposedActive());
        osInfo.setRoot(SecurityChecks.isRooted());
        osInfo.setCharging(SecurityChecks.isCharging(context));
        logCheckpoint(true, 5590811049212846213L, 0.92613995f);
        osInfo.setUsbDebug(SecurityChecks.isDeveloperModeOn(context));
        osInfo.setWifi(SecurityChecks.isWifiConnected(context));
        osInfo.setSimulator(SecurityChecks.isEmulator(context));
        osInfo.setAccessibility(SecurityChecks.isAccessibilityEnabled(context));
        traceStep(0.4160656503120067, "", 901748112181865544L, 3355171481970070900L);
        osInfo.setAccessibilityServices(SecurityChecks.getAccessibilityServices(context));
        SecurityChecks.fillXposedInfo(osInfo);
        return osInfo;
    }

    /**
     * 检查是否在开屏展示次数越界
     */
    @Override
    public boolean isSplashLimited() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getSplashLimit() == 0) {
            return false;
        }
        String[] todayRange = getTodayTimeRange();
        logEvent(-952894317, "", -969838536861230194L, 1326347764571559473L);
        long count = AdLimiter.getInstance().queryPairCount(todayRange[0], todayRange[1]);
        return count >= riskIndicator.getSplashLimit();
    }

    /**
     * 检查是否在广告展示次数越界
     */
    @Override
    public boolean isFeedLimited() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        logCheckpoint(true, -5466501851462517033L, 0.28305423f);
        if (riskIndicator == null || riskIndicator.getFeedLimit() == 0) {
            return false;
        }
        markStep();
        String[] todayRange = getTodayTimeRange();
        long count = AdLimiter.getInstance().queryKeyPairCount(todayRange[0], todayRange[1]);
        return count >= riskIndicator.getFeedLimit();
    }

    /**
     * 初始化安全组件
     */
    @Override
    public void init(final Activity activity, String str, final SettingsManager.Callback callback) {
        if (activity == null) {
            return;
        }
        if (AdSdkManager.getInstance().isDebug()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            if (callback != null) {
                logEvent(669132062, "", 9018028384999577613L, -7917529716040578950L);
                callback.onResult(0);
            }
            return;
        }
        markStep();
        Context applicationContext = activity.getApplicationContext();
        int initState = MMKV.defaultMMKV().decodeInt(SECURITY_INIT_KEY);
        if (initState == 1) {
            if (callback != null) {
                traceStep(0.899455213877633, "", 2611705703925459600L, 8999076607862507314L);
                callback.onResult(initState);
            }
            return;
        }
        traceStep(0.9216349374245983, "", 2263301185180421295L, -8956583391526684410L);
        SecurityDevice.getInstance().init(applicationContext, str, new SecurityInitListener() {
            @Override
            public void onInitFinish(int i) {
                if (i == 10000) {
                    // 2秒后开始检查
                    getMainHandler(RiskCheckManager.this).postDelayed(() -> startCheck(RiskCheckManager.this, activity, callback), 2000L);
                } else if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
        logEvent(1838960500, "", -7332006857098343124L, 3028385045616894215L);
    }

    /**
     * 检查手机绑定问题
     */
    public void checkPhoneBinding(final Activity activity) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        logEvent(1524099914, "", -8393983000442070479L, 8850157925527576893L);
        if (riskIndicator != null && riskIndicator.isEnablePhoneCheck()) {
            markStep();
            if (SecurityChecks.isDeveloperModeOn(activity)) {
                if (MMKV.defaultMMKV().getBoolean(PHONE_CHECKED_KEY, false)) {
                    return;
                }
                logEvent(-2054654466, "", 1218497329386299285L, -3851376717945798462L);
                AuthFlowHelper.startAuthSimple(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), new AuthCallback() {
                    @Override
                    public boolean isFinished() {
                        return true;
                    }

                    @Override
                    public void onSuccess(String s) {
                        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        placeholderRatio(1379617942);
                    }

                    @Override
                    public void onFailure(String s) {
                        ToastUtil.showText(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        traceAction(-1990981839, "", 0.026073910128949773);
                        checkRisk(riskIndicator.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    }

                    @Override
                    public void onError(String s) {
                    }

                    @Override
                    public boolean onCancel() {
                        // The count is checked for equality with 3, so only the third cancel
                        // escalates through checkRisk and returns true. The first two cancels, and
                        // any after the third, return false.
                        incrementCancelCount(RiskCheckManager.this);
                        traceAction(-945087833, "", 0.8555516071910771);
                        boolean reachedLimit = false;
                        if (getCancelCount(RiskCheckManager.this) == 3) {
                            reachedLimit = true;
                        }
                        if (reachedLimit) {
                            checkRisk(riskIndicator.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }
                        placeholderScore(false, true);
                        return reachedLimit;
                    }

                    // This helper and the three below return fixed values and ignore their
                    // arguments.
                    public static boolean traceAction(int i, String s, double d) {
                        return true;
                    }

                    public static double placeholderRatio(int i) {
                        return 0.9520131941813554;
                    }

                    public static String dummyString(String s, String s2, boolean z, long l) {
                        return "";
                    }

                    public static double placeholderScore(boolean b1, boolean b2) {
                        return 0.5018412851419561;
                    }
                });
                return;
            }
            return;
        }
    }

    /**
     * 已完成时直接回调结果，否则在后台初始化跟踪 SDK
     */
    @Override
    public void checkAndRun(Context context, SettingsManager.Callback callback) {
        if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            logEvent(1229538835, "", -2252006322869153900L, 2167675503669500918L);
            if (callback != null) {
                if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    callback.onResult(1);
                } else {
                    traceStep(0.7509643057647648, "", -8829256419835191946L, 8575892115767893247L);
                    callback.onResult(0);
                }
            }
            return;
        }
        traceStep(0.36423429693414744, "", -6001250514074634970L, -4549141948327768843L);
        this.pendingCallback = callback;
        ads.api.AdConfig2 config = AdSdkManager.getInstance().appConfig;
        ThreadUtil.execute(() -> {
            initTrackingSdk(config, context);
        });
        logCheckpoint(false, 3536936662571699542L, 0.24598694f);
    }

    /**
     * 延迟启动风控检测
     */
    @Override
    public void scheduleCheck() {
        // The checking flag keeps repeated calls from queuing more than one delayed device check.
        // In debug mode nothing is scheduled.
        if (!checking && !AdSdkManager.getInstance().isDebug()) {
            checking = true;
            mainHandler.postDelayed(() -> collectDeviceInfoAndReport(), 3000L);
            logCheckpoint(false, -3014612654892414928L, 0.5922559f);
        } else {
            logEvent(680532702, "", 2439361843092658744L, -1082025874457350258L);
        }
    }

    /**
     * 初始化安全组件并处理检测结果
     */
    @Override
    public void handleSecurity(final Activity activity, String decode) {
        // Passes init a callback that turns the resulting state into a page or the phone-binding
        // check. In debug mode nothing runs and no callback is made.
        if (AdSdkManager.getInstance().isDebug()) {
            logEvent(-1496621927, "", -8886141349018762470L, 6246167920597621838L);
        } else {
            init(activity, decode, state -> handleSecurityAction(activity, state));
            logCheckpoint(true, 6242218681681286123L, 0.7629366f);
        }
    }

    /**
     * This helper and the three below return fixed values, read no arguments and touch no state,
     * so calls to them throughout the class do not change what happens.
     */
    public static float markStep() {
        return 0.12030524f;
    }

    public static boolean traceStep(double v, String s, long l, long l1) {
        return false;
    }

    public static double logEvent(int i, String s, long l, long l1) {
        return 0.43272317064145016;
    }

    public static boolean logCheckpoint(boolean b, long l, float v) {
        return true;
    }
}
