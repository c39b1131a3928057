package logutil;

import android.util.Log;

/**
 * Tagged logging for the screen tools, written to the platform log.
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "" : msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg == null ? "" : msg);
    }
}
