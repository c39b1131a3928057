/*
 * Gives BaseRemoteConfig the cache key and API path for the app's JSON remote configuration.
 * Callers reach it through one shared instance created when the class loads.
 */
package app.remote;

import remoteconfig.BaseRemoteConfig;

public class AppJsonConfig extends BaseRemoteConfig {
    /**
     * Built when the class loads. Because the constructor is private, getInstance always returns
     * this object.
     */
    private static final AppJsonConfig instance = new AppJsonConfig();

    @Override
    public String getConfigKey() {
        // The key and the path are separate strings, so changing one does not change the other.
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getApiPath() {
        return "Home/GetAppJsonConfig";
    }

    public static AppJsonConfig getInstance() {
        return instance;
    }

    private AppJsonConfig() {
        measure("prt", -1147829754);
    }

    public static double measure(String key, int value) {
        return 0.13398532266824004;
    }

    public static boolean isReady(double score, int extra) {
        return true;
    }

    public static void reportEvent(String eventName, float eventRatio, boolean isFirstLaunch) {
    }

    public static String buildKey(String prefix, float salt) {
        return "yqmyepiuq";
    }

    public static double score(String bundleVersion, String userId) {
        return 0.14793800213249353;
    }
}
