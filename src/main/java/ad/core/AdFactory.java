package ad.core;

import android.app.Activity;

import ad.adapter.AnythinkInterstitialAdapter;
import ad.adapter.BannerAdAdapter;
import ad.adapter.BannerAdLoader;
import ad.adapter.ExpressAdPresenter;
import ad.adapter.FeedAdChannel;
import ad.adapter.FullScreenAdLoader;
import ad.adapter.FullVideoAdapter;
import ad.adapter.GMInterstitialFullAdapter;
import ad.adapter.MixVideoAd;
import ad.adapter.NativeAdAdapter;
import ad.adapter.NativeAdLoader;
import ad.adapter.RewardVideoAdapter;
import ad.adapter.RewardVideoAdapter2;
import ad.adapter.RewardVideoLoader;
import ad.adapter.SplashAdAdapter;
import ad.adapter.SplashAdLoader;
import ad.adapter.SplashAdapter;

import ads.api.AdBanner;
import ads.api.AdContainer;
import ads.api.AdEventListener;
import ads.api.BannerAd;
import ads.api.InterstitialLoader;
import ads.api.NativeAd;
import ads.api.RewardAdHandler;
import ads.api.RewardVideoHandler;
import ads.api.SplashAd;
import ads.api.SplashAd2;

import app.ad.select.AdRequests;
import app.ads.AdSdkInitializer;
import app.ads.AdSdkManager;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

/**
 * 广告工厂：按广告位查到渠道信息（AdRequests），再按渠道所在的平台和广告形式创建对应的适配器。
 * 渠道为 AnyThink 初始化时所用的渠道时走 AnyThink 适配器；GroMore 已初始化时走 GroMore 适配器；否则走穿山甲直连适配器。
 * 广告位没有可用配置时返回 null，由调用方按失败处理。
 */
public class AdFactory {

    /** 广告类型，与 AdRequests 的 adType 一致 */
    private static final int TYPE_FEED = 0;
    private static final int TYPE_SPLASH = 1;
    private static final int TYPE_BANNER = 2;
    private static final int TYPE_INTERACTION = 3;
    private static final int TYPE_REWARD = 4;
    private static final int TYPE_FULLSCREEN = 5;
    private static final int TYPE_INTERACTION_FULL = 7;

    private static final int NET_CSJ = 0;
    private static final int NET_GROMORE = 1;
    private static final int NET_ANYTHINK = 2;

    private static AdRequestInfo slot(AdRequest request, int adType) {
        if (request == null) {
            return null;
        }
        return AdRequests.getAd(request.getAdCode(), adType);
    }

    private static int network(AdRequestInfo info) {
        String anyThink = AdSdkManager.getInstance().getAnyThinkChannel();
        if (anyThink != null && anyThink.equals(info.getChannel())) {
            return NET_ANYTHINK;
        }
        return AdSdkInitializer.isInitialized() ? NET_GROMORE : NET_CSJ;
    }

    /** 开屏 */
    public static AdBanner createExpress(AdRequest request, Activity activity) {
        return createExpressAd(request, null, activity);
    }

    /** 开屏；errChannel 不为空时取该渠道的备用广告位 */
    public static AdBanner createExpressAd(AdRequest request, String errChannel, Activity activity) {
        AdRequestInfo info = errChannel == null ? slot(request, TYPE_SPLASH)
                : AdRequests.getAdForPosition(request.getAdCode(), errChannel, TYPE_SPLASH);
        if (info == null) {
            return null;
        }
        switch (network(info)) {
            case NET_ANYTHINK:
                return new SplashAdapter(request, info, errChannel, activity);
            case NET_GROMORE:
                return new SplashAdAdapter(request, info, errChannel, activity);
            default:
                return new SplashAdLoader(request, info, errChannel, activity);
        }
    }

