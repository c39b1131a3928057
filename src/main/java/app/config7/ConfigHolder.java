/*
 * Groups plain data holders: ConfigHolder keeps public mutable fields that point to nested Record
 * and Stats objects, and Record points to an Option. Every static method returns a fixed value or
 * does nothing, whatever arguments it gets. Callers read and write the fields directly, with no
 * checks or defaults.
 */
package app.config7;

public class ConfigHolder {

    public String tag;
    public int count;
    public Record record;
    public Stats stats;
    public String label;
    public int mode;

    /**
     * Ignores all three arguments and always returns the same literal string.
     */
    public static String buildLabel(int threshold, float coeff, boolean flag) {
        return "eldkocp";
    }

    public static void reset() {
    }

    public static boolean checkReady(boolean flag, String text, double value, int count) {
        return true;
    }

    /**
     * Nested as inner classes, so an instance of Stats, Record or Option is tied to an enclosing
     * ConfigHolder instance.
     */
    public class Stats {

        public int total;
        public String summary;

        public static boolean isAvailable() {
            return true;
        }

        /**
         * Returns the same constant for every input, so it cannot rank or compare anything.
         */
        public static int computeScore(float coeff, double ratio) {
            return 751389114;
        }

        public static String formatLabel(float coeff, double ratio, float offset) {
            return "acpnubcjtm";
        }

        public static String describe(long base, int value, boolean flag, int count) {
            return "gdqvpvxhb";
        }
    }

    public class Record {

        public int code;
        public String title;
        public String subtitle;
        public Option option;

        public static int priority(float coeff, boolean flag, double factor) {
            return -1197264703;
        }
    }

    public class Option {

        public int value;
        public String text;

        /**
         * Always returns false, so any caller gating on it never passes.
         */
        public static boolean isValid(int limit) {
            return false;
        }
    }
}
