package device;

import android.content.Context;

import app.window.StatusBarUtil;

/**
 * Settings shared by the status-bar helpers: darkMode asks for dark status-bar icons on the pages
 * laid out into the notch.
 */
public class StatusBarSettings {
    public static boolean darkMode;

    public static int statusBarHeight(Context context) {
        return StatusBarUtil.heightOf(context);
    }
}
