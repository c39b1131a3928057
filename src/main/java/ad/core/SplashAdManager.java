/*
 * Loads a splash ad for an ad code and shows it by notifying a Listener and launching a configured
 * activity, with a fallback load when the first attempt fails. loadAd arms an optional timeout,
 * then loadAdInternal creates a banner through the registry and wires its display callback.
 * Success goes to showAdInternal, which cancels the timeout. A first failure is logged and calls
 * requestAd. A second failure cancels the timeout and passes the accumulated log to onLoadFailed.
 * The timeout task dismisses and clears the listener and reports a close event.
 */
package ad.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import org.json.JSONObject;

import ad.adapter.SplashAdAdapter;
import ad.adapter.SplashAdapter;

import app.ad.select.AdRequests;

import app.ads.AdSdkManager;

import ads.api.AdBanner;
import ads.api.AdLoader;
import ads.api.AdSdk;
import ads.api.DisplayListenerHolder;

import ads.util.SensorsTracker;

import codec.StringDecoder;



public class SplashAdManager {
    private Class<? extends Activity> activityClass;
    private String adCode;

    private final Handler handler;
    /**
     * Set on the first accepted loadAd and never cleared here, so each instance accepts only one
     * loadAd call.
     */
    private boolean loading;
    /**
     * Set only by timeoutTask; the first attempt's onError checks it and skips the fallback once
     * the timeout has fired.
     */
    private boolean finished;//是否超时无广告
    /**
     * True once the fallback load has started; it is sent with the close report.
     */
    private boolean requested;

    private Listener listener;
    /**
     * Posted by loadAd only for a positive timeout; removed when an ad shows or the fallback
     * fails.
     */
    private final Runnable timeoutTask ;

    /** 加载广告失败日志 */
    private final StringBuilder log;


    public SplashAdManager() {
        this.handler = new Handler();
        this.log = new StringBuilder();

        // Clearing the listener after dismiss means any later success or failure callback finds no
        // listener and does nothing visible.
        timeoutTask = () -> {
            finished = true;
            if (listener != null) {
                listener.dismiss();
            }
            listener=null;
            reportClose();
        };

    }

    /**
     * 设置要激活的页面
     */
    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    /**
     * 加载广告, 并在成功时显示广告。若超过timeout还没加载好广告，触发Listener.dismiss。
     */
    public void loadAd(Activity activity, String adCode, long timeout) {
        // A null activity or a repeat call is ignored.
        if (activity == null || loading) {
            return;
        }

        loading = true;

        this.adCode = adCode;

        // With a timeout of 0 or less no timer is armed, and only the load callbacks end the wait.
        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
        }

        loadAdInternal(activity, adCode, false, new AdLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                showAdInternal(activity, adCode, false);
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (finished) {
                    return;
                }

                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errorMsg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The fallback goes through the isPreload true path, which uses createExpressAd.
                requestAd(activity);
            }


        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void requestAd(Activity activity) {
        requested = true;
        loadAdInternal(activity, adCode, true, new AdLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                showAdInternal(activity, adCode, true);
            }

            @Override
            public void onError(int code, String errorMsg) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errorMsg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cancelling here stops dismiss from also firing after onLoadFailed.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onLoadFailed(log.toString());
                }
            }
        });

    }


    private void loadAdInternal(Activity activity, String adCode, boolean isPreload, AdLoader.LoadCallback callback) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();


        AdBanner adBanner;
        if(isPreload) {
            adBanner = AdSdk.getRegistry().createExpressAd(adRequest, null, activity);
        }
        else {
            adBanner = AdSdk.getRegistry().createExpress(adRequest, activity);
        }

        // A null banner is reported synchronously with code -1. From loadAd this starts requestAd
        // at once; in the fallback it ends in onLoadFailed.
        if (adBanner == null) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only banners implementing DisplayListenerHolder get a display callback and a show
        // report. Any other non-null banner never calls back, so only the timeout, if armed, ends
        // the wait.
        if(adBanner instanceof DisplayListenerHolder) {
            reportShow(adCode, isPreload);
            AdBanner current = adBanner;
            ((DisplayListenerHolder) adBanner).setDisplayCallback(new AdLoader.LoadCallback() {
                @Override
                public void onError(int error, String errorMsg) {
                    // Errors go to the adapter's notifyError first, for either adapter type, and
                    // then to the caller's callback.
                    if(current instanceof SplashAdAdapter) {
                        ((SplashAdAdapter)current).notifyError(error, errorMsg, null);
                    }
                    else if(current instanceof SplashAdapter ) {
                        ((SplashAdapter) current).notifyError(error, errorMsg, null);
                    }

                    if (callback != null) {
                        callback.onError(error, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

            });
        }
    }

    private void showAdInternal(Activity activity, String adCode, boolean isPreload) {
        // The timeout is cancelled before the listener check, so a late success after the timeout
        // still leaves no pending task.
        handler.removeCallbacks(timeoutTask);
        if (listener == null) {
            return;
        }
        listener.onShow(isPreload);
        // Without activityClass only onShow fires; otherwise the launched activity receives the
        // preload flag and the ad code as extras.
        if (activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isPreload);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }


    private void reportShow(String adCode, boolean isPreload) {
        String env = AdSdkManager.getInstance().getAppId();
        // 仅在两个指定的 appId 下上报
        if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(env)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(env)) {
            return;
        }

        // If no request info is found or a put throws, args stays empty or partly filled, and the
        // event is tracked anyway.
        JSONObject args = new JSONObject();
        try {
            AdRequestInfo adRequestInfo = AdRequests.getAd(adCode, 1);
            if (adRequestInfo != null) {
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getDesc());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getAdModule());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getAdModuleName());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getAdId());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getChannel());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        isPreload ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {

        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), args);
    }

    /**
     * Called only from timeoutTask; unlike reportShow, it has no app id filter.
     */
    private void reportClose() {
        JSONObject args = new JSONObject();
        try {
            AdRequestInfo adRequestInfo = AdRequests.getAd(adCode, 1);
            if (adRequestInfo != null) {
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getDesc());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getAdModule());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getAdModuleName());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getAdId());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getChannel());
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestInfo.getSource());
                // Tells whether the fallback load had started when the timeout fired.
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requested);
            }
        } catch (Throwable e) {

        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), args);
    }



    /**
     * 监听显示结果、关闭结果
     */
    public interface Listener {
        /**
         * 广告显示
         * @param isPreload 是否为前置展示
         */
        void onShow(boolean isPreload);
        /**
         * 广告超时
         */
        void dismiss();

        /**
         * 无广告可以显示
         */
        void onLoadFailed(String report);
    }

}
