package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String helpers: emptiness, formatting and JSON (Gson).
 */
public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    /**
     * True for null and "".
     */
    public static boolean isStringEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * String.format with a fixed locale, so numbers keep ASCII digits and '.' on every device.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses json into the class; null for empty or malformed input.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Parses json into the (generic) type; null for empty or malformed input.
     */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
