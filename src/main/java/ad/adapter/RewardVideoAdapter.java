/*
 * Loads and shows rewarded-video ads through the AnyThink SDK on behalf of the app's ad
 * controller, and turns SDK playback events into impression, click and error reports. Loading
 * starts in setListenerEnabled, which starts a timeout timer and hands this object to an
 * AdSlotLoader. As that loader's AdProvider, the class builds and loads an ATRewardVideoAd in
 * requestLoad and passes the result or error to the loader's callback. notifySuccess then swaps in
 * a display listener and shows the ad. The display callbacks share the report builder, refreshed
 * by updateEcpmInfo, and an optional tips overlay that notifySuccess creates and later callbacks
 * show, hide or destroy.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AppConfig;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.api.AdEventListener;
import ads.api.DisplayListenerHolder;
import codec.StringDecoder;
import app.ad.select.AdRequests;
import app.ad.select.FloatingViewManager;
import app.ad.select.LogUtil;
import app.ad.select.StringUtils2;
import ads.api.AdLoader;
import app.priretra.AdLimiter;
import app.ads.AdSdkManager;

/**
 * RewardVideoAdapter - 激励视频广告适配器
 * 
 * 这个类处理激励视频广告的加载和显示。
 */
public class RewardVideoAdapter extends AdController implements AdEventListener, DisplayListenerHolder, AdSlotLoader.AdProvider<ATRewardVideoAd, AdEventListener.EventListener> {

    // 加载器：负责管理激励视频广告的加载流程
    private AdSlotLoader loader;
    // 日志标签（用于调试和问题追踪）
    private static final String logTag = "";
    // 激励视频提示浮窗
    private FloatingViewManager tipsDialog;

    /**
     * Builds the display-phase listener bound to one EventListener, which may be null, so every
     * forward checks it first. Load callbacks are empty here because loading uses the separate
     * listener set in requestLoad.
     */
    private ATRewardVideoExListener createAdListener(final EventListener listener){
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                String showID = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = StringUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                updateEcpmInfo(atAdInfo);
                // The trace id comes from the platform name and show id, and the click callback
                // derives it the same way. This lets AdLimiter tie a click to its impression.
                String traceId = resolveTraceId(platform, showID);
                
                AdLimiter.getInstance().recordImpression(traceId, 0, ecpm, platform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                
                //加一次广告选择时，激励视频的show类型计数
                AdRequests.incrementShowCount(4);
                if (listener != null) {
                    // eCPM 放大 100 倍回调，解析失败时回调 0.0
                    String showEcpm;
                    try {
                        // For example, an eCPM string "1.5" is sent as "150.0".
                        showEcpm = String.valueOf(Double.parseDouble(ecpm) * 100.0);
                    } catch (Exception e) {
                        showEcpm = String.valueOf(0.0);
                    }
                    listener.onAdShow(showEcpm);
                    LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Closes any current adView before the optional tips overlay appears over the
                // playing ad.
                callbackDismissed();
                // tipsDialog is non-null only when notifySuccess found the template flag enabled.
                if (tipsDialog != null) {tipsDialog.show();}
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // The error text is built from the SDK error code and its full error info.
                String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                // notifyError reports the failure, closes adView and forwards code 12400 to the
                // listener.
                notifyError(12400, errorMessage, listener);
                // The overlay is only hidden here; the close callback destroys it.
                if (tipsDialog != null) {tipsDialog.hide();}
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                callbackDismissed();
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // On close, the listener receives the network placement id through onLoaded.
                    listener.onLoaded(atAdInfo.getNetworkPlacementId());
                    LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (tipsDialog != null) {tipsDialog.destroy();}
            }
            /**
             * 广告被点击
             */
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // Refreshes the report's platform and eCPM first, so the click report that follows
                // carries them.
                updateEcpmInfo(atAdInfo);
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String showID = atAdInfo.getShowId();
                String platform = StringUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                String traceId = resolveTraceId(platform, showID);
                // The click is recorded with the same trace-id scheme as the impression in
                // onRewardedVideoAdPlayStart.
                AdLimiter.getInstance().recordClick(traceId,0,platform);
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

        };
    }

