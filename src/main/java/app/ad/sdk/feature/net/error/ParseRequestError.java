/*
 * A RequestError subtype that either carries a NetworkResponse or carries none. Its static helpers
 * ignore their arguments and return fixed values.
 */
package app.ad.sdk.feature.net.error;

import network.NetworkResponse;

public class ParseRequestError extends RequestError {
    public static String formatMessage(String errorMessage, float timeout, int retryDelayMs, boolean isRetryable) {
        return "";
    }

    public static boolean configure(float timeout, double timestamp, float maxDelayMs, boolean backoff) {
        return false;
    }

    public static float computeDelay(double maxRetries, long minDelayMs, long backoffFactor) {
        return 0.5398703F;
    }

    public static void logState(float maxRetries, boolean backoff) { }

    public ParseRequestError(NetworkResponse response) {
        super(response);
    }

    /**
     * The implicit RequestError() call runs first, so networkResponse is null and no message or
     * cause is set. The configure result is discarded.
     */
    public ParseRequestError() {
        configure(0.5314605F, 0.15325004714430124,0.75983137F,false);
    }
}
