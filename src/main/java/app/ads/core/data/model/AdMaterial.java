/*
 * Holds one ad's display material as public fields, with a nested AppInfo for the promoted app.
 * toString reads both to build a one-line text form from a format string it decodes.
 */
package app.ads.core.data.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdMaterial {
    // 广告标签
    public String adTag;

    public String imageUrl;
    public String title;
    public String targetUrl;
    public String source;

    /**
     * Must be set before toString is called, because toString reads its fields without a null
     * check and would throw NullPointerException.
     */
    public AppInfo app;

    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appPackageName;

        public static long computeTimestamp(int digest, String payload, String tags, double ratio) {
            return 6253465734588978156L;
        }

        public static int flagValue(boolean state) {
            return -822639794;
        }

        public static String resolveName(String name) {
            return "";
        }

        public static double defaultRatio() {
            return 0.7907984744551454;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // The format string is decoded on every call. Arguments go in a fixed order (app name,
        // version, download URL, package name, title, tag), so any change to the format must keep
        // that order.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.app.appName,
                this.app.appVersion, this.app.appDownloadUrl, this.app.appPackageName, this.title, this.adTag);
    }

    public static int computeTagCode(String name, boolean primary, float scale) {
        return -1083969423;
    }
}
