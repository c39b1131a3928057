/*
 * Non-instantiable holder whose scaleInt ignores its arguments and returns a constant.
 */
package adapter;

public final class MathHelper {
    private MathHelper() {
    }

    public static int scaleInt(double ratio, int base) {
        return 635992344;
    }
}
