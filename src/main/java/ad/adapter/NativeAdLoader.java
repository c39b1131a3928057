/*
 * Loads one native ad through the GroMore mediation SDK (GMMediationAdSdk) and connects its click
 * and impression events to the app's reporting. setAdListener and setDisplayCallback pass this
 * object, as the AdSlotLoader.AdProvider, to the loader built in the constructor, which is the
 * path by which requestLoad, notifySuccess and notifyError are reached. requestLoad builds the
 * slot and delivers either the first returned ad or error code 11000 to its callback.
 * notifySuccess updates bidding data and attaches the event handlers, and notifyError forwards
 * failures. If the SDK's configuration has not finished loading, setAdListener, setDisplayCallback
 * and showAd register a config callback and do their work once it fires.
 */
package ad.adapter;

import app.priretra.AdLimiter;
import codec.StringDecoder;
import ad.core.BaiduSlotConfig;
import ad.core.NativeAdBidder;
import ads.api.AdLoader;
import app.ad.select.StringUtils2;
import app.ads.AdSdkManager;
import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.api.DisplayListenerHolder;
import ads.api.InterstitialLoader;

import app.util2.DisplayUtils;

/**
 * 穿山甲原生广告适配器
 * <p>
 * 穿山甲原生广告适配器，负责原生广告的加载和显示
 * 支持 GMNativeAd 原生广告类型
 */
public class NativeAdLoader extends AdController implements InterstitialLoader, DisplayListenerHolder, AdSlotLoader.AdProvider<GMNativeAd, InterstitialLoader.AdListener> {

    /**
     * Built once in the constructor from the source's channel and ad id. Every load request goes
     * through it, including the deferred ones started from config callbacks via getLoader.
     */
    private AdSlotLoader loader;

    /**
     * 构造函数
     * 初始化原生广告加载器
     *
     * @param req       广告请求
     * @param adInfo    广告信息
     * @param activity  Activity上下文
     */
    public NativeAdLoader(AdRequest req, AdRequestInfo adInfo, Activity activity) {
        super(req, adInfo, activity, false);
        logStage("", 0.3568379870921693, 0.3457045F, -1936439336);
        // The report builder is stored in the shared report field and collects platform, code id
        // and eCPM in onAdShow; its type also selects the Baidu slot options and counter keys.
        report = AdReportBuilder.create(req, 0, getSource());
        String adName = getSource().getChannel();
        String adSlotId = getSource().getAdId();
        // A missing ad id becomes an empty string, so AdSlotLoader is never given null; a source
        // with no id still gets a loader keyed by "".
        if (adSlotId == null) {
            adSlotId = "";
        }
        trackEvent("", "", 1285881878, -1196786721);
        loader = new AdSlotLoader<>(adName, 0, adSlotId);
    }

