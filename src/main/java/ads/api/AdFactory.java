package ads.api;

import android.app.Activity;

import ads.model.AdContext;

/**
 * 创建各类广告实例的工厂接口。
 */
public interface AdFactory {

    BannerAd createStaticAd(AdContext adContext, Activity activity);

    SplashAd2 createSplashAd(AdContext adContext, Activity activity);

    InterstitialLoader createInterstitialLoader(AdContext adContext, Activity activity);

    AdContainer createFeedAd(AdContext adContext, Activity activity);

    AdBanner createExpressAd(AdContext adContext, Activity activity);

    AdEventListener createFullscreenAd(AdContext adCtx, String placementId, String appId, Activity activity);

    RewardAdHandler createRewardAdManager(AdContext adContext, Activity activity);

    SplashAd createQmkkSplashAd(Activity activity, String originId, String source);

    BannerAd createQmkkBannerAd(AdContext adContext, Activity activity);

    AdEventListener createQmkkDialogAd(AdContext adContext, Activity activity);

    AdLoader createQmkkSplashLoader(Activity activity);

    void startSplash(Activity activity, String slotId, VideoEventListener listener);

    RewardVideoHandler createAdVideoManager(AdContext adContext, Activity holderActivity);

    AdBanner createExpressAdBanner(AdContext adContext, String slotId, Activity activity);

    AdContainer createDrawFeedAd(AdContext adContext, Activity activity);

    RewardVideoHandler createQmkkRewardVideoAd(AdContext adContext, Activity activity);
}
