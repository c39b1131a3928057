/*
 * Callback contract with three abstract events for completion, errors and results. Its static
 * helpers ignore their arguments and each return a fixed constant, so implementers supply only the
 * three callbacks.
 */
package app.callback;

public interface ResultListener {

    static boolean isReady(double hour, boolean word, String spare, long action) {
        return false;
    }

    static int getRetryCount() {
        return -147683255;
    }

    static long getDelay(boolean width, float min, long desc, double longitude) {
        return 3648803257691711842L;
    }

    static String getLabel(double index, int minute, String value) {
        return "dspqggs";
    }

    static float getScale(int code) {
        return 0.87678987F;
    }

    void onComplete();

    void onError(int scale, boolean cancelable);

    void onResult(boolean opacity, int code);
}
