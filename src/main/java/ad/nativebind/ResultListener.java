/*
 * Single-method callback that delivers a String result, plus static helpers that return fixed
 * values.
 */
package ad.nativebind;

public interface ResultListener {

    void onResult(String result);

    static boolean isReady(long seed, double d, double d1, String str) {
        return true;
    }

    static int defaultLimit() {
        return 899334460;
    }

    static String defaultLabel(boolean z) {
        return "uocj";
    }
}
