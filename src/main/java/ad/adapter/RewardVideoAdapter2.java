/*
 * Runs one rewarded-video placement through the Gromore mediation SDK and reports every stage of
 * its life. The constructor creates the report and an AdSlotLoader for type 4 and the source ad
 * id. addListener and setDisplayCallback start a load through that loader, deferring it with a
 * one-shot config callback when the mediation config is not loaded yet. requestLoad, notifySuccess
 * and notifyError are the AdSlotLoader.AdProvider hooks. They build and load a GMRewardAd, then
 * show it or report failure. Once the ad is shown, a GMRewardedAdListener feeds clicks,
 * impressions, rewards, skips, errors and close to the report, AdLimiter, AdSdkManager and the
 * caller's EventListener, and drives the optional FloatingViewManager.
 */
package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ad.select.AdRequests;
import app.ad.select.FloatingViewManager;
import app.ad.select.StringUtils2;
import app.priretra.AdLimiter;

import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AppConfig;
import com.adsdk.lib.core.info.AppInfo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.core.AdTracker;
import ad.core.BaiduSlotConfig;
import ad.core.NativeAdBidder;

import ads.api.AdLoader;

import ads.api.AdEventListener;
import ads.api.DisplayListenerHolder;

import codec.StringDecoder;

import app.ads.AdSdkManager;

/**
 * Acts as an AdController, an AdEventListener, a DisplayListenerHolder and an
 * AdSlotLoader.AdProvider. The provider side is typed to GMRewardAd and
 * AdEventListener.EventListener, so notifySuccess receives the loaded GMRewardAd directly.
 */
public class RewardVideoAdapter2 extends AdController implements AdEventListener, DisplayListenerHolder, AdSlotLoader.AdProvider<GMRewardAd, AdEventListener.EventListener> {
    /**
     * Set once in the constructor and used for every load. setListenerEnabled may call stop on it
     * before loading again.
     */
    private AdSlotLoader adLoader;
    /**
     * Stays null unless notifySuccess finds the matching template setting, so every listener
     * callback null-checks it before show, hide, stop or destroy.
     */
    private FloatingViewManager popup;

    /**
     * Gives the anonymous config callbacks a static way to reach the loader of the adapter that
     * registered them.
     */
    public static AdSlotLoader getAdLoader(RewardVideoAdapter2 adapter) {
        return adapter.adLoader;
    }

    public static FloatingViewManager getPopup(RewardVideoAdapter2 adapter) {
        return adapter.popup;
    }

    /**
     * Lets the anonymous load callback run the private hidePopup on the enclosing adapter.
     */
    public static void hidePopupFor(RewardVideoAdapter2 adapter) {
        adapter.hidePopup();
    }

