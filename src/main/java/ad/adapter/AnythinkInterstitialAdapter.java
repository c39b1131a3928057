/*
 * Adapts the Anythink ATInterstitial SDK to the app's RewardVideoHandler contract by acting as the
 * AdSlotLoader's AdProvider. loadVideo and showVideo hand this adapter and the caller's
 * VideoListener to the AdSlotLoader built in the constructor. requestLoad creates and loads a
 * fresh ATInterstitial and reports readiness through the loader's LoadCallback. notifySuccess and
 * notifyError complete the request: on success the load listener is swapped for a display listener
 * and the ad is shown. The display listener forwards show, click, close and video-error events to
 * the VideoListener, the report builder and AdLimiter.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ad.select.AdRequests;
import app.ad.select.LogUtil;
import app.ad.select.StringUtils2;
import app.priretra.AdLimiter;

import ads.api.DisplayListenerHolder;
import ads.api.RewardVideoHandler;

import ads.api.AdLoader;

import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdReportBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import codec.StringDecoder;

/**
 * Anythink Interstitial 视频广告适配器
 * 使用 ATInterstitial 实现
 */
public class AnythinkInterstitialAdapter extends AdController implements RewardVideoHandler, DisplayListenerHolder, AdSlotLoader.AdProvider<ATInterstitial, RewardVideoHandler.VideoListener> {

    /**
     * Replaced by a new instance on every requestLoad call, so it always refers to the most
     * recently requested ad.
     */
    public ATInterstitial interstitial;
    /**
     * Created once per adapter; loadVideo, showVideo and setDisplayCallback all go through this
     * loader with the adapter as provider.
     */
    private AdSlotLoader<ATInterstitial, RewardVideoHandler.VideoListener> adLoader;

    /**
     * The report is created before platform and codeId are read because applyAdInfo later updates
     * that same report. A null ad id becomes an empty codeId for the loader. The value 5 is also
     * used by AdRequests.incrementShowCount.
     */
    public AnythinkInterstitialAdapter(AdRequest config, AdRequestInfo adSlotInfo, String sdkId, Activity activity) {
        super(config, adSlotInfo, sdkId, activity, true);
        this.logState(true);
        this.report = AdReportBuilder.create(config, 5, this.getSource());
        String platform = this.getSource().getChannel();
        String codeId = this.getSource().getAdId();
        currentRequestId("");
        this.adLoader = new AdSlotLoader<>(platform, 5, codeId != null ? codeId : "");
    }

    /**
     * 加载视频广告
     */
    @Override
    public void loadVideo(RewardVideoHandler.VideoListener listener) {
        // Loading is just a non-preload showVideo, so the loader is stopped before it loads and
        // then shows the ad.
        this.showVideo(listener, false);
    }

