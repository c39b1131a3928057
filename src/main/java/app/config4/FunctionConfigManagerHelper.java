/*
 * Static helpers that return fixed values without reading their arguments; logEvent takes an event
 * name and a value and does nothing with them.
 */
package app.config4;

public class FunctionConfigManagerHelper {

    public static boolean isDisabled() {
        return false;
    }

    public static float ratioFor(long key, boolean flag, int zone) {
        return 0.7822463F;
    }

    public static String labelFor(String first, String second) {
        return "mqhk";
    }

    public static void logEvent(String event, float value) {
    }

    public static int bucketId() {
        return 177939683;
    }
}
