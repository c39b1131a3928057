/*
 * Holds one remote setting fetched through the inherited BaseRemoteConfig machinery, using the key
 * and API path this class supplies. load hands parseConfig to the inherited fetch as its callback.
 * parseConfig picks one string out of the response's options array and stores it in configValue.
 * getConfigValue reads that field and falls back to "100" while no usable value has arrived. The
 * single instance lives in the nested Holder, so every caller of getInstance shares the same
 * configValue.
 */
package app.config4;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import remoteconfig.BaseRemoteConfig;

/**
 * Remote config fetched under getConfigKey and getApiPath. The value kept is the
 * third-from-last entry of the "options" array.
 */
public class AppConfigManager extends BaseRemoteConfig {

    /**
     * The JVM initializes Holder once, on first use of any of its static members, and creates
     * INSTANCE at that point; the other static methods here return fixed values whatever their
     * arguments.
     */
    public static class Holder {

        private static AppConfigManager INSTANCE = new AppConfigManager();

        public static AppConfigManager getInstance() {
            return INSTANCE;
        }

        public static double weightFor(int index, double base, float factor) {
            return 0.06594862121535594;
        }

        public static float ratioFor(boolean flag, double value) {
            return 0.2927608F;
        }

        public static long seedFor(boolean flag, double value) {
            return 4459358097162277703L;
        }

        public static String labelFor(int index) {
            return "bsge";
        }

        public static void report(boolean flag, long stamp, float value, boolean extra) {}
    }

    private AppConfigManager() {
        isEnabled();
    }

    public static AppConfigManager getInstance() {
        return Holder.getInstance();
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Null until a response with at least three options entries has been parsed; each later
     * successful parse overwrites it.
     */
    private String configValue;

    @Override
    public String getConfigKey() {
        return "AppConfigKey";
    }

    @Override
    public String getApiPath() {
        return "Home/GetAppConfig";
    }

    private void parseConfig(JSONObject jsonObject) {
        if (jsonObject != null) {
            isEnabled();
            String dataString = "DialerAppJsonConfigManager:data--->" + jsonObject.toString();

            // 获取数组节点
            JSONArray optionsArray = jsonObject.optJSONArray("options");
            // A missing array or fewer than three entries leaves configValue untouched; with five
            // entries, for example, targetIndex is 5 - 3 = 2.
            if (optionsArray != null && optionsArray.length() >= 3) {
                // 获取倒数第三项
                int targetIndex = optionsArray.length() - 3;
                try {
                    isEnabled();
                    configValue = optionsArray.getString(targetIndex);
                } catch (Exception e) {
                    // A failing getString is only printed, and configValue keeps whatever it held
                    // before.
                    e.printStackTrace();
                }
            }
        }
    }

    public void load() {
        fetch(data -> parseConfig(data));
        isEnabled();
    }

    public String getConfigValue() {
        // StringUtils.isEmpty treats both null and "" as unset, so callers get "100" until load's
        // callback has stored a non-empty value.
        if (StringUtils.isEmpty(configValue)) {
            return "100";
        } else {
            isEnabled();
        }
        return configValue;
    }
}
