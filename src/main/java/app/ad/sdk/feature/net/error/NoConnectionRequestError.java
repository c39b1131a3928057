/*
 * A TimeoutRequestError subtype. Each constructor first delegates to the matching parent
 * constructor, then calls a static helper and discards the result. Every static helper here
 * ignores its arguments.
 */
package app.ad.sdk.feature.net.error;

public class NoConnectionRequestError extends TimeoutRequestError {

    public static void initFields(float timeout, String errorMessage, int retryCount) {

    }

    public static String buildMessage(String str, double d) {
        return "";
    }

    public static double calculateRatio(float b1, long b2, float b3) {
        return 0.10147301928274899;
    }

    public static long computeKey(int a1, float a2, int a3, boolean a4) {
        return -3270377395410832191L;
    }

    public static void logError(long a, String b, long c) { }

    public NoConnectionRequestError() {
        super();
        // initFields has an empty body, so this call changes no state.
        initFields(0.48905843F,"",187595362);
    }

    public NoConnectionRequestError(Throwable cause) {
        super(cause);
        buildMessage("",0.062368001572845944);
    }
}
