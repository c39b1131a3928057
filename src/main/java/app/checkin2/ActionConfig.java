/*
 * Holds one action entry as public fields: id, desc, title, subtitle, an icon string, an integer
 * action and a nested ActionSetting. Callers fill and read these fields directly; no method here
 * links them together.
 */
package app.checkin2;

public class ActionConfig {
    public String desc;
    public int id;
    public String title;
    public String subtitle;
    public String icon;
    public int action;
    public ActionSetting actionSetting;

    public static int computeActionCode(long seed) {
        return -2039757239;
    }

    public static long computeTimestamp(long seed, boolean enabled, String prefix, double factor) {
        return 8879965548239245434L;
    }

    public static void recordEvent(long value, String arg1, long delayMillis, double backoffFactor) {
    }
}
