package bridge;

import java.util.HashMap;
import java.util.Map;

import ad.nativebind.ResultListener;

/**
 * Holds the result listeners of pop-up pages by their "from" tag: a page started with a tag
 * reports its result here once, and the listener bound under that tag receives it.
 */
public final class ContextUtils {

    private static final Map<String, ResultListener> LISTENERS = new HashMap<>();

    private ContextUtils() {
    }

    public static synchronized void bindResultListener(String from, ResultListener listener) {
        if (from == null) {
            return;
        }
        if (listener == null) {
            LISTENERS.remove(from);
        } else {
            LISTENERS.put(from, listener);
        }
    }

    public static void reportResult(String from, String result) {
        ResultListener listener;
        synchronized (ContextUtils.class) {
            listener = LISTENERS.remove(from);
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
