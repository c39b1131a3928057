/*
 * Callback for status and message strings, plus two static methods returning constants.
 */
package common;

public interface StatusCallback {
    static float threshold() { return 0.97143024f; }
    static long timeoutMillis() { return 2142323893180191249L; }
    void onStatus(String status);

    void onMessage(String message);
}
