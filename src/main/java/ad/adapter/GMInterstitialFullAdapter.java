/*
 * Adapts a GroMore mediation interstitial-full ad to the app's reward-ad and display interfaces.
 * setDisplayCallback and showInView both wait until the mediation config has loaded, then hand
 * this adapter to the shared AdSlotLoader. The loader calls back into requestLoad, which builds
 * the slot, loads the ad and reports success only once the ad is cached and ready. notifySuccess
 * then refreshes bid data, attaches the show listener and shows the ad on the activity. The
 * listener reports impressions, clicks, close and failures through the report builder created in
 * the constructor, and both the impression and notifyError call cancelTimeout.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.priretra.AdLimiter;
import app.ads.AdSdkManager;
import ads.api.DisplayListenerHolder;
import ads.api.RewardAdHandler;
import ad.core.BaiduSlotConfig;
import ad.core.NativeAdBidder;
import ads.api.AdLoader;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdReportBuilder;
import util.StringUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import codec.StringDecoder;

/**
 * 穿山甲 GroMore 插屏全屏广告适配器。
 */
public class GMInterstitialFullAdapter extends AdController
        implements RewardAdHandler, DisplayListenerHolder,
        AdSlotLoader.AdProvider<GMInterstitialFullAd, RewardAdHandler.RenderListener>  {

    /**
     * Built once in the constructor with the channel, type 7 and ad id, and used by both entry
     * points, so every load for this adapter goes through the same loader.
     */
    private AdSlotLoader<GMInterstitialFullAd, RewardAdHandler.RenderListener> loader;

    public GMInterstitialFullAdapter(AdRequest adContext, AdRequestInfo slotInfo,
                                     String slotId, Activity a) {
        super(adContext, slotInfo, slotId, a, true);
        // 创建上报配置
        this.report = AdReportBuilder.create(adContext, 7, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string here for the loader only; requestLoad still passes
        // the raw getSource().getAdId() to the SDK ad and to the success callback.
        adId = adId == null ? "" : adId;
        loader = new AdSlotLoader<GMInterstitialFullAd, RewardAdHandler.RenderListener>(channel, 7, adId);
    }

    @Override
    public void requestLoad(final AdSlotLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // The SDK ad needs an activity, so without one the load fails at once with code 11600; the
        // callback may be null, so every notification in this method is guarded.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError2(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The ad is created before the slot because buildSlot reads the bidder parameters kept for
        // this ad instance.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(
                getActivity(), getSource().getAdId());
        final GMAdSlotInterstitialFull slot = buildSlot(ad);
        ad.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    // The SDK error code and message are formatted into the message handed to the
                    // loader.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(error.code), error.message);
                    callback.onError2(11600, message);
                }
            }

            // Nothing is reported here; the outcome is decided only when the ad has been cached.
            @Override
            public void onInterstitialFullAdLoad() {
                // 广告资源拉取成功
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not ready counts as a failure, so each cache event gives the
                // callback exactly one outcome, success with the ad id or error 11600.
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getSource().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
    }


    @Override
    public void setDisplayCallback(@NonNull final AdLoader.LoadCallback callback) {
        // 聚合配置未加载完成时，等待配置加载后再加载广告
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself before loading, so a later config event cannot start
            // a second load for the same request.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(GMInterstitialFullAdapter.this, callback);
                }
            });
        } else {
            // The config is already available, so the load starts at once on this thread.
            loader.loadAdWithListener(GMInterstitialFullAdapter.this, callback);
        }
    }

    @Override
    public void notifySuccess(GMInterstitialFullAd ad, RewardAdHandler.RenderListener renderListener) {
        // 广告展示，设置广告竞价信息和 Activity 回调
        if (ad == null || !ad.isReady()) {
            // A null or not-ready ad is never shown; notifyError closes adView, reports the
            // failure and tells the render listener.
            notifyError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), renderListener);
            return;
        }
        // The bidder for this ad receives the best eCPM and the cache list before the ad is shown,
        // so this data is in place before any show callback fires.
        NativeAdBidder.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
        final GMInterstitialFullAdListener listener = createListener(ad, renderListener);
        // The listener is set before showAd so that show, click and close callbacks reach this
        // adapter.
        ad.setAdInterstitialFullListener(listener);
        ad.showAd(getActivity());
    }

    @Override
    public void showInView(ViewGroup container,
                           @NonNull final RewardAdHandler.RenderListener renderListener) {
        // The timer starts before any wait for the mediation config, so that wait counts toward
        // the timeout.
        startTimeoutTimer();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(GMInterstitialFullAdapter.this, renderListener);
                }
            });
        } else {
            loader.loadAd(GMInterstitialFullAdapter.this, renderListener);
        }
    }

    /**
     * 创建插屏广告监听器。
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd ad,
                                                        final RewardAdHandler.RenderListener listener) {
        return new GMInterstitialFullAdListener() {

            //广告展示
            @Override
            public void onInterstitialFullShow() {
                // 广告展示开始，更新竞价信息并上报
                cancelTimeout();
                // getShowEcpm may return null; in that case adnName, requestId and code stay null
                // and are passed on as null to the limiter, bidder and counters.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String adnName = null;
                String requestId = null;
                String code = null;
                if (info != null) {
                    // The standard network name is preferred, and the custom network name is used
                    // only when the standard one is empty.
                    adnName = StringUtils.firstNonEmpty(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // Platform and code id are set only when a network name was found, but the
                    // eCPM is set whenever eCPM info exists.
                    if (!StringUtils.isEmpty(adnName)) {
                        GMInterstitialFullAdapter.this.report.platform(adnName)
                                .codeId(info.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    code = info.getPreEcpm();
                    GMInterstitialFullAdapter.this.report.ecpm(code);
                }
                // The same trace id goes to both the impression record and the action report, so
                // the two can be matched.
                String traceId = resolveTraceId(adnName, requestId);
                AdLimiter.getInstance().recordImpression(traceId, 4, code, adnName);
                NativeAdBidder.getInstance(ad).reportBidLoss(code);
                GMInterstitialFullAdapter.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                // Counters are saved under the report type together with the network name and
                // eCPM, either of which may be null.
                BaiduSlotConfig.saveCounters(GMInterstitialFullAdapter.this.report.getType(), adnName, code);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            //广告点击
            @Override
            public void onInterstitialFullClick() {
                // 广告点击，并上报点击事件
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The show eCPM info is read again here with the same null handling, because the
                // click callback keeps no state from the impression.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String requestId = null;
                String adnName = null;
                if (info != null) {
                    requestId = info.getRequestId();
                    adnName = StringUtils.firstNonEmpty(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }
                String traceId = resolveTraceId(adnName, requestId);
                AdLimiter.getInstance().recordClick(traceId, 4, adnName);
                AdSdkManager.getInstance().reportAdDisplay(adnName, 7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            //广告关闭
            @Override
            public void onInterstitialFullClosed() {
                // 广告关闭，销毁广告，通知回调
                if (ad != null) {
                    // The ad is destroyed when it closes, so this instance cannot be shown again;
                    // a new load is needed.
                    ad.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            //广告跳过
            @Override
            public void onSkippedVideo() {
            }

            //广告播放完成
            @Override
            public void onVideoComplete() {
            }

            //广告展示失败
            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                // A show failure ends the same way as a not-ready ad, through notifyError with
                // code 11600.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(error.code), error.message);
                notifyError(11600, message, listener);
            }

            //广告播放失败回调
            @Override
            public void onVideoError() {
                // A video error carries no SDK details, so only a fixed message is reported.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyError(11600, message, listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            //已经打开
            @Override
            public void onAdOpened() {
            }
        };
    }

    /**
     * 构建插屏广告 Slot。
     */
    private GMAdSlotInterstitialFull buildSlot(GMInterstitialFullAd ad) {
        // The slot uses a 600 by 600 image size, half volume, orientation 1 and bid notification.
        // The download type is 1 when the pop-confirm setting is nonzero and 0 otherwise, and the
        // device id is passed as the user id.
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduSlot(report.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), NativeAdBidder.getInstance(ad).getParams())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .build();
    }

    /**
     * 错误上报。
     */
    @Override
    public void notifyError(int errorCode, String errorMessage, RewardAdHandler.RenderListener listener) {
        // adView is closed first, as on a successful show, before the failure is reported.
        cancelTimeout();
        String method = StringDecoder.decode(new byte[]{}, new byte[]{});
        String error = StringDecoder.decode(new byte[]{}, new byte[]{});
        reportSimple(method, error, errorMessage);
        if (listener != null) {
            // The listener always gets code 11600 with the message, the source channel and the
            // slot id.
            listener.onRenderError(11600, errorMessage, getSource().getChannel(), getSlotId());
        }
    }

    /**
     * Nothing is released here; the SDK ad is destroyed in the close callback instead.
     */
    @Override
    public void destroy() {
    }

    /**
     * Closes adView when it exists and does nothing when it is null; only the impression callback
     * and notifyError call it.
     */
    private void cancelTimeout() {
        if (adView != null) {
            adView.onClose();
        }
    }
}
