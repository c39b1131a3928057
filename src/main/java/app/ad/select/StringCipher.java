package app.ad.select;

import app.user.AppConfig;

/**
 * Start pages of the web tab when it has no URL of its own: the web home under the web base URL,
 * and the same page over plain http in the ad config's test mode (test hosts, whose certificates
 * are not trusted).
 */
public class StringCipher {

    public static String defaultUrl = AppConfig.getWebBaseUrl();

    public static String alternateUrl = AppConfig.getWebBaseUrl().replaceFirst("^https:", "http:");
}
