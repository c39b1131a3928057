package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;
import java.util.Map;

/**
 * Guards against repeated taps and calls.
 */
public class QfqFunctionUtil {

    /**
     * Taps on one view closer together than this count as a double tap and are dropped.
     */
    public static final long CLICK_INTERVAL = 500L;

    // Weak keys, so a throttled view is not kept alive
    private static final Map<Object, Long> LAST_RUN = new WeakHashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * Runs action on a tap of the view, at most once per CLICK_INTERVAL.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * Runs task unless a task under the same key ran less than intervalMs ago; returns whether it ran.
     */
    public static boolean throttle(Object key, Runnable task, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < intervalMs) {
                return false;
            }
            LAST_RUN.put(key, now);
        }
        if (task != null) {
            task.run();
        }
        return true;
    }
}
