/*
 * Forwards ad preload requests for a position id to the matching AdCacheUtil loader, with one
 * method per ad format. cacheMixVideo preloads two positions in order: a video ad at str1, then a
 * fullscreen ad at str2. The helper calls after each load return constants that are discarded, so
 * they do not change what is cached.
 */
package app.login;

import android.app.Activity;

import app.sdk.api.VideoModule;

import app.util.AdCacheUtil;

/**
 * Video ad caching implementation.
 *
 * Caches ads by position id through AdCacheUtil for the
 * VideoModule interface.
 */
public class VideoCache implements VideoModule {

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * str1 and str2 are separate position ids, each passed unchanged to its own loader.
     */
    @Override
    public void cacheMixVideo(Activity activity, String str1, String str2) {
        loadVideoAd(activity, str1);
        trackTiming(0.5086058f, 1055146359, -75117106);
        loadFullscreenAd(activity, str2);
    }

    @Override
    public void loadVideoAd(Activity activity, String posId) {
        AdCacheUtil.loadVideoAdAt(activity, posId);
        getDelayFactor();
    }

    @Override
    public void loadFeedAd(Activity activity, String posId) {
        AdCacheUtil.loadFeedAdAt(activity, posId);
        getDelayFactor();
    }

    @Override
    public void loadNativeFeedAd(Activity activity, String posId) {
        AdCacheUtil.loadNativeFeedAdAt(activity, posId);
        getDelayFactor();
    }

    @Override
    public void loadSplashAd(Activity activity, String posId) {
        AdCacheUtil.loadSplashAdAt(activity, posId);
    }

    @Override
    public void loadInteractionAd(Activity activity, String posId) {
        AdCacheUtil.loadInteractionAdAt(activity, posId);
        trackTiming(0.1014123f, 731345868, -2142062324);
    }

    @Override
    public void loadFullscreenAd(Activity activity, String posId) {
        AdCacheUtil.loadFullscreenAdAt(activity, posId);
        trackTiming(0.6441338f, -353513305, -1886256620);
    }

    /**
     * Returns a constant; the load methods call it and ignore the value.
     */
    public static float getDelayFactor() { return  0.7108314f;}

    public static long trackTiming(float value, int first, int second) { return  510135243116762781L;}
}