    /**
     * Builds the rewarded-video report and a loader keyed by the source's channel, type 4 and ad
     * id.
     */
    public RewardVideoAdapter(AdRequest adRequest, AdRequestInfo source, String codeId, Activity activity) {
        super(adRequest, source, codeId, activity, true);
        this.report = AdReportBuilder.create(adRequest, 4, getSource());
        
        // 初始化AdSlotLoader
        String platform = getSource().getChannel();
        String adSourceId = getSource().getAdId();
        // A null ad id becomes an empty string, so the loader always gets a non-null id.
        if (adSourceId == null) {
            adSourceId = "";
        }
        
        loader = new AdSlotLoader<>(platform, 4, adSourceId);
    }

    /** 从ATAdInfo中提取eCPM信息并设置到上报对象中 */
    private void updateEcpmInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {return;}
        // The report is rewritten only when its platform equals a fixed decoded marker; otherwise
        // it stays untouched. An empty derived platform name leaves the old platform in place,
        // while the code id becomes the network placement id.
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String platform = StringUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(platform)) {
                report.platform(platform);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            String showID = atAdInfo.getNetworkPlacementId();
            report.codeId(showID).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * adView comes from the parent controller; this does nothing while it is null.
     */
    private void callbackDismissed() {
        if (adView != null) {
            adView.onClose();
        }
    }

    @Override
    public void addListener(@NonNull final EventListener listener) {
        // Always passes false, so any load already running in the loader is stopped before the new
        // one starts.
        setListenerEnabled(listener, false);
    }

    @Override
    public void requestLoad(final AdSlotLoader.LoadCallback callback){
        // Each request creates a new ad object for the source's placement id. This listener serves
        // only the load phase; notifySuccess replaces it before showing.
        final ATRewardVideoAd baseAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        baseAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // adView is closed even when there is no callback to tell.
                callbackDismissed();
                if (callback != null) {
                    String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // Load failures use the same code 12400 as display failures.
                    callback.onError2(12400, errorMessage);
                    LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logTrace(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // Hands the loaded ad object, keyed by the source ad id, back to the loader's
                    // callback.
                    callback.onSuccess2(getSource().getAdId(), baseAd);
                }
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}

            @Override
            public void onReward(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {}

            // Playback events are ignored during loading; the display listener set in
            // notifySuccess handles them.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {}
        });
        // 添加本地参数设置
        Map<String, Object> localParams = new HashMap<>();
        // The device id is passed as local extra data, which must be set before load() is called.
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        baseAd.setLocalExtra(localParams);
        // 执行广告加载
        baseAd.load();
    }

    @Override
    public void setDisplayCallback(@NonNull AdLoader.LoadCallback callback){
        // Delegates to the loader, passing this object as the provider.
        loader.loadAdWithListener(this, callback);
    }

    @Override
    public void notifyError(int code, String message, EventListener eventListener) {
        // 统一错误上报
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        
        callbackDismissed();
        // 统一错误回调
        if (eventListener != null) {
            // The listener always receives code 12400, with the source channel and slot id.
            eventListener.onErrorDetail(12400, message, getSource().getChannel(), getSlotId());
        }
    }

    @Override
    public void notifySuccess(ATRewardVideoAd adObj, final EventListener eventListener) {

        // The tips overlay is created and attached only when the app config template's setting
        // equals a fixed decoded value. If the config or template is missing, no overlay is used.
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                // 创建悬浮框管理器
                tipsDialog = new FloatingViewManager();
                tipsDialog.attach(getActivity());
            }
        }
        // A null ad, or one the SDK does not report as ready, ends in the error path and is not
        // shown.
        if (adObj == null || !adObj.checkAdStatus().isReady()) {
            notifyError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), eventListener);
            return;
        }
        // Closes any existing adView before the ad goes on screen.
        callbackDismissed();
        // The display listener must be set before show() so that play-start, click, fail and close
        // events reach the EventListener.
        adObj.setAdListener(createAdListener(eventListener));
        adObj.show(getActivity());
    }

    @Override
    public void setListenerEnabled(@NonNull final EventListener listener, boolean enabled) {
        // 启动超时检查
        startTimeoutTimer();
        
        if (!enabled) {
            // When enabled is false, the loader is stopped before loadAd runs.
            loader.stop();
        }
        
        loader.loadAd(this, listener);
    }
}
