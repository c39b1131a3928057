/*
 * Holds the per-ad state that platform adapters share: the request data, its source, a report
 * builder that subclasses assign, an optional close listener, and a weak reference to the host
 * Activity. Each reporting call clones the report builder and stamps the clone with the request's
 * action and task IDs, the platform name, elapsed seconds and the source before sending it. One
 * event branch also sends a JSON property set to SensorsTracker. startTimeoutTimer closes the
 * close listener on the main thread ten seconds later, and report must be set before
 * getElapsedTime runs.
 */
package ad.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import cache.AdCacheHolder;
import codec.StringDecoder;
import ads.util.SensorsTracker;
import utils.MetricRecorder;
import app.ad.select.StringUtils2;

/**
 * 广告基类，定义广告通用的基本属性和操作
 */
public class AdController {

    //广告当前的信息
    public AdRequest adInfo;
    //广告来源
    private AdRequestInfo source;
    /**
     * Subclasses assign this after construction, and reportAction does nothing while it is null.
     * Each event clones it rather than changing it.
     */
    public AdReportBuilder report;
    /**
     * Created only when the constructor gets isInsert as true; startTimeoutTimer and subclasses
     * close it.
     */
    public AdCacheHolder.AdCloseListener adView;
    private String slotId;
    /**
     * Static, so all instances share one main-thread Handler, which is created on the first timer
     * start.
     */
    private static Handler handler;
    /**
     * Weak, so the controller does not keep a finished Activity alive; getActivity then returns
     * null.
     */
    private WeakReference<Activity> activityRef;
    // 生成的追踪ID
    private String traceId;

    /**
     * Runs the shared setup, then records the slot ID, which stays null when the other constructor
     * is used.
     */
    public AdController(AdRequest adInfo, AdRequestInfo source, String slotId, Activity activity, boolean isInsert) {
        this(adInfo, source, activity, isInsert);
        this.slotId = slotId;
    }

    public AdController(AdRequest adInfo, AdRequestInfo source, Activity activity, boolean isInsert) {
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.source = source;
        // On a new object adView is still null, so isInsert alone decides; if the Activity is
        // already gone, createAdView receives null.
        if(isInsert && adView == null) {
            adView = AdCacheHolder.getInstance().createAdView(activityRef.get());
        }
    }

    /**
     * Gives whole seconds since the report's begin time, cut down by integer division: a begin
     * time of 5000 and a current time of 17800 give 12800 / 1000 = 12. Gives 0 when no begin time
     * is set.
     */
    private int getElapsedTime() {
        int realTime = 0;
        // 存在起始时间时，计算已经过的秒数
        if (report.getBeginTime() >0) {
            long endTime = SystemClock.uptimeMillis();
            realTime = ((int) (endTime - report.getBeginTime())) / 1000;
        }
        return realTime;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }

        return null;
    }


    /**
     * A non-empty ckType wins and is not stored. Otherwise the first call builds callField plus a
     * decoded separator plus a random UUID, and later calls return that same ID, ignoring their
     * own callField.
     */
    public String resolveTraceId(String callField, String ckType) {
        // 接口获取字段优先级最高
        if (!TextUtils.isEmpty(ckType)) {
            return ckType;
        }

        if (TextUtils.isEmpty(traceId)) {
            traceId = callField + StringDecoder.decode(new byte[]{}, new byte[]{})  + UUID.randomUUID().toString();
        }
        return traceId;
    }


    /**
     *  广告事件上报
     * @param platform 平台类名
     * @param eventName 事件名字
     * @param ckType 上报的参数值
     * @param ckField 部分事件使用的请求ID
     */
    public void reportAction(String platform, String eventName, String ckType, String ckField) {
        if (report != null) {
            if(!StringUtils2.isEmpty(eventName)) {
                // Either of these two event names sends a fixed parameter value. It then also
                // sends a tracking event with the request, platform, code, type, ad code, eCPM and
                // source, and any JSON error is ignored.
                if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdReportBuilder eventReport = report.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId()).className(platform);
                    eventReport.methodName(eventName).paramValue(StringDecoder.decode(new byte[]{}, new byte[]{})).loadSecond(getElapsedTime()).source(source.getSource()).report();

                    try {
                        JSONObject obj = new JSONObject();
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getRequestId());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPlatform());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getCodeId());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.typeToString(report.getType()));
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getEcpm());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source.getSource());

                        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
                    } catch (Exception e) {
                    }
                    // Returning here keeps the generic report below from sending the same event a
                    // second time.
                    return;

                } else if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // This event uses ckField as the request ID instead of setting a parameter
                    // value.
                    report.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId()).className(platform).methodName(eventName).requestId(ckField).loadSecond(getElapsedTime()).source(source.getSource()).report();
                    return;
                }
            }
            // This is also reached when eventName is empty; one more event name is dropped without
            // any report.
            if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            // Any other event is reported with ckType as its parameter value.
            AdReportBuilder actionReport = report.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId()).className(platform).methodName(eventName).paramValue(ckType);
            actionReport.loadSecond(getElapsedTime()).source(source.getSource()).report();
        }

    }

    public AdRequestInfo getSource() {
        return source;
    }

    /**
     * 启动广告超时器，10秒后关闭广告视图
     */
    public void startTimeoutTimer() {

        // With no close listener, no timer is started.
        if(adView != null) {
            adView.prepare();

            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            //广告加载超时定时器 10秒
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // adView is read again when the timer fires, so a listener cleared in the
                    // meantime is not closed.
                    if(adView != null) {
                        adView.onClose();
                    }
                }

                public static long decoyTimeout(int param1, long param2, long param3){ return 4527375074113934585L;}
                public static long decoyLong(double param1, boolean param2){ return 6420653004659198576L;}
            },10000);
        }
    }

    /**
     * Same as reportAction, but with no request ID.
     */
    public void reportSimple(String platform, String eventName, String ckType) {
        reportAction(platform, eventName, ckType, null);
    }

    public String getSlotId() {
        return slotId;
    }

    public void reportErrorCode(String platform, int code) {
        MetricRecorder.recordMetricWithSecret(code);
    }

    public static float decoyRatio(String param1, double param2, int param3, double param4){ return 0.0909487F;}
    public static float decoyAlpha(double param1){ return 0.92714536F;}
    public static double decoyWeight(boolean param1){ return 0.285427169937719;}
    public static String decoyLabel(boolean param1, int param2, String param3){ return "";}
}
