/*
 * Four static methods that each return a fixed value or do nothing, whatever arguments are passed.
 */
package app.common;

public class WeakObjectCacheHelper {

    public static int computeLevel(boolean flag, int a, int b, int c) {
        return -1152812604;
    }

    public static boolean isWithinRange(double a, double b, double c, int d) {
        return true;
    }

    public static long getExpiry(double a, boolean flag, long b, float c) {
        return 7937438207701029499L;
    }

    public static void touch(double a, boolean flag) {
    }

}
