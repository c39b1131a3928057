package bridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs a page message (DataLoader) on a bridge object: the bridge's @JavascriptInterface method
 * of that name and argument count is called, and its result answers the page.
 */
public class StatisticsManager {

    public static void dispatch(Object bridge, Map map, RewardService request) {
        if (bridge == null || map == null) {
            return;
        }
        Object name = map.get("method");
        Object rawArgs = map.get("args");
        List<?> args = rawArgs instanceof List ? (List<?>) rawArgs : Collections.emptyList();
        for (Method method : bridge.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getAnnotation(JavascriptInterface.class) == null
                    || method.getParameterTypes().length != args.size()) {
                continue;
            }
            try {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    values[i] = convert(args.get(i), types[i]);
                }
                Object result = method.invoke(bridge, values);
                if (request != null && method.getReturnType() != void.class) {
                    request.reply(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return type == boolean.class ? Boolean.FALSE : (type == int.class ? 0 : null);
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type == Boolean.class || type == boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        if (type == Integer.class || type == int.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(String.valueOf(value));
        }
        return value;
    }
}
