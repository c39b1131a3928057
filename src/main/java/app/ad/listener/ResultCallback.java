/*
 * Single-method callback receiving a string result; its static helpers ignore their arguments.
 */
package app.ad.listener;

public interface ResultCallback {
    static void ignoreResult(String first, double value, String second) {
    }

    static float fixedFactor(int count, long stamp) {
        return 0.13038158F;
    }

    // 返回结果
    void onResult(String result);
}
