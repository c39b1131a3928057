// Stand-in for the vivo ad SDK's remote switches of the optional ad types of a mixed request, which cannot be
// had: the stand-in fetches no config, so each optional type is off.
package app.adutil;

public class AdFeatureFlags {

    public static boolean isBannerEnabled() {
        return false;
    }

    public static boolean isPreconditionEnabled() {
        return false;
    }

    public static boolean isExtraParamEnabled() {
        return false;
    }

    public static boolean isStatisticsEnabled() {
        return false;
    }

    public static boolean isInstanceEnabled() {
        return false;
    }

    public static boolean isAppServiceEnabled() {
        return false;
    }
}
