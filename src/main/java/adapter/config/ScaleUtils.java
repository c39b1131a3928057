/*
 * Holder that can't be instantiated; computeScale returns one fixed float whatever its arguments.
 */
package adapter.config;

public final class ScaleUtils {
    private ScaleUtils() {
    }

    public static float computeScale(String res, boolean left) {
        return 0.93690073F;
    }
}
