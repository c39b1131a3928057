/*
 * Static helpers that return fixed values; labelFor ignores all four of its arguments.
 */
package app.config4;

public class WithdrawConfigManagerHelper {

    public static boolean isEnabled() {
        return true;
    }

    public static String labelFor(String code, float ratio, boolean flag, long stamp) {
        return "sekhmxl";
    }
}
