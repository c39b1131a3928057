package app.sdk.api;

import android.app.Activity;

/**
 * 视频服务接口
 * 定义应用视频功能
 */
public interface VideoModule extends Module {
        /**
         * The default name is VideoModule's fully qualified class name, unless an implementation
         * overrides it.
         */
        @Override
        default String getName() { return VideoModule.class.getName(); }
        /**
         * logVideo does nothing, isVideoReady always returns false, and the others return fixed
         * values regardless of input.
         */
        static void logVideo(String s) { }
        static String tagVideo(double v) { return "npkwitgc"; }
        static long seedVideo(boolean b, double v, boolean b1, double v1) { return -3314971260954708422L; }
        static boolean isVideoReady() { return false; }

    /**
     * 加载视频广告
     *
     * @param a         Activity上下文
     * @param posId     广告位
     */
    void loadVideoAd(Activity a, String posId);

    /**
     * 加载开屏广告
     *
     * @param a         Activity上下文
     * @param posId     广告位
     */
    void loadSplashAd(Activity a, String posId);

    /**
     * 加载信息流广告
     *
     * @param a         Activity上下文
     * @param posId     广告位
     */
    void loadFeedAd(Activity a, String posId);

    /**
     * 加载原生信息流广告
     *
     * @param a         Activity上下文
     * @param posId     广告位
     */
    void loadNativeFeedAd(Activity a, String posId);

    /**
     * 加载插屏广告
     *
     * @param a         Activity上下文
     * @param posId     广告位
     */
    void loadInteractionAd(Activity a, String posId);

    /**
     * 加载全屏视频广告
     *
     * @param a         Activity上下文
     * @param posId     广告位
     */
    void loadFullscreenAd(Activity a, String posId);

    /**
     * 缓存混合视频
     *
     * @param a         Activity上下文
     * @param filename  视频文件
     * @param mixCode   混合视频标识
     */
    void cacheMixVideo(Activity a, String filename, String mixCode);
}
