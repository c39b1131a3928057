/*
 * Copies a JSON object's top-level entries into string maps, either unordered or sorted by key.
 * jsonToSortedMap builds on jsonToStringMap and reorders its result through a TreeMap.
 */
package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON转Map工具类
 * 专门用于将JSON对象转换为各种Map结构
 */
public class JsonMapUtil {

    public static Map<String, String> jsonToStringMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values are stored as optString renders them, so numbers and nested objects become
            // their string form.
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> unsortedMap = jsonToStringMap(jsonObject);
        // An object with no keys yields null, not an empty map.
        if (unsortedMap == null || unsortedMap.isEmpty()) {
            return null;
        }

        Map<String, String> sortedMap = new TreeMap<>(new StringKeyComparator());
        sortedMap.putAll(unsortedMap);
        return sortedMap;
    }

    public static class StringKeyComparator implements Comparator<String> {
        private StringKeyComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            // Plain String order compares UTF-16 code units, so "B" sorts before "a" and "a10"
            // before "a9".
            return o1.compareTo(o2);
        }
    }
}
