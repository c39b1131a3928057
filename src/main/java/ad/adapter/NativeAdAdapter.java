/*
 * Loads, renders and tracks native express feed ads through the GroMore mediation SDK (the GM
 * classes). The adapter hands itself to an AdSlotLoader as the provider. requestLoad builds a
 * one-ad native slot and passes either the first loaded ad or an 11000 error to the loader's
 * callback. notifySuccess updates bidding eCPM data, attaches the show, click and render
 * listeners, and then calls render. On render success, the express view is placed into the
 * container that showBanner saved, so showBanner must run before a rendered ad can be attached;
 * both loading paths first wait for the SDK config if it has not loaded yet.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdSdkManager;
import app.priretra.AdLimiter;
import ads.api.AdContainer;
import ads.api.DisplayListenerHolder;
import ad.core.BaiduSlotConfig;
import ad.core.NativeAdBidder;
import ads.api.AdLoader;
import app.util2.DisplayUtils;
import app.ad.select.StringUtils2;

import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import codec.StringDecoder;

/**
 * 信息流广告 适配器
 */
public class NativeAdAdapter extends AdController
        implements AdContainer,
        DisplayListenerHolder,
        AdSlotLoader.AdProvider<GMNativeAd, AdContainer.AdEventListener> {

    /**
     * Single loader built from the source's channel, 0 and the ad id. Both showBanner and
     * setDisplayCallback load through it and pass this adapter as the provider.
     */
    private AdSlotLoader<GMNativeAd, AdContainer.AdEventListener> loader;
    /**
     * Container captured by the latest showBanner call. Render success replaces its children with
     * the ad's express view, and any dislike selection empties it.
     */
    private ViewGroup expressContainer;

    /**
     * Passes false as the base class's fourth argument. The report built here gets platform, code
     * id and eCPM filled in when the ad is shown, and its type feeds both the Baidu slot option
     * and the saved counters.
     */
    public NativeAdAdapter(AdRequest context, AdRequestInfo adInfo, Activity activity) {
        super(context, adInfo, activity, false);
        this.report = AdReportBuilder.create(context, 0, getSource());
        fillerString(0.19704691022902154);

        String loadKey = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the loader never receives null here.
        String safeAdId = adId != null ? adId : "";
        fillerInt();
        this.loader = new AdSlotLoader<>(loadKey, 0, safeAdId);
    }

    /**
     * Always loads with forceReload set to true, so showBanner skips loader.stop() and goes
     * straight to loading.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull AdContainer.AdEventListener listener) {
        this.showBanner(container, listener, true);
        fillerLong(false, false, true, 0.49569798F);
    }

    @Override
    public void requestLoad(final AdSlotLoader.LoadCallback<GMNativeAd> callback) {
        // A new unified ad object is created for each request. The load callback keeps it, so the
        // returned GMNativeAd can be linked back to it for bidding.
        final GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        fillerLong(true, false, false, 0.11732441F);
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduSlot(this.report.getType()));
        fillerInt();
        // The configured ad width is converted from pixels to dp for the SDK; the height passed
        // below is 0.
        int width = DisplayUtils.pxToDp(getActivity(), this.adInfo.getAdWidth());
        // Download type is 0 only when the pop-confirm setting is 0. Any other value, such as 2,
        // yields 1.
        int downloadType = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;
        GMAdSlotNative.Builder sizedBuilder = builder
                .setImageAdSize(width, 0)
                .setDownloadType(downloadType)
                .setAdCount(1);
        fillerLong(true, false, false, 0.47376406F);
        // Enables bid notification and attaches the params of the NativeAdBidder instance for this
        // unified ad as the slot's extra object.
        GMAdSlotNative nativeSlot = sizedBuilder
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), NativeAdBidder.getInstance(nativeAd).getParams())
                .build();
        fillerLong(false, true, false, 0.9084486F);

        nativeAd.loadAd(nativeSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used, which matches the ad count of 1 requested above. An
                // empty list becomes an 11000 error. With a null callback, both outcomes are
                // dropped silently.
                if (ads.size() > 0) {
                    loadWeight(0.4063719377929428);
                    if (callback != null) {
                        GMNativeAd loadedAd = ads.get(0);
                        // Links the loaded ad to its unified parent, so notifySuccess and onAdShow
                        // can later find the parent through getBaseAd.
                        NativeAdBidder.bindBaseAd(loadedAd, nativeAd);
                        callback.onSuccess2(getSource().getAdId(), loadedAd);
                    }
                } else if (callback != null) {
                    loadCode("", false);
                    callback.onError2(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // The SDK's error code and message are formatted into the text. The loader still
                // receives the same fixed 11000 code used for an empty result.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                loadWeight(0.751025961374594);
                if (callback != null) {
                    callback.onError2(11000, errorMsg);
                }
            }

            public static boolean loadFailed(int code, String message) {
                return false;
            }

            public static float loadWeight(double value) {
                return 0.10672176F;
            }

            public static String loadLabel(double value) {
                return "";
            }

            public static double loadRatio() {
                return 0.3770634184155811;
            }

            public static int loadCode(String text, boolean flag) {
                return -663655088;
            }
        });
        fillerInt();
    }

    @Override
    public void showBanner(
            ViewGroup container,
            @NonNull AdContainer.AdEventListener listener,
            boolean forceReload) {
        // The container is saved before the config check. A deferred load that finishes later
        // therefore still renders into this container.
        this.expressContainer = container;
        fillerLong(true, false, true, 0.3214575F);
        // Until the SDK config is ready, loading waits for a config callback. That callback
        // unregisters itself first, so it fires only once. forceReload is not checked on this
        // path, so stop() is never called here.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(NativeAdAdapter.this, listener);
                }

                public static double bannerConfigRatio() {
                    return 0.06255982674697613;
                }

                public static float bannerConfigWeight(long value) {
                    return 0.2922755F;
                }

                public static void bannerConfigNoOp(double first, double second) {
                }
            });
            fillerDouble(0.44720346F, 0.656919068819577, "", true);
            return;
        }
        // Without a forced reload, the loader is stopped before a new load starts. With a forced
        // reload, the new load starts directly.
        if (!forceReload) {
            loader.stop();
        }
        loader.loadAd(NativeAdAdapter.this, listener);
        fillerLong(true, true, true, 0.16225308F);
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, AdContainer.AdEventListener listener) {
        String errFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.reportSimple(errFormat, StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        fillerDouble(0.7996359F, 0.6142065919828191, "", false);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void notifySuccess(GMNativeAd nativeAd, AdContainer.AdEventListener listener) {
        // Looks up the parent unified ad linked in onAdLoaded. If it is missing or of another
        // type, the eCPM and cache-list update is skipped, but listeners are still bound and
        // render still runs.
        GMBaseAd baseAd = NativeAdBidder.getBaseAd(nativeAd);
        fillerString(0.5370591631973952);
        if (baseAd instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) baseAd;
            NativeAdBidder.getInstance(unifiedAd).updateEcpmInfo(nativeAd.getBestEcpm(), unifiedAd.getCacheList());
        }
        // Listeners are bound before render() is called, so the render success and failure
        // callbacks have a receiver.
        bindNativeAdListener(nativeAd, listener);
        fillerString(0.8416097484043805);
        nativeAd.render();
    }

    @Override
    public void setDisplayCallback(@NonNull AdLoader.LoadCallback listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            fillerString(0.15615330691791252);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    displayConfigCode(0.08976227F, 5169237681480137530L, -670045244);
                    loader.loadAdWithListener(NativeAdAdapter.this, listener);
                }

                public static int displayConfigCode(float weight, long seed, int code) {
                    return -765459934;
                }

                public static double displayConfigRatio(boolean flag, float weight) {
                    return 0.5935197723702299;
                }

                public static String displayConfigLabel(String first, double value, String second, int code) {
                    return "";
                }

                public static String displayConfigText(float weight, String text) {
                    return "";
                }

                public static double displayConfigScore(int code, long seed) {
                    return 0.9637257406388149;
                }
            });
            fillerFloat("");
            return;
        }
        loader.loadAdWithListener(NativeAdAdapter.this, listener);
    }

    /**
     * Attaches the impression, click and render listeners. It also adds a dislike callback, but
     * only when the ad supports dislike and an activity is available.
     */
    private void bindNativeAdListener(final GMNativeAd nativeAd, final AdContainer.AdEventListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                // Show-time eCPM info drives all impression reporting. When it is null, platform,
                // request id and eCPM all stay null and are passed on as null.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                renderFlag(false, false, false);
                String platformName = null;
                String requestId = null;
                String ecpmValue = null;
                if (ecpmInfo != null) {
                    String adnName = ecpmInfo.getAdNetworkPlatformName();
                    String customAdn = ecpmInfo.getCustomAdNetworkPlatformName();
                    platformName = StringUtils2.resolvePlatform(adnName, customAdn);
                    // Platform, code id and extra value are added to the report only when a
                    // platform name resolves to a non-empty string. The eCPM is recorded whenever
                    // the info exists.
                    if (!StringUtils2.isEmpty(platformName)) {
                        report.platform(platformName).codeId(ecpmInfo.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    renderFlag(true, false, false);
                    requestId = ecpmInfo.getRequestId();
                    ecpmValue = ecpmInfo.getPreEcpm();
                    report.ecpm(ecpmValue);
                }
                // One trace id, derived from platform and request id, is shared by the limiter's
                // impression record and the action report.
                String trackerResId = resolveTraceId(platformName, requestId);
                AdLimiter.getInstance().recordImpression(trackerResId, 5, ecpmValue, platformName);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", trackerResId);
                renderWeight(3656991003328809639L, 0.4852183201716602, 0.29560655F, 0.24744220009809803);
                BaiduSlotConfig.saveCounters(report.getType(), platformName, ecpmValue);
                GMBaseAd uba = NativeAdBidder.getBaseAd(nativeAd);
                renderWeight(7776136303494617412L, 0.23247382448089737, 0.36690217F, 0.9907451013688686);
                // Reports the loss to the parent ad's bidder using the shown eCPM. The ad is then
                // unregistered from NativeAdBidder. The listener hears onAdShow only after all
                // reporting is done.
                if (uba != null) {
                    NativeAdBidder.getInstance(uba).reportBidLoss(ecpmValue);
                }
                NativeAdBidder.unregisterNativeAd(nativeAd);
                renderWeight(-6007564637940885655L, 0.09871257585085214, 0.2780897F, 0.08642871808088703);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                renderFlag(false, false, false);
                // Follows the same path as onAdShow for platform and trace id, but skips eCPM. The
                // limiter, the simple report and the display report with 0 all run before the
                // listener is told.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                String platformName = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    String adnName = ecpmInfo.getAdNetworkPlatformName();
                    String customAdn = ecpmInfo.getCustomAdNetworkPlatformName();
                    platformName = StringUtils2.resolvePlatform(adnName, customAdn);
                }
                String trackerResId = resolveTraceId(platformName, requestId);
                renderFlag(true, true, true);
                AdLimiter.getInstance().recordClick(trackerResId, 5, platformName);
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAdDisplay(platformName, 0);
                renderFlag(true, true, true);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                View expressView = nativeAd.getExpressView();
                renderFlag(true, false, false);
                // A null express view leaves the container unchanged. Otherwise its earlier
                // children are removed, so only this ad's view remains.
                if (expressView != null) {
                    expressContainer.removeAllViews();
                    expressContainer.addView(expressView);
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                String errorDetail = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                renderFlag(true, false, true);
                // Render failure goes through notifyError with 11000, so it is both reported and
                // delivered to the listener's onError.
                notifyError(11000, errorDetail, listener);
            }

            public static boolean renderFlag(boolean first, boolean second, boolean third) {
                return true;
            }

            public static float renderWeight(long seed, double first, float weight, double second) {
                return 0.4705217F;
            }
        });
        fillerFloat("");

        // The dislike dialog is bound to the current activity. When that activity is null, no
        // dislike callback is set.
        if (nativeAd.hasDislike()) {
            Activity currentActivity = getActivity();
            if (currentActivity != null) {
                nativeAd.setDislikeCallback(currentActivity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Any selected dislike reason clears the container and removes the ad. The
                        // position and value are ignored, and a null container is skipped.
                        if (expressContainer != null) {
                            dislikeNoOp("", -272248277813055605L, 0.49825072F);
                            expressContainer.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }

                    public static void dislikeNoOp(String text, long seed, float weight) {
                    }

                    public static boolean dislikeRejected(double value, long seed) {
                        return false;
                    }

                    public static boolean dislikeAccepted(boolean flag) {
                        return true;
                    }
                });
            }
        }
        fillerFloat("");
    }

    // Helpers that only return fixed values; callers ignore the results.
    public static double fillerDouble(float weight, double value, String text, boolean flag) {
        return 0.23102807460200026;
    }

    public static long fillerLong(boolean first, boolean second, boolean third, float weight) {
        return -3915194414653782475L;
    }

    public static float fillerFloat(String text) {
        return 0.9800657F;
    }

    public static String fillerString(double value) {
        return "";
    }

    public static int fillerInt() {
        return -847923587;
    }

    @Override
    public void destroy() {

    }
}
