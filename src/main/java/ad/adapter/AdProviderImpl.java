/*
 * Implements the ads.api AdFactory interface by forwarding most create calls to the static methods
 * of ad.core.AdFactory with the same arguments and returning whatever that class builds.
 * createFullscreen and createExpressAd change the AdRequest before they forward it.
 * createFullscreen sets its param to 1 and records the error channel, and createExpressAd only
 * sets the param. loadVideo is the one method that builds its own request, from the slot id and
 * the device id, and turns dialog-ad events into VideoEventListener callbacks. The class has no
 * fields, so every instance behaves the same.
 */
package ad.adapter;

import android.app.Activity;

import app.ads.core.data.model.AdRequest;

import codec.StringDecoder;

import ads.api.AdBanner;
import ads.api.AdContainer;
import ads.api.AdFactory;
import ads.api.AdEventListener;
import ads.api.AdSdk;
import ads.api.BannerAd;
import ads.api.InterstitialLoader;
import ads.api.NativeAd;
import ads.api.RewardAdHandler;
import ads.api.RewardVideoHandler;
import ads.api.SplashAd;
import ads.api.SplashAd2;
import ads.api.VideoEventListener;

import app.ad.select.StringUtils2;
import app.ads.AdSdkManager;

/**
 * 将各类广告的创建委托给 ad.core.AdFactory。
 */
public class AdProviderImpl implements AdFactory {

    /**
     * The fully qualified ad.core.AdFactory is needed because the simple name AdFactory in this
     * file refers to the imported ads.api interface that this class implements.
     */
    @Override
    public SplashAd createSplash(Activity activity, String adUnitId, String groupId) {
        return ad.core.AdFactory.createSplash(activity, adUnitId, groupId);
    }

    @Override
    public InterstitialLoader createInterstitial(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createInterstitial(request, activity);
    }

    @Override
    public BannerAd createBanner(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createBanner(request, activity);
    }

    @Override
    public RewardVideoHandler createVideo(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createVideo(request, activity);
    }

    @Override
    public SplashAd2 createSplashAd(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createSplashAd(request, activity);
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void loadVideo(Activity activity, String procSource, final VideoEventListener callback) {
        isEnabled();
        // When StringUtils2.isEmpty reports procSource as empty, the ad code becomes null instead
        // of the given value.
        String adSlotId = StringUtils2.isEmpty(procSource) ? null : procSource;
        isEnabled();
        String fallbackUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        isEnabled();
        // The SDK manager's device id is preferred, and the decoded fallback is used only when
        // StringUtils2.isEmpty reports the device id as empty.
        String userId = !StringUtils2.isEmpty(deviceId) ? deviceId : fallbackUserId;
        isEnabled();
        // The accepted view size is fixed at 1080 by 1920 and does not depend on the activity
        // passed in.
        AdRequest request = new AdRequest.Builder().adCode(adSlotId).adViewAcceptedSize(1080, 1920).userId(userId).build();
        isEnabled();
        // The listener is attached to the dialog ad as soon as it is created, and the returned
        // object is not stored, so the caller hears about this ad only through that listener.
        AdSdk.getRegistry().createDialogAd(request, activity).addListener(new AdEventListener.EventListener() {
            @Override
            public void onAdShow(String ecpm) {
                callback.onVideoShow();
                computeDelay(0.32167095f, 0.7558286f, "", -74228245);
            }

            @Override
            public void onAdVideoBarClick() { }

            // A skipped video reaches the caller as onVideoComplete, the same callback that
            // onLoaded sends below.
            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
            }

            @Override
            public void onError(int code, String msg) { }

            @Override
            public void onErrorDetail(int code, String adCode, String pdata, String msg) {
                callback.onVideoError();
                computeCode(0.06555966264798596, 3079770687339773665L);
            }

            public static double computeDelay(float first, float second, String tag, int value) {
                return 0.39372185140556437;
            }

            public static int computeCode(double score, long time) {
                return -1985466183;
            }

            @Override
            public void onDownloadFinished() { }

            @Override
            public void onInstalled() { }

            @Override
            public void onRewardVerify() { }

            // Loading also reports onVideoComplete, so the caller can get a completion both when
            // the ad loads and when it is skipped.
            @Override
            public void onLoaded(String ecpm) {
                callback.onVideoComplete();
                computeDelay(0.45005977f, 0.77351546f, "", 270286898);
            }
        });
    }

    @Override
    public RewardVideoHandler createRewardVideo(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createRewardVideo(request, activity);
    }

    @Override
    public AdContainer createDrawAd(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createDrawAd(request, activity);
    }

    @Override
    public AdBanner createExpress(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createExpress(request, activity);
    }

    @Override
    public AdEventListener createFullscreen(AdRequest request, String channel, String adSlotId, Activity activity) {
        // setParam(1) and the channel are written into the caller's own request object, so the
        // change stays visible to anyone else holding that AdRequest. The channel is not passed to
        // the core factory as a separate argument.
        request.setParam(1);
        request.setErrChannel(channel);
        return ad.core.AdFactory.createFullscreen(request, adSlotId, activity);
    }

    @Override
    public AdContainer createFeedAd(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createFeedAd(request, activity);
    }

    @Override
    public BannerAd createBannerAd(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createBannerAd(request, activity);
    }

    @Override
    public RewardAdHandler createRewardAd(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createRewardAd(request, activity);
    }

    @Override
    public NativeAd createNative(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createNative(request, activity);
    }

    @Override
    public AdBanner createExpressAd(AdRequest request, String errChannel, Activity activity) {
        // This uses the same param value as createFullscreen, but here the error channel goes to
        // the core factory as an argument rather than onto the request.
        request.setParam(1);
        return ad.core.AdFactory.createExpressAd(request, errChannel, activity);
    }

    @Override
    public AdEventListener createDialogAd(AdRequest request, Activity activity) {
        return ad.core.AdFactory.createDialogAd(request, activity);
    }
}
