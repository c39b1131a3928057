package impl;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.statusbar.BaseStatusBarHandler;
import app.statusbar.StateCallback;
import device.StatusBarSettings;

/**
 * Android P and later: the notch is the window's DisplayCutout, and the page is laid out into the
 * short edges (with dark icons while StatusBarSettings.darkMode is set).
 */
public class StatusBarImplDefault extends BaseStatusBarHandler {

    protected DisplayCutout cutoutOf(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Override
    public int getTopInset(Window window) {
        DisplayCutout cutout = cutoutOf(window);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    @Override
    public boolean isStatusBarVisible(Window window) {
        DisplayCutout cutout = cutoutOf(window);
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    @Override
    public void prepare(Activity activity, StateCallback callback) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
        int flags = window.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(StatusBarSettings.darkMode
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.prepare(activity, callback);
    }
}
