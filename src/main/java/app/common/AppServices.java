package app.common;

import android.util.Log;

/**
 * Logs warnings about the app's events.
 */
public class AppServices {

    public static void warn(Object source, String format, Object... args) {
        Log.w(source == null ? "AppServices" : source.getClass().getSimpleName(), String.format(format, args));
    }
}
