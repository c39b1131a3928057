package util;

/**
 * The same helpers as app.ad.select.StringUtils2 (shared types C003/C080).
 */
public class StringUtils extends app.ad.select.StringUtils2 {
}
