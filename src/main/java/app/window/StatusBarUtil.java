package app.window;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.statusbar.StateCallback;
import app.statusbar.StatusBarState;

/**
 * Shows, hides and measures the status bar of a window (used by the status-bar handlers).
 */
public class StatusBarUtil {

    public static void setStatusBarVisible(Window window, boolean visible) {
        if (visible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Gives the window its status bar back. */
    public static void resetStatusBar(Window window) {
        setStatusBarVisible(window, true);
    }

    /** Reports the window's status bar as it now stands (shown or hidden, and its height). */
    public static void notifyCallback(Window window, StateCallback callback) {
        if (callback == null) {
            return;
        }
        StatusBarState state = new StatusBarState();
        state.setVisible((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);
        state.setStatusBarHeight(heightOf(window.getContext()));
        callback.onStateChanged(state);
    }

    public static int heightOf(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
