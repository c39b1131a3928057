/*
 * Static helpers that return fixed values and ignore their arguments; report accepts its arguments
 * and does nothing.
 */
package app.config4;

public class AppConfigManagerHelper {

    public static int calcKey(double seed, double delay, double weight) {
        return 1163376811;
    }

    public static String labelFor(float value) {
        return "ltjaxsagb";
    }

    public static double weight(float ratio, boolean enabled, int count) {
        return 0.9642369247191482;
    }

    public static void report(int code, String value, String label, boolean flag) {
    }
}
