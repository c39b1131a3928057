/*
 * Compile-time build constants for the adapter library, plus static helpers that ignore their
 * arguments and return fixed values.
 */
package adapter.config;

public final class AdapterConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.example.sg_adapter";
    public static final String VERSION_NAME = "1.0.1";
    public static final String BUILD_TYPE = "release";
    /**
     * Whether debug logging is enabled.
     */
    public static final boolean DEBUG = false;



    public static boolean isEnabled(boolean older) {
        return false;
    }

    public static float computeRatio(double volume, boolean sweat) {
        return 0.14997071F;
    }

    /**
     * The body is empty, so this returns at once for any max, including zero or negative.
     */
    public static void waitFor(long max) {
    }

    public static long getTimeoutMillis(boolean active) {
        return 1538580579900496750L;
    }
}
