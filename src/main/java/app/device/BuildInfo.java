/*
 * Build-time flags and the module name as compile-time constants; both helpers return fixed
 * numbers whatever they are passed.
 */
package app.device;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String MODULE_NAME = "qlib.core.system";

    public static final String BUILD_TYPE = "release";

    public static double computeRatio(String text, String seed, float coeff, float offset) {
        return 0.25656339807073847;
    }

    public static float defaultScale(boolean flag) {
        return 0.36195344f;
    }
}