    /**
     * Each call builds a new ATInterstitial for the source's ad id. Its outcome reaches the
     * LoadCallback only once, through onSuccess2 or onError2 with code 12300.
     */
    @Override
    public void requestLoad(AdSlotLoader.LoadCallback<ATInterstitial> callback) {
        interstitial = new ATInterstitial(this.getActivity(), this.getSource().getAdId());
        this.logState(true);

        // The listener must be attached before load() is called, or a load result delivered early
        // would have no receiver.
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Being loaded is not enough; if isAdReady is false the load is reported as error
                // 12300 instead of success.
                if (interstitial != null && interstitial.isAdReady()) {
                    weigh(true, false, 4184636056600820461L, 5520920334438446637L);
                    if (callback != null) {
                        callback.onSuccess2(getSource().getAdId(), interstitial);
                    }
                } else {
                    track(-6984099412096910549L, 0.62482864F, true);
                    if (callback != null) {
                        callback.onError2(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                track(8055154496279466395L, 0.69745696F, true);

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Any open adView is closed before the failure is reported. The message carries
                // the SDK error code and its full error info.
                cancelPending();
                track(5116081105979158183L, 0.08048785F, true);
                if (callback != null) {
                    String adErrorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.onError2(12300, adErrorMsg);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {

            }

            public static String track(long a, float b, boolean c) {
                return "";
            }

            public static float weigh(boolean a, boolean b, long c, long d) {
                return 0.25423408F;
            }
        });
        this.logState(true);
        // Starts the asynchronous load; the listener above receives its result.
        interstitial.load();
    }

    /**
     * 展示视频广告
     */
    @Override
    public void showVideo(RewardVideoHandler.VideoListener callback, boolean isPreload) {
        // The timeout timer is started before any loader call, for both preload and normal
        // requests.
        this.startTimeoutTimer();
        this.trackProgress(0.99229306F);
        // Only a non-preload request stops the loader first; a preload leaves the loader's current
        // work in place.
        if (!isPreload) {
            this.adLoader.stop();
        }
        this.logEvent();
        this.adLoader.loadAd(this, callback);
    }

    @Override
    public void setDisplayCallback(@NonNull AdLoader.LoadCallback listener) {
        // Uses the same loader, but reports to an AdLoader.LoadCallback instead of a
        // VideoListener.
        this.adLoader.loadAdWithListener(this, listener);
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, RewardVideoHandler.VideoListener callback) {
        // The failure is reported and any open adView is closed before the caller is told.
        this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        this.logState(true);
        this.cancelPending();
        if (callback != null) {
            // The callback always receives 12500, whatever errorCode was passed in.
            callback.onError(12500, errorMsg);
        }
        this.trackProgress(0.86548275F);
    }

    @Override
    public void notifySuccess(ATInterstitial loadedAd, RewardVideoHandler.VideoListener callback) {
        // Any pending adView is closed before deciding whether to show the ad.
        this.cancelPending();

        // An ad that is null or no longer ready is routed to notifyError with 12500 rather than
        // shown.
        if (loadedAd != null && loadedAd.isAdReady()) {
            this.logState(true);
            // The load listener is replaced here, so from now on show, click and close events go
            // to the display listener bound to this callback.
            loadedAd.setAdListener(this.createAdListener(callback));
            loadedAd.show(this.getActivity());
        } else {
            this.notifyError(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        this.trackProgress(0.517961F);
    }

    /**
     * Builds the listener attached just before show(). Load callbacks only log here, and video
     * start, end, deeplink and download events are ignored.
     */
    private ATInterstitialExListener createAdListener(RewardVideoHandler.VideoListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // 视频已加载完成
                LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                weigh(0.2238707F);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Do nothing
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The show id and network name are resolved into a trace id. That trace id keys
                // the AdLimiter impression and the action report.
                String showId = adInfo.getShowId();
                String ecpmStr = String.valueOf(adInfo.getEcpm());
                String sdkName = StringUtils2.getPlatformName(adInfo.getNetworkFirmId());
                mark(0.7268724F, "");
                AnythinkInterstitialAdapter.applyAdInfoFor(AnythinkInterstitialAdapter.this, adInfo);
                String requestId = AnythinkInterstitialAdapter.this.resolveTraceId(sdkName, showId);
                AdLimiter.getInstance().recordImpression(requestId, 1, ecpmStr, sdkName);
                AnythinkInterstitialAdapter.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                track(-1700821578526741552L, "", 0.13843926257923767);
                AdRequests.incrementShowCount(5);

                if (callback != null) {
                    mark(0.6378132F, "");
                    double ecpm;
                    try {
                        // Example: an eCPM of 1.25 is reported to onAdShow as "125.0". If parsing
                        // fails, the value falls back to 0 and "0.0" is sent.
                        ecpm = Double.parseDouble(ecpmStr);
                    } catch (Exception e) {
                        ecpm = 0.0;
                        weigh(0.2357884F);
                    }
                    callback.onAdShow(String.valueOf(ecpm * 100));
                }
                track(-4266598494562400494L, "", 0.41920847641113446);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // The report is refreshed with the network's ad info before the click is reported,
                // so the report carries the current platform and codeId.
                AnythinkInterstitialAdapter.applyAdInfoFor(AnythinkInterstitialAdapter.this, adInfo);
                track(4785086083014135881L, "", 0.5237649847682668);
                AnythinkInterstitialAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                mark(0.8098626F, "");
                String clickShowId = adInfo.getShowId();
                String clickSdkName = StringUtils2.getPlatformName(adInfo.getNetworkFirmId());
                String clickRequestId = AnythinkInterstitialAdapter.this.resolveTraceId(clickSdkName, clickShowId);
                // The click is keyed by the same trace-id scheme as the impression, so the two
                // records correspond.
                AdLimiter.getInstance().recordClick(clickRequestId, 1, clickSdkName);
                weigh(0.635839F);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (callback != null) {
                    track(-8493010781572679311L, "", 0.21296299488382187);
                    // Closing the ad is reported to the caller through onVideoLoaded with the
                    // source's ad id.
                    callback.onVideoLoaded(AnythinkInterstitialAdapter.this.getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                // Do nothing
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                // Do nothing
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Playback errors are reported through notifyError with 12500. This closes any
                // adView and fails the callback.
                String videoErrorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                weigh(0.6254345F);
                LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + videoErrorMsg);
                AnythinkInterstitialAdapter.this.notifyError(12500, videoErrorMsg, callback);
                weigh(0.54120475F);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                // Do nothing
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
                // Do nothing
            }

           public static long track(long a,String b,double c){
               return 1779347940394436790L;
           }

           public static int mark(float a,String b){
               return 1827433220;
           }

           public static double weigh(float a){
               return 0.9629832543593048;
           }
        };
    }

    /**
     * 将广告信息（平台、codeId、ecpm）写入上报数据
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        // With no ad info, the report is left unchanged.
        if (adInfo == null) {
            logEvent();
            return;
        }
        // Platform, codeId, eCPM and extValue are overwritten only when the report's current
        // platform equals the fixed decoded value. Otherwise the report keeps what the constructor
        // gave it.
        if (this.report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.report.getPlatform())) {
            this.currentRequestId("");
            String sdkName = StringUtils2.getPlatformName(adInfo.getNetworkFirmId());
            // An empty network name keeps the existing platform, but codeId and eCPM are still
            // replaced.
            if (!StringUtils2.isEmpty(sdkName)) {
                this.report.platform(sdkName);
            }
            this.logState(false);
            String ecpmStr = String.valueOf(adInfo.getEcpm());
            this.report.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(ecpmStr)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.currentRequestId("");
    }

    private void cancelPending() {
        // adView is only closed when one exists, so calling this repeatedly or with nothing open
        // does nothing.
        if (this.adView != null) {
            this.trackProgress(0.92397594F);
            this.adView.onClose();
        }
    }

    public static double logState(boolean a){
        return 0.2929597663248852;
    }

    public static String currentRequestId(String a){
        return "";
    }

    /**
     * Static entry point used by the display listener to apply ad info to the given adapter's
     * report.
     */
    public static void applyAdInfoFor(AnythinkInterstitialAdapter target, ATAdInfo adInfo) {
        target.applyAdInfo(adInfo);
    }

    /**
     * Static entry point that closes the given adapter's pending adView, if it has one.
     */
    public static void cancelPendingFor(AnythinkInterstitialAdapter target) {
        target.cancelPending();
    }

    public static boolean trackProgress(float a){
        return true;
    }

    public static double logEvent(){
        return 0.35554297414431457;
    }
}
