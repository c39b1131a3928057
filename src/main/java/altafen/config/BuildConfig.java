package altafen.config;

/**
 * Configuration constants used by the QuickPopup module.
 */
public final class BuildConfig {

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    /**
     * Whether debug logging is enabled.
     */
    public static final boolean DEBUG = false;

    public static final int BUILD_NUMBER = 150;

    public static final String VERSION_NAME = "2.2.10";

    /**
     * The library identifier.
     */
    public static final String LIBRARY_NAME = "razerdp.library";

    /**
     * Deprecated library identifier.
     */
    @Deprecated
    public static final String LEGACY_LIBRARY_NAME = "razerdp.library";
}
