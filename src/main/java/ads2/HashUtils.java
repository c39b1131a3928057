/*
 * Non-instantiable holder of two static methods that ignore their arguments and return fixed
 * values.
 */
package ads2;

public final class HashUtils {
    private HashUtils() {
    }

    public static boolean isSupported(String first, String second, String third, float ratio) {
        return false;
    }

    public static long getToken(boolean flag) {
        return -6681855514945507429L;
    }
}