    /** 激励视频 */
    public static AdEventListener createFullscreen(AdRequest request, String adSlotId, Activity activity) {
        AdRequestInfo info = slot(request, TYPE_REWARD);
        if (info == null) {
            return null;
        }
        switch (network(info)) {
            case NET_ANYTHINK:
                return new RewardVideoAdapter(request, info, adSlotId, activity);
            case NET_GROMORE:
                return new RewardVideoAdapter2(request, info, adSlotId, activity);
            default:
                return new RewardVideoLoader(request, info, adSlotId, activity);
        }
    }

    public static AdEventListener createDialogAd(AdRequest request, Activity activity) {
        return createFullscreen(request, null, activity);
    }

    public static AdEventListener createListenerAd(AdRequest request, Activity activity) {
        return createFullscreen(request, null, activity);
    }

    /** 全屏视频 / 插屏 */
    private static RewardVideoHandler createFullVideo(AdRequest request, Activity activity) {
        AdRequestInfo info = slot(request, TYPE_FULLSCREEN);
        if (info == null) {
            return null;
        }
        switch (network(info)) {
            case NET_ANYTHINK:
                return new AnythinkInterstitialAdapter(request, info, null, activity);
            case NET_GROMORE:
                return new FullVideoAdapter(request, info, null, activity);
            default:
                return new FullScreenAdLoader(request, info, activity);
        }
    }

    public static RewardVideoHandler createRewardVideo(AdRequest request, Activity activity) {
        return createFullVideo(request, activity);
    }

    public static RewardVideoHandler createVideo(AdRequest request, Activity activity) {
        return createFullVideo(request, activity);
    }

    /** 插全屏（GroMore） */
    public static RewardAdHandler createRewardAd(AdRequest request, Activity activity) {
        AdRequestInfo info = slot(request, TYPE_INTERACTION_FULL);
        return info == null ? null : new GMInterstitialFullAdapter(request, info, null, activity);
    }

    /** 信息流 */
    public static AdContainer createFeedAd(AdRequest request, Activity activity) {
        AdRequestInfo info = slot(request, TYPE_FEED);
        if (info == null) {
            return null;
        }
        return network(info) == NET_GROMORE ? new NativeAdAdapter(request, info, activity)
                : new FeedAdChannel(request, info, activity);
    }

    public static AdContainer createDrawAd(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    public static AdContainer createContainer(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    /** Banner / 模板插屏 */
    public static BannerAd createBanner(AdRequest request, Activity activity) {
        AdRequestInfo info = slot(request, TYPE_BANNER);
        return info == null ? null : new ExpressAdPresenter(request, info, activity);
    }

    public static BannerAd createBannerAd(AdRequest request, Activity activity) {
        return createBanner(request, activity);
    }

    public static BannerAd createInteractionAd(AdRequest request, Activity activity) {
        AdRequestInfo info = slot(request, TYPE_INTERACTION);
        return info == null ? null : new ExpressAdPresenter(request, info, activity);
    }

    /** 自渲染插屏（GroMore） */
    public static InterstitialLoader createInterstitial(AdRequest request, Activity activity) {
        AdRequestInfo info = slot(request, TYPE_INTERACTION);
        return info == null ? null : new NativeAdLoader(request, info, activity);
    }

    /** 开屏（带关闭按钮的横幅样式） */
    public static SplashAd2 createSplashAd(AdRequest request, Activity activity) {
        AdRequestInfo info = slot(request, TYPE_SPLASH);
        if (info == null) {
            return null;
        }
        return network(info) == NET_GROMORE ? new BannerAdAdapter(request, info, activity)
                : new BannerAdLoader(request, info, activity);
    }

    /** 没有单独的原生适配器，这种形式不提供广告 */
    public static NativeAd createNative(AdRequest request, Activity activity) {
        return null;
    }

    /** 混合视频：两个广告位的全屏视频，先第一个，失败换第二个 */
    public static SplashAd createSplash(Activity activity, String adUnitId, String groupId) {
        return new MixVideoAd(activity, adUnitId, groupId);
    }
}
