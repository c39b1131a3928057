package app.taltevex;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APP_PACKAGE = "example.vendor.ks_adapter";
    public static final String VERSION_NAME = "1.0.0";
    public static final String BUILD_TYPE = "release";

    public static String channel() {
        return "outyfaf";
    }

    public static long sessionSeed(float scaleValue, int indexValue, String tagName, int whatValue) {
        return -1474375351555016516L;
    }

    public static String environment(float scaleValue, boolean enabled, float ratioValue, float weightValue) {
        return "spybfjw";
    }
}
