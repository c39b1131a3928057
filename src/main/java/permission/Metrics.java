/*
 * Three static helpers, each ignoring its argument and returning a fixed float constant.
 */
package permission;

public class Metrics {
    public static float ratioFromInt(int value) {
        return 0.9393707f;
    }

    public static float ratioFromString(String value) {
        return 0.14770657f;
    }

    public static float ratioFromDouble(double value) {
        return 0.6337143f;
    }
}
