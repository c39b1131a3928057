/*
 * Gives BaseRemoteConfig the config key and API path for the pull-up app configuration. Callers
 * reach it through a shared instance built when the class loads.
 */
package app.remote;

import remoteconfig.BaseRemoteConfig;

public class PullUpAppConfig extends BaseRemoteConfig {
    private static final PullUpAppConfig instance = new PullUpAppConfig();

    public static PullUpAppConfig getInstance() {
        return instance;
    }

    private void reset() {
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public String getConfigKey() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getApiPath() {
        return "Home/PullUpAppConfigConfig2";
    }
}
