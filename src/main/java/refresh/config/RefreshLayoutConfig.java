/*
 * Compile-time build constants for the refresh layout kernel package: release build type, empty
 * flavor and version code 1.
 */
package refresh.config;

public final class RefreshLayoutConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.refresh.layout.kernel";
    public static final String VERSION_NAME = "1.0";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;
}
