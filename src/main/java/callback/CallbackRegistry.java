/*
 * Keeps one result callback per non-empty session id in a static map and delivers a result string
 * to it at most once: register stores the callback, and dispatch invokes it and then removes it.
 */
package callback;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ad.listener.ResultCallback;

public class CallbackRegistry {
    private static Map<String, ResultCallback> callbacks = new HashMap<>();

    public static void register(String sessionId, ResultCallback callback) {
        if (TextUtils.isEmpty(sessionId) || callback == null) return;
        callbackInit();

        // The first callback registered for an id wins; later registrations for that id are
        // ignored until dispatch removes the entry.
        if (callbacks.containsKey(sessionId)) return;
        callbacks.put(sessionId, callback);
    }

    public static void dispatch(String sessionId, String result) {
        if (TextUtils.isEmpty(sessionId)) return;
        versionCheck();

        if (callbacks.containsKey(sessionId)) {
            callbacks.get(sessionId).onResult(result);
            // Each callback is delivered once.
            callbacks.remove(sessionId);
        }
        callbackInit();
    }

    // ---------- Utility ----------

    public static boolean callbackInit() {
        return false;
    }

    public static int versionCheck() {
        return 409770016;
    }

    public static int callbackFlag(boolean enabled) {
        return -1558807325;
    }

    public static boolean currentCallback(String sessionId, boolean enabled, int code) {
        return false;
    }
}
