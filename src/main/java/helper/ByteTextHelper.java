package helper;

import app.config4.AppConfigManager;
import app.config4.FunctionConfigManager;
import app.config4.WithdrawConfigManager;
import app.sdk.api.ConfigModule;
import app.sdk.api.ServiceLocator;

/**
 * Config cache of the running app: after a change that the backend answers differently for (a new
 * member flag), the cached config is dropped (clearCache) and the remote configs are fetched again
 * (commit).
 */
public class ByteTextHelper {

    public static void clearCache() {
        ConfigModule configModule = ServiceLocator.getConfigModule();
        if (configModule != null) {
            configModule.clearConfig();
        }
    }

    public static void commit() {
        AppConfigManager.getInstance().load();
        FunctionConfigManager.getInstance().load();
        WithdrawConfigManager.getInstance().load();
    }
}
