package abtest;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The app's A/B switches for the call-show screens, and the directory the bundled call shows
 * (assets cache_dialer) are copied to.
 */
public class AbTestConfig {

    /** When set, the detail guide skips the A/B split. */
    public static final boolean CLOSE_AB_TEST = false;

    /** A/B testing on; set by the application in its main process. */
    public static boolean enabled;
    /** The "set dialer" ad is a full-screen video rather than a rewarded one. */
    public static boolean fullscreenDialer;
    public static boolean fullscreenEnabled;
    /** The detail's set-ring button and bell are shown. */
    public static boolean videoEnabled = true;
    /** The custom call-show banner is shown. */
    public static boolean bannerEnabled = true;
    /** Bundled local shows are merged into the first page of label 1. */
    public static boolean localEnabled;

    private AbTestConfig() {
    }

    /** The local directory of the bundled call shows (ends with a separator). */
    public static String getLocalDir() {
        return new File(Utils.getApp().getFilesDir(), "cache_dialer").getAbsolutePath() + File.separator;
    }

    /** The same directory, where the application copies the bundled shows to. */
    public static String getInstance() {
        return getLocalDir();
    }

    /** Urls under this prefix are local files already (no download needed). */
    public static String getCachePrefix() {
        return getLocalDir();
    }
}
