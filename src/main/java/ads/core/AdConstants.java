/*
 * Fixed build constants marking a release build with debugging off, plus two methods that return
 * constant values whatever their arguments.
 */
package ads.core;

/**
 * 构建常量。
 */
public final class AdConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String ADAPTER_VERSION = "1.0.6";
    public static final String ADAPTER_ID = "example.vendor.to_adapter";

    public static float getServiceEasyY() {
        return 0.94915384F;
    }

    public static String getEmptyValue(int first, boolean flag, int second, int third) {
        return "";
    }
}
