/*
 * Factory interface through which callers get each kind of ad object, mostly from an AdRequest
 * plus the hosting Activity. Each create method returns the interface that drives its format.
 * createFullscreen and createDialogAd both return an AdEventListener. createFullscreen also takes
 * a channel and slot id, and createSplash takes a unit id and group id in place of a request.
 * loadVideo returns nothing and reports through a VideoEventListener.
 */
package ads.api;

import android.app.Activity;

import app.ads.core.data.model.AdRequest;

/**
 * 创建各类广告实例的工厂接口。
 */
public interface AdFactory {

    BannerAd createBanner(AdRequest request, Activity activity);

    SplashAd2 createSplashAd(AdRequest request, Activity activity);

    InterstitialLoader createInterstitial(AdRequest request, Activity activity);

    AdContainer createFeedAd(AdRequest request, Activity activity);

    AdBanner createExpress(AdRequest request, Activity activity);

    AdEventListener createFullscreen(AdRequest request, String channel, String adSlotId, Activity activity);

    RewardAdHandler createRewardAd(AdRequest request, Activity activity);

    SplashAd createSplash(Activity activity, String adUnitId, String groupId);

    BannerAd createBannerAd(AdRequest request, Activity activity);

    AdEventListener createDialogAd(AdRequest request, Activity activity);

    NativeAd createNative(AdRequest request, Activity activity);

    void loadVideo(Activity activity, String procSource, VideoEventListener callback);

    RewardVideoHandler createVideo(AdRequest request, Activity activity);

    AdBanner createExpressAd(AdRequest request, String errChannel, Activity activity);

    AdContainer createDrawAd(AdRequest request, Activity activity);

    RewardVideoHandler createRewardVideo(AdRequest request, Activity activity);
}
