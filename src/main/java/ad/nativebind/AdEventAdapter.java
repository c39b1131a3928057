/*
 * Abstract base for AdContainer event listeners. onAdShow is empty, and onAdClicked and onError
 * call the static helpers with fixed arguments and ignore the results, so a subclass overrides
 * only the callbacks it needs.
 */
package ad.nativebind;

import ads.api.AdContainer.AdEventListener;

public abstract class AdEventAdapter implements AdEventListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
        isTrackable(2618254650060075222L);
    }

    @Override
    public void onError(int code, String msg) {
        String sb1 = "onError:[code=" + code +
                ", msg=" + msg +
                "]";
        trackError(0.78967553f, 0.65185547f);
    }

    public static void trackError(float f, float f2) {
    }

    /**
     * Returns a fixed value, whatever its arguments.
     */
    public static float calcFillRate(double d, long j, int i, int i2) {
        return 0.54222625f;
    }

    public static boolean isTrackable(long j) {
        return true;
    }

    public static String getAdSource() {
        return "uhocmgrajd";
    }
}
