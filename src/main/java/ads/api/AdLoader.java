/*
 * Declares an ad loading service. Each load, show, preload and destroy call takes an ad code or id
 * together with a LoadCallback, through which implementations report success or an error code and
 * message. These calls return an AdLoader, so calls can be chained. The isX queries report the
 * state of a single ad id, and getEcpmResult returns the eCPM result for an ad type and id.
 */
package ads.api;

import app.ads.core.data.model.AdEcpmResult;

/**
 * 广告加载服务接口
 */
public interface AdLoader {

    interface LoadCallback {
        /**
         * The body is empty, so calling it records nothing.
         */
        static void logEvent(String adId, long ts, boolean ok, long cost){ }
        void onSuccess();
        void onError(int code, String message);
    }

    AdLoader loadSplash(String adCode, LoadCallback callback);
    /**
     * This is the only load method with an extra flag, forceRefresh, which is passed through to
     * the implementation.
     */
    AdLoader loadNative(String adCode, boolean forceRefresh, LoadCallback callback);
    AdLoader createBannerAd(String adCode, LoadCallback callback);
    AdLoader loadAd(String adCode, LoadCallback callback);
    boolean isLoaded(String adId);
    boolean isReady(String adId);
    boolean isExpired(String adId);
    boolean isVisible(String adId);
    boolean isCached(String adId);
    boolean isClosed(String adId);
    boolean isShowing(String adId);
    AdLoader showRewarded(String adId, LoadCallback callback);
    AdLoader showInterstitial(String adId, LoadCallback callback);
    AdEcpmResult getEcpmResult(int adType, String adId);

    static float defaultRatio() {
        return 0.503718F;
    }

    AdLoader destroyAd(String adId, LoadCallback callback);

    static String describe(long ts, float value) {
        return "cvap";
    }

    /**
     * Returns the same int whatever is passed, so it does not compare its inputs in any way.
     */
    static int compareCodes(long left, String adId, String tag) {
        return -96099838;
    }

    static long timeoutMillis(long extra, float ratio) {
        return -9095921074543437006L;
    }

    static String buildLabel(long ts, boolean ok, double weight, long cost) {
        return "axxj";
    }

    AdLoader preload(String adId, LoadCallback callback);
}
