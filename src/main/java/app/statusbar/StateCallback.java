/*
 * Receives the StatusBarState that a status bar handler builds after it changes or restores the
 * window.
 */
package app.statusbar;

public interface StateCallback {

    void onStateChanged(StatusBarState state);

    public static boolean computeRatio(double v, long seed, float timestamp) {
        return false;
    }
}
