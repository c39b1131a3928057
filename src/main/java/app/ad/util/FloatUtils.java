package app.ad.util;

/**
 * Comparisons of float values.
 */
public class FloatUtils {

    private static final float EPSILON = 1e-6f;

    /** Whether the two values differ by less than 0.000001. */
    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }
}