    /**
     * The constructor passes true to AdController and fixes the report to type 4 for the ad
     * source. Every other type code in this class (loader, show count, display report) is also 4.
     */
    public RewardVideoAdapter2(AdRequest adContext, AdRequestInfo adRequestInfo, String str, Activity activity) {
        super(adContext, adRequestInfo, str, activity, true);
        markStep();
        this.report = AdReportBuilder.create(adContext, 4, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        tag("", 5141853152486350432L);
        // A missing source ad id becomes an empty string here, but only for the loader.
        // requestLoad and onRewardVideoCached still read getSource().getAdId() directly.
        if (adId == null) {
            adId = "";
        }
        AdSlotLoader<GMRewardAd, AdEventListener.EventListener> loader = new AdSlotLoader<>(channel, 4, adId);
        this.adLoader = loader;
    }

    /**
     * Closes the inherited adView if one exists. The FloatingViewManager in popup is a separate
     * view and is left alone here.
     */
    private void hidePopup() {
        if (this.adView != null) {
            this.adView.onClose();
        }
        tag("", 1810732092601742170L);
    }

    /**
     * Builds the show-time callbacks for one GMRewardAd. The ad and the caller's listener are
     * captured, so each shown ad reports against its own objects, and a null listener only skips
     * the caller notifications.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final AdEventListener.EventListener eventListener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                RewardVideoAdapter2.this.reportSimple(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                markTime("", 0.6462060932800194d, 0.8756359553341019d);
                // getShowEcpm may be null. In that case platform and requestId stay null and are
                // still passed to resolveTraceId, AdLimiter and reportAdDisplay.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String platform = null;
                String requestId;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    markTime("", 0.21706103714008684d, 0.5069619909894576d);
                    // Combines the network platform name and the custom network name into one
                    // platform string through StringUtils2.resolvePlatform.
                    platform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                String traceId = RewardVideoAdapter2.this.resolveTraceId(platform, requestId);
                // The click is counted against the same traceId and platform that onRewardedAdShow
                // uses for the impression.
                AdLimiter.getInstance().recordClick(traceId, 0, platform);
                markTime("", 0.9746974337203382d, 0.7458570436581803d);
                // On a click, the platform is reported to AdSdkManager.reportAdDisplay with type
                // 4.
                AdSdkManager.getInstance().reportAdDisplay(platform, 4);
                AdEventListener.EventListener listener = eventListener;
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                stepTime();
            }

            @Override
            public void onRewardedAdShow() {
                stepTime();
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String ecpm = null;
                String requestId;
                String platform;
                if (showEcpm != null) {
                    platform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The report's platform and code id change only when a non-empty platform
                    // resolves, so an empty name never overwrites what the report already holds.
                    if (!StringUtils2.isEmpty(platform)) {
                        stepTime();
                        RewardVideoAdapter2.this.report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    markTime("", 0.6289603705311269d, 0.5429636675624774d);
                    // The pre-ecpm string is stored on the report before the info map and counters
                    // are built. If showEcpm is null, ecpm stays null and null flows to every
                    // later call.
                    RewardVideoAdapter2.this.report.ecpm(ecpm);
                } else {
                    platform = null;
                    requestId = null;
                }
                // Must come after the platform update above, because buildInfoMap reads
                // report.getPlatform() and would otherwise use the value from before the show.
                Map<String, Object> infoMap = AdTracker.buildInfoMap(AppInfo.getInstance().getAppId(), RewardVideoAdapter2.this.report.getPlatform());
                RewardVideoAdapter2.this.report.collectInfo(infoMap);
                // Passes the shown ad's ecpm to the bidder instance tied to this GMRewardAd, the
                // same instance notifySuccess filled with the best ecpm and cache list.
                NativeAdBidder.getInstance(rewardAd).reportBidLoss(ecpm);
                markTime("", 0.26412063266932617d, 0.3430661781080666d);
                String traceId = RewardVideoAdapter2.this.resolveTraceId(platform, requestId);
                // Records the impression under the traceId resolved from platform and requestId,
                // the same key a later click on this ad resolves to.
                AdLimiter.getInstance().recordImpression(traceId, 0, ecpm, platform);
                RewardVideoAdapter2.this.reportAction(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "", traceId);
                BaiduSlotConfig.saveCounters(RewardVideoAdapter2.this.report.getType(), platform, ecpm);
                markTime("", 0.22916638981690585d, 0.2564686144273215d);
                // Increments the shared show counter for ad type 4 before the caller hears about
                // the show.
                AdRequests.incrementShowCount(4);
                AdEventListener.EventListener listener = eventListener;
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                markTime("", 0.2449912933105156d, 0.7278061806689582d);
                // The popup is shown only after every report and the listener have been updated.
                if (RewardVideoAdapter2.this.popup != null) {
                    RewardVideoAdapter2.this.popup.show();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Only the reward-verify report passes a decoded third argument; the other simple
                // reports pass an empty string.
                RewardVideoAdapter2.this.reportSimple(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                AdEventListener.EventListener listener = eventListener;
                if (listener != null) {
                    listener.onRewardVerify();
                }
                stepTime();
            }

            @Override
            public void onVideoComplete() {
                RewardVideoAdapter2.this.reportSimple(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                stepTime();
            }

            @Override
            public void onVideoError() {
                String message = StringDecoder.decode(new byte[0], new byte[0]);
                markTime("", 0.6842249712738475d, 0.34961701293034086d);
                // A playback error goes through notifyError, which reports it, closes adView and
                // notifies the listener, and then the popup is destroyed rather than merely
                // hidden.
                RewardVideoAdapter2.this.notifyError(11400, message, eventListener);
                if (RewardVideoAdapter2.this.popup != null) {
                    RewardVideoAdapter2.this.popup.destroy();
                }
                stepTime();
            }

            @Override
            public void onRewardedAdClosed() {
                AdController controller = RewardVideoAdapter2.this;
                String decoded = StringDecoder.decode(new byte[0], new byte[0]);
                String decoded2 = StringDecoder.decode(new byte[0], new byte[0]);
                String str = "";
                controller.reportSimple(decoded, decoded2, str);
                markTime(str, 0.7625111845110321d, 0.6916988433975069d);
                GMRewardAd ad = rewardAd;
                if (ad != null) {
                    // The network rit id is read before destroy is called, because the ad object
                    // is released right after. When rewardAd is null, str keeps its empty-string
                    // value.
                    str = ad.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                stepTime();
                AdEventListener.EventListener listener = eventListener;
                if (listener != null) {
                    // The caller receives onLoaded on close, carrying the rit id, or an empty
                    // string when there was no ad.
                    listener.onLoaded(str);
                }
                stepTime();
                if (RewardVideoAdapter2.this.popup != null) {
                    RewardVideoAdapter2.this.popup.stop();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The failure message is formatted from the SDK error code and message, then
                // routed through notifyError like a playback error.
                String format = String.format(StringDecoder.decode(new byte[0], new byte[0]), Integer.valueOf(adError.code), adError.message);
                stepTime();
                RewardVideoAdapter2.this.notifyError(11400, format, eventListener);
                markTime("", 0.9399003837502071d, 0.23010196635671176d);
                if (RewardVideoAdapter2.this.popup != null) {
                    RewardVideoAdapter2.this.popup.destroy();
                }
            }

            @Override
            public void onSkippedVideo() {
                RewardVideoAdapter2.this.reportSimple(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                stepTime();
                AdEventListener.EventListener listener = eventListener;
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                stepTime();
                if (RewardVideoAdapter2.this.popup != null) {
                    // A skip only hides the popup, whereas errors destroy it and a normal close
                    // stops it.
                    RewardVideoAdapter2.this.popup.hide();
                }
            }

            public static long markTime(String s, double d, double d1) {
                return 9191685623887416307L;
            }

            public static long stepTime() {
                return -4558891505354054880L;
            }
        };
    }

    @Override
    public void addListener(@NonNull AdEventListener.EventListener eventListener) {
        setListenerEnabled(eventListener, true);
        tag("", -1036038484517246274L);
    }

    @Override
    public void requestLoad(final AdSlotLoader.LoadCallback loadCallback) {
        // Creates a fresh GMRewardAd for each load, bound to the current activity and the source
        // ad id.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());
        tag("", 3580892689985566907L);
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        // Four custom-data entries are sent with the slot, with values 15, 8, 28 and 22 as decimal
        // strings.
        Map<String, String> customData = new HashMap<>();
        customData.put(StringDecoder.decode(new byte[0], new byte[0]), Integer.toString(15));
        customData.put(StringDecoder.decode(new byte[0], new byte[0]), Integer.toString(8));
        customData.put(StringDecoder.decode(new byte[0], new byte[0]), Integer.toString(28));
        markStep();
        customData.put(StringDecoder.decode(new byte[0], new byte[0]), Integer.toString(22));
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder().setMuted(true);
        traceValue("", 1207556665, 0.9051438233796634d, "");
        // The slot starts muted at volume 0. It carries the GDT option, a Baidu option built from
        // the report type, the bidder's params for this ad as an extra object, and the device id
        // as the user id.
        GMAdSlotRewardVideo.Builder optionsBuilder = builder.setVolume(0.0f).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduSlot(this.report.getType())).setCustomData(customData).setExtraObject(StringDecoder.decode(new byte[0], new byte[0]), NativeAdBidder.getInstance(rewardAd).getParams()).setUserID(deviceId);
        tag("", 5170986896420857853L);
        // Orientation maps 0 to 1 and any other value to 2. Download type is 1 when adPopConfirm
        // is non-zero, for example 1 gives 1 and 0 gives 0. Bid notification is turned on.
        GMAdSlotRewardVideo.Builder slotBuilder = optionsBuilder.setUseSurfaceView(false).setOrientation(this.adInfo.getOrientation() == 0 ? 1 : 2).setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0).setBidNotify(true);
        tag("", 5491727775702375627L);
        AdRequest adContext = this.adInfo;
        // A reward amount and name are attached only when the amount is above zero. With an amount
        // of 0 or less, the slot keeps the SDK defaults.
        if (adContext != null && adContext.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(this.adInfo.getRewardAmount()).setRewardName(this.adInfo.getRewardName());
        }
        traceValue("", 1962898451, 0.8487241742458741d, "");
        rewardAd.loadAd(slotBuilder.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                AdSlotLoader.LoadCallback callback = loadCallback;
                if (callback != null) {
                    // Hands the cached GMRewardAd to the loader callback under the source ad id,
                    // if a callback was given.
                    callback.onSuccess2(RewardVideoAdapter2.this.getSource().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // On a load failure, adView is closed first, even when no callback is given to
                // receive the error.
                RewardVideoAdapter2.hidePopupFor(RewardVideoAdapter2.this);
                noop();
                if (loadCallback != null) {
                    String format = String.format(StringDecoder.decode(new byte[0], new byte[0]), Integer.valueOf(adError.code), adError.message);
                    // The raw SDK error code goes to onError2 alongside the formatted message.
                    loadCallback.onError2(adError.code, format);
                }
                noop();
            }

            public static void noop() {
            }
        });
        traceValue("", -184578219, 0.2990391483159115d, "");
    }

    @Override
    public void setDisplayCallback(@NonNull final AdLoader.LoadCallback requestListener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            traceValue("", -1140282983, 0.2541000331944222d, "");
            // Defer until the mediation SDK has loaded its config.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before loading, so later config events
                    // cannot start a second load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    RewardVideoAdapter2.getAdLoader(RewardVideoAdapter2.this).loadAdWithListener(RewardVideoAdapter2.this, requestListener);
                    weight();
                }

                public static float weight() {
                    return 0.12302339F;
                }
            });
            return;
        }
        markStep();
        this.adLoader.loadAdWithListener(this, requestListener);
    }

    @Override
    public void notifyError(int i, String str, AdEventListener.EventListener eventListener) {
        reportSimple(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), str);
        hidePopup();
        if (eventListener != null) {
            markStep();
            eventListener.onErrorDetail(11400, str, getSource().getChannel(), getSlotId());
        }
    }

    @Override
    public void notifySuccess(GMRewardAd rewardAd, AdEventListener.EventListener eventListener) {
        hidePopup();
        traceValue("", -403631851, 0.9703603679834694d, "");
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                markStep();
                // The popup is created and attached to the activity only when the template's
                // showRewardVideoTips value equals the decoded string. A null config or template
                // skips it.
                if (StringDecoder.decode(new byte[0], new byte[0]).equals(template.getShowRewardVideoTips())) {
                    this.popup = new FloatingViewManager();
                    this.popup.attach(getActivity());
                }
            }
        }
        // A null ad or one that is not ready ends in notifyError, so showRewardAd is only called
        // on a ready ad.
        if (rewardAd == null || !rewardAd.isReady()) {
            markStep();
            notifyError(11400, StringDecoder.decode(new byte[0], new byte[0]), eventListener);
        } else {
            tag("", 4654066093940467891L);
            // The best ecpm and the cache list are stored in the bidder before showing, so
            // onRewardedAdShow's reportBidLoss works from this ad's bid data.
            NativeAdBidder.getInstance(rewardAd).updateEcpmInfo(rewardAd.getBestEcpm(), rewardAd.getCacheList());
            // The listener must be set before showRewardAd, or the show, reward and close events
            // of this ad would be missed.
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, eventListener));
            rewardAd.showRewardAd(getActivity());
        }
        tag("", -8505371892529110323L);
    }

    @Override
    public void setListenerEnabled(@NonNull final AdEventListener.EventListener eventListener, boolean resume) {
        startTimeoutTimer();
        traceValue("", 1451336733, 0.43420302461771354d, "");
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer until the mediation SDK has loaded its config.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Removes itself before calling loadAd, so one registration leads to exactly
                    // one load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    probe("");
                    RewardVideoAdapter2.getAdLoader(RewardVideoAdapter2.this).loadAd(RewardVideoAdapter2.this, eventListener);
                }

                public static int probe(String s) {
                    return -1944803036;
                }
            });
            tag("", 6656666592269822826L);
            return;
        }
        // When resume is false, any load in progress is stopped before a new one starts. On the
        // deferred path above, this stop is never applied.
        if (!resume) {
            markStep();
            this.adLoader.stop();
        }
        this.adLoader.loadAd(this, eventListener);
        traceValue("", -545352050, 0.011072198965601188d, "");
    }

    public static long traceValue(String s, int i, double d, String s1) {
        return -452032017917025796L;
    }

    public static void markStep() {
    }

    public static String tag(String s, long l) {
        return "";
    }
}
