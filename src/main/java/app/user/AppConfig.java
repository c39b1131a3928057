package app.user;

import app.login.UrlProvider;

/**
 * The app's base URLs, taken from UrlProvider's test or production hosts (which follow the
 * app.backend setting, see app.api.ApiHost). Every base ends in "/".
 */
public final class AppConfig {

    private static final UrlProvider HOSTS = new UrlProvider();

    private AppConfig() {
    }

    /** Main API (Home/..., Charge/..., show/...). */
    public static String getBaseUrl() {
        return HOSTS.getBaseUrl();
    }

    public static String getApiBaseUrl() {
        return HOSTS.getBaseUrl();
    }

    /** Host root; HttpRequest adds "v1/" when a request names no base. */
    public static String getApiHost() {
        return HOSTS.getShareHost();
    }

    public static String getApiUrl() {
        return HOSTS.getShareHost();
    }

    /** User service (v1/getuser). */
    public static String getUserServerUrl() {
        return HOSTS.getShareTag();
    }

    /** WeChat login service (WeiXin/GetUserInfo). */
    public static String getWeChatServerUrl() {
        return HOSTS.getShareTag();
    }

    /** Web pages (page/help/..., game/...). */
    public static String getWebBaseUrl() {
        return HOSTS.getShareCode();
    }

    /** Withdraw service (v2/Withdraw/WithdrawList). */
    public static String getWithdrawBaseUrl() {
        return HOSTS.getShareChannel();
    }
}
