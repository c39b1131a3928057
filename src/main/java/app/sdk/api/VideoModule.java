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
     * 播放视频
     *
     * @param a         Activity上下文
     * @param filename  视频文件
     */
    void playVideo(Activity a, String filename);

    /**
     * 停止视频播放
     *
     * @param a         Activity上下文
     * @param filename  视频文件
     */
    void stopVideo(Activity a, String filename);

    /**
     * 暂停视频播放
     *
     * @param a         Activity上下文
     * @param filename  视频文件
     */
    void pauseVideo(Activity a, String filename);

    /**
     * 恢复视频播放
     *
     * @param a         Activity上下文
     * @param filename  视频文件
     */
    void resumeVideo(Activity a, String filename);

    /**
     * 预加载指定视频文件
     *
     * @param a         Activity上下文
     * @param filename  视频文件
     */
    void preloadVideo(Activity a, String filename);

    /**
     * 释放指定视频资源
     *
     * @param a         Activity上下文
     * @param filename  视频文件
     */
    void releaseVideo(Activity a, String filename);

    /**
     * 缓存混合视频
     *
     * @param a         Activity上下文
     * @param filename  视频文件
     * @param mixCode   混合视频标识
     */
    void cacheMixVideo(Activity a, String filename, String mixCode);
}
