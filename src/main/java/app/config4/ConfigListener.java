/*
 * Callback type whose onChanged receives any number of boolean flags; both static helpers return
 * fixed values.
 */
package app.config4;

public interface ConfigListener {

    static float fallbackRatio(int type, boolean buffered, long track, String description) {
        return 0.4451841F;
    }

    static boolean isDisabled(boolean enabled, String tag, double seed) {
        return false;
    }
    void onChanged(boolean... enabled);
}
