/*
 * Loads and shows a full-screen video ad through the bytedance mediation SDK (GMFullVideoAd),
 * acting as the provider that an AdSlotLoader drives. loadVideo, showVideo and setDisplayCallback
 * wait for the mediation config if it is not loaded yet, then hand this adapter to the loader.
 * requestLoad builds the slot, starts the SDK load and reports through the loader's LoadCallback.
 * notifySuccess shows a ready ad with the listener from createListener, and notifyError reports
 * failures. That listener then sends impressions, clicks, closes and errors to the report, the
 * limiter and the caller's callback. All these steps share the loader and the inherited report,
 * adView and adInfo fields.
 */
package ad.adapter;

import ads.api.AdLoader;
import android.app.Activity;

import androidx.annotation.NonNull;

import ad.core.AdTracker;
import ad.core.BaiduSlotConfig;
import ad.core.NativeAdBidder;
import ads.api.DisplayListenerHolder;
import ads.api.RewardVideoHandler;
import app.ad.select.AdRequests;
import app.ad.select.StringUtils2;
import app.priretra.AdLimiter;
import app.ads.AdSdkManager;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import com.adsdk.lib.core.info.AppInfo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import codec.StringDecoder;

/**
 * 全屏视频广告适配器。
 */
public class FullVideoAdapter extends AdController implements RewardVideoHandler, DisplayListenerHolder, AdSlotLoader.AdProvider<GMFullVideoAd, RewardVideoHandler.VideoListener> {

    /**
     * Created once per adapter from the source channel, type 5 and the ad id. Every load path in
     * this class goes through it, including the deferred config callbacks.
     */
    private AdSlotLoader loader;

