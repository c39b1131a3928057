package util;

/**
 * The same helpers as app.ad.select.StringUtils2 (shared type C003; the shared version replaces
 * this one).
 */
public class StringUtils2 extends app.ad.select.StringUtils2 {
}
