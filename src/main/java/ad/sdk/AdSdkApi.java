/*
 * Declares what an ad SDK adapter must provide: setup from a QfqSdkInfo, loading reward, splash
 * and feed ads for a position id within a timeout, and closing an ad. Each load reports its
 * outcome through AdCallback.
 */
package ad.sdk;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface AdSdkApi {

    void loadRewardAd(Activity activity, String posId, int timeout, AdCallback callback);

    void loadSplashAd(Activity activity, String posId, int timeout, AdCallback callback);

    /**
     * Closing takes no callback, so the caller gets no result from it.
     */
    void closeAd(Activity activity, String posId, int timeout);

    void loadFeedAd(Activity activity, String posId, int timeout, AdCallback callback);

    void initSdk(QfqSdkInfo sdkInfo);

    interface AdCallback {
        /**
         * Receives whether the load succeeded, along with a string the implementation supplies.
         */
        void onResult(boolean success, String callback);

        static void prepare() {
        }

        static double progress() {
            return 0.13497391018122473;
        }

        static String tag(float ratio, int count) {
            return "wll";
        }

        static boolean shouldRetry(double delay, long attempt) {
            return false;
        }

        static double ratio(int count) {
            return 0.6092510135232707;
        }
    }

    static long defaultTimeout() {
        return 7866568532637501183L;
    }

    static float scaleRatio(float ratio, boolean flag, double scale, long cacheMs) {
        return 0.7511153F;
    }

    static double computeDelay(float ratio, long attempt, int count, double offset) {
        return 0.2597058123551711;
    }
}
