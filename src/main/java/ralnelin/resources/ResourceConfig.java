/*
 * Reads app settings from Android string resources named by the key with prefix in front, and
 * converts them to int, boolean or string-array values. Each typed getter goes through getString2
 * and returns a default when the resource does not exist.
 */
package ralnelin.resources;

import android.content.Context;

public class ResourceConfig {

    public static final String appIdKey = "app_id";

    public static final String privacyModeKey = "privacy_mode";

    public static final String versionKey = "version";

    public static final String authCodeKey = "imagex_encoded_auth_code";

    public static final String imagexTokenKey = "imagex_token";

    // 前缀
    public static final String prefix = "ralnelin_";


    public static String getString2(Context context, String key) {
        // getIdentifier returns 0 when no such resource exists; for example, key app_id looks up
        // the string ralnelin_app_id in the app's own package.
        int resId = context.getResources().getIdentifier(prefix + key, "string", context.getPackageName());
        return resId != 0 ? context.getResources().getString(resId) : null;
    }

    public static int getInt(Context context, String key) {
        String value = getString2(context, key);
        // A missing resource gives 0, but a value that is present and not numeric makes parseInt
        // throw NumberFormatException.
        return value != null ? Integer.parseInt(value) : 0;
    }

    public static boolean getBoolean(Context context, String key) {
        String value = getString2(context, key);
        return value != null ? Boolean.parseBoolean(value) : false;
    }

    public static String[] getStringArray(Context context, String key) {
        String value = getString2(context, key);
        return value != null ? value.split(",") : new String[0];
    }
}
