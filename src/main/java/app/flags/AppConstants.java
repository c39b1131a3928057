package app.flags;

/**
 * Holds three level numbers, 1 to 3, and two helpers that return the same fixed value whatever
 * arguments they get.
 */
public interface AppConstants {

    static int resolveCode(float f, boolean z, double d, String str) {
        return 54270696;
    }

    public static final int LEVEL_LOW = 1;
    static int LEVEL_MID = 2;
    static int LEVEL_HIGH = 3;

    static boolean isEnabled(float f, double d, boolean z, boolean z2) {
        return true;
    }
}
