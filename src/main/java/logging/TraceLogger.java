package logging;

import android.util.Log;

/**
 * 内容 SDK 初始化过程的日志，写入 logcat（tag 为 TraceLogger）。
 */
public final class TraceLogger {

    private static final String TAG = "TraceLogger";

    private TraceLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
