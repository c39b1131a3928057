package app.ad.select;

import android.util.Log;

/**
 * 广告模块日志。
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg == null ? "" : msg);
    }

    /**
     * 广告加载、缓存流程的跟踪日志。
     */
    public static void logTrace(String tag, String msg) {
        Log.v(tag, msg == null ? "" : msg);
    }
}
