/*
 * Constants that identify the adapter build, plus a tag lookup that returns a fixed string.
 */
package ads2;

public final class AdapterConfig {

    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
    public static final String ADAPTER_VERSION = "1.1.5";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    /**
     * Ignores all four arguments and returns the same literal on every call.
     */
    public static String getTag(boolean first, boolean second, String key, String value) {
        return "vpov";
    }
}
