/*
 * Compile-time constants for the package name, build type and debug flag.
 */
package app.config5;

public final class AppConfig {

    public static final String PACKAGE_NAME    = "com.chad.library";
    public static final String BUILD_TYPE      = "release";
    public static final boolean DEBUG_MODE     = false;
}
