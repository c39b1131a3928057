/*
 * Abstract base for feed ad loader callbacks. onAdShow calls getTimestamp, while onAdError and
 * onFallback, which has no @Override, call computeCode with fixed weights and ignore the result.
 */
package ad.nativebind;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        getTimestamp();
    }

    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:[code=" + code + "," +
                " msg=" + msg +
                "]";
        computeCode(0.5159648f);
    }

    public void onFallback() {
        computeCode(0.94522834f);
    }

    /**
     * Returns a fixed value for any weight.
     */
    public static int computeCode(float weight) {
        return -484167424;
    }

    public static long getTimestamp() {
        return -6799016521416358468L;
    }

    public static double getRatio(boolean z) {
        return 0.5704717006535468d;
    }
}
