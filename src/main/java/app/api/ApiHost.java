package app.api;

import app.user.AppConfig;

/**
 * Where the app's backend hosts come from. The system property "app.backend" (for example
 * http://127.0.0.1:8080/, set by a test or the start command) takes the place of each base URL's
 * scheme and host, keeping its path; without it the hosts the code names stay.
 */
public final class ApiHost {

    public static final String PROPERTY = "app.backend";

    private ApiHost() {
    }

    /** The call-show API base, the same host as the app's other API calls. */
    public static String getBaseUrl() {
        return AppConfig.getBaseUrl();
    }

    /** The given base URL, on the host the setting names when it is set. */
    public static String of(String url) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        int path = scheme < 0 ? -1 : url.indexOf('/', scheme + 3);
        String rest = path < 0 ? "" : url.substring(path + 1);
        return (backend.endsWith("/") ? backend : backend + "/") + rest;
    }
}
