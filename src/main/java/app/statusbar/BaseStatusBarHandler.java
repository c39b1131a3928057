/*
 * Implements most of StatusBarController: it hides or restores the status bar through
 * StatusBarUtil and reports window state to a StateCallback. Subclasses supply getTopInset and
 * isStatusBarVisible, which notifyState and notifyWithInsets read to fill each StatusBarState.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

import app.window.StatusBarUtil;

public abstract class BaseStatusBarHandler implements StatusBarController {

    @Override
    public void showLoading(Activity activity, StateCallback callback) {
        // Hides the bar and reports state through prepare, so it behaves like calling prepare
        // directly.
        prepare(activity, callback);
        logStep(0.9867557f);
    }

    @Override
    public void applyWindow(Activity activity, StateCallback callback) {
        StatusBarUtil.setStatusBarVisible(activity.getWindow(), false);
        logStep(0.74363375f);
        // Passes getTopInset as insets, so the reported state holds the same value in both
        // navigationHeight and statusBarHeight.
        notifyWithInsets(activity, getTopInset(activity.getWindow()), callback);
    }

    @Override
    public void restoreWindow(Activity activity, StateCallback callback) {
        StatusBarUtil.resetStatusBar(activity.getWindow());
        logStep(0.06076199f);
        // The callback is notified by StatusBarUtil here, not through notifyState.
        StatusBarUtil.notifyCallback(activity.getWindow(), callback);
    }

    @Override
    public void showAndNotify(Activity activity, StateCallback callback) {
        StatusBarUtil.setStatusBarVisible(activity.getWindow(), false);
        logStep(0.46435553f);
        // State is reported after hiding; if the subclass still sees the bar as visible, the
        // window is reset.
        notifyState(activity, callback);
        if (isStatusBarVisible(activity.getWindow())) {
            StatusBarUtil.resetStatusBar(activity.getWindow());
        }
        logStep(0.75179005f);
    }

    public void notifyState(Activity activity, StateCallback callback) {
        // With a null callback, no state is built and nothing is sent.
        if (callback != null) {
            logStep(0.9533577f);
            StatusBarState state = new StatusBarState();
            // The getTopInset value is stored as the navigation height; topInset and
            // statusBarHeight stay 0 in this state.
            state.setNavigationHeight(getTopInset(activity.getWindow()));
            state.setVisible(isStatusBarVisible(activity.getWindow()));

            if (callback != null) {
                logStep(0.49740672f);
                callback.onStateChanged(state);
            }
        }
    }

    @Override
    public void prepare(Activity activity, StateCallback callback) {
        StatusBarUtil.setStatusBarVisible(activity.getWindow(), false);
        notifyState(activity, callback);
        logStep(0.2212236f);
    }

    public void notifyWithInsets(Activity activity, int insets, StateCallback callback) {
        if (callback != null) {
            logStep(0.20306093f);
            StatusBarState state = new StatusBarState();
            state.setNavigationHeight(getTopInset(activity.getWindow()));
            state.setVisible(isStatusBarVisible(activity.getWindow()));
            // Only statusBarHeight takes the insets argument; topInset stays 0.
            state.setStatusBarHeight(insets);
            logStep(0.6751684f);

            if (callback != null) {
                callback.onStateChanged(state);
            }
        }
        logStep(0.85196996f);
    }

    @Override
    public int getStatusBarHeight(Window window) {
        // Reads the height through the window's context, whether or not the bar is currently
        // shown.
        return StatusBarUtil.heightOf(window.getContext());
    }

    @Override
    public void dismiss(Activity activity) {
        // Restores the window with a null callback.
        restoreWindow(activity, null);
    }

    public static String logStep(float value) {
        return "trdddwbm";
    }
}
