/*
 * Wraps SharedPreferences in private mode so that every value is written as its toString() text
 * and parsed back according to the type of the caller's default value. putValue and getValue must
 * be used together, because getValue reads only with getString; a key written through another
 * typed setter makes getString throw, and getValue then returns the default. setVersion and
 * getVersion keep an integer version for each name in the "fusion_config" file, using the key name
 * + "_version", so "ad" maps to "ad_version".
 */
package prefs.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

    /**
     * 检查SharedPreferences中是否存在key
     *
     * @param context 上下文对象，不能为空
     * @param prefsName SharedPrefs名称，不能为空
     * @return ture存在，false不存在
     */
    public static boolean contains2(Context context, String prefsName, String key) {
        // Only the presence of the key is checked, so a key that holds an empty string still
        // counts as present.
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }

    public static synchronized void setVersion(Context context, String name, int cur) {
        String key = "_version";
        putValue(context, "fusion_config", name + key, cur);
    }


    /**
     * 获取value
     *
     * @param context 上下文对象，不能为空
     * @param prefsName  SharedPrefs名称，不能为空
     * @param key              key值
     * @param defaultValue     默认值
     * @param <T>              value值
     * @return 存储在SharedPreferences的值
     */
    public static <T> T getValue(Context context, String prefsName, String key, T defaultValue) {
        try {
            boolean contains = contains2(context, prefsName, key);
            if (contains) {
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                String s = sharedPreferences.getString(key, "");
                T value = defaultValue;
                // The branch is chosen by the runtime type of defaultValue. A stored "12" with
                // default 0 gives Integer 12, but a stored "abc" throws NumberFormatException and
                // the catch returns 0. Boolean.valueOf gives false for any text other than "true",
                // ignoring case. A null default, or an unsupported type such as Float, reaches the
                // throw and also ends with the default.
                if (value instanceof Integer) {
                    return (T) Integer.valueOf(s);
                } else if (value instanceof Boolean) {
                    return (T) Boolean.valueOf(s);
                } else if (value instanceof Long) {
                    return (T) Long.valueOf(s);
                } else if (value instanceof String) {
                    return (T) String.valueOf(s);
                } else {
                    throw new Exception("unsupported type");
                }
            }
        } catch (Exception ignore) {
            //ignore
        }
        return defaultValue;
    }

    /**
     * 设置值
     *
     * @param context 上下文对象，不能为空
     * @param prefsName  SharedPrefs名称，不能为空
     * @param key              key值
     * @param value            值
     * @param <T>              value值
     */
    public static <T> void putValue(Context context, String prefsName, String key, T value) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // commit() writes the value before it returns. A null value throws on toString(), and
            // the exception is only printed, so the stored entry stays unchanged.
            sharedPreferences.edit().putString(key, value.toString()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized int getVersion(Context context, String name) {
        String key = "_version";
        return getValue(context, "fusion_config",name + key, 0);
    }

}
