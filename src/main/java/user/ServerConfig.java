package user;

import app.user.AppConfig;

/**
 * Base URL of the user service that SdkManager binds and reads users on.
 */
public final class ServerConfig {

    private ServerConfig() {
    }

    public static String getBaseUrl() {
        return AppConfig.getUserServerUrl();
    }
}
