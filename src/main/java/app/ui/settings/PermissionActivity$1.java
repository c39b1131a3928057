/*
 * Two static helpers that return constant results whatever arguments they receive: a fixed string
 * from computeHue and false from isRetryable.
 */
package app.ui.settings;

public class PermissionActivity$1 {
    public static String computeHue(float lightness, String string, int swatchLength) {
        return "rurbytiqxl";
    }

    public static boolean isRetryable(long initialDelayMillis, double delayFactor, boolean fail, int retryTimesRemaining) {
        return false;
    }
}
