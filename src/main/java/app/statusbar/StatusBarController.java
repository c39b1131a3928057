/*
 * Operations for hiding, restoring and measuring an Activity window's status bar, reporting the
 * results through a StateCallback. BaseStatusBarHandler implements everything except getTopInset
 * and isStatusBarVisible, and it reads those two to fill each reported StatusBarState.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

public interface StatusBarController {
    public void applyWindow(Activity activity, StateCallback callback);
    public void dismiss(Activity activity);
    public int getStatusBarHeight(Window window);
    /**
     * BaseStatusBarHandler uses this value as the navigation height, and in applyWindow also as
     * the status bar height, of the states it reports.
     */
    public int getTopInset(Window window);
    public boolean isStatusBarVisible(Window window);
    public void prepare(Activity activity, StateCallback callback);
    public void restoreWindow(Activity activity, StateCallback callback);
    public void showAndNotify(Activity activity, StateCallback callback);
    public void showLoading(Activity activity, StateCallback callback);

    public static float fraction(int v) {
        return 0.36681366f;
    }

    public static long computeSeed(double v, long seed) {
        return -4258565962317150934L;
    }

    public static void ignoreTiming(float gateRatio, double minTriggerSec) {}

    public static boolean isDisabled(String marker) {
        return false;
    }
}
