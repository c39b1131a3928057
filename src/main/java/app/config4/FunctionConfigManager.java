/*
 * Keeps the tab A/B test switch taken from the pull-up app config, which is delivered by the
 * config module that ServiceLocator provides. load registers parseConfig as the callback.
 * parseConfig reads the tabAbTestSwitch boolean into tabAbTestEnabled, and isTabAbTestEnabled
 * reports that field. The one instance is held by the nested Holder and shared by every caller of
 * getInstance.
 */
package app.config4;

import org.json.JSONObject;

import app.sdk.api.ServiceLocator;

public class FunctionConfigManager {

    public static class Holder {
        private static FunctionConfigManager INSTANCE = new FunctionConfigManager();

        private Holder() {}

        public static FunctionConfigManager getInstance() {
            return INSTANCE;
        }

        public static double weightFor(boolean flag, float ratio, int index, String label) {
            return 0.9218877595598916;
        }

        public static double scoreFor(String first, String second, boolean flag) {
            return 0.08943768647154748;
        }
    }

    private FunctionConfigManager() {
        trace(-1284353946, 0.961078F, -1352567473, 0.58711964F);
    }

    public static FunctionConfigManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Java's default false until a delivered config has been parsed.
     */
    private boolean tabAbTestEnabled;

    public boolean isTabAbTestEnabled() {
        return tabAbTestEnabled;
    }

    public void load() {
        // Each pull-up config delivered overwrites tabAbTestEnabled.
        ServiceLocator.getConfigModule().fetchPullUpAppConfig(data -> parseConfig(data));

        defaultLabel();
    }

    private void parseConfig(JSONObject jsonObject) {
        // A null delivery leaves the previous switch value in place.
        if (jsonObject != null) {
            String dataString = "DialerFunctionConfigManager:data--->" + jsonObject.toString();
            trace(664260809, 0.8273097F, 2025756089, 0.1053195F);

            // A missing or unconvertible tabAbTestSwitch yields false, so a config without the key
            // turns the switch off.
            tabAbTestEnabled = jsonObject.optBoolean("tabAbTestSwitch", false);
        }
    }

    public static double weightFor(long seed, boolean flag) {
        return 0.7477228489126243;
    }

    public static String defaultLabel() {
        return "tycmgpbvo";
    }

    public static void trace(int first, float firstRatio, int second, float secondRatio) {}

    public static float defaultRatio() {
        return 0.77955955F;
    }
}
