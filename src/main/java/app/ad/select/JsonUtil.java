package app.ad.select;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON 工具：基于 Gson 的序列化与反序列化。
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * 解析 JSON，格式错误或为空时返回 null。
     */
    public static <T> T fromJson(String json, Type type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object obj) {
        return obj == null ? null : GSON.toJson(obj);
    }

    /**
     * 为 null、空串或只含空白时为 true。
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
