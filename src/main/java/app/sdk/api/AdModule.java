package app.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.listener.AdCallbacks;
import app.ad.listener.ResultCallback;
import app.reward.RewardBuilder;
import app.reward.BannerAdHandler;

/**
 * 广告服务接口
 * 定义应用广告功能
 */
public interface AdModule extends Module {
        /**
         * The default name is AdModule's fully qualified class name, so every ad implementation
         * reports the same name unless it overrides this.
         */
        @Override
        default String getName() { return AdModule.class.getName(); }
        /**
         * These static helpers ignore their arguments and return fixed constants. They are not
         * part of the ad calls below.
         */
        static float scaleAd(float f) { return 0.091699004F; }
        static double ratioAd(long l, long l1, long l2) { return 0.20039421362202003; }
        static long seedAd(boolean b, double v) { return 531449888135928361L; }
        static long weightAd(int i, double v, float f, long l) { return -848899586914972747L; }

    /**
     * 初始化广告SDK
     *
     * @param ctx Android上下文
     * @param channelId 广告渠道ID
     * @param listener 错误回调
     */
    void initAd(Context ctx, String channelId, AdCallbacks.ErrorCallback listener);

    /**
     * 加载Banner广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告显示回调
     */
    void loadAdBanner(RewardBuilder reward, AdCallbacks.AdShowCallback listener);

    /**
     * 关闭Banner广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告显示回调
     */
    void closeAdBanner(RewardBuilder reward, AdCallbacks.AdShowCallback listener);

    /**
     * 加载激励视频广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告交互回调
     */
    void loadAdVideo(RewardBuilder reward, AdCallbacks.AdClickCallback listener);

    /**
     * 播放激励视频广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告交互回调
     */
    void playAdVideo(RewardBuilder reward, AdCallbacks.AdClickCallback listener);

    /**
     * 加载开屏广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告关闭回调
     */
    void loadAdSplash(RewardBuilder reward, AdCallbacks.AdCloseCallback listener);

    /**
     * 显示开屏广告
     *
     * @param ctx Activity上下文
     * @param channel 广告渠道
     * @param adInfo 奖励信息
     * @param callback 广告结果回调
     */
    void showAdSplash(Activity ctx, String channel, BannerAdHandler adInfo, ResultCallback callback);

    /**
     * 加载原生广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告回调
     */
    void showAdNative(RewardBuilder reward, AdCallbacks.ResponseCallback listener);

    /**
     * 加载插屏广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告回调
     */
    void showAdPopup(RewardBuilder reward, AdCallbacks.ResponseCallback listener);

    /**
     * 加载信息流广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告回调
     */
    void showAdFeed(RewardBuilder reward, AdCallbacks.ResponseCallback listener);

    /**
     * 绑定广告视图
     *
     * @param container 广告容器视图
     */
    void bindAdView(View container);

    /**
     * 销毁广告资源
     *
     * @param reward 广告 builder配置对象
     */
    void destroyAd(RewardBuilder reward);

    /**
     * 显示广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告回调
     */
    void showAdReward(RewardBuilder reward, AdCallbacks.ResponseCallback listener);

    /**
     * 显示插页广告
     *
     * @param reward 广告 builder配置对象
     * @param listener 广告回调
     */
    void showAdInterstitial(RewardBuilder reward, AdCallbacks.ResponseCallback listener);

    /**
     * 上报广告事件
     *
     * @param reward    广告 builder配置对象
     * @param listener  广告交互回调接口
     */
    void reportAdEvent(RewardBuilder reward, AdCallbacks.AdInteractionCallback listener);


}
