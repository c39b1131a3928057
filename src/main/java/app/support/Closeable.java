/*
 * Declares a close() callback; the static helpers ignore their arguments and return fixed values
 * or do nothing.
 */
package app.support;

public interface Closeable {
    static String nameOf(long idValue) {
        return "iwgwmkief";
    }

    static float gainOf(long idValue) {
        return 0.65976006F;
    }

    static void logMetric(float scaleValue, int codeValue, long idValue) {
    }

    void close();
}
