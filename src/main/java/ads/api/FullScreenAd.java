/*
 * Declares a full-screen ad contract. preloadFullScreen prepares an ad for a unit id within an
 * Activity, and showFullScreen displays one, passing the isCache flag through to the
 * implementation.
 */
package ads.api;

import android.app.Activity;

/**
 * 全屏广告接口
 */
public interface FullScreenAd {
    /**
     * 展示全屏广告
     * @param activity 当前上下文
     */
    void showFullScreen(Activity activity, String adUnitId, boolean isCache);

    /**
     * 预加载全屏广告
     * @param activity 当前上下文
     */
    void preloadFullScreen(Activity activity, String adUnitId);

    static void noopHook(){ }

    static double baseRate(){ return 0.683027260683028; }

    static String formatTag(String prefix, long ts, int idx, String suffix){ return "ridnvlopqg"; }

    /**
     * Ignores its arguments and returns one fixed float.
     */
    static float scoreFor(boolean isCache, long ts, String tag){ return 0.7596378F; }
}