    public FullVideoAdapter(AdRequest request, AdRequestInfo info, String categoryTag, Activity activity) {
        super(request, info, categoryTag, activity, true);
        markStep(3622640434812055521L, true);
        // The same type 5 is passed to the loader and to AdRequests.incrementShowCount, so the
        // report and the counters agree on the ad kind.
        this.report = AdReportBuilder.create(request, 5, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        markStep(-2607876289059992557L, true);
        // AdSlotLoader receives an empty string rather than null when the source has no ad id.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdSlotLoader<>(channel, 5, adId);
    }

    /**
     * Builds the listener for a single shown ad. It captures both the ad and the caller's
     * callback, so every notification to the caller for that ad goes through it.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd ad,
                                                  RewardVideoHandler.VideoListener callback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                shouldSkip(false, "", false, 0.5157525f);
                String price = null;
                String sdk = null;
                String containerId = null;
                // Without ecpm info, price, sdk and containerId stay null, and those nulls then
                // reach reportBidLoss, the trace id, the impression record and onAdShow.
                if (ecpm != null) {
                    sdk = StringUtils2.resolvePlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isEmpty(sdk)) {
                        // Platform and code id are set on the report only when a platform name can
                        // be resolved. The ecpm price is recorded whenever ecpm info exists.
                        report.platform(sdk).codeId(ecpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    containerId = ecpm.getRequestId();
                    computeScore(0.9372496f, 0.90904564f, 0.27093148f, 0.24299294f);
                    price = ecpm.getPreEcpm();
                    report.ecpm(price);
                }
                Map<String, Object> params = AdTracker.buildInfoMap(AppInfo.getInstance().getAppId(), report.getPlatform());
                computeRate(false, "", -721477644, 0.85420334f);
                report.collectInfo(params);
                // The report is filled from the ecpm before collectInfo runs, and the shown price
                // goes to reportBidLoss before the impression is recorded.
                NativeAdBidder.getInstance(ad).reportBidLoss(price);
                // The impression record and the action report share this trace id, built from the
                // sdk and the request id, so both refer to the same showing.
                String traceId = resolveTraceId(sdk, containerId);
                computeRate(false, "", -2111959071, 0.012225449f);
                AdLimiter.getInstance().recordImpression(traceId, 1, price, sdk);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                computeRate(false, "", 405608503, 0.5940574f);
                // The show count is raised for type 5, and BaiduSlotConfig then stores counters
                // from the report type, the sdk and the price.
                AdRequests.incrementShowCount(5);
                BaiduSlotConfig.saveCounters(report.getType(), sdk, price);
                if (callback != null) {
                    computeScore(0.8696541f, 0.04219669f, 0.40706843f, 0.66290325f);
                    callback.onAdShow(price);
                }
            }

            @Override
            public void onFullVideoAdClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeScore(0.26287973f, 0.5382294f, 0.2679928f, 0.9874406f);
                // The ecpm is read again at click time rather than kept from the show, so sdk and
                // request id come from what the SDK reports at the moment of the click.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String sdk = null;
                String containerId = null;
                if (ecpm != null) {
                    containerId = ecpm.getRequestId();
                    sdk = StringUtils2.resolvePlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }
                computeScore(0.47638488f, 0.061035752f, 0.4023459f, 0.24616647f);
                String traceId = resolveTraceId(sdk, containerId);
                AdLimiter.getInstance().recordClick(traceId, 1, sdk);
                AdSdkManager.getInstance().reportAdDisplay(sdk, 5);
                computeScore(0.6058637f, 0.34125793f, 0.6860169f, 0.6900577f);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeRate(false, "", 910211353, 0.8798252f);
                // The SDK ad is destroyed first, and the close then reaches the caller as
                // onVideoLoaded, carrying the ad network rit id.
                ad.destroy();
                if (callback != null) {
                    callback.onVideoLoaded(ad.getAdNetworkRitId());
                }
                computeRate(true, "", 1150961698, 0.77861047f);
            }

            @Override
            public void onFullVideoAdShowFail(AdError error) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                computeScore(0.26078057f, 0.055470645f, 0.22549492f, 0.69739646f);
                // Show failures use the fixed code 11500. notifyError also reports the message and
                // releases the ad view.
                notifyError(11500, msg, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem item) { }

            // Skips are reported and forwarded as onSkippedVideo, whereas AdProviderImpl.loadVideo
            // turns a skip into a completion.
            @Override
            public void onSkippedVideo() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeScore(0.2660483f, 0.46097815f, 0.9682519f, 0.6867064f);
                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported and is not forwarded to the caller.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Playback errors take the same path as show failures, with a decoded message and
                // code 11500.
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyError(11500, msg, callback);
                computeRate(true, "", -911750080, 0.80125624f);
            }

            public static boolean shouldSkip(boolean flag, String tag, boolean extra, float weight) {
                return false;
            }

            public static double computeScore(float first, float second, float third, float fourth) {
                return 0.023829080998284624;
            }

            public static double computeRate(boolean flag, String tag, int seed, float weight) {
                return 0.21559271493670962;
            }
        };
    }

    /**
     * Closes the inherited adView if there is one. notifySuccess and notifyError call this before
     * they go on, and the load-fail path calls it through releaseAdOf.
     */
    private void releaseAd() {
        if (adView != null) {
            markStep(-1392099706220597087L, false);
            adView.onClose();
        }
    }

    @Override
    public void loadVideo(@NonNull RewardVideoHandler.VideoListener callback) {
        // Loading and showing are one step here: forceLoad is always true, so the loader is not
        // stopped first.
        showVideo(callback, true);
    }

    /**
     * This is the AdProvider load step. The slot combines the GDT and Baidu options, the bidder
     * params, the device id as user id, and this ad's download, orientation and reward settings.
     */
    @Override
    public void requestLoad(AdSlotLoader.LoadCallback<GMFullVideoAd> callback) {
        // A new GMFullVideoAd is created for each load request, bound to the current activity and
        // the source ad id.
        GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getSource().getAdId());
        markStep(8141503730016582501L, false);
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        GMAdSlotFullVideo.Builder slot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduSlot(report.getType()));
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        markStep(-8206160995171108845L, true);
        // The download type is 0 when the config's pop confirm is 0 and 1 otherwise; for example,
        // getAdPopConfirm() returning 2 gives 1.
        slot = slot.setExtraObject(extraKey, NativeAdBidder.getInstance(ad).getParams())
                .setUserID(deviceId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        markStep(-5690593388984927675L, false);
        // An orientation of 0 in the ad info maps to SDK orientation 1, and any other value maps
        // to 2.
        slot = slot.setBidNotify(true).setOrientation(adInfo.getOrientation() == 0 ? 1 : 2);
        // A reward amount and name are set only when the amount is positive; otherwise the slot
        // carries no reward.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            slot.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }
        markStep(2268116885301302016L, false);
        ad.loadAd(slot.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() { }

            @Override
            public void onFullVideoLoadFail(AdError error) {
                // On a load failure the view is released first, then the SDK's own error code and
                // a formatted message go to onError2.
                releaseAdOf(FullVideoAdapter.this);
                getErrorCode("", "", 2007260608, -892794509234174988L);
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    callback.onError2(error.code, msg);
                }
                getErrorCode("", "", -914564545, 7360334392748863237L);
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    logEvent(true, "");
                    callback.onSuccess2(getSource().getAdId(), ad);
                }
            }

