/*
 * Callback for a video ad outcome, giving a success flag and an error string; onVideoSkip defaults
 * to doing nothing.
 */
package ad.nativebind;

public interface VideoCallback {
    void onResponse(boolean isOk, String err);

    default void onVideoSkip() {

    }
    static double calcDelay(boolean z, int i, String str, int i2) {
        return 0.15595996852561866d;
    }
    static void reportProgress(double d, int i, boolean z) {
    }
}
