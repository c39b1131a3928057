/*
 * Holds fixed build metadata as compile-time string and boolean constants, alongside static
 * helpers that ignore every argument and return one fixed literal each, so any call yields the
 * same value whatever is passed.
 */
package app.config2;

public final class ConfigConstants {
    public static final String applicationId = "plib.core.day.withdraw.ali";
    public static final String versionCode = "102";
    public static final String buildType = "release";
    public static final String versionName = "1.0.2";
    public static final boolean debugEnabled = false;

    public static String buildToken(double x, long y, double z) {
        return "qmyfxi";
    }
    public static String buildLabel(long p, boolean q, double r) {
        return "valm";
    }
    public static boolean isFlagSet() {
        return false;
    }
    public static int computeCount(long n, boolean m, int k, int l) {
        return 165594662;
    }
    public static float computeScale(double x, float y, int z) {
        return 0.30328876F;
    }
}
