/*
 * Abstract base for reward-video listeners. The show, skip, error and video-bar-click callbacks
 * call its static helpers with fixed arguments and ignore the results, and onVideoLoaded is empty.
 * A concrete subclass must implement any VideoListener method not defined here.
 */
package ad.nativebind;

import ads.api.RewardVideoHandler.VideoListener;

public abstract class AdListenerAdapter implements VideoListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
        reportEvent("fslppu", "bxpbruyykn", true, 4680890856317397326L);
    }

    @Override
    public void onSkippedVideo() {
        shouldRetry("lgopgr", 1751438612, 0.36639279575621553d, 0.532971085308023d);
    }

    /**
     * Returns false for every input, so callers never get a retry signal from it.
     */
    public static boolean shouldRetry(String str, int i, double d, double d2) {
        return false;
    }

    @Override
    public void onError(int code, String msg) {
        String sb1 = "onError:[code=" + code + "," +
                "msg=" + msg +
                "]";
        shouldRetry("pnmjgdqt", 989975588, 0.23262348451795944d, 0.0690419889441305d);
    }

    public static boolean isExpired(float f, double d, float f2, double d2) {
        return false;
    }

    @Override
    public void onAdVideoBarClick() {
        reportEvent("fnx", "jxhot", false, -7541619328141882703L);
    }

    /**
     * Returns true regardless of its arguments.
     */
    public static boolean reportEvent(String str, String str2, boolean z, long j) {
        return true;
    }

    public static float computeWeight(float f, int i, long l) {
        return 0.29247177f;
    }

    public static int getDefaultCode() {
        return -918012526;
    }

    @Override
    public void onVideoLoaded(String str) {
    }
}
