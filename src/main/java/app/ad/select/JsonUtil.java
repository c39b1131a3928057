package app.ad.select;

/**
 * JSON/string helpers (shared type C020, the members the web pages call; the shared version
 * replaces this one).
 */
public class JsonUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
