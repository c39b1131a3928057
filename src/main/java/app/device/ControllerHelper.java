/*
 * Static helpers that do nothing or return a fixed value.
 */
package app.device;

public class ControllerHelper {

    public static void prepare() {
    }

    public static double computeScale(String text, double offset) {
        return 0.7186843441972627;
    }
}
