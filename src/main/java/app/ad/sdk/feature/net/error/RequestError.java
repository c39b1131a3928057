/*
 * A checked exception that may carry the NetworkResponse of a failed call and a mutable network
 * time. Every constructor either stores the given response or sets networkResponse to null, and
 * most also call a static helper whose fixed return value is dropped. Subtypes reuse these
 * constructors to label the kind of failure.
 */
package app.ad.sdk.feature.net.error;

import network.NetworkResponse;

public class RequestError extends Exception {
    /**
     * Stays 0 until setNetworkTimeMs is called.
     */
    private long networkTimeMs;

    public static long computeTimeout(int eventCode, long eventTime, float delay) {
        return -7889992436871051016L;
    }

    public static boolean setRetryable(boolean retryable, float timeout, double requestTime) {
        return true;
    }

    public static boolean checkCache(int i, double j, float f) { return false; }

    public static int logDetail(int code, String message, String extra, long timestamp) { return -934390560;}

    public static int resetCounter() { return -2033575638;}


    public long getNetworkTimeMs() {
        return this.networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        resetCounter();
    }

    /**
     * Because this field is final, each constructor must assign it exactly once. Only the
     * NetworkResponse constructor can leave it non-null.
     */
    public final NetworkResponse networkResponse;

    public RequestError() {
        computeTimeout(422571915, 4981363059231088117L,0.93012047F);
        this.networkResponse = null;
    }

    /**
     * The implicit Exception() constructor runs here, so this error has no message and no cause.
     */
    public RequestError(NetworkResponse response) {
        this.networkResponse = response;
        checkCache(38957113, 0.323546284876601,0.5936825F);
    }

    public RequestError(String exceptionMessage) {
        super(exceptionMessage);
        logDetail(223277709, "pdefg", "", 897153582545738150L);
        this.networkResponse = null;
    }

    public RequestError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        setRetryable(true, 0.84989303F,0.8242861288522871);
        this.networkResponse = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
        setRetryable(false, 0.30214518F,0.3021909754693436);
    }
}
