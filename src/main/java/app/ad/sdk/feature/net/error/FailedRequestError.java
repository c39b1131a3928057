/*
 * A RequestError subtype with only the implicit no-argument constructor. Each of its static
 * helpers ignores its arguments and returns a fixed value.
 */
package app.ad.sdk.feature.net.error;

public class FailedRequestError extends RequestError {

    public static int getErrorCode() {
        return -1130706795;
    }

    public static String getErrorMessage(double context) {
        return "";
    }

    public static float calculateWeight(float eventType, String timestamp, double eventTime) {
        return 0.15493637F;
    }

    public static boolean isRetryable(String errorMessage, boolean isRetryable, float timeout) {
        return false;
    }
}
