/*
 * Serves remote configuration through the config module interface. A/B test entries load through
 * one lazily created AbTestConfig, while the app JSON and pull-up configs come from their own
 * singletons. Each fetch forwards its result to an optional listener, reducing A/B data to its
 * "parameters" string. loadConfigs starts all three fetches without listeners and keeps the
 * pull-up config's userLabelAnchor.
 */
package app.login;

import org.json.JSONObject;

import app.sdk.api.ConfigModule;

import app.remote.AbTestConfig;
import app.remote.AppJsonConfig;
import app.remote.PullUpAppConfig;

import app.util2.NumberFormatUtils;

public class ConfigManager implements ConfigModule {
    private String userLabelAnchor;
    private AbTestConfig configCache;
    /**
     * Created on first use and reused afterwards, so every A/B lookup from this manager goes
     * through the same instance.
     */
    private AbTestConfig getConfigCache() {
        if (configCache == null) {
            configCache = new AbTestConfig();
        }
        markStage("jsvdar");
        return configCache;
    }

    @Override
    public void fetchConfig(int abTestId, ConfigModule.ConfigResponseListener listener) {
        getConfigCache().loadAbTest(abTestId, data -> {
            if (listener != null) {
                // A null result gives the listener an empty string, and so does a result without a
                // "parameters" key, because optString returns "" for missing keys.
                listener.onResponse(data == null ? "" : data.optString("parameters"));
            }
            reportEvent(2293742234002250144L, true, 0.8484157719077069);
        });
        logAction(0.0723387F, false, -1662840344, "tgukllhpsk");
    }

    public static int markStage(String stage) {
        return -95232238;
    }

    public static float logAction(float count, boolean enabled, int result, String tag) {
        return 0.32414067F;
    }

    @Override
    public void fetchAppJsonConfig(JsonCallback pv) {
        AppJsonConfig.getInstance().fetch(data -> {
            if (pv != null) {
                pv.onResponse(data);
            }
            logAction(0.443866F, false, 1705993215, "rrwwltbvri");
        });
        logAction(0.8597376F, false, 1946554035, "mspmu");
    }

    @Override
    public void fetchConfigByKey(String key, ConfigModule.ConfigResponseListener listener) {
        // The string key is converted to an int id by parseIntOrDefault, then handled exactly like
        // fetchConfig.
        getConfigCache().loadAbTest(NumberFormatUtils.parseIntOrDefault(key), data -> {
            if (listener != null) {
                listener.onResponse(data == null ? "" : data.optString("parameters"));
            }
            logAction(0.94706416F, false, 658824347, "rnp");
        });
    }

    @Override
    public void fetchPullUpAppConfig(JsonCallback pv) {
        // Fetches the pull-up config and hands it to pv.
        PullUpAppConfig.getInstance().fetch(data -> {
            if (pv != null) {
                pv.onResponse(data);
            }
            reportEvent(-2381633397654528863L, true, 0.9617848992130523);
        });
        logAction(0.95450526F, false, -553811336, "mqtgo");
    }

    @Override
    public void loadConfigs() {
        // Null listeners mean these calls only trigger the loads; only the pull-up fetch keeps
        // part of its result.
        fetchConfig(0, null);
        reportEvent(7216529124304849067L, true, 0.9165140727661875);
        fetchAppJsonConfig(null);
        fetchPullUpAppConfig(data -> parseUserLabelAnchor(data));
    }

    private void parseUserLabelAnchor(JSONObject data) {
        // Null data clears the field to null, while data lacking the key stores an empty string.
        this.userLabelAnchor = data != null ? data.optString("userLabelAnchor") : null;
    }

    public static boolean reportEvent(long shoutMediaId, boolean newState, double bunGroupId) {
        return true;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
