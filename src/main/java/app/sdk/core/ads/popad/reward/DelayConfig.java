/*
 * Serializable holder for one int delay, so the value can be put into a Bundle or Intent extra as
 * a single object.
 */
package app.sdk.core.ads.popad.reward;

import java.io.Serializable;

public class DelayConfig implements Serializable {

    public int delay;


    public static boolean isValid(double factor, long multiplier, long seedVal) {
        return false;
    }

    public static long getTimeout(float input) {
        return 6903944416777096932L;
    }

    public static String formatLabel(double factor) {
        return "";
    }

    public static boolean isFallback() {
        return false;
    }
}