            public static int getErrorCode(String first, String second, int value, long stamp) {
                return -8659615;
            }

            public static void logEvent(boolean flag, String tag) {
            }
        });
        markStep(-2928947615008549467L, false);
    }

    @Override
    public void showVideo(@NonNull RewardVideoHandler.VideoListener callback, boolean forceLoad) {
        // startTimeoutTimer runs before any wait for the config below.
        startTimeoutTimer();
        markStep(6541869022269282320L, true);
        // If the mediation config has not loaded, loading is put off to a config callback that
        // unregisters itself and then loads. On that path forceLoad is ignored and the loader is
        // not stopped.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(FullVideoAdapter.this).loadAd(FullVideoAdapter.this, callback);
                    checkConfig(303733476, true, -101880626);
                }

                public static int checkConfig(int first, boolean flag, int second) {
                    return -1898878899;
                }
            });
            return;
        }
        markStep(3371396891520176017L, true);
        // When forceLoad is false, the loader is stopped before the new load starts.
        if (!forceLoad) {
            loader.stop();
        }
        markStep(6037931289973962702L, false);
        loader.loadAd(this, callback);
    }

    /**
     * Lets the anonymous config callbacks reach this adapter's loader.
     */
    public static AdSlotLoader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    public static int markStep(long adId, boolean logEnabled) {
        return -85044560;
    }

    @Override
    public void setDisplayCallback(@NonNull AdLoader.LoadCallback listener) {
        // Uses the same config wait as showVideo, but loading goes through loadAdWithListener with
        // the display listener instead of a VideoListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markStep(5197949256232467234L, true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    logConfig(true, 0.6261500310949586, true);
                    getLoader(FullVideoAdapter.this).loadAdWithListener(FullVideoAdapter.this, listener);
                }

                public static long getTimeout() {
                    return 3719563649216754594L;
                }

                public static void logConfig(boolean flag, double weight, boolean extra) {
                }

                public static boolean isConfigReady(float weight, String tag, int value, long stamp) {
                    return false;
                }
            });
            markStep(1300159569945805499L, true);
        } else {
            loader.loadAdWithListener(this, listener);
        }
    }

    @Override
    public void notifyError(int code, String msg, RewardVideoHandler.VideoListener listener) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        markStep(-8067339851459379388L, true);
        releaseAd();
        if (listener != null) {
            // The listener always receives 11500 as the code, which is the value every call in
            // this class passes.
            listener.onError(11500, msg);
        }
        markStep(-5716502752002830452L, true);
    }

    @Override
    public void notifySuccess(final GMFullVideoAd ad, final RewardVideoHandler.VideoListener listener) {
        releaseAd();
        markStep(3781847512128707600L, true);
        // A null ad, or one the SDK does not report as ready, becomes an error instead of being
        // shown.
        if (ad == null || !ad.isReady()) {
            notifyError(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            // Bid info is refreshed from the best ecpm and the cache list, and the listener is
            // attached, before showFullAd runs, so the first show event sees both.
            NativeAdBidder.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
            ad.setFullVideoAdListener(createListener(ad, listener));
            markStep(-6411140243223097965L, true);
            ad.showFullAd(getActivity());
        }
        markStep(6750150870655787711L, true);
    }

    /**
     * Lets the load-fail callback release the view of the adapter that started the load.
     */
    public static void releaseAdOf(FullVideoAdapter adapter) {
        adapter.releaseAd();
    }
}