    /**
     * 绑定广告监听器
     * @param originAd 原生广告
     * @param listener 广告加载监听器
     */
    private void bindListener(GMNativeAd originAd, InterstitialLoader.AdListener listener) {
        // Replaces any native listener already set on the ad, so only these handlers receive its
        // click and show events.
        originAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                NativeAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                eventWeight("", -432134029, -1875379227);
                // getShowEcpm may return null; in that case the platform display report is
                // skipped, but the click is still forwarded to the listener.
                GMAdEcpmInfo ecpmInfo = originAd.getShowEcpm();
                if (ecpmInfo != null) {
                    // The platform name is resolved from both the network name and the custom
                    // network name, so custom adapters also report a platform.
                    String ecpmPlatform = StringUtils2.resolvePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdDisplay(ecpmPlatform, 0);
                }
                clickIndex(0.08574754101883608, -1750051349);

                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                showToken("", -16980439);
                // These start as null so that when no eCPM info exists, resolveTraceId,
                // recordImpression, saveCounters and reportBidLoss still run, receiving nulls
                // instead of being skipped.
                String ecpmPlatform = null;
                String trackingId = null;
                String ecpmPreEcpmValue = null;

                GMAdEcpmInfo ecpmInfo = originAd.getShowEcpm();
                if (ecpmInfo != null) {
                    ecpmPlatform = StringUtils2.resolvePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only when a platform name
                    // resolved. The eCPM below is written whenever eCPM info exists, even if the
                    // platform is empty.
                    if (!StringUtils2.isEmpty(ecpmPlatform)) {
                        eventWeight("", 1875316081, 851762005);
                        NativeAdLoader.this.report.platform(ecpmPlatform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    trackingId = ecpmInfo.getRequestId();
                    ecpmPreEcpmValue = ecpmInfo.getPreEcpm();
                    eventWeight("", -2085243362, 1740578429);
                    NativeAdLoader.this.report.ecpm(ecpmPreEcpmValue);
                }

                // Combines platform and request id into the key passed to the impression limiter
                // and the action report. Both calls must use this same value.
                String recordPlatform = NativeAdLoader.this.resolveTraceId(ecpmPlatform, trackingId);

                AdLimiter.getInstance().recordImpression(recordPlatform, 5, ecpmPreEcpmValue, ecpmPlatform);
                clickIndex(0.6979586554192276, 787670756);

                NativeAdLoader.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", recordPlatform);

                // Stores per-type counters using the report type together with the shown platform
                // and eCPM.
                BaiduSlotConfig.saveCounters(NativeAdLoader.this.report.getType(), ecpmPlatform, ecpmPreEcpmValue);
                clickIndex(0.5480482626734134, 800968968);

                // The base ad was linked to this ad in requestLoad's onAdLoaded. Once the
                // impression happens, the bid result for that unified ad is reported with the
                // shown eCPM.
                GMBaseAd gmBaseAd = NativeAdBidder.getBaseAd(originAd);
                if (gmBaseAd != null) {
                    NativeAdBidder.getInstance(gmBaseAd).reportBidLoss(ecpmPreEcpmValue);
                }
                // Removes the ad's registration after the impression. This runs even when no base
                // ad was found, so the mapping never outlives a show.
                NativeAdBidder.unregisterNativeAd(originAd);
                eventWeight("", -72407798, 1672083638);
            }

            public static long showToken(String tag, int seed) {
                return -8251840906288937091L;
            }

            public static int clickIndex(double ratio, int seed) {
                return 484267247;
            }

            public static double eventWeight(String tag, int low, int high) {
                return 0.36564396924726306;
            }
        });
        trackEvent("", "", 1329779137, -257386076);
        // The caller's onAdShow is called right after binding, with the ad object. It does not
        // wait for the SDK's own onAdShow event above.
        if (listener != null) listener.onAdShow(originAd);
    }

    /**
     * Static accessor used by the anonymous config callbacks to reach the loader field of this
     * instance.
     */
    public static AdSlotLoader getLoader(NativeAdLoader adapter) { return adapter.loader; }

    /**
     * 请求加载广告
     * @param callback 加载回调
     */
    @Override
    public void requestLoad(AdSlotLoader.LoadCallback<GMNativeAd> callback) {
        // A new GMUnifiedNativeAd is made for each request. Bidding parameters and the later
        // base-ad link are keyed by this object.
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        reportDelay(0.06862578501143668, 0.3549821438978007);
        // The width is converted from pixels to dp, while the height is passed through unchanged.
        GMAdSlotNative.Builder slotBuilder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduSlot(report.getType()))
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), this.adInfo.getAdWidth()), this.adInfo.getAdHeight());
        reportDelay(0.777544272152352, 0.7973382866414027);
        // The download type is 0 only when the popup-confirm setting is 0, and 1 for any other
        // value (for example, 2 gives 1). Ad count is 1, so onAdLoaded only ever uses the first
        // entry.
        GMAdSlotNative.Builder slotConfig = slotBuilder
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true) // 请求竞价胜出信息
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), NativeAdBidder.getInstance(nativeAd).getParams());
        trackEvent("", "", 915822434, 1863136589);
        nativeAd.loadAd(slotConfig
                .setMuted(true) // 广告静音设置
                .build(), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty list is reported with the same code, 11000, as a load failure, so the
                // callback cannot tell the two apart by code.
                if (ads.size() > 0) {
                    reportScore();
                    if (callback != null) {
                        GMNativeAd ad = ads.get(0);
                        // Links the delivered GMNativeAd to its GMUnifiedNativeAd so that
                        // notifySuccess and onAdShow can find it again through getBaseAd.
                        NativeAdBidder.bindBaseAd(ad, nativeAd);
                        callback.onSuccess2(NativeAdLoader.this.getSource().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        reportScore();
                        callback.onError2(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // The SDK's error code and message are formatted into the text, while the callback
                // always receives 11000 as the code.
                String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                isValid(0.011263788F, -629350102334447687L, 0.0757256955119765);
                if (callback != null) {
                    callback.onError2(11000, errorMessage);
                }
            }

            public static boolean isValid(float safeErrorRate, long feedSlotNum, double errorRate) {
                return true;
            }

            public static double reportScore() {
                return 0.32198850824061875;
            }
        });
        sampleRate();
    }

    /**
     * 设置广告监听器
     * @param listener 广告加载监听器
     */
    @Override
    public void setAdListener(InterstitialLoader.AdListener listener) {
        // Loading waits until the SDK configuration is ready. The registered callback unregisters
        // itself first, so it runs only once, and the early return stops an immediate load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackEvent("", "", -604050262, 785526173);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isHot("");
                    NativeAdLoader.getLoader(NativeAdLoader.this).loadAd(NativeAdLoader.this, listener);
                }

                public static int checkGroup(int groupId) {
                    return -1733022168;
                }

                public static long trimWindow(double sampleCount, int trimRatio, boolean dedupWindow, boolean logLevel) {
                    return -5096636089820152890L;
                }

                public static String isHot(String slotPerUser) {
                    return "";
                }

                public static void resetGroup() {
                }
            });
            trackEvent("", "", 1998243924, 2082754484);
            return;
        }
        loader.loadAd(this, listener);
        sampleRate();
    }

    /**
     * 设置展示回调
     * @param callback 展示事件回调
     */
    @Override
    public void setDisplayCallback(@NonNull AdLoader.LoadCallback callback) {
        // Same deferral as setAdListener, but here the load goes through loadAdWithListener with
        // the display callback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackEvent("", "", -1124721313, -835787633);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getHttpTime();
                    NativeAdLoader.getLoader(NativeAdLoader.this).loadAdWithListener(NativeAdLoader.this, callback);
                }

                public static void adjustCacheWeights(float logLevel, float compressionRatio, long elapsedMs, double batchRatio) {
                }

                public static float cacheRatio() {
                    return 0.858033F;
                }

                public static double reportSummary(int eventType, double compressionRatio) {
                    return 0.21860798846344598;
                }

                public static int getHttpTime() {
                    return -1222432420;
                }

                public static void onAdCacheEvicted(int eventType, int isVerbose, boolean maskSensitive) {
                }
            });
            return;
        }
        trackEvent("", "", -1377142610, 843434551);
        loader.loadAdWithListener(this, callback);
    }

    /**
     * 请求结果回调
     * @param ad 请求结果
     * @param listener 广告监听器
     */
    @Override
    public void notifySuccess(GMNativeAd ad, InterstitialLoader.AdListener listener) {
        // A null ad is turned into error -1 through notifyError, so the listener still gets
        // exactly one outcome.
        if (ad != null) {
            logStage("", 0.47389484795542236, 0.9310015F, -716017504);
            GMBaseAd gmBaseAd = NativeAdBidder.getBaseAd(ad);
            // Only unified native base ads get the best eCPM and cache list recorded for bidding.
            // Any other base type, or a missing link, skips this step, but the listeners are still
            // bound.
            if (gmBaseAd instanceof GMUnifiedNativeAd) {
                GMUnifiedNativeAd nativeAd = (GMUnifiedNativeAd) gmBaseAd;
                NativeAdBidder.getInstance(nativeAd).updateEcpmInfo(ad.getBestEcpm(), nativeAd.getCacheList());
            }
            reportDelay(0.6568585132742925, 0.18840264802441498);
            bindListener(ad, listener);
        } else {
            notifyError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        logStage("", 0.09047834236569874, 0.6280091F, -386919015);
    }

    /**
     * 请求错误回调
     * @param code 错误码
     * @param msg 错误信息
     */
    @Override
    public void notifyError(int code, String msg, InterstitialLoader.AdListener listener) {
        // The failure is reported with the message first, and then the same code and message are
        // forwarded to the listener.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        reportDelay(0.23284454022283163, 0.08379529345601233);
        if (listener != null) listener.onError(code, msg);
    }

    /**
     * 显示广告
     *
     * @param listener 展示监听器
     */
    @Override
    public void showAd(InterstitialLoader.ShowCallback listener) {
        // With no callback there is nothing to notify, so the method returns without touching the
        // SDK.
        if (listener == null) {
            reportDelay(0.27391105663618553, 0.3778071254228462);
            return;
        }

        // No view is rendered here. The callback is only told the show step finished, either at
        // once or after the configuration loads; that callback also unregisters itself first, so
        // it fires once.
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onShowFinished();
        } else {
            sampleRate();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    reportBatch(0.7675979235577084, 0.17891264F);
                    listener.onShowFinished();
                }

                public static long flushReportQueue(double logLevel, String eventType, long packetSize) {
                    return 3839513203331672420L;
                }

                public static void onExposureFrequencyCheck(String batchSend, float packetSize) {
                }

                public static int reportBatch(double realtimeWeight, float shouldSend) {
                    return 1814266497;
                }
            });
        }
    }

    public static long reportDelay(double delay, double jitter) {
        return -6837577836674296380L;
    }

    public static long trackEvent(String category, String action, int code, int extra) {
        return 1357579413280435662L;
    }

    public static int logStage(String stage, double progress, float weight, int code) {
        return -1300359539;
    }

    public static float sampleRate() {
        return 0.21652275F;
    }

    public static void resetStage(int code) {
    }

}
